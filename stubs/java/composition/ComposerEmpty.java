// Stand-in for Composer.Companion under the alias name composition.ComposerEmpty: EMPTY is Composer.Empty (q0.l_2.a).
package composition;

public interface ComposerEmpty {
    q0.O_2 EMPTY = q0.l_2.a;
}
