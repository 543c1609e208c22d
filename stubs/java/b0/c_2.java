// Stand-in for androidx.compose.foundation.layout.SpacerKt (b0.c_2): a is Spacer(modifier).
package b0;

public final class c_2 {
    public static void a(Object modifier, Object composer) {
        Layouts.leaf((runtime.Composer) composer, modifier);
    }
}
