// Stand-in for the datatransport WorkScheduler factory (invented name upload.UploaderProvider): a Provider.
package upload;

public interface UploaderProvider extends dependencies.DependencyProvider {
}
