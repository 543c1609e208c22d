// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (obfuscated V0.t_2).
package V0;

import java.util.List;

/**
 * Unlike Compose's PointerInputChange, toString is not overridden here, so it prints Java's
 * default class name and hash rather than the fields.
 */
public final class t_2 {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public t_2(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type,
            List historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    /** Set by a() (consume()). */
    public boolean consumed;

    /** consume(): marks the change as used by this handler. */
    public void a() {
        consumed = true;
    }
}
