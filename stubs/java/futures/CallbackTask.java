// Stand-in for FontsContractCompat's typeface-retrieved runnable (invented name futures.CallbackTask): hands the typeface to the callback.
package futures;

import android.graphics.Typeface;

import observers.FontCallback;

public final class CallbackTask implements Runnable {
    public final FontCallback callback;
    public final int kind;
    public final Object value;

    public CallbackTask(FontCallback callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRetrieved((Typeface) this.value);
    }
}
