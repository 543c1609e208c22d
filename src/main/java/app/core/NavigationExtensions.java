package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationExtensions {
    /**
     * Registers a screen with the navigator by wrapping the content in an a2.d_2 built with true.
     */
    public static void registerScreen(c.y_2 navigator, c.o_2 screen, j4.c_2 content) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        a2.d_2 composable = new a2.d_2(content, true);
        navigator.a(screen, composable);
    }
}
