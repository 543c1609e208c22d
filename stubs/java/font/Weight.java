// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.Weight.
package font;

public interface Weight {
    Weight BOLD = p1.k_2.O;
}
