// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the alias name
// app.platform.CompositionLocals: localDensity is LocalDensity.
package app.platform;

public final class CompositionLocals {
    public static final q0.M0_2 localDensity = platform.LocalDensity.current;
}
