// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the alias name
// layout.SpacedBy (a b0.g_2).
package layout;

public final class SpacedBy extends b0.g_2 {
    public SpacedBy(float space) {
        super(space);
    }
}
