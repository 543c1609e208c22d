// Stand-in for androidx.compose.runtime.CompositionLocalMap under the alias name runtime.CompositionLocalMap: an interface of q0.e0_2.
package runtime;

public interface CompositionLocalMap {
}
