// Stand-in for kotlinx.coroutines.flow.StateFlowKt (obfuscated name w4.C_2): b = MutableStateFlow(value).
package w4;

import kotlinx.coroutines.flow.StateFlowKt;

public final class C_2 {
    public static M_2 b(Object value) {
        return new M_2(StateFlowKt.MutableStateFlow(value));
    }
}
