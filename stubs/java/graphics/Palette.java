// Stand-in for a Compose Color value under the invented name graphics.Palette: BASE is the light grey
// background color of panels.
package graphics;

public final class Palette {
    public static final long BASE = J0.J_2.d(0xFFF5F5F5L);
}
