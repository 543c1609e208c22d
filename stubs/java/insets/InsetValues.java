// Stand-in for androidx.core.graphics.Insets (invented name insets.InsetValues): four edges, handed
// on to android.graphics.Insets for its value and text.
package insets;

public final class InsetValues {
    public final android.graphics.Insets insets;

    public InsetValues(int left, int top, int right, int bottom) {
        this.insets = android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetValues && ((InsetValues) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
