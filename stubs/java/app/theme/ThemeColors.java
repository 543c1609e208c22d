// Stand-in for a Compose Color value under the invented name app.theme.ThemeColors: textColor is the
// dark text color of the theme (onBackground 0xFF1C1B1F).
package app.theme;

public final class ThemeColors {
    public static final long textColor = J0.J_2.d(0xFF1C1B1FL);
}
