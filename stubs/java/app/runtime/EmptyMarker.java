// Stand-in for Composer.Empty under the alias name app.runtime.EmptyMarker: an interface of q0.O_2, whose instances are Composer.Empty (q0.l_2.a) and the structural equality policy (q0.O_2.O).
package app.runtime;

public interface EmptyMarker {
    q0.O_2 INSTANCE = q0.l_2.a;
}
