/*
 * Singleton f3.d_2 whose static block chains A.e_2.p and A.e_2.g with N_2(1) and the number 2,
 * then passes the result to A.e_2.x. Its a method never returns normally.
 */
package app.core;

import java.util.HashMap;

public final class TypeMapping3 implements f3.d_2 {
    public static final TypeMapping3 INSTANCE = new TypeMapping3();

    static {
        HashMap fields = A.e_2.p(S_2.class, new N_2(1));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 2));
        A.e_2.x(fields);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw A.e_2.j(obj);
    }
}
