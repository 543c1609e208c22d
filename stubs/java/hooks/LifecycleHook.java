// Stand-in for a FragmentManager listener lambda (invented name hooks.LifecycleHook); only constructed.
package hooks;

public final class LifecycleHook {
    public final Object owner;

    public LifecycleHook(Object owner) {
        this.owner = owner;
    }
}
