package V;

/**
 * Restart block of app.core.PainterRenderer.drawPainter: composes it again with the same modifier and
 * draw block, the changed flags marked as forced.
 */
public final class w0_2 implements j4.e_2 {
    public final int changed;
    public final int kind;
    public final Object modifier;
    public final Object onDraw;

    public w0_2(int changed, int kind, Object modifier, Object onDraw) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object j(Object composer, Object changedArg) {
        app.core.PainterRenderer.drawPainter((C0.o_2) modifier, (j4.c_2) onDraw, (q0.o_2) composer, q0.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
