/*
 * Runs scene training through an external command-line process and turns its output into progress
 * events and a SceneEngineTrainingResult. trainViaCli builds the command from SceneCliCommand plus
 * the dataset, output and JSON config arguments. It sends each merged output line through logLine
 * and parseProgress to the ProgressReporter. It then decides success from the exit code, whether
 * any positive iteration appeared, and the size of the PLY file. Each failing path goes through
 * failure, which writes a final-result line to the log, as does the success path. Static helpers
 * classify native errors, log device and JNI diagnostics, and search directories for a file.
 */
package scene.train;

import V2.V7;
import V2.q6;

import app.core.ProgressParser;

import W2.Q2_2;

import W3.l_2;
import W3.m_2;
import W3.z_2;

import android.content.Context;

import com.gartevel.engine.SceneEngineBridge;

import h4.j_2;
import h4.k_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import r4.n_2;

import reconstruction2.ProgressReporter;

import s4.o_2;

import util.logging.FileLogger;

// 封装 Scene native engine 调用，并统一解析进度、失败原因和最终 PLY 产物校验。
/** 调用 Scene Processing 引擎的入口。 */
public final class SceneEngineRunner {
    public final AssetLoader bridge;
    public final long timeoutMillis;
    public final SceneCliCommand cliCommand;
    /**
     * Matches "iteration" or "iter" at line start or after whitespace, then ":" or "=", with the
     * number in group 1 and an optional "/total" in group 2. Example: "step iter=120/3000" gives
     * 120 and 3000.
     */
    public static final s4.e_2 ITERATION_PATTERN = new s4.e_2(
        "(?:^|\\s)(?:iteration|iter)\\s*[:=]\\s*(\\d+)(?:\\s*/\\s*(\\d+))?",
        0
    );
    /**
     * Captures only letters, underscores and hyphens, so the capture ends at the first digit or
     * space. Example: "stage=refine" gives "refine".
     */
    public static final s4.e_2 STAGE_PATTERN = new s4.e_2(
        "(?:^|\\s)stage\\s*[:=]\\s*([A-Za-z_-]+)",
        0
    );
    /**
     * Group 1 takes everything to the end of the line, so in "iter=5 message=ok loss=1" the
     * message becomes "ok loss=1".
     */
    public static final s4.e_2 MESSAGE_PATTERN = new s4.e_2(
        "(?:^|\\s)message\\s*[:=]\\s*(.*)$",
        0
    );

    public SceneEngineRunner(Context appContext) {
        AssetLoader loader = new AssetLoader(appContext.getApplicationContext(), false);
        SceneCliCommand command = SceneCliCommand.INSTANCE;
        this.bridge = loader;
        this.timeoutMillis = 1500L;
        this.cliCommand = command;
    }

    public final SceneEngineTrainingResult trainViaCli(
        File datasetDir,
        File outputDir,
        File outputPly,
        File logFile,
        long startedAtMillis,
        SceneEngineConfig config,
        ProgressReporter onProgress,
        String jniFailure
    ) {
        // jniFailure is logged before anything else so the log shows why the command-line route
        // runs at all.
        logLine(logFile, "jni route unavailable: " + jniFailure);
        FileLogger.logWarning("scene_cli_fallback_start jniFailure=" + jniFailure, null);
        Iterable configured = (Iterable) cliCommand.c();
        ArrayList nonBlankConfigured = new ArrayList<>();
        for (Object part : configured) {
            if (!s4.h_2.p((String) part)) {
                nonBlankConfigured.add(part);
            }
        }
        // With no usable configured part there is nothing to run, so the result reports the
        // original JNI failure under route "jni" instead of a CLI error.
        if (nonBlankConfigured.isEmpty()) {
            logLine(logFile, "cli fallback disabled: no Scene processing CLI command configured");
            FileLogger.logWarning("scene_cli_fallback_disabled", null);
            return failure(outputPly, logFile, startedAtMillis, "jni", jniFailure);
        }

        // The configured parts come first, followed by three flag/value pairs. The JSON from
        // toJson is one argument, and ProcessBuilder does not go through a shell, so its spaces
        // and quotes are not re-split.
        ArrayList command = m_2.E(
            nonBlankConfigured,
            W3.n_2.f(new String[]{
                "--dataset",
                datasetDir.getAbsolutePath(),
                "--output",
                outputDir.getAbsolutePath(),
                "--config",
                config.toJson()
            })
        );
        Process process;
        BufferedReader reader;
        try {
            logLine(
                logFile,
                "cli command=" + m_2.y(command, " ", null, null, 0, null, 62)
            );
            // redirectErrorStream(true) merges stderr into stdout, so the single reader below sees
            // all output and the child cannot stall writing to an unread error pipe.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), s4.a_2.a),
                8192
            );
        } catch (Throwable error) {
            // Covers failures to start the process, such as a missing executable. The exception's
            // class name stands in when it has no message.
            String message = error.getMessage();
            if (message == null) {
                message = error.getClass().getSimpleName();
            }
            return failure(outputPly, logFile, startedAtMillis, "cli", "scene_cli_error: " + message);
        }
        // Success later requires at least one parsed progress with iteration above 0; progress
        // reporting only iteration 0 does not count.
        boolean sawIteration = false;
        try {
            Iterator iterator = ((r4.a_2) r4.k_2.c(new l_2(2, reader))).iterator();
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                logLine(logFile, "cli: " + line);
                FileLogger.logInfo("scene_cli_output " + line);
                // config.iterations serves as the total when the line has no "/total" part.
                SceneEngineProgress progress = parseProgress(line, config.iterations);
                if (progress != null) {
                    // Once set, the flag stays true for the rest of the stream.
                    sawIteration = sawIteration || progress.iteration > 0;
                    onProgress.k(progress);
                }
            }
        } catch (Throwable loopError) {
            // 关闭 reader；关闭本身失败时以该异常为准。
            Throwable error = loopError;
            try {
                V7.a(reader, loopError);
            } catch (Throwable closeError) {
                error = closeError;
            }
            // The child is destroyed after a read failure so it does not keep running unobserved.
            process.destroy();
            String message = error.getMessage();
            if (message == null) {
                message = error.getClass().getSimpleName();
            }
            return failure(outputPly, logFile, startedAtMillis, "cli", "scene_cli_error: " + message);
        }
        try {
            V7.a(reader, null);
            // waitFor() has no timeout; because the output was fully read above, the child cannot
            // block on a full pipe here.
            int exitCode = process.waitFor();
            // The checks run in a fixed order (exit code, then iteration progress, then PLY file),
            // and the first one that fails sets the error message.
            if (exitCode != 0) {
                return failure(outputPly, logFile, startedAtMillis, "cli",
                        "Scene processing CLI failed: code=" + exitCode);
            }
            if (!sawIteration) {
                return failure(outputPly, logFile, startedAtMillis, "cli",
                        "Scene processing CLI completed without iteration progress");
            }
            // The PLY must be a regular file larger than 1024 bytes. For example, an existing
            // 800-byte file still ends in "PLY export failed".
            if (outputPly.isFile() && outputPly.length() > 1024L) {
                long durationMillis = System.currentTimeMillis() - startedAtMillis;
                logLine(logFile, "final result: success route=cli output="
                        + outputPly.getAbsolutePath() + " duration_ms=" + durationMillis);
                FileLogger.logInfo("scene_train_success route=cli output="
                        + outputPly.getAbsolutePath() + " size=" + outputPly.length()
                        + " durationMillis=" + durationMillis);
                return new SceneEngineTrainingResult(
                    true,
                    outputPly,
                    logFile,
                    durationMillis,
                    null
                );
            }
            return failure(outputPly, logFile, startedAtMillis, "cli",
                    "PLY export failed: " + outputPly.getAbsolutePath());
        } catch (Throwable error) {
            // Also covers an interrupted waitFor, and destroys the child before reporting.
            process.destroy();
            String message = error.getMessage();
            if (message == null) {
                message = error.getClass().getSimpleName();
            }
            return failure(outputPly, logFile, startedAtMillis, "cli", "scene_cli_error: " + message);
        }
    }

    /**
     * Classifies a native-route exception into a prefixed error code. The text is built from the
     * exception message and the cause message, in that order.
     */
    public static String describeError(Throwable error) {
        String message = error.getMessage();
        Throwable cause = error.getCause();
        String[] parts = {message, cause != null ? cause.getMessage() : null};
        // 用空格拼接非空的异常信息。
        r4.g_2 nonNullParts = new r4.g_2(new l_2(0, parts), false, n_2.L);
        StringBuilder builder = new StringBuilder();
        builder.append("");
        r4.f_2 partIterator = new r4.f_2(nonNullParts);
        int count = 0;
        while (partIterator.hasNext()) {
            Object part = partIterator.next();
            if (++count > 1) {
                builder.append(" ");
            }
            Q2_2.a(builder, part, null);
        }
        builder.append("");
        String combined = builder.toString();
        // When the joined text fails the s4.h_2.p test, the exception's simple class name is used
        // instead.
        String text = !s4.h_2.p(combined) ? combined : error.getClass().getSimpleName();
        String lower = text.toLowerCase(Locale.ROOT);
        // Linkage and initializer errors are classified by type alone, before any keyword test.
        if (error instanceof LinkageError || error instanceof ExceptionInInitializerError) {
            return "scene_native_load_error: " + text;
        }
        // The keyword tests run in a fixed order (gpu/wgpu/vulkan, then panic, then ply/export),
        // so text that matches several keywords gets the earliest category. The tests run on the
        // lowercased text, but the returned message keeps the original case.
        if (s4.h_2.k(lower, "gpu", false) || s4.h_2.k(lower, "wgpu", false)
                || s4.h_2.k(lower, "vulkan", false)) {
            return "scene_gpu_error: " + text;
        }
        if (s4.h_2.k(lower, "panic", false)) {
            return "scene_native_panic: " + text;
        }
        if (s4.h_2.k(lower, "ply", false) || s4.h_2.k(lower, "export", false)) {
            return "scene_ply_export_error: " + text;
        }
        return "scene_native_error: " + text;
    }

    /**
     * Shared exit for every failed run. It measures the duration from the caller's
     * startedAtMillis, writes one final-result line to both the log file and the error logger, and
     * returns an unsuccessful result that still names outputPly.
     */
    public static SceneEngineTrainingResult failure(
        File outputPly,
        File logFile,
        long startedAtMillis,
        String route,
        String message
    ) {
        long durationMillis = System.currentTimeMillis() - startedAtMillis;
        logLine(
            logFile,
            "final result: failure route=" + route + " error=" + message
                + " duration_ms=" + durationMillis
        );
        FileLogger.logError(
            "scene_train_failure route=" + route + " error=" + message
                + " durationMillis=" + durationMillis,
            null
        );
        return new SceneEngineTrainingResult(false, outputPly, logFile, durationMillis, message);
    }

    /**
     * Reads the device model and Android release by reflection through readStaticField; a null
     * from either is logged as an empty value.
     */
    public static void logGpuDiagnostics(File logFile) {
        logLine(logFile, "scene_gpu_error diagnostics:");
        String model = readStaticField("android.os.Build", "MODEL");
        logLine(logFile, "device model: " + (model != null ? model : ""));
        String androidVersion = readStaticField("android.os.Build$VERSION", "RELEASE");
        logLine(
            logFile,
            "android version: " + (androidVersion != null ? androidVersion : "")
        );
        // Driver details are not queried; the log states that they are unavailable.
        logLine(logFile, "gpu/driver: unavailable from Kotlin runner");
    }

    /**
     * Reads a public static field by class and field name. For an array value it keeps only String
     * elements and joins them with commas, and any other non-null value is converted with
     * toString.
     */
    public static String readStaticField(String className, String fieldName) {
        Object result;
        try {
            Class<?> cls = Class.forName(className);
            Object value = cls.getField(fieldName).get(null);
            if (value instanceof Object[]) {
                Object[] values = (Object[]) value;
                ArrayList strings = new ArrayList<>();
                for (Object element : values) {
                    if (element instanceof String) {
                        strings.add(element);
                    }
                }
                result = m_2.y(strings, ",", null, null, 0, null, 62);
            } else {
                result = value != null ? value.toString() : null;
            }
        } catch (Throwable error) {
            // Any Throwable from class lookup, field lookup or access is caught here instead of
            // propagating to the diagnostics caller.
            result = q6.a(error);
        }
        return (String) (!(result instanceof V3.i) ? result : null);
    }

    /**
     * Writes the runtime description from SceneEngineBridge to the log under a stage label. If the
     * bridge call throws, the error text is logged in its place.
     */
    public final void logJniDiagnostics(File logFile, String stage) {
        Object rawDiagnostics;
        try {
            rawDiagnostics = SceneEngineBridge.INSTANCE.debugDescribeRuntime();
        } catch (Throwable error) {
            rawDiagnostics = q6.a(error);
        }
        // A failure from the bridge call is turned into a "diagnostics_unavailable error=..."
        // text, which is then logged like normal diagnostics output.
        Throwable diagnosticsFailure = V3.j_2.a(rawDiagnostics);
        if (diagnosticsFailure != null) {
            String details = diagnosticsFailure.getMessage();
            if (details == null) {
                details = diagnosticsFailure.getClass().getSimpleName();
            }
            rawDiagnostics = "diagnostics_unavailable error=" + details;
        }
        String diagnostics = s4.h_2.D((String) rawDiagnostics).toString();
        // Empty diagnostics get a single "empty" marker line instead of a header with no body.
        if (diagnostics.length() == 0) {
            logLine(logFile, "jni diagnostics [" + stage + "]: empty");
            return;
        }
        logLine(logFile, "jni diagnostics [" + stage + "]:");
        // Each element after the header is logged on its own line with a two-space indent.
        Iterator iterator = r4.k_2.h(
            s4.h_2.r(diagnostics)
        ).iterator();
        while (iterator.hasNext()) {
            logLine(logFile, "  " + (String) iterator.next());
        }
    }

    /**
     * Every runner log line goes to two places: it is appended to logFile with the platform line
     * separator, and it is mirrored to FileLogger with a "scene_log " prefix.
     */
    public static void logLine(File logFile, String line) {
        k_2.b(logFile, line + System.lineSeparator());
        FileLogger.logInfo("scene_log " + line);
    }

    /**
     * Writes the parsed fields and the raw line together so a wrong parse can be checked against
     * its source; null loss or gaussian counts print as null.
     */
    public static void logProgress(File logFile, String raw, SceneEngineProgress progress) {
        logLine(logFile, "progress stage=" + progress.stage + " iteration=" + progress.iteration
                + "/" + progress.maxIterations + " loss=" + progress.loss
                + " gaussians=" + progress.numGaussians + " elapsed_ms=" + progress.elapsedMillis
                + " message=" + progress.message + " raw=" + raw);
    }

    /**
     * Turns one output line into progress, or returns null when the line carries none. JSON is
     * tried first, then the plain key=value patterns.
     */
    public static SceneEngineProgress parseProgress(String line, int totalIterations) {
        int start = s4.h_2.n(line, '{', 0, false, 6);
        int end = s4.h_2.q(line, '}');
        // Requires a '{' and a '}' found after it. The substring between them, inclusive, goes to
        // ProgressParser.parse, and its result is returned directly, even if it is null.
        if (start >= 0 && end > start) {
            try {
                String payload = line.substring(start, end + 1);
                return ProgressParser.parse(payload);
            } catch (Throwable throwable) {
                // A JSON parse failure is not fatal; the line is then tried against the text
                // patterns below.
                q6.a(throwable);
            }
        }
        // Without an iteration field the line produces no progress, even if it has stage, loss or
        // message fields.
        s4.d_2 match = s4.e_2.a(ITERATION_PATTERN, line);
        if (match == null) {
            return null;
        }
        Integer iteration = o_2.i((String) ((z_2) match.a()).get(1));
        if (iteration == null) {
            return null;
        }
        Integer maxIterations = null;
        String matchedIterations = (String) m_2.u(2, match.a());
        if (matchedIterations != null) {
            String blankToNull = s4.h_2.p(matchedIterations) ? null : matchedIterations;
            if (blankToNull != null) {
                maxIterations = o_2.i(blankToNull);
            }
        }
        // Example: "iter=120/3000" gives a total of 3000, while "iter=120" with totalIterations
        // 2000 gives 2000.
        int totalIterationsValue = maxIterations != null ? maxIterations : totalIterations;
        String stage = null;
        s4.d_2 stageMatch = s4.e_2.a(STAGE_PATTERN, line);
        if (stageMatch != null) {
            String matchedStage = (String) m_2.u(1, stageMatch.a());
            if (matchedStage != null) {
                stage = s4.h_2.D(matchedStage).toString();
            }
        }
        String normalizedStage = stage;
        if (normalizedStage == null) {
            normalizedStage = "";
        }
        // With no stage field, the stage is "done" only when the whole lowercased line equals one
        // of the words in isDoneStatus; otherwise it is "training".
        if (s4.h_2.p(normalizedStage)) {
            String lower = line.toLowerCase(Locale.ROOT);
            normalizedStage = isDoneStatus(lower) ? "done" : "training";
        }
        // The value pattern allows an optional sign and an optional decimal part, with no exponent
        // form.
        s4.d_2 lossMatch = s4.e_2.a(
            SceneEngineRunnerKt.fieldPattern("loss", "([-+]?\\d+(?:\\.\\d+)?)"),
            line
        );
        Double loss = null;
        if (lossMatch != null) {
            String matchedLoss = (String) m_2.u(1, lossMatch.a());
            if (matchedLoss != null) {
                loss = s4.n_2.c(matchedLoss);
            }
        }
        // The name num_gaussians is preferred, and gaussians is the fallback; elapsed_ms and
        // elapsedMillis are treated the same way below.
        Integer numGaussians = SceneEngineRunnerKt.findIntField(line, "num_gaussians");
        if (numGaussians == null) {
            numGaussians = SceneEngineRunnerKt.findIntField(line, "gaussians");
        }
        Integer elapsed = SceneEngineRunnerKt.findIntField(line, "elapsed_ms");
        if (elapsed == null) {
            elapsed = SceneEngineRunnerKt.findIntField(line, "elapsedMillis");
        }
        // An elapsed value is read as an Integer and widened to long; a missing value becomes 0.
        long elapsedMillis = elapsed != null ? elapsed.intValue() : 0L;
        String message = null;
        s4.d_2 messageMatch = s4.e_2.a(MESSAGE_PATTERN, line);
        if (messageMatch != null) {
            String matchedMessage = (String) m_2.u(1, messageMatch.a());
            if (matchedMessage != null) {
                message = s4.h_2.D(matchedMessage).toString();
            }
        }
        // A missing message becomes an empty string, while refineStats is always left null on this
        // path.
        String normalizedMessage = message == null ? "" : message;
        return new SceneEngineProgress(
            normalizedStage,
            iteration.intValue(),
            totalIterationsValue,
            loss,
            numGaussians,
            elapsedMillis,
            normalizedMessage,
            null
        );
    }

    /**
     * Compares the whole string exactly, so the caller must lowercase it first, and text like
     * "done." or "done " does not match.
     */
    public static boolean isDoneStatus(String lowerLine) {
        return lowerLine.equals("done") || lowerLine.equals("success") || lowerLine.equals("succeeded")
            || lowerLine.equals("completed") || lowerLine.equals("finished") || lowerLine.equals("exported");
    }

    /**
     * Returns the first regular file, in top-down walk order, whose name equals fileName exactly.
     * It returns null when root is not a directory or no file matches.
     */
    public static File findFileNamed(File root, String fileName) {
        boolean isDirectory = root.isDirectory();
        Object result = null;
        if (!isDirectory) {
            return null;
        }
        j_2 direction = j_2.TOP_DOWN;
        h4.i walk = new h4.i(root, direction, null, 4);
        W3.b_2 files = new h4.g_2(walk);
        while (files.hasNext()) {
            Object next = files.next();
            File file = (File) next;
            if (file.isFile() && Intrinsics.areEqual(file.getName(), fileName)) {
                result = next;
                break;
            }
        }
        return (File) result;
    }
}
