// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the alias name app.runtime.RestartScope: a thin class above q0.i0_2.
package app.runtime;

public abstract class RestartScope extends runtime.RestartScope {
}
