// Stand-in for androidx.compose.material3.AlertDialog under the invented name material.DialogCompose: alertDialog is n0.f0_2.a.
package material;

import kotlin.jvm.functions.Function0;

/**
 * Hands everything on to n0.f0_2.a, which keeps the dismiss callback and content slots but ignores
 * shape, colors, elevation and properties.
 */
public final class DialogCompose {
    public static void alertDialog(Function0 onDismiss, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, runtime.Composer composer, int changed,
            int changed1, int defaults) {
        n0.f0_2.a(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }
}
