// Stand-in for androidx.compose.runtime.Composer.Companion (q0.l_2): a is the Empty sentinel that
// rememberedValue() returns for a slot never written.
package q0;

public final class l_2 {
    public static final O_2 a = new O_2(0);
}
