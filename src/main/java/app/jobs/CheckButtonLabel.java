/*
 * Draws the label of the update check button through app.geometry.B1_2.b: "检测中" while isUpdating
 * is true, otherwise "检测升级".
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class CheckButtonLabel implements j4.f_2 {
    public final boolean isUpdating;

    public CheckButtonLabel(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        b0.U_2 rowScope = (b0.U_2) scopeObj;
        q0.o_2 composer = (q0.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When bits 1 and 16 of changed read 16 and composer.B() is true, only composer.P() runs
        // and no text is drawn; for example, changed 16 qualifies but 17 does not.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            app.geometry.B1_2.b(isUpdating ? "检测中" : "检测升级", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return V3.o_2.a;
    }
}
