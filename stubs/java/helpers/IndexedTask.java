// Stand-in for a small library helper chosen by an int kind (invented name helpers.IndexedTask; FragmentManager's factory object, Play services' Api.ClientKey): only constructed and passed along.
package helpers;

public class IndexedTask {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }
}
