// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity under the alias name
// platform.LocalDensity: current is the local, whose default is the host's display density.
package platform;

public final class LocalDensity {
    public static final q0.M0_2 current = new q0.M0_2(AndroidDensity::ofHost);
}
