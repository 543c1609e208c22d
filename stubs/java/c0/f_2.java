// Stand-in for the item wrapper lambdas of androidx.compose.foundation.lazy (c0.f_2, kind 1): turns an
// item's (scope, composer, changed) content into the (scope, index, composer, changed) form that
// item intervals hold.
package c0;

public final class f_2 implements j4.g_2 {
    public final int kind;
    public final Object content;

    public f_2(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object h(Object scope, Object index, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed);
    }
}
