// Stand-in for androidx.compose.material3.ColorScheme under the app.geometry name x_2 (what the theme
// local holds): a thin subclass of n0.x_2.
package app.geometry;

public class x_2 extends n0.x_2 {
    public x_2(long[] colors) {
        super(colors);
    }
}
