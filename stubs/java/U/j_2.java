// Stand-in for androidx.compose.animation.AnimatedContentScope (U.j_2): the receiver of a NavHost route's
// content. The host does not animate, so it carries nothing; INSTANCE is the one scope.
package U;

public interface j_2 {
    j_2 INSTANCE = new j_2() {
    };
}
