// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (obfuscated V.B_2).
package V;

public interface B_2 {
}
