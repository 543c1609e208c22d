// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: the receiver of a pointerInput
// block. Under the host nothing is dragged, so it only knows the recorded node it sits on (which a tap
// detector marks clickable).
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
    q0.Node node();
}
