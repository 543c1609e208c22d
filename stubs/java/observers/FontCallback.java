// Stand-in for androidx.core.provider.FontsContractCompat.FontRequestCallback (invented name observers.FontCallback): both callbacks do nothing unless overridden.
package observers;

import android.graphics.Typeface;

public abstract class FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
