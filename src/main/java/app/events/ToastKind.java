package app.events;

/**
 * What an app event does on the capture screen (EventToast): AssetsChanged raises the screen's event
 * counter and shows the message, Message only shows it, Silent shows nothing.
 */
public enum ToastKind {
    AssetsChanged,
    Message,
    Silent
}
