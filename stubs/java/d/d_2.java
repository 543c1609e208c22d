// Stand-in for the OnBackPressedCallback of androidx.activity.compose.BackHandler (d.d_2): calls the
// latest onBack held in its state.
package d;

import kotlin.jvm.functions.Function0;

public final class d_2 extends c.OnBackPressedCallback {
    final q0.U_2 onBack;

    public d_2(q0.U_2 currentOnBack, boolean enabled) {
        super(enabled);
        onBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) onBack.getValue()).invoke();
    }
}
