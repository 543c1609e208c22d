// Stand-in for Compose runtime helpers under the alias name app.compose.ComposeUtils: updateChangedFlags, Updater.set, handed on to q0.d_2 / y0.f_2.
package app.compose;

public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return q0.d_2.Y(flags);
    }

    public static void set(Object property, Object value, runtime.Composer composer) {
        q0.d_2.U(property, value, composer);
    }
}
