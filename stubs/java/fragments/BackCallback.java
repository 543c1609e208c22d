// Stand-in for FragmentManager's OnBackPressedCallback (invented name fragments.BackCallback); only constructed.
package fragments;

public final class BackCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
