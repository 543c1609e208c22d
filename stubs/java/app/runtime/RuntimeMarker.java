// Stand-in for SnapshotMutationPolicy under the alias name app.runtime.RuntimeMarker: an interface of q0.O_2, whose instances are Composer.Empty (q0.l_2.a) and the structural equality policy (q0.O_2.O).
package app.runtime;

public interface RuntimeMarker {
    q0.O_2 STRUCTURAL = q0.O_2.O;
}
