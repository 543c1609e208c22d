// Stand-in for androidx.compose.runtime.MutableFloatState (state.floatValue in the Kotlin files): implemented by q0.b0_2.
package androidx.compose.runtime;

public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
