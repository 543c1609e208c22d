// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (obfuscated name w4.M_2): holds a real MutableStateFlow.
package w4;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class M_2 {
    public final MutableStateFlow<Object> real;

    M_2(MutableStateFlow<Object> real) {
        this.real = real;
    }

    /** updateState(expect, update): with expect null the value is set unconditionally. */
    public boolean j(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }
}
