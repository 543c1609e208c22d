// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size): a modifier
// element that only sizes.
package androidx.compose.foundation.layout;

public final class FillElement extends C0.Element {
    public FillElement(String direction, float fraction) {
        super("fill" + direction, fraction);
    }
}
