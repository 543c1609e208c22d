// Stand-in for androidx.compose.ui.graphics.ColorFilter (J0.m_2).
package J0;

public class m_2 {
}
