// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (y0.f_2): b is
// rememberComposableLambda(key, block, composer).
package y0;

import q0.o_2;

public final class f_2 {
    public static a_2 b(int key, Object block, Object composer) {
        o_2 c = (o_2) composer;
        Object lambda = c.K();
        if (lambda == q0.l_2.a) c.e0(lambda = new a_2(key, block, true));
        ((a_2) lambda).update(block);
        return (a_2) lambda;
    }
}
