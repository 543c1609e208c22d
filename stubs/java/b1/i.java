// Stand-in for ComposeUiNode.Companion's members (b1.i): b is the node constructor, c SetModifier,
// d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package b1;

public final class i {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(0), d = new h_2(1), e = new h_2(2), f = new h_2(3);
}
