// Stand-in for androidx.compose.ui.unit.DensityImpl as Compose makes it from the host's display metrics:
// toPx (T) multiplies dp by the density.
package platform;

public final class AndroidDensity implements unit.Density, app.unit.Density {
    public final float density;

    public AndroidDensity(float density) {
        this.density = density;
    }

    public static AndroidDensity ofHost() {
        return new AndroidDensity(android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public float T(float dp) {
        return toPx(dp);
    }
}
