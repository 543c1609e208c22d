// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.FontWeightValue.
package font;

public interface FontWeightValue {
    FontWeightValue bold = p1.k_2.O;
}
