// Stand-in for Compose runtime helpers under the alias name composition.ComposeUtils: mutableStateOf, rememberUpdatedState, Updater.set, handed on to q0.d_2 / y0.f_2.
package composition;

public final class ComposeUtils {
    public static q0.b0_2 mutableStateOf(Object value, Object policy) {
        return q0.d_2.M(value, (q0.O_2) policy);
    }

    public static q0.b0_2 rememberState(Object value, runtime.Composer composer) {
        return q0.d_2.Q(value, composer);
    }

    public static void set(Object property, Object value, runtime.Composer composer) {
        q0.d_2.U(property, value, composer);
    }
}
