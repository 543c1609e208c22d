/*
 * Appends timestamped log entries to a file under the app's files directory; warnings and errors
 * also go to logcat. initialize must run first to set the shared logFile, and until then
 * appendToFile returns at once, so file output is silently lost. The job variants write each entry
 * to the main log and again to a per-job file. Each caught failure, whether from logcat or a file
 * write, is dropped without rethrowing.
 */
package util.logging;

import app.core.ResultUtil;

import android.content.Context;
import android.util.Log;

import files.FileUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

import runtime.Intrinsics;

public final class FileLogger {
    /**
     * Volatile so a file set by initialize on one thread is seen by loggers on others.
     */
    public static volatile File logFile;

    public static void initialize(Context context) {
        File target = new File(context.getFilesDir(), "gartevel/logs/mvp.log");
        File parent = target.getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored; if it fails, later appends fail and are swallowed.
            parent.mkdirs();
        }
        logFile = target;
        File current = logFile;
        logInfo("logger_initialized file=" + (current != null ? current.getAbsolutePath() : null));
    }

    public static void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Info entries go only to the file, not to logcat.
        appendToFile(logFile, "I", message, null);
    }

    public static void logWarning(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Log.w("GarteVel-MVP", message, throwable);
        } catch (Throwable error) {
            // The failure is wrapped and discarded, so a logcat error never stops the file write
            // below.
            ResultUtil.createFailure(error);
        }
        appendToFile(logFile, "W", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Log.e("GarteVel-MVP", message, throwable);
        } catch (Throwable error) {
            ResultUtil.createFailure(error);
        }
        appendToFile(logFile, "E", message, throwable);
    }

    public static void logJobInfo(File file, String message) {
        Intrinsics.checkNotNullParameter(file, "jobLogFile");
        Intrinsics.checkNotNullParameter(message, "message");
        logInfo(message);
        appendToFile(file, "I", message, null);
    }

    /**
     * The file is not null-checked here, but appendToFile returns early on null, so only the main
     * log is written.
     */
    public static void logJobWarning(File file, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        logWarning(message, throwable);
        appendToFile(file, "W", message, throwable);
    }

    public static void logJobError(File file, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(file, "jobLogFile");
        Intrinsics.checkNotNullParameter(message, "message");
        logError(message, throwable);
        appendToFile(file, "E", message, throwable);
    }

    /**
     * Parent directories are recreated on each write, so a deleted log directory comes back on the
     * next entry.
     */
    public static void appendToFile(File file, String level, String message, Throwable throwable) {
        if (file == null) return;
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileUtils.appendText(file, formatLogEntry(level, message, throwable));
        } catch (Throwable error) {
            ResultUtil.createFailure(error);
        }
    }

    public static String formatLogEntry(String level, String message, Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        // The instant prints as ISO-8601 in UTC, so an entry reads as the instant, then "W disk
        // full" and a line break.
        builder.append(Instant.now());
        builder.append(' ');
        builder.append(level);
        builder.append(' ');
        builder.append(message);
        if (throwable != null) {
            builder.append(System.lineSeparator());
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            builder.append(stringWriter.toString());
        }
        builder.append(System.lineSeparator());
        return builder.toString();
    }
}
