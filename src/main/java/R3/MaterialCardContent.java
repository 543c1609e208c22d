/*
 * Composes one card's content each time the card calls it. The row holds a thumbnail, the name, a
 * type label, an optional info line built from duration or detail text plus frame rate, then one
 * or two buttons. The buttons only run the callbacks held in the fields, and the card itself
 * writes no state. enabled goes to both buttons, so a disabled card still shows them.
 */
package R3;

import app.core.MaterialScreens;
import app.ui.model.UiMaterialItem;

/**
 * Content of one material card: thumbnail, name, type label and duration or detail text, then an
 * edit action (videos only: their frame rate can be set) and a delete action, both usable only
 * while enabled.
 */
public final class MaterialCardContent implements j4.f_2 {
    public final UiMaterialItem material;
    /**
     * Passed to the buttons unchanged.
     */
    public final j4.a_2 onDelete;
    public final boolean enabled;
    public final j4.a_2 onEdit;

    public MaterialCardContent(UiMaterialItem material, j4.a_2 onDelete, boolean enabled, j4.a_2 onEdit) {
        this.material = material;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.onEdit = onEdit;
    }

    /**
     * Each call builds a new lambda, so a button gets fresh content on every pass through i.
     */
    private static j4.f_2 label(String text) {
        return (scope, composer, changed) -> {
            app.geometry.B1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (q0.o_2) composer, 6, 0, 131070);
            return V3.o_2.a;
        };
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        q0.o_2 composer = (q0.o_2) composerObj;
        // When the flags report no change and composer.B() holds, composer.P() is called and
        // nothing is drawn on this pass.
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return V3.o_2.a;
        }
        UiMaterialItem material = this.material;
        MaterialScreens.MaterialThumbnail(material, androidx.compose.foundation.layout.c_2.f(C0.l_2.a, 56), composer, 0);
        app.geometry.B1_2.b(material.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 131070);
        MaterialScreens.MaterialTypeLabel(material.type, null, composer, 0);
        // Duration text wins over detail text. For example, durationText "0:12" with frameRateFps
        // 29.97 gives "0:12 · 29 fps", because the int cast truncates rather than rounds.
        String info = material.durationText != null ? material.durationText : material.detailText;
        if (material.frameRateFps != null) {
            String fps = (int) material.frameRateFps.doubleValue() + " fps";
            info = info != null ? info + " \u00b7 " + fps : fps;
        }
        // With neither text nor a frame rate there is no info line.
        if (info != null) {
            app.geometry.B1_2.b(info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        // Only video materials get the edit button. The delete button below is drawn for every
        // material.
        if (MaterialScreens.isVideoMaterial(material)) {
            n0.f0_2.h(this.onEdit, null, this.enabled, null, null, null, null, null, null,
                    label("\u5e27\u7387"), composer, 0, 506);
        }
        n0.f0_2.h(this.onDelete, null, this.enabled, null, null, null, null, null, null,
                label("\u5220\u9664"), composer, 0, 506);
        return V3.o_2.a;
    }
}
