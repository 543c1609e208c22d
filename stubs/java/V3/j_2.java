// Stand-in for kotlin.Result (obfuscated name V3.j_2): the boxed result value J, and a(value) for exceptionOrNull.
package V3;

public final class j_2 implements java.io.Serializable {
    public final Object J;

    public j_2(Object value) {
        J = value;
    }

    /** exceptionOrNull of an unboxed result value. */
    public static Throwable a(Object value) {
        return i.exceptionOf(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && kotlin.jvm.internal.Intrinsics.areEqual(J, ((j_2) other).J);
    }

    @Override
    public int hashCode() {
        return J == null ? 0 : J.hashCode();
    }

    @Override
    public String toString() {
        return J instanceof Failure ? J.toString() : "Success(" + J + ")";
    }
}
