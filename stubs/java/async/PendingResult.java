// Stand-in for com.google.common.util.concurrent.ListenableFuture (invented name async.PendingResult): the future of the camera provider.
package async;

public interface PendingResult extends c3.a_2 {
}
