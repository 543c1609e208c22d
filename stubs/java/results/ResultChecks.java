// Stand-in for kotlin.ResultKt (invented alias results.ResultChecks): throwIfFailure is throwOnFailure.
package results;

public abstract class ResultChecks {
    public static void throwIfFailure(Object result) {
        V3.i.throwOnFailure(result);
    }
}
