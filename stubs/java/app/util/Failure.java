// Stand-in for kotlin.Result.Failure (invented alias app.util.Failure): the failed result V3.i is one of these.
package app.util;

public interface Failure {
}
