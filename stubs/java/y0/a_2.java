// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (y0.a_2): a composable lambda that
// calls its current block inside a restart group of its key, as a Function2, 3 or 4 (composer and changed
// flags last).
package y0;

import q0.o_2;

public final class a_2 implements j4.e_2, j4.f_2, j4.g_2, lambdas.ComposableBlock, lambdas.ComposableBody {
    final int key;
    Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    private o_2 start(Object composer) {
        ((o_2) composer).W(key);
        return (o_2) composer;
    }

    @Override
    public Object j(Object c, Object changed) {
        Object r = ((kotlin.jvm.functions.Function2) block).invoke(start(c), changed);
        ((o_2) c).t();
        return r;
    }

    @Override
    public Object i(Object p1, Object c, Object changed) {
        Object r = ((kotlin.jvm.functions.Function3) block).invoke(p1, start(c), changed);
        ((o_2) c).t();
        return r;
    }

    @Override
    public Object h(Object p1, Object p2, Object c, Object changed) {
        Object r = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, start(c), changed);
        ((o_2) c).t();
        return r;
    }
}
