/*
 * Singleton f3.d_2 whose a always throws A.e_2.j(value). Loading the class runs A.e_2.x on A.e_2.p
 * over S_2 with N_2(1) and no A.e_2.g level.
 */
package app.core;

public final class ThrowingAdapterThree implements f3.d_2 {
    public static final ThrowingAdapterThree INSTANCE = new ThrowingAdapterThree();

    static {
        A.e_2.x(A.e_2.p(S_2.class, new N_2(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw A.e_2.j(value);
    }
}
