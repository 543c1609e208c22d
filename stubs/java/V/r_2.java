// Stand-in for androidx.compose.animation.core.Animations (obfuscated V.r_2): the float spec per
// vector index.
package V;

public interface r_2 {
    B_2 get(int index);
}
