// Stand-in for kotlin.Result.Failure (obfuscated name V3.i): a failed result holding its exception in J; every Failure alias is one of it.
package V3;

public final class i implements Failure, lang.Failure, app.lang.Failure, outcome.Failure, base.Failure, result.Failure, app.util.Failure, java.io.Serializable {
    public final Throwable J;

    public i(Throwable exception) {
        J = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && kotlin.jvm.internal.Intrinsics.areEqual(J, ((i) other).J);
    }

    @Override
    public int hashCode() {
        return J.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + J + ")";
    }

    /** The exception of a failed result (this one or the real kotlin.Result.Failure), else null. */
    public static Throwable exceptionOf(Object value) {
        if (value instanceof i) {
            return ((i) value).J;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    /** ResultKt.throwOnFailure: throws the exception of a failed result, else does nothing. */
    public static void throwOnFailure(Object value) {
        Throwable exception = exceptionOf(value);
        if (exception != null) {
            i.<RuntimeException>sneakyThrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
