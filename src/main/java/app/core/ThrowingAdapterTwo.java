/*
 * Singleton f3.d_2 whose a always throws A.e_2.j(value). Loading the class runs A.e_2.x on an
 * A.e_2.p chain over S_2 with three A.e_2.g levels, tagged 2, 3 and 4.
 */
package app.core;

public final class ThrowingAdapterTwo implements f3.d_2 {
    public static final ThrowingAdapterTwo INSTANCE = new ThrowingAdapterTwo();

    static {
        A.e_2.x(A.e_2.p(S_2.class, A.e_2.g(A.e_2.p(S_2.class, A.e_2.g(A.e_2.p(S_2.class, A.e_2.g(A.e_2.p(S_2.class, new N_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw A.e_2.j(value);
    }
}
