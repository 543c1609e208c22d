// Stand-in for androidx.compose.runtime.CompositionLocalMap under the alias name app.compose.CompositionLocalMap: an interface of q0.e0_2.
package app.compose;

public interface CompositionLocalMap {
}
