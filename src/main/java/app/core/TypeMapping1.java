/*
 * Singleton f3.d_2 whose static block chains A.e_2.p and A.e_2.g over S_2.class with N_2(1) and
 * the numbers 2 to 4. The result goes to A.e_2.x. Its a method never returns normally.
 */
package app.core;

import java.util.HashMap;

public final class TypeMapping1 implements f3.d_2 {
    public static final TypeMapping1 INSTANCE = new TypeMapping1();

    static {
        HashMap fields = A.e_2.p(S_2.class, new N_2(1));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 2));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 3));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 4));
        A.e_2.x(fields);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw A.e_2.j(obj);
    }
}
