// Stand-in for androidx.compose.runtime.CompositionLocalMap under the alias name composition.CompositionScope: an interface of q0.e0_2.
package composition;

public interface CompositionScope {
}
