// Stand-in for androidx.compose.runtime.MutableState (q0.U_2).
package q0;

/**
 * Values are fixed to Object here, unlike Compose's MutableState, which is generic over its value
 * type.
 */
public interface U_2 extends L0_2, runtime.MutableState, composition.MutableState, app.compose.MutableState,
        app.runtime.MutableState, q0.MutableState, state.MutableValue, runtime.StateHolder, runtime.ValueState,
        app.runtime.UpdatedValue, androidx.compose.runtime.MutableState<Object> {
    void setValue(Object value);
}
