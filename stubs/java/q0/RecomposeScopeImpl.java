// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the alias name q0.RecomposeScopeImpl: a thin class above q0.i0_2.
package q0;

public abstract class RecomposeScopeImpl extends runtime.RecomposeScope {
}
