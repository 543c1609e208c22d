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

suspend fun CoroutineScope.runAsyncStep(nextStep: r_2, reconstructionPipeline: ReconstructionPipeline, jobPaths: JobPaths, frameImportReport: FrameImportReport, outcome: PoseStrategy, jobState: Any?, completedStep0: t_2, completedStep1: ReconstructionJob, completedStep2: List<*>, completedStep3: t_2, completedStep4: t_2, completedStep5: t_2, completedStep6: t_2, startTime: Long, launchOnWorker: CaptureSelectionHandler): PosePipelineResult {
    // The simulated progress starts at step 19 at the earliest
    val stepForDeferred = 19.let { explicit ->
        val local: r_2 = nextStep
        // Example: nextStep 25 gives 26; nextStep 5 gives 19.
        if (local.J + 1 < explicit) explicit else local.J + 1
    }
    val targetStep = Ref.IntRef().apply { element = stepForDeferred }
    // Advances the reported progress periodically while the pose computation runs, up to step 44
    val localLoopJob = launch {
        while (isActive && (targetStep.element <= 44)) {
            delay(reconstructionPipeline.timeoutMillis)
            if (isActive == false) {
                break
            }
            // Skip emitting when the reported step already reached the target, so progress never
            // moves backward.
            if (nextStep.J < targetStep.element) {
                emitProgress(jobState, completedStep0, nextStep, completedStep1, completedStep2, completedStep3, completedStep4, completedStep5, jobPaths, completedStep6, startTime, reconstructionPipeline, launchOnWorker, JobStage.Step03, targetStep.element, "正在进行空三计算")
            }
            // The target advances even on skipped ticks; starting at 19, the loop ends after at
            // most 26 ticks.
            targetStep.element++
        }
    }
    try {
        return (reconstructionPipeline.config as ReconstructionHelper).runPoseInput(jobPaths, outcome, StatusReporter(reconstructionPipeline, jobState, completedStep0, nextStep, completedStep1, completedStep2, completedStep3, completedStep4, completedStep5, jobPaths, completedStep6, startTime, launchOnWorker))
    } finally {
        // Cancel and wait on every exit, normal or thrown, so no simulated progress is emitted
        // after the pose result is returned.
        localLoopJob.let { deferred -> deferred.cancelAndJoin() }
    }
}
