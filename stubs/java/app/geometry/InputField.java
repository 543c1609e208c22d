// Stand-in for androidx.compose.material3.OutlinedTextField under the invented name
// app.geometry.InputField: draw is app.geometry.R0_2.a.
package app.geometry;

import kotlin.jvm.functions.Function1;

/**
 * Via R0_2.a, textStyle, isError, singleLine, maxLines, shape and colors are ignored, unlike
 * OutlinedTextField, which applies them.
 */
public final class InputField {
    public static void draw(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, runtime.Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        R0_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
                changed1, changed2, defaults);
    }
}
