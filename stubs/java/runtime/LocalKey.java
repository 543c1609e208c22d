// Stand-in for androidx.compose.runtime.CompositionLocal under the alias name runtime.LocalKey: an interface of q0.M0_2.
package runtime;

public interface LocalKey {
}
