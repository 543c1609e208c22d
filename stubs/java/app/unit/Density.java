// Stand-in for androidx.compose.ui.unit.Density under the alias name app.unit.Density
// (platform.AndroidDensity implements it): T is Density.toPx(dp).
package app.unit;

public interface Density {
    float T(float dp);
}
