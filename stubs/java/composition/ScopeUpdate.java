// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the alias name composition.ScopeUpdate: a thin class above q0.i0_2.
package composition;

public abstract class ScopeUpdate extends app.runtime.RestartScope {
}
