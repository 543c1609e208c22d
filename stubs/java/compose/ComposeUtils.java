// Stand-in for Compose runtime helpers under the alias name compose.ComposeUtils: mutableStateOf, handed on to q0.d_2 / y0.f_2.
package compose;

public final class ComposeUtils {
    public static q0.b0_2 stateOf(Object value, Object policy) {
        return q0.d_2.M(value, (q0.O_2) policy);
    }
}
