// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (q0.i0_2), returned by endRestartGroup under
// every scope alias (it extends them all). Its update lambda is kept; a restart recomposes the root.
package q0;

public class i0_2 extends RecomposeScopeImpl {
    final ComposerImpl composer;

    i0_2(ComposerImpl composer) {
        this.composer = composer;
    }

    /** invalidate: the root recomposes. */
    public void invalidate() {
        composer.schedule();
    }
}
