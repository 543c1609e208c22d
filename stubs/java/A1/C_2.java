// Stand-in for androidx.compose.ui.window.DialogProperties (A1.C_2): whether back and a tap outside
// dismiss the dialog (both true by default).
package A1;

public class C_2 {
    public final boolean dismissOnBackPress, dismissOnClickOutside;

    public C_2() {
        this(true, true);
    }

    public C_2(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
