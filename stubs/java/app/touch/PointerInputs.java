// Stand-in for Modifier.pointerInput(key, block) (invented name app.touch.PointerInputs): V0.A_2.a.
package app.touch;

import kotlin.jvm.functions.Function2;

public abstract class PointerInputs {
    public static C0.Chain pointerInput(Object modifier, Object key, Function2 block) {
        return V0.A_2.a(modifier, key, block);
    }
}
