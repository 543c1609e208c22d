// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the alias name lambdas.ComposableBlock: implemented by y0.a_2.
package lambdas;

public interface ComposableBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
