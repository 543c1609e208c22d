// Stand-in for the OnBackPressedCallback built by androidx.activity.OnBackPressedDispatcherKt.addCallback
// (a2.d_2): on back it calls its lambda with itself.
package a2;

import kotlin.jvm.functions.Function1;

public final class d_2 extends c.OnBackPressedCallback {
    final Function1 onBackPressed;

    public d_2(Function1 onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
