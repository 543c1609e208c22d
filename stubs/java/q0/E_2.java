// Stand-in for androidx.compose.runtime.DisposableEffectScope (q0.E_2), the receiver of a
// DisposableEffect block.
package q0;

public class E_2 implements runtime.DisposableEffectScope {
}
