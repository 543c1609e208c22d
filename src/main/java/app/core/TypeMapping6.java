/*
 * Singleton f3.d_2 whose static block chains A.e_2.p and A.e_2.g over S_2.class with N_2(1) and
 * the numbers 2 to 11. Its a method never returns normally, always throwing whatever A.e_2.j
 * yields for its first argument.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;

public final class TypeMapping6 implements f3.d_2 {
    public static final TypeMapping6 INSTANCE = new TypeMapping6();

    static {
        HashMap fields = A.e_2.p(S_2.class, new N_2(1));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 2));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 3));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 4));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 5));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 6));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 7));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 8));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 9));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 10));
        fields = A.e_2.p(S_2.class, A.e_2.g(fields, 11));
        // Unlike the other mappings, the chained result is copied into a new HashMap and wrapped
        // with Collections.unmodifiableMap instead of being passed to A.e_2.x.
        Collections.unmodifiableMap(new HashMap<>(fields));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw A.e_2.j(obj);
    }
}
