// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the alias name
// layout.SpacedArrangement (a b0.g_2).
package layout;

public final class SpacedArrangement extends b0.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
