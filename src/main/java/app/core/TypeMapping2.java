/*
 * Singleton f3.d_2 whose static block passes a single A.e_2.p call with N_2(1) to A.e_2.x. Its a
 * method never returns normally.
 */
package app.core;

import java.util.HashMap;

public final class TypeMapping2 implements f3.d_2 {
    public static final TypeMapping2 INSTANCE = new TypeMapping2();

    static {
        HashMap fields = A.e_2.p(S_2.class, new N_2(1));
        A.e_2.x(fields);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw A.e_2.j(obj);
    }
}
