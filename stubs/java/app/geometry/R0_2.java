// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (app.geometry.R0_2): a is
// OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
// leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, ...): a "field" node showing the
// value, typed into through onValueChange; label and supporting text are its children.
package app.geometry;

import kotlin.jvm.functions.Function1;
import n0.Ui;

public class R0_2 {
    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, runtime.Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        q0.Node n = Ui.begin(composer, "field", modifier);
        n.text = value;
        n.enabled = Ui.dflt(defaults, 3) || enabled;
        if (n.enabled && (Ui.dflt(defaults, 4) || !readOnly)) n.onValueChange = onValueChange;
        Ui.content(label, composer);
        if (value == null || value.isEmpty()) Ui.content(placeholder, composer);
        Ui.content(leadingIcon, composer);
        Ui.content(trailingIcon, composer);
        Ui.content(supportingText, composer);
        composer.endNode();
    }
}
