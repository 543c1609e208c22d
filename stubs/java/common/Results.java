// Stand-in for kotlin.ResultKt (invented alias common.Results): createFailure and throwOnFailure, on the failure type V3.i.
package common;

public abstract class Results {
    public static Object failure(Throwable exception) {
        return new V3.i(exception);
    }

    public static void throwOnFailure(Object result) {
        V3.i.throwOnFailure(result);
    }
}
