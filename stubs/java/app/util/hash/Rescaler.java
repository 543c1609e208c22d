// Stand-in for androidx.compose.animation.core's Animations holder (invented name app.util.hash.Rescaler): kind 26
// gives the same FloatAnimationSpec (state) for every vector index; decay users keep their FlingCalculator in state.
package app.util.hash;

import animation.SourceSpec;
import animation.SpecArray;

public final class Rescaler implements SpecArray {
    public final int kind;
    public final Object state;

    public Rescaler(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public SourceSpec get(int index) {
        return (SourceSpec) state;
    }
}
