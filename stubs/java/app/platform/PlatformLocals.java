// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the alias name app.platform.PlatformLocals:
// LAYOUT_DIRECTION is LocalLayoutDirection, left to right by default.
package app.platform;

public final class PlatformLocals {
    public static final q0.M0_2 LAYOUT_DIRECTION = new q0.M0_2(() -> app.unit.LayoutDirectionKind.Ltr);
}
