// Stand-in for Compose runtime helpers under the alias name runtime.Updaters: Updater.set, handed on to q0.d_2 / y0.f_2.
package runtime;

public final class Updaters {
    public static void set(Object property, Object value, runtime.Composer composer) {
        q0.d_2.U(property, value, composer);
    }
}
