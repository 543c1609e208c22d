// Stand-in for androidx.compose.foundation.ClickableElement (Modifier.clickable): applied to a node it
// records the click handler and whether it is enabled, so the host can tap it.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ClickableElement extends C0.Chain implements q0.Node.Applier {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(q0.Node node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }
}
