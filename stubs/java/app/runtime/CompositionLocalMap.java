// Stand-in for androidx.compose.runtime.CompositionLocalMap under the alias name app.runtime.CompositionLocalMap: an interface of q0.e0_2.
package app.runtime;

public interface CompositionLocalMap {
}
