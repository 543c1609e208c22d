// Stand-in for androidx.compose.runtime.MutableState (used by the Kotlin files as state.value): q0.U_2 extends it and q0.b0_2 implements it.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
