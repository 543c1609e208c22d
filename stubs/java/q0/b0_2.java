// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (q0.b0_2), the one MutableState
// implementation: a write that its policy does not find equivalent recomposes the compositions, when a
// composition has read this state.
package q0;

public class b0_2 implements U_2, androidx.compose.runtime.MutableFloatState {
    private volatile Object value;
    private final O_2 policy;
    volatile boolean observed;

    public b0_2(Object value, O_2 policy) {
        this.value = value;
        this.policy = policy == null ? O_2.O : policy;
    }

    @Override
    public Object getValue() {
        if (!observed && ComposerImpl.composing()) observed = true;
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (policy.equivalent(value, v)) return;
        value = v;
        if (observed) ComposerImpl.invalidateAll();
    }

    @Override
    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void setFloatValue(float v) {
        setValue(v);
    }

    /** Writes without telling the compositions (rememberUpdatedState). */
    void put(Object v) {
        value = v;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
