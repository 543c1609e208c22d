// Stand-in for the API 30 system bar appearance calls of androidx.core.view.WindowInsetsControllerCompat
// (invented name ui.window.SystemBarsAppearance): sets or clears one appearance bit on the controller.
package ui.window;

import android.view.WindowInsetsController;

public final class SystemBarsAppearance {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(bit, bit);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(bit, bit);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
