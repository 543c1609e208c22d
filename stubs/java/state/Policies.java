// Stand-in for SnapshotMutationPolicy under the alias name state.Policies: an interface of q0.O_2, whose instances are Composer.Empty (q0.l_2.a) and the structural equality policy (q0.O_2.O).
package state;

public interface Policies {
    q0.O_2 DEFAULT = q0.O_2.O;
}
