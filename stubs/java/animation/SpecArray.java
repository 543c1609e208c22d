// Stand-in for androidx.compose.animation.core.Animations (invented name animation.SpecArray): the float spec per vector index.
package animation;

public interface SpecArray {
    SourceSpec get(int index);
}
