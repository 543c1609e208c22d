package app.events;

/**
 * An app event handed to the capture screen (MainActivity's event state); EventToast shows message as
 * a toast according to kind.
 */
public final class ToastEvent {
    public final ToastKind kind;
    public final String message;

    public ToastEvent(ToastKind kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
