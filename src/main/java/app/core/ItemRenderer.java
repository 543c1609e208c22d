/*
 * Renders one item by calling itemSlot.c with obj and a content object built from i2, itemList and
 * obj, unless the composer lets the call be skipped.
 */
package app.core;

public abstract class ItemRenderer {
    public static final void render(e0.v_2 itemList, z0.c_2 itemSlot, int i2, Object obj, q0.o_2 composerC,
            int i3) {
        int i4;
        composerC.W(1439843069);
        // A probe runs only when its mask bits in i3 are clear. With i3 = 0 and every probe false,
        // i4 = 2|16|128|1024 = 1170, which passes the 1171 mask test, so P() replaces c when B()
        // is true.
        if ((i3 & 6) == 0) {
            i4 = (composerC.f(itemList)
                    ? 4
                    : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerC.f(itemSlot) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerC.d(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composerC.f(obj) ? 2048 : 1024;
        }
        if ((i4 & 1171) == 1170 && composerC.B()) {
            composerC.P();
        } else {
            itemSlot.c(obj, y0.f_2.b(980966366, new V.w0_2(i2, itemList, obj), composerC), composerC, 48);
        }
        // A non-null result of t() gets an e0.u_2 in its d that holds the original arguments,
        // including the unmodified i3.
        q0.i0_2 recomposeScopeEndRestartGroup = composerC.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new e0.u_2(itemList, itemSlot, i2, obj, i3);
        }
    }
}
