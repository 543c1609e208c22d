// Stand-in for kotlin.Result.Failure (invented alias app.lang.Failure): the failed result V3.i is one of these.
package app.lang;

public interface Failure {
}
