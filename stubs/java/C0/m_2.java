// Stand-in for androidx.compose.ui.input.pointer.PointerInputModifier (C0.m_2): a modifier element that gets
// pointer events (pointerInteropFilter); no pointer events arrive under the host.
package C0;

public interface m_2 extends o_2 {
}
