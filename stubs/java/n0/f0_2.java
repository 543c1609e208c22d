// Stand-in for the Material3 composables merged as n0.f0_2: a AlertDialog, b OutlinedButton, c Card,
// d HorizontalDivider, e IconButton, g Button, h TextButton, i CardDefaults.cardColors, j
// CardDefaults.cardElevation. Buttons are clickable nodes holding their content; a dialog is a "dialog"
// node with its title, text and buttons, dismissed by back.
package n0;

import kotlin.jvm.functions.Function0;
import q0.Node;

public class f0_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
    public static void a(Function0 onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, runtime.Composer composer, int changed,
            int changed1, int defaults) {
        composer.W(-2081346864);
        Dialogs.register(onDismiss, composer);
        Ui.begin(composer, "dialog", modifier);
        Ui.content(icon, composer);
        Ui.content(title, composer);
        Ui.content(text, composer);
        Ui.content(dismissButton, composer);
        Ui.content(confirmButton, composer);
        composer.endNode();
        composer.t();
    }

    static void button(Function0 onClick, Object modifier, boolean enabled, Object content, runtime.Composer composer) {
        Node n = Ui.begin(composer, "button", modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        Ui.content(content, b0.U_2.b, composer);
        composer.endNode();
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content). */
    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        button(onClick, modifier, Ui.dflt(defaults, 2) || enabled, content, composer);
    }

    /** Card(modifier, shape, colors, elevation, border, content): a plain node with its column content. */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            runtime.Composer composer, int changed, int defaults) {
        Ui.begin(composer, "layout", modifier);
        Ui.content(content, b0.v_2.a, composer);
        composer.endNode();
    }

    /** HorizontalDivider(modifier, thickness, color): drawing only. */
    public static void d(Object modifier, float thickness, long color, runtime.Composer composer, int changed) {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void e(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaults) {
        Node n = Ui.begin(composer, "button", modifier);
        n.onClick = onClick;
        n.enabled = Ui.dflt(defaults, 2) || enabled;
        Ui.content(content, composer);
        composer.endNode();
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content). */
    public static void g(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        button(onClick, modifier, Ui.dflt(defaults, 2) || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content). */
    public static void h(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        button(onClick, modifier, Ui.dflt(defaults, 2) || enabled, content, composer);
    }

    /** CardDefaults.cardColors(containerColor): the colors of a card. */
    public static m_2 i(long containerColor, runtime.Composer composer, int changed) {
        return new m_2(containerColor, J0.u_2.g, containerColor, J0.u_2.g);
    }

    /** CardDefaults.cardElevation(defaultElevation, ...): the elevation (drawing only). */
    public static Float j(int defaults, float elevation) {
        return elevation;
    }
}
