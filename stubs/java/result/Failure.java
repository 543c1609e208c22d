// Stand-in for kotlin.Result.Failure (invented alias result.Failure): the failed result V3.i is one of these.
package result;

public interface Failure {
}
