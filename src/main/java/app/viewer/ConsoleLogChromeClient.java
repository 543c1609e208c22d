/*
 * Logs each console message from the viewer page to the file log with its level, source line and
 * text, and returns true to mark it handled.
 */
package app.viewer;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import util.logging.FileLogger;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        FileLogger.logInfo("viewer_console level=" + consoleMessage.messageLevel() + " line="
                + consoleMessage.lineNumber() + " message=" + consoleMessage.message());
        return true;
    }
}
