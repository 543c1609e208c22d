// Stand-in for kotlin.Result.Failure (invented alias base.Failure): the failed result V3.i is one of these.
package base;

public interface Failure {
}
