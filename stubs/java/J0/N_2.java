// Stand-in for androidx.compose.ui.graphics.Shape under the name J0.N_2 (graphicsLayer's shape type).
package J0;

public interface N_2 extends F2.g_2 {
}
