// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.TextWeight:
// EMPHASIZED is SemiBold.
package font;

public interface TextWeight {
    TextWeight EMPHASIZED = p1.k_2.P;
}
