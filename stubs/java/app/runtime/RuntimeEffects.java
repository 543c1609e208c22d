// Stand-in for Compose runtime helpers under the alias name app.runtime.RuntimeEffects: rememberUpdatedState, handed on to q0.d_2 / y0.f_2.
package app.runtime;

public final class RuntimeEffects {
    public static q0.b0_2 rememberUpdatedValue(Object value, runtime.Composer composer) {
        return q0.d_2.Q(value, composer);
    }
}
