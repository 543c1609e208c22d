// Stand-in for Compose runtime helpers under the alias name state.States: mutableStateOf, handed on to q0.d_2 / y0.f_2.
package state;

public final class States {
    public static q0.b0_2 create(Object value, Object policy) {
        return q0.d_2.M(value, (q0.O_2) policy);
    }
}
