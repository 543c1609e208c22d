// Stand-in for Composer.Companion under the alias name runtime.ComposerDefaults: empty is Composer.Empty (q0.l_2.a).
package runtime;

public interface ComposerDefaults {
    q0.O_2 empty = q0.l_2.a;
}
