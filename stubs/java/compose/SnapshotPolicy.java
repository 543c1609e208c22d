// Stand-in for SnapshotMutationPolicy under the alias name compose.SnapshotPolicy: an interface of q0.O_2, whose instances are Composer.Empty (q0.l_2.a) and the structural equality policy (q0.O_2.O).
package compose;

public interface SnapshotPolicy {
    q0.O_2 Structural = q0.O_2.O;
}
