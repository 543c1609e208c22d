// Stand-in for FontsContractCompat's request-failed runnable (invented name fonts.FailureTask): hands the failure code to the callback.
package fonts;

import observers.FontCallback;

public final class FailureTask implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FailureTask(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRequestFailed(this.reason);
    }
}
