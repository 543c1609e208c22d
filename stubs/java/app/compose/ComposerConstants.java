// Stand-in for Composer.Companion under the alias name app.compose.ComposerConstants: EMPTY is Composer.Empty (q0.l_2.a).
package app.compose;

public interface ComposerConstants {
    q0.O_2 EMPTY = q0.l_2.a;
}
