// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (obfuscated H0.u_2): the
// changes by id and the event they came from.
package H0;

public final class u_2 {
    public final S.m_2 a;
    public final Object b;

    public u_2(S.m_2 changes, Object event) {
        a = changes;
        b = event;
    }
}
