/*
 * A two-argument callback that either skips or shows MaterialScreens.MaterialPicker with the seven
 * constructor values and a modifier built from the constants 220 and 16. It returns V3.o_2.a in
 * every case.
 */
package app.jobs;

import app.core.MaterialScreens;

import java.util.List;

public final class ModelShareContent implements j4.e_2 {
    public final List items;
    public final j4.c_2 onThirdAction;
    public final String title;
    public final j4.a_2 onItemClick;
    public final j4.c_2 onSecondAction;
    public final j4.c_2 onFirstAction;
    public final boolean enabled;

    /**
     * Parameters are in a different order from the fields.
     */
    public ModelShareContent(List items, String title, j4.a_2 onItemClick, j4.c_2 onFirstAction, j4.c_2 onSecondAction, j4.c_2 onThirdAction, boolean enabled) {
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // The skip path, which only calls P(), runs only when the low two bits of obj2 equal 2 and
        // composer.B() is true; obj2 = 6 gives 6 & 3 = 2, while obj2 = 7 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // On every call that does not skip, this modifier is rebuilt from c_2.a with 220 and
            // then 16; it is not cached between calls.
            C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 220), 16);
            MaterialScreens.MaterialPicker(this.items, this.title, this.onItemClick, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.enabled, paddedModifier, composer, 12582912);
        }
        return V3.o_2.a;
    }
}
