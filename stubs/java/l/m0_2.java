// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (obfuscated l.m0_2): b() is get(), c(context, id) is
// getDrawable, handed on to the framework's Context.getDrawable.
package l;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class m0_2 {
    private static final m0_2 INSTANCE = new m0_2();

    public static m0_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
