// Stand-in for kotlin.Result.Failure (invented alias outcome.Failure): the failed result V3.i is one of these.
package outcome;

public interface Failure {
}
