// Stand-in for androidx.compose.ui.graphics.Brush (J0.p_2): a fill or stroke paint of a vector path.
package J0;

public abstract class p_2 {
}
