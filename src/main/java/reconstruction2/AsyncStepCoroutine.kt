/*
 * Runs a job's pose computation while a sibling coroutine in the same scope reports stepped
 * progress under stage Step03. Both share lastPercent, and the ticker emits only while
 * lastPercent.J trails its target step. The result of runPoseInput is returned, and the ticker is
 * stopped whether that call returns or throws.
 */
package reconstruction2

import app.capture.CaptureSelectionHandler
import app.media.importer.FrameImportReport
import app.util.hash.ReconstructionHelper
import k4.r_2
import kotlin.jvm.internal.Ref
import k4.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pose.pipeline.PosePipelineResult
import pose.pipeline.PoseStrategy
import reconstruction.JobPaths
import reconstruction.JobStage
import reconstruction.ReconstructionJob
import reconstruction2.ReconstructionPipeline.emitProgress

suspend fun CoroutineScope.runAsyncStep(lastPercent: r_2, reconstructionPipeline: ReconstructionPipeline, jobPaths: JobPaths, frameImportReport: FrameImportReport, outcome: PoseStrategy, jobState: Any?, latest: t_2, job: ReconstructionJob, uris: List<*>, frameCount: t_2, coverage: t_2, registered: t_2, status: t_2, startTime: Long, launchOnWorker: CaptureSelectionHandler): PosePipelineResult {
    // The simulated progress starts at step 19 at the earliest
    val stepForDeferred = 19.let { explicit ->
        val local: r_2 = lastPercent
        // Example: lastPercent 25 gives 26; lastPercent 5 gives 19.
        if (local.J + 1 < explicit) explicit else local.J + 1
    }
    // Held in an IntRef so the launched coroutine can advance the shared step counter.
    val targetStep = Ref.IntRef().apply { element = stepForDeferred }
    // Advances the reported progress periodically while the pose computation runs, up to step 44
    val localLoopJob = launch {
        while (isActive && (targetStep.element <= 44)) {
            // The delay comes first, so the first emission follows one timeoutMillis interval.
            // Starting at 19, the loop runs at most 26 times, for steps 19 to 44.
            delay(reconstructionPipeline.timeoutMillis)
            if (isActive == false) {
                break
            }
            if (lastPercent.J < targetStep.element) {
                emitProgress(jobState, latest, lastPercent, job, uris, frameCount, coverage, registered, jobPaths, status, startTime, reconstructionPipeline, launchOnWorker, JobStage.Step03, targetStep.element, "正在进行空三计算")
            }
            // Advances even when nothing was emitted, so steps that lastPercent already passed are
            // skipped.
            targetStep.element++
        }
    }
    try {
        // StatusReporter gets the same job state that the ticker passes to emitProgress.
        return (reconstructionPipeline.config as ReconstructionHelper).runPoseInput(jobPaths, outcome, StatusReporter(reconstructionPipeline, jobState, latest, lastPercent, job, uris, frameCount, coverage, registered, jobPaths, status, startTime, launchOnWorker))
    } finally {
        // cancelAndJoin waits until the ticker has ended, so no Step03 progress comes from it
        // after this function exits.
        localLoopJob.let { deferred -> deferred.cancelAndJoin() }
    }
}
