// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the alias name lambdas.ComposableBody: implemented by y0.a_2.
package lambdas;

public interface ComposableBody extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
