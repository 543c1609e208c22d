// Stand-in for Composer.Companion under the alias name app.runtime.ComposerConstants: EMPTY is Composer.Empty (q0.l_2.a).
package app.runtime;

public interface ComposerConstants {
    q0.O_2 EMPTY = q0.l_2.a;
}
