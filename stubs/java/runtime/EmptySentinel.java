// Stand-in for Composer.Empty under the alias name runtime.EmptySentinel: an interface of q0.O_2, whose instances are Composer.Empty (q0.l_2.a) and the structural equality policy (q0.O_2.O).
package runtime;

public interface EmptySentinel {
}
