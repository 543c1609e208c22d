// Stand-in for kotlin.Result.Failure (invented alias V3.Failure): the failed result V3.i is one of these.
package V3;

public interface Failure {
}
