// Stand-in for kotlin.Result.Failure (invented alias lang.Failure): the failed result V3.i is one of these.
package lang;

public interface Failure {
}
