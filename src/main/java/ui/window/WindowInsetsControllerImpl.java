/*
 * Switches the light status-bar and navigation-bar appearance of a window. Each setter updates
 * both the decor view's system UI visibility flags and the WindowInsetsController taken from the
 * window, so the two stay in step.
 */
package ui.window;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.core.InsetsControllerCompat;

public final class WindowInsetsControllerImpl extends InsetsControllerCompat {
    public final Window window;
    public final WindowInsetsController insetsController;

    public WindowInsetsControllerImpl(Window window) {
        // The controller is fetched once here and reused by every setter.
        insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public final void setLightNavigationBar(boolean enabled) {
        Window window = this.window;
        if (enabled) {
            // OR-ing sets only the light navigation bar bit and keeps the other visibility flags.
            if (window != null) {View v = window.getDecorView(); int f = v.getSystemUiVisibility(); v.setSystemUiVisibility(f | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);}
            SystemBarsAppearance.setLightNavigationBars(insetsController);
        } else {
            // AND with the inverted flag clears only that bit.
            if (window != null) {View v = window.getDecorView(); int f = v.getSystemUiVisibility(); v.setSystemUiVisibility(f & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);}
            SystemBarsAppearance.clearLightNavigationBars(insetsController);
        }
    }

    @Override
    public final void setLightStatusBar(boolean enabled) {
        Window window = this.window;
        if (enabled) {
            // The status bar follows the same pattern: the bit is set on enable and cleared with
            // the inverted mask on disable.
            if (window != null) {View v = window.getDecorView(); int f = v.getSystemUiVisibility(); v.setSystemUiVisibility(f | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);}
            SystemBarsAppearance.setLightStatusBars(insetsController);
        } else {
            if (window != null) {View v = window.getDecorView(); int f = v.getSystemUiVisibility(); v.setSystemUiVisibility(f & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);}
            SystemBarsAppearance.clearLightStatusBars(insetsController);
        }
    }

}
