/*
 * Singleton f3.d_2 whose a always throws A.e_2.j(value). Loading the class runs A.e_2.x on an
 * A.e_2.p chain over S_2 with one A.e_2.g level, tagged 2.
 */
package app.core;

public final class ThrowingAdapterFour implements f3.d_2 {
    public static final ThrowingAdapterFour INSTANCE = new ThrowingAdapterFour();

    static {
        A.e_2.x(A.e_2.p(S_2.class, A.e_2.g(A.e_2.p(S_2.class, new N_2(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw A.e_2.j(value);
    }
}
