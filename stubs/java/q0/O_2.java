// Stand-in for the merged class q0.O_2: its instance q0.l_2.a is Composer.Empty, and O_2.O is
// structuralEqualityPolicy() (a SnapshotMutationPolicy comparing with equals).
package q0;

import java.util.Objects;

public final class O_2 implements runtime.EmptyMarker, app.runtime.EmptyMarker, runtime.EmptySentinel,
        runtime.StatePolicy, composition.EqualityPolicy, compose.SnapshotPolicy, state.Policies, app.runtime.RuntimeMarker {
    public static final O_2 O = new O_2(1);
    final int kind;

    O_2(int kind) {
        this.kind = kind;
    }

    /** The policy's equivalent(a, b). */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "StructuralEqualityPolicy";
    }
}
