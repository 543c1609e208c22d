/*
 * Singleton f3.d_2 whose static block chains A.e_2.p and A.e_2.g with N_2(1) and the numbers 2 and
 * 3. The result goes to A.e_2.x. Its a method never returns normally.
 */
package app.core;

import java.util.HashMap;

public final class TypeMapping5 implements f3.d_2 {
    public static final TypeMapping5 INSTANCE = new TypeMapping5();

    static {
        HashMap fields = A.e_2.p(S_2.class, new N_2(1));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 2));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 3));
        A.e_2.x(fields);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw A.e_2.j(obj);
    }
}
