// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name app.text.FontWeight:
// DEFAULT is Normal (400).
package app.text;

public interface FontWeight {
    FontWeight DEFAULT = p1.k_2.NORMAL;
}
