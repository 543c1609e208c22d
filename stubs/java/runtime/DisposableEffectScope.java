// Stand-in for androidx.compose.runtime.DisposableEffectScope under the alias name runtime.DisposableEffectScope: an interface of q0.E_2.
package runtime;

public interface DisposableEffectScope {
}
