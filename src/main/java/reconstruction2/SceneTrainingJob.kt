/*
 * Trains a scene model from a dataset directory through a native engine session and returns a
 * success or failure result. It writes a fresh log and a config snapshot, checks that cameras.txt
 * and images.txt exist, then creates a session and starts the job. Until the job has started, a
 * zero-or-below session id, a nonzero start code or a thrown error hands the same inputs to the
 * runner's CLI path. After that, the code polls progress in a loop until a done, failed or empty
 * response, and a result file larger than 1024 bytes is required for success. The session id is
 * handed to the release call on every exit once it has been assigned.
 */
package reconstruction2

import app.core.ProgressParser
import com.gartevel.engine.SceneEngineBridge
import reconstruction.JobPaths
import scene.train.AssetLoader
import scene.train.SceneEngineConfig
import scene.train.SceneEngineRunner
import scene.train.SceneEngineTrainingResult
import util.logging.FileLogger
import java.io.File
import java.util.Locale

/**
 * Runs one JNI training attempt for a dataset. If session creation or startup
 * fails, training falls back to the CLI with the same inputs and config.
 */
class SceneTrainingJob internal constructor(
    private val runner: SceneEngineRunner,
    private val request: JobPaths,
    private val config: SceneEngineConfig,
    private val reporter: ProgressReporter
) {
    /** Trains the job or falls back to the CLI; a created session is always released. */
    suspend operator fun invoke(): SceneEngineTrainingResult {
        val dataset = request.resolveSceneDatasetDir()
        val output = request.outputDir
        val startTime = System.currentTimeMillis()
        val result = File(output, "result.ply")
        // With output /data/job/out this yields /data/job/scene-engine/logs.txt; with a parentless
        // output it yields out/scene_logs.txt.
        val logFile = File(output.parentFile?.let { File(it, "scene-engine") } ?: output, "logs.txt").let { if (output.parentFile != null) it else File(output, "scene_logs.txt") }
        // Logs and the config snapshot go to a sibling scene-engine directory when
        // the output has a parent, otherwise into the output directory itself.
        val configSnapshot = output.parentFile?.let { File(File(it, "scene-engine"), "config.json") } ?: File(output, "scene_config.json")
        output.mkdirs()
        logFile.parentFile?.mkdirs()
        configSnapshot.parentFile?.mkdirs()
        // Truncates any earlier log, so each attempt's log starts empty.
        logFile.writeText("")
        // A snapshot write failure is only logged as a warning; training continues without the
        // snapshot.
        runCatching { configSnapshot.writeText(config.toJson()) }.onFailure {
            FileLogger.logWarning("scene_config_snapshot_write_failed path=${configSnapshot.absolutePath}", it)
        }
        SceneEngineRunner.logLine(logFile, "Scene engine version/commit: unavailable")
        // Logs the ABI list read from the platform build class, or the os.arch property (empty if
        // unset) when that lookup gives null.
        SceneEngineRunner.logLine(logFile, "device ABI: ${SceneEngineRunner.readStaticField("android.os.Build", "SUPPORTED_ABIS") ?: System.getProperty("os.arch").orEmpty()}")
        SceneEngineRunner.logLine(logFile, "dataset path=${dataset.absolutePath}")
        SceneEngineRunner.logLine(logFile, "output path=${output.absolutePath}")
        SceneEngineRunner.logLine(logFile, "config JSON=${config.toJson()}")
        FileLogger.logInfo("scene_train_start dataset=${dataset.absolutePath} output=${output.absolutePath} iterations=${config.iterations} logFile=${logFile.absolutePath}")
        // When no file with this name is found in the dataset, the expected root path is used so
        // the missing-file message names a concrete location.
        val cameras = SceneEngineRunner.findFileNamed(dataset, "cameras.txt") ?: File(dataset, "cameras.txt")
        val images = SceneEngineRunner.findFileNamed(dataset, "images.txt") ?: File(dataset, "images.txt")
        val missing = listOf(cameras, images).filterNot(File::isFile)
        // This check runs before any session exists, so it returns failure with route "none" and
        // never tries the CLI.
        if (missing.isNotEmpty()) {
            val message = "Missing scene input files: ${missing.joinToString { it.absolutePath }}"
            SceneEngineRunner.logLine(logFile, message)
            FileLogger.logError("scene_train_missing_dataset_files error=$message", null)
            return SceneEngineRunner.failure(result, logFile, startTime, "none", message)
        }
        // Stays null until creation returns, which tells the finally block whether there is an id
        // to release.
        var session: Long? = null
        // True only until the native job starts; from then on, errors end in a JNI failure instead
        // of a CLI rerun.
        var fallbackAllowed = true
        try {
            session = runner.bridge.createSession(config.toJson())
            FileLogger.logInfo("scene_jni_session_created sessionId=$session")
            runner.logJniDiagnostics(logFile, "after_create_job")
            // A non-positive id counts as a failed creation, but the id is already assigned, so
            // the finally block still passes it to the release call.
            if (session <= 0L) return runner.trainViaCli(dataset, output, result, logFile, startTime, config, reporter, "Scene processing session creation failed")
            val status = SceneEngineBridge.INSTANCE.startJob(session, dataset.absolutePath, output.absolutePath).also { FileLogger.logInfo("scene_jni_start_training_result sessionId=$session startCode=$it") }
            if (status != 0) {
                runner.logJniDiagnostics(logFile, "start_failure")
                return runner.trainViaCli(dataset, output, result, logFile, startTime, config, reporter, "Scene processing failed to start: code=$status")
            }
            fallbackAllowed = false
            var sawIteration = false
            var lastRefine: String? = null
            // Zero makes the first poll always write a progress log line.
            var lastProgressLogAt = 0L
            while (true) {
                val raw = SceneEngineBridge.INSTANCE.readJob(session)
                // A blank poll response ends the attempt as a JNI failure with no fallback.
                if (raw.isBlank()) return SceneEngineRunner.failure(result, logFile, startTime, "jni", "Scene progress polling returned an empty response")
                val progress = ProgressParser.parse(raw).also { SceneEngineRunner.logProgress(logFile, raw, it) }
                val refine = progress.refineStats
                // Refine stats are logged only when they differ from the last logged value, so
                // repeated polls do not flood the logs.
                if (refine != null && refine != lastRefine) { lastRefine = refine; SceneEngineRunner.logLine(logFile, refine); FileLogger.logInfo("scene_refine_stats $refine") }
                val now = System.currentTimeMillis()
                // Throttles info logging to one line per 2000 ms: polls at 0, 1500 and 2100 ms log
                // at 0 and 2100.
                if (lastProgressLogAt <= 0L || now - lastProgressLogAt >= 2_000L) {
                    lastProgressLogAt = now
                    FileLogger.logInfo("scene_jni_progress sessionId=$session stage=${progress.stage} iteration=${progress.iteration}/${progress.maxIterations} gaussians=${progress.numGaussians} message=${progress.message}")
                }
                // Records whether any poll reported a positive iteration; this is checked once the
                // stage reports done.
                if (progress.iteration > 0) sawIteration = true
                reporter.k(progress)
                val stage = progress.stage.lowercase(Locale.ROOT)
                // Case-insensitive substring match, so a stage such as "GPU_Error" ends the loop;
                // the engine message is used when it is not blank.
                if (stage.contains("fail") || stage.contains("error") || stage.contains("panic")) {
                    return SceneEngineRunner.failure(result, logFile, startTime, "jni", progress.message.takeIf { it.isNotBlank() } ?: "Scene processing failed at stage=${progress.stage}")
                }
                // Sleeps between polls for runner.timeoutMillis and blocks the thread; an
                // interrupt here reaches the catch block.
                if (!SceneEngineRunner.isDoneStatus(stage)) { Thread.sleep(runner.timeoutMillis); continue }
                if (!sawIteration) return SceneEngineRunner.failure(result, logFile, startTime, "jni", "Scene processing completed without iteration progress")
                // The result file must exist and exceed 1024 bytes, so a file of exactly 1024
                // bytes counts as a failed export.
                return if (!result.isFile || result.length() <= 1024L) {
                    SceneEngineRunner.failure(result, logFile, startTime, "jni", "PLY export failed: ${result.absolutePath}")
                } else {
                    val duration = System.currentTimeMillis() - startTime
                    SceneEngineRunner.logLine(logFile, "final result: success route=jni output=${result.absolutePath} duration_ms=$duration")
                    FileLogger.logInfo("scene_train_success route=jni output=${result.absolutePath} size=${result.length()} durationMillis=$duration")
                    SceneEngineTrainingResult(true, result, logFile, duration, null)
                }
            }
        } catch (error: Throwable) {
            // On interrupt, the started job is asked to cancel, and the interrupt flag is set
            // again because catching the exception cleared it.
            if (error is InterruptedException) {
                session?.let { active ->
                    runCatching { SceneEngineBridge.INSTANCE.cancelJob(active) }.onFailure { SceneEngineRunner.logLine(logFile, "cancel failed: ${it.message.orEmpty()}"); FileLogger.logWarning("scene_jni_cancel_failed sessionId=$active", it) }
                }
                Thread.currentThread().interrupt()
            }
            val message = SceneEngineRunner.describeError(error)
            FileLogger.logError("scene_train_throw error=$message", error)
            runner.logJniDiagnostics(logFile, "exception")
            // GPU diagnostics are written only when the described error contains this marker.
            if (message.contains("scene_gpu_error")) SceneEngineRunner.logGpuDiagnostics(logFile)
            // Retries through the CLI only if the error came before the native job started.
            return if (fallbackAllowed) runner.trainViaCli(dataset, output, result, logFile, startTime, config, reporter, message)
            else SceneEngineRunner.failure(result, logFile, startTime, "jni", message)
        } finally {
            // Release the session on every exit once it has been created.
            session?.let { id ->
                runCatching { AssetLoader.releaseSession(id) }.onFailure {
                    // Release errors are logged and never thrown, so they cannot replace the
                    // result already being returned.
                    SceneEngineRunner.logLine(logFile, "release failed: ${it.message.orEmpty()}")
                    FileLogger.logWarning("scene_jni_release_failed sessionId=$id", it)
                }
            }
        }
    }
}
