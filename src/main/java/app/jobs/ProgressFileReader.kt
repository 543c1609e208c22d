/*
 * Polls a JSON progress file and publishes what it finds to a Compose state. About every 500 ms,
 * `readProgressFile` re-reads the task's report file and builds a TrainingRunSnapshot. That
 * snapshot comes from the task's own run snapshot, from a stale-run notice, from the parsed stage
 * and percent, or from a "not readable" notice. It is published only if progress does not go
 * backwards. The loop ends only when the published state is completed, or when the coroutine is
 * cancelled during `delay`. `run` ignores its receiver and just forwards the task and state.
 */
package app.jobs

import androidx.compose.runtime.MutableState
import app.core.JobStatusParser
import app.core.StageStatusMapper
import reconstruction.JobStage
import reconstruction2.ReconstructionProgressDisplay as StageStatus
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation

/** The LaunchedEffect block of CropPreview.rememberPreviewState; the continuation argument is not used. */
class ProgressFileReader(
    private val task: TrainingRunHandle?,
    private val state: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    /**
     * The cast assumes the state holds TrainingRunSnapshot values; it is unchecked, so a wrong
     * type surfaces later, when a value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = readProgressFile(task, state as MutableState<TrainingRunSnapshot?>)
}

/**
 * Runs until completion or cancellation. It never returns on its own while the run is stale,
 * because stale snapshots are never marked completed.
 */
suspend fun readProgressFile(
    task: TrainingRunHandle?,
    state: MutableState<TrainingRunSnapshot?>
) {
    // With no task, the function returns at once and the state is left unchanged.
    task ?: return
    while (true) {
        // The file and the cached log lines are rebuilt on every pass, so changes made between
        // polls are picked up.
        val progressFile = File(task.reportJsonPath)
        val cachedLines = CropPreview.buildProgressMessages(task)
        // A start error, a missing file and a file older than the run's start all give the same
        // snapshot: the task's own run snapshot plus the cached lines.
        val nextState = when {
            task.startError != null -> TrainingRunSnapshot.withRecentLogs(CropPreview.buildRunSnapshot(task), cachedLines)
            !progressFile.exists() -> TrainingRunSnapshot.withRecentLogs(CropPreview.buildRunSnapshot(task), cachedLines)
            // 进度文件早于本次开始时间时视为旧文件
            progressFile.lastModified() < task.startedAtMillis -> TrainingRunSnapshot.withRecentLogs(CropPreview.buildRunSnapshot(task), cachedLines)
            else ->
                runCatching {
                    // Any exception thrown in this block is turned into the "progress file not
                    // readable" snapshot below, instead of ending the loop. That includes I/O
                    // errors, malformed JSON and exceptions from the helper calls.
                    val data = JSONObject(progressFile.readText())
                    // If the "stage" key is missing, the stage is read as "Created".
                    val stageText = data.optString("stage", "Created")
                    val stale = CropPreview.isStaleJob(
                        progressFile,
                        File(progressFile.parentFile, "run_state.json")
                    )
                    // A stale snapshot keeps the file's percent but sets completed to false, so
                    // polling goes on.
                    if (stale) {
                        TrainingRunSnapshot(
                            /* stageText = */ "任务已中断",
                            /* progressPercent = */ data.optInt("progressPercent", 0).coerceIn(0, 100),
                            /* statusText = */ "上次运行可能因应用关闭或手机关机停止，可继续处理。",
                            /* userError = */ null,
                            /* technicalError = */ null,
                            /* logLines = */ cachedLines,
                            /* failed = */ false,
                            /* stale = */ true,
                            /* completed = */ false
                        )
                    } else {
                        // The error fields are null when the "error" object or its messages are
                        // missing or blank.
                        val progressError = data.optJSONObject("error")
                        // This list holds at most one entry, the non-null cacheSummary.
                        val logLines = buildList {
                            CropPreview.optNullableString(data, "cacheSummary")?.let { add(it) }
                        }
                        // The percent is clamped: 130 becomes 100 and -5 becomes 0.
                        val percent = data.optInt("progressPercent", 0).coerceIn(0, 100)
                        val message = CropPreview.optNullableString(data, "currentMessage")
                        // An unknown stage name makes valueOf throw. That gives null and selects
                        // the fallback status, which shows the raw stage text and the message, or
                        // a default text when the message is null or blank.
                        val stage = runCatching { JobStage.valueOf(stageText) }.getOrNull()
                        val status = if (stage != null) {
                            StageStatusMapper.buildStageStatus(stage, percent, message)
                        } else {
                            StageStatus(
                                percent.coerceIn(0, 100),
                                stageText,
                                message?.takeUnless { it.isBlank() } ?: "正在执行"
                            )
                        }
                        // The status text and the cache summary are joined with " · ". For
                        // example, "Training" and "cache ok" become "Training · cache ok". With no
                        // summary, the status text stands alone.
                        TrainingRunSnapshot(
                            /* stageText = */ status.stageLabel,
                            /* progressPercent = */ status.progressPercent,
                            /* statusText = */ (listOf(status.statusText) + logLines).joinToString(" · "),
                            /* userError = */ progressError?.optString("userMessage")?.takeUnless { it.isBlank() },
                            /* technicalError = */ progressError?.optString("technicalMessage")?.takeUnless { it.isBlank() },
                            /* logLines = */ cachedLines,
                            /* failed = */ stageText == JobStage.Failed.name,
                            /* stale = */ false,
                            // A run has ended once its worker is done: the service no longer records it as running.
                            /* completed = */ (stageText == JobStage.Completed.name || stageText == JobStage.Failed.name)
                                && JobStatusParser.readJobStatus(File(progressFile.parentFile, "run_state.json"))?.status != "running"
                        )
                    }
                }.getOrElse { error ->
                    TrainingRunSnapshot(
                        /* stageText = */ "读取进度",
                        /* progressPercent = */ 0,
                        /* statusText = */ "正在读取训练进度",
                        /* userError = */ null,
                        /* technicalError = */ "进度文件暂时不可读：${error.message.orEmpty()}",
                        /* logLines = */ cachedLines,
                        /* failed = */ false,
                        /* stale = */ false,
                        /* completed = */ false
                    )
                }
        }
        // Progress only moves forward. If the current state is at 60 and a new non-final snapshot
        // reports 40, the new one is dropped and 60 stays. Completed or failed snapshots always
        // replace the current state, as do snapshots written into an empty state.
        val current = state.value
        if (current == null || nextState.completed || nextState.failed || nextState.progressPercent >= current.progressPercent) {
            state.value = nextState
        }
        // This checks the published value, not `nextState`, so a completed value written into the
        // state from elsewhere also ends the loop.
        if (state.value?.completed == true) break
        // `delay` can be cancelled, so cancelling the effect stops polling here.
        delay(500)
    }
}
