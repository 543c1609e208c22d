// Stand-in for androidx.compose.ui.draw.ClipKt (obfuscated name V2.t0_2): a is Modifier.clip(shape), b is
// clipToBounds; clipping changes only drawing, so each is a plain element on the chain.
package V2;

public final class t0_2 {
    public static C0.Chain a(Object modifier, Object shape) {
        return C0.Element.on(modifier, "clip", shape);
    }

    public static C0.Chain b(Object modifier) {
        return C0.Element.on(modifier, "clipToBounds");
    }
}
