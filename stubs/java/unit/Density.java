// Stand-in for androidx.compose.ui.unit.Density under the alias name unit.Density (platform.AndroidDensity
// implements it): toPx converts dp to pixels.
package unit;

public interface Density {
    float toPx(float dp);
}
