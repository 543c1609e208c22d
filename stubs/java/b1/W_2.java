// Stand-in for the merged class b1.W_2 in its role of androidx.compose.runtime.saveable.Saver (kind 28:
// Saver(save, restore)); the host never saves instance state, so the two functions are only kept.
package b1;

public final class W_2 implements StateSaver, app.saver.StateSaver {
    public final Object save, restore;
    public final int kind;

    public W_2(Object save, int kind, Object restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }
}
