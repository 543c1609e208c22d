// Stand-in for androidx.activity.OnBackPressedCallback: an enabled flag and the action for back; added to
// an OnBackPressedDispatcher (c.y_2) until removed.
package c;

public abstract class OnBackPressedCallback {
    private volatile boolean enabled;
    y_2 dispatcher;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void remove() {
        if (dispatcher != null) dispatcher.removeCallback(this);
    }
}
