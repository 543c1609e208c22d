// Stand-in for androidx.compose.animation.core.Animatable<Offset> under the alias name app.lifecycle.Source:
// current() is value, update(target) moves to the target at once (no frames run under the host).
package app.lifecycle;

import geometry.Nanos;

public class Source {
    private Nanos value;

    public Source(Nanos initial) {
        value = initial;
    }

    public Nanos current() {
        return value;
    }

    public void update(Nanos target) {
        value = target;
    }
}
