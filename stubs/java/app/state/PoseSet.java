// Stand-in for Compose runtime's unsupported() helper of the snapshot classes (invented name
// app.state.PoseSet): throws UnsupportedOperationException.
package app.state;

public final class PoseSet {
    public static Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
