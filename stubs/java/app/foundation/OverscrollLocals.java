// Stand-in for androidx.compose.foundation.OverscrollConfiguration_androidKt under the alias name
// app.foundation.OverscrollLocals: SETTINGS is LocalOverscrollConfiguration (none under the host).
package app.foundation;

public final class OverscrollLocals {
    public static final q0.M0_2 SETTINGS = new q0.M0_2(() -> null);
}
