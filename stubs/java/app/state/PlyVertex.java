// Stand-in for androidx.compose.runtime.snapshots.StateRecord (invented name app.state.PlyVertex): one
// record of a state object's value; only its type is named here.
package app.state;

public abstract class PlyVertex {
}
