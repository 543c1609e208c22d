// Stand-in for kotlin.ResultKt (obfuscated name V2.q6): a is createFailure, b is throwOnFailure, on the failure type V3.i.
package V2;

public final class q6 {
    public static Object a(Throwable exception) {
        return common.Results.failure(exception);
    }

    public static void b(Object result) {
        common.Results.throwOnFailure(result);
    }
}
