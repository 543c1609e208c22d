// Stand-in for the Compose merged lambda class A0.C_2 in its role kind 26: the init of
// androidx.navigation.compose.rememberNavController, which creates the NavHostController (g2.B_2) for a
// context.
package A0;

import android.content.Context;

public final class C_2 implements j4.a_2 {
    public final int kind;
    public final Object arg;

    public C_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object c() {
        if (kind == 26) {
            return new g2.B_2((Context) arg);
        }
        throw new UnsupportedOperationException("A0.C_2 kind " + kind);
    }
}
