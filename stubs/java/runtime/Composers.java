// Stand-in for Composer.Companion under the alias name runtime.Composers: EMPTY is Composer.Empty (q0.l_2.a).
package runtime;

public interface Composers {
    q0.O_2 EMPTY = q0.l_2.a;
}
