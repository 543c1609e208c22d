// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (g0.d_2): its four corner sizes
// (g0.b_2); a Shape (the aliases shape.RoundedShape and shapes.RoundedShape are interfaces it implements);
// shapes only draw, so nothing visible.
package g0;

public final class d_2 implements shape.RoundedShape, shapes.RoundedShape {
    public final b_2 topStart, topEnd, bottomEnd, bottomStart;

    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
