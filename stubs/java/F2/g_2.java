// Stand-in for androidx.compose.ui.graphics.Shape (F2.g_2): what backgrounds, clips and surfaces are cut
// to (drawing only).
package F2;

public interface g_2 {
}
