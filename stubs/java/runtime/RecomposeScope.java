// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the alias name runtime.RecomposeScope: a thin class above q0.i0_2.
package runtime;

public abstract class RecomposeScope extends composition.ScopeUpdate {
}
