/*
 * Turns a two-argument j4.e_2 call into one of two calls chosen by kind. 0 goes to
 * AssetGallery.ActionBar and any other value to MaterialScreens.EmptyState, each given the stored
 * modifier, obj as the q0.o_2, and flags | 1 passed through q0.d_2.Y.
 */
package app.jobs;

import app.core.MaterialScreens;

public final class ActionBarContent implements j4.e_2 {

    public final int kind;
    public final C0.o_2 modifier;
    public final int flags;

    public ActionBarContent(C0.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                q0.o_2 composer = (q0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed = q0.d_2.Y(this.flags | 1);
                AssetGallery.ActionBar(this.modifier, composer, changed);
                return V3.o_2.a;
            }
            default: {
                q0.o_2 composer = (q0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed = q0.d_2.Y(this.flags | 1);
                MaterialScreens.EmptyState(this.modifier, composer, changed);
                return V3.o_2.a;
            }
        }
    }
}
