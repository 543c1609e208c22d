// Stand-in for androidx.compose.ui.graphics.vector.VectorNode (obfuscated P0.H_2): the sealed base of
// the immutable vector nodes VectorGroup (P0.F_2) and VectorPath (P0.J_2); it has no members.
package P0;

public abstract class H_2 {
}
