// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (invented name
// app.core.InsetsControllerCompat): the per-API implementation base with the light bar setters.
package app.core;

public abstract class InsetsControllerCompat {
    public abstract void setLightNavigationBar(boolean enabled);

    public abstract void setLightStatusBar(boolean enabled);
}
