// Stand-in for androidx.compose.animation.core.AnimationVector (obfuscated V.q_2).
package V;

public abstract class q_2 {
}
