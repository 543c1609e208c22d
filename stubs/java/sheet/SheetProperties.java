// Stand-in for androidx.compose.ui.window.DialogProperties under the invented name sheet.SheetProperties:
// a thin subclass of A1.C_2; the int form is the defaults constructor (every option at its default).
package sheet;

public class SheetProperties extends A1.C_2 {
    public SheetProperties() {
    }

    public SheetProperties(int defaults) {
    }
}
