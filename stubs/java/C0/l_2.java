// Stand-in for androidx.compose.ui.Modifier.Companion (C0.l_2): the empty modifier, a is its instance.
package C0;

public final class l_2 extends Chain {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public Chain h(Object other) {
        return Chain.of(other);
    }

    @Override
    public void forEachElement(java.util.function.Consumer<o_2> action) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
