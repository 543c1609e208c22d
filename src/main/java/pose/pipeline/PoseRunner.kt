/*
 * Builds the command line for each native pose stage, runs the stages one after another over a
 * folder of frames, and returns a PosePipelineResult with a success flag, error code, per-stage
 * logs, durations and a PoseReport. runPipeline first resolves two runtime directories from
 * PoseRuntimeSetup, then creates the output folders and builds seven PosePipelineSteps whose
 * executables come from resolveStep. Each step runs through ColmapRunner, and its log and duration
 * are collected. The first nonzero exit code ends the run with an inferred error code. After the
 * last stage, ColmapDatasetValidator decides whether the exported dataset counts as a success; in
 * the video-sequential strategy a pair list is also written between the first and third stages.
 */
package pose.pipeline

import android.content.Context
import android.graphics.BitmapFactory
import util.logging.FileLogger
import java.io.File
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

// Runs the native pose pipeline stages over extracted frames and reports the outcome.
class PoseRunner(
  context: Context
) {
  /**
   * Picks the executable for one stage and wraps it with its arguments and working directory into
   * a PosePipelineCommand.
   */
  private fun resolveStep(
    binDirectory: File,
    commandName: String,
    arguments: List<String>,
    workingDirectory: File
  ): PosePipelineCommand {
    // A mapped library name is preferred only if that file exists in binDirectory; otherwise the
    // raw command name is used as a file name. For example, "wgs_runtime_01" becomes
    // libpose_stage_image_index.so when present, or else File(binDirectory, "wgs_runtime_01").
    val executable = STAGE_LIBRARIES[commandName]?.let { File(binDirectory, it).takeIf(File::exists) } ?: File(binDirectory, commandName)
    return PosePipelineCommand(executable, arguments, workingDirectory)
  }

  /**
   * The two setups differ only in their last argument; runPipeline reads the first as the stage
   * binary directory and the second as an optional camera database path.
   */
  private val runtimeSetup = PoseRuntimeSetup(context, null, 0)
  private val reconstructionRuntimeSetup = PoseRuntimeSetup(context, null, 1)
  private val executor = ColmapRunner()
  private val datasetValidator = ColmapDatasetValidator()

  // Run all pose stages, validate outputs, and return the pipeline result.
  suspend fun runPipeline(
    framesDirectory: File,
    poseDirectory: File,
    sceneDatasetDirectory: File,
    cameraModel: String,
    runStrategy: PoseStrategy,
    logSink: (String) -> Unit,
    progressSink: (PosePipelineStageProgress) -> Unit
  ): PosePipelineResult {
    // Counts every entry in the frames folder, including subfolders, and only for the start log;
    // an unreadable folder counts as 0.
    val framesCount = framesDirectory.listFiles()?.size ?: 0
    FileLogger.logInfo(
      "pose_run_start framesDir=${framesDirectory.absolutePath} frames=$framesCount poseDir=${poseDirectory.absolutePath} datasetDir=${sceneDatasetDirectory.absolutePath}"
    )
    val executionLogs = mutableListOf<PosePipelineCommandLog>()
    val stageDurationMap = mutableMapOf<String, Long>()
    // A PoseException here ends the run before any directory is created, so the report carries the
    // setup error's message key and no capability info.
    val primaryBinaryDirectory = try {
      runtimeSetup.invokeSuspend(Unit) as File
    } catch (error: PoseException) {
      val setupError = error.errorCode
      FileLogger.logError("pose_install_failed errorCode=$setupError", error)
      return PosePipelineResult(
        false,
        setupError,
        poseDirectory,
        sceneDatasetDirectory,
        executionLogs,
        null,
        PoseReport(
          runStrategy,
          setupError.messageKey,
          stageDurationMap,
          null
        )
      )
    }
    // This result may be null, in which case the image listing stage gets no -d argument.
    val reconstructionBinaryDirectory = try {
      reconstructionRuntimeSetup.invokeSuspend(Unit) as File?
    } catch (error: PoseException) {
      val setupError = error.errorCode
      FileLogger.logError("pose_camera_profile_failed errorCode=$setupError", error)
      return PosePipelineResult(
        false,
        setupError,
        poseDirectory,
        sceneDatasetDirectory,
        executionLogs,
        null,
        PoseReport(
          runStrategy,
          setupError.messageKey,
          stageDurationMap,
          null
        )
      )
    }
    val cameraDatabaseDirectory = reconstructionBinaryDirectory
    FileLogger.logInfo(
      "pose_camera_profile_ready path=${cameraDatabaseDirectory?.absolutePath.orEmpty()} exists=${cameraDatabaseDirectory?.exists() ?: false} size=${cameraDatabaseDirectory?.length() ?: 0L}"
    )
    // Stage names are read from the directory listing, not from STAGE_LIBRARIES, so capability
    // reflects what is actually installed; an unreadable directory gives an empty list.
    val reconstructionStageNames = primaryBinaryDirectory
      .listFiles()
      ?.map { it.name }
      ?.filter { it.startsWith("libpose_stage_") && it.endsWith(".so") }
      ?.sorted()
      .orEmpty()
    // Support is true when any installed stage name contains "local", "resection" or "register",
    // ignoring case; the same test picks the reason string, so supported and reason always agree.
    val skeletonCapabilityResolver = PoseKeyframeSkeletonCapability(
      reconstructionStageNames.any { stage ->
        stage.contains("local", ignoreCase = true) ||
          stage.contains("resection", ignoreCase = true) ||
          stage.contains("register", ignoreCase = true)
      },
      if (reconstructionStageNames.any { stage ->
          stage.contains("local", ignoreCase = true) ||
            stage.contains("resection", ignoreCase = true) ||
            stage.contains("register", ignoreCase = true)
        }
      ) {
        "localization_stage_available"
      } else {
        "missing_localization_or_resection_stage"
      },
      reconstructionStageNames
    )
    FileLogger.logInfo(
      "pose_keyframe_skeleton_capability supported=${skeletonCapabilityResolver.supported} reason=${skeletonCapabilityResolver.reason} stages=${skeletonCapabilityResolver.availablePoseStages.joinToString(",")}"
    )
    val matchesDirectory = File(poseDirectory, "matches")
    val reconstructionDirectory = File(poseDirectory, "reconstruction")
    val requiredDirectories = listOf(poseDirectory, matchesDirectory, reconstructionDirectory, sceneDatasetDirectory)
    // The descriptor JSON is written by the image listing stage and read by every later stage
    // through -i, and by the pair list code below.
    val datasetDescriptorFile = File(matchesDirectory, dataFileName("json"))
    val videoPairListFile = File(matchesDirectory, "video_sequential_loop_pairs.txt")
    // A directory that exists or can be created passes; the first one that can't be created ends
    // the run as PermissionDenied before any stage runs.
    for (directory in requiredDirectories) {
      if (!directory.exists() && !directory.mkdirs()) {
        FileLogger.logError(
          "pose_create_directories_failed poseDir=${poseDirectory.absolutePath} matchesDir=${matchesDirectory.absolutePath} reconstructionDir=${reconstructionDirectory.absolutePath} sceneDatasetDir=${sceneDatasetDirectory.absolutePath}",
          null
        )
        return PosePipelineResult(
          false,
          PoseErrorCode.PermissionDenied,
          poseDirectory,
          sceneDatasetDirectory,
          executionLogs,
          null,
          PoseReport(
            runStrategy,
            "pose_permission_denied",
            stageDurationMap,
            skeletonCapabilityResolver
          )
        )
      }
    }

    // The pair file path is passed to compute_matches only for the video-sequential strategy; the
    // file itself is written later, after image_listing succeeds.
    val matchingPairListPath = if (runStrategy.id == StrategyId.VideoSequentialPreview) videoPairListFile else null
    val descriptorPath = File(matchesDirectory, "matches.putative.bin")
    val geometricPath = File(matchesDirectory, "matches.f.bin")
    val reconstructedSeedPointFile = File(reconstructionDirectory, dataFileName("bin"))
    // Reads only the bounds of the first regular file by name. A 1920x1080 frame gives 1920; a
    // file that fails to decode leaves a nonpositive size, so the value is null and -f is omitted.
    val largestFrameEdgePixels = framesDirectory.listFiles()
      ?.filter(File::isFile)
      ?.sortedBy(File::getName)
      ?.firstOrNull()
      ?.let { firstFrame ->
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
          .also { options -> BitmapFactory.decodeFile(firstFrame.absolutePath, options) }
          .let { decoded -> max(decoded.outWidth, decoded.outHeight).takeIf { it > 0 } }
      }
    val imageListingArguments = buildList {
      addAll(listOf("-i", framesDirectory.absolutePath, "-o", matchesDirectory.absolutePath, "-c", cameraModel))
      cameraDatabaseDirectory?.let { file ->
        addAll(listOf("-d", file.absolutePath))
      }
      largestFrameEdgePixels?.let { pixels ->
        addAll(listOf("-f", pixels.toString()))
      }
    }

    // Steps run in this list order, and each depends on files written by earlier ones: the
    // descriptor from image_listing, the putative and filtered matches, then the reconstruction
    // data used by colouring and export.
    val requiredSteps = listOf(
      PosePipelineStep("image_listing", resolveStep(primaryBinaryDirectory, "wgs_runtime_01", imageListingArguments, poseDirectory), PoseErrorCode.ImageListingFailed),
      PosePipelineStep("compute_features", resolveStep(primaryBinaryDirectory, "wgs_runtime_02", listOf("-i", datasetDescriptorFile.absolutePath, "-o", matchesDirectory.absolutePath, "-m", "SIFT", "-p", "HIGH"), poseDirectory), PoseErrorCode.FeatureFailed),
      PosePipelineStep(
        "compute_matches",
        resolveStep(
          primaryBinaryDirectory,
          "wgs_runtime_03",
          buildList {
            addAll(listOf("-i", datasetDescriptorFile.absolutePath, "-o", descriptorPath.absolutePath, "-r", "0.8"))
            matchingPairListPath?.let { pairFile ->
              addAll(listOf("-p", pairFile.absolutePath))
            }
          },
          poseDirectory
        ),
        PoseErrorCode.MatchFailed
      ),
      PosePipelineStep("geometric_filter", resolveStep(primaryBinaryDirectory, "wgs_runtime_04", listOf("-i", datasetDescriptorFile.absolutePath, "-m", descriptorPath.absolutePath, "-o", geometricPath.absolutePath, "-g", "f"), poseDirectory), PoseErrorCode.MatchFailed),
      PosePipelineStep("pose", resolveStep(primaryBinaryDirectory, "wgs_runtime_05", listOf("-i", datasetDescriptorFile.absolutePath, "-m", matchesDirectory.absolutePath, "-o", reconstructionDirectory.absolutePath, "-s", "INCREMENTAL"), poseDirectory), PoseErrorCode.PoseFailed),
      PosePipelineStep("compute_pose_data_color", resolveStep(primaryBinaryDirectory, "wgs_runtime_06", listOf("-i", reconstructedSeedPointFile.absolutePath, "-o", File(poseDirectory, "colorized.ply").absolutePath), poseDirectory), PoseErrorCode.PoseFailed),
      PosePipelineStep(
        "dataset_export",
        resolveStep(primaryBinaryDirectory, "wgs_runtime_07", listOf("-i", reconstructedSeedPointFile.absolutePath, "-o", sceneDatasetDirectory.absolutePath), poseDirectory),
        PoseErrorCode.SceneDatasetConvertFailed
      )
    )

    // Set only when the video pair list is built; on success it replaces the strategy's pair
    // counts in the report.
    var videoPairListResult: PosePairListResult? = null

    // Execute stages in order; the first failing stage ends the run.
    requiredSteps.forEachIndexed { index, step ->
      progressSink(PosePipelineStageProgress(step.name, index + 1, requiredSteps.size, ProgressPhase.Started))
      val commandPreview = step.command.buildCommandLine().joinToString(" ")
      FileLogger.logInfo("pose_step_start name=${step.name} command=$commandPreview")
      // An exception from the runner is turned into a log with exit code -1 and the error message
      // as stderr, so it goes through the same failure handling as a nonzero exit.
      val log = runCatching { executor.run(step.command) }.getOrElse { error ->
        FileLogger.logError("pose_step_throw name=${step.name}", error)
        PosePipelineCommandLog(
          step.command.buildCommandLine(),
          -1,
          "",
          error.message.orEmpty(),
          0L
        )
      }
      executionLogs += log
      // Durations are keyed by step name, so a failed run still reports the time of every stage
      // that ran, including the failing one.
      stageDurationMap[step.name] = log.durationMillis
      // Finished progress is sent only on success; a failing stage reports Started and never
      // Finished.
      if (log.exitCode == 0) {
        progressSink(PosePipelineStageProgress(step.name, index + 1, requiredSteps.size, ProgressPhase.Finished))
      }

      // The pair list must exist before compute_matches reads it through -p, so it is built right
      // after a successful image_listing. A missing or malformed descriptor throws out of
      // runPipeline, since this block is outside runCatching.
      if (step.name == "image_listing" && log.exitCode == 0 && runStrategy.id == StrategyId.VideoSequentialPreview) {
        val sfmData = JSONObject(datasetDescriptorFile.readText())
        val viewsJson = sfmData.getJSONArray("views")
        // Each view's id is taken from value.ptr_wrapper.data.id_view, falling back to the entry's
        // key when that field is absent.
        val views = List(viewsJson.length()) { index ->
          val viewJson = viewsJson.getJSONObject(index)
          val value = viewJson.getJSONObject("value")
          value.getJSONObject("ptr_wrapper").getJSONObject("data").optInt("id_view", viewJson.getInt("key"))
        }
        // Each view is paired with up to the next sequentialRadius views by list position. With 25
        // views and radius 10, view 0 pairs with 1 through 10 and view 20 with 21 through 24.
        val sequentialRadius = runStrategy.windowSize ?: 10
        val adjacentPairs = buildSet {
          for (startIndex in views.indices) {
            val endExclusive = min(views.size, startIndex + sequentialRadius + 1)
            for (nextIndex in startIndex + 1 until endExclusive) {
              add(orderedPair(views[startIndex], views[nextIndex]))
            }
          }
        }
        // Loop pairs join the first ten and last ten views so the sequence can close on itself.
        // With 25 views, positions 0 to 9 are crossed with 15 to 24, and equal ids are skipped.
        val loopPairs = buildSet {
          val loopWindowSize = 10
          val headViews = views.take(loopWindowSize)
          val tailViews = views.takeLast(loopWindowSize)
          headViews.forEach { head ->
            tailViews.forEach { tail ->
              if (head != tail) {
                add(orderedPair(head, tail))
              }
            }
          }
          // Also link every sampled view to the view one sample step later.
          val sampledStep = 20
          // With 25 views, only positions 0 and 20 are linked, because 20 plus 20 is past the end.
          for (sampledIndex in 0..views.size - 1 step sampledStep) {
            val sampledNext = sampledIndex + sampledStep
            if (sampledNext < views.size) {
              add(orderedPair(views[sampledIndex], views[sampledNext]))
            }
          }
        }
        videoPairListFile.parentFile?.mkdirs()
        // The union of both sets removes duplicates, and pairs are written sorted by first then
        // second id, one "a b" line each with a trailing line separator.
        videoPairListFile.writeText((adjacentPairs + loopPairs).sortedWith(compareBy({ it.first }, { it.second })).joinToString(System.lineSeparator()) { "${it.first} ${it.second}" } + System.lineSeparator())
        val adjacentCount = adjacentPairs.size
        // Loop pairs that are already adjacent are not counted again, so totalCount equals the
        // number of lines written.
        val loopCount = loopPairs.count { it !in adjacentPairs }
        val totalCount = adjacentCount + loopCount
        videoPairListResult = PosePairListResult(videoPairListFile, adjacentCount, loopCount, totalCount)
        FileLogger.logInfo("pose_pair_list_ready path=${videoPairListFile.absolutePath} adjacentPairs=$adjacentCount loopPairs=$loopCount totalPairs=$totalCount")
      }
      val summary = "step=${step.name} command=${log.command.joinToString(" ")} exitCode=${log.exitCode} durationMillis=${log.durationMillis} stdout tail=${log.stdoutTail} stderr tail=${log.stderrTail}"
      logSink(summary)
      FileLogger.logInfo("pose_step_finish name=${step.name} exitCode=${log.exitCode} durationMillis=${log.durationMillis} stdoutTail=${log.stdoutTail.takeLast(500)} stderrTail=${log.stderrTail.takeLast(500)}")
      if (log.exitCode != 0) {
        FileLogger.logError("pose_step_failed name=${step.name} exitCode=${log.exitCode}", null)
        // Checks run in order: exit code -124 means timeout, then a missing executable, then
        // "permission" or "denied" in stderr; only if none match does the step's own error code
        // apply.
        val inferredError = when {
          log.exitCode == -124 -> PoseErrorCode.PoseTimedOut
          !step.command.executable.exists() -> PoseErrorCode.BinaryMissing
          log.stderrTail.lowercase().contains("permission") || log.stderrTail.lowercase().contains("denied") -> PoseErrorCode.PermissionDenied
          else -> step.errorCode
        }
        // The report names the failing step, and no dataset validation is attached because
        // validation runs only after every stage succeeds.
        return PosePipelineResult(
          false,
          inferredError,
          poseDirectory,
          sceneDatasetDirectory,
          executionLogs,
          null,
          PoseReport(
            runStrategy,
            step.name,
            stageDurationMap,
            skeletonCapabilityResolver
          )
        )
      }
    }

    // Validate the exported scene dataset.
    val datasetValidation = datasetValidator.validateDataset(sceneDatasetDirectory)
    FileLogger.logInfo("pose_dataset_validation isValid=${datasetValidation.isValid()} registered=${datasetValidation.registeredImages} cameras=${datasetValidation.cameras} images=${datasetValidation.images} points3D=${datasetValidation.points3D}")
    // Any invalid dataset is reported as RegisteredImagesTooFew, whatever check failed, and the
    // validation is attached to the result.
    if (!datasetValidation.isValid()) {
      return PosePipelineResult(
        false,
        PoseErrorCode.RegisteredImagesTooFew,
        poseDirectory,
        sceneDatasetDirectory,
        executionLogs,
        datasetValidation,
        PoseReport(
          runStrategy,
          "pose_registered_images_too_few",
          stageDurationMap,
          skeletonCapabilityResolver
        )
      )
    }

    val datasetImagesTxt = File(sceneDatasetDirectory, "points3D.txt")
    val datasetPointsTxt = File(sceneDatasetDirectory, "points3d.txt")
    // Gives a lowercase-named copy of points3D.txt; nothing is copied when that name already
    // resolves to a file.
    if (datasetImagesTxt.isFile && !datasetPointsTxt.isFile) {
      datasetImagesTxt.copyTo(datasetPointsTxt, overwrite = true)
      FileLogger.logInfo("pose_scene_dataset_compat copied=${datasetImagesTxt.absolutePath} to=${datasetPointsTxt.absolutePath} size=${datasetPointsTxt.length()}")
    }
    FileLogger.logInfo("pose_run_success commands=${executionLogs.size}")
    // On success the error code is null and the report's message is null; the strategy carries the
    // pair counts only if a pair list was built.
    return PosePipelineResult(
      true,
      null,
      poseDirectory,
      sceneDatasetDirectory,
      executionLogs,
      datasetValidation,
      PoseReport(
        videoPairListResult?.let { pairListResult ->
          PoseStrategy.copy(runStrategy, null, null, pairListResult.totalPairCount, pairListResult.adjacentPairCount, pairListResult.loopPairCount, 0x18)
        } ?: runStrategy,
        null,
        stageDurationMap,
        skeletonCapabilityResolver
      )
    )
  }

  /**
   * Puts the smaller id first so (7, 3) and (3, 7) become the same set entry.
   */
  private fun orderedPair(first: Int, second: Int): Pair<Int, Int> = minOf(first, second) to maxOf(first, second)

  companion object {
    // Maps each stage command name to the library file that resolveStep prefers when it exists.
    @JvmField
    val STAGE_LIBRARIES = mapOf(
      "wgs_runtime_01" to "libpose_stage_image_index.so",
      "wgs_runtime_02" to "libpose_stage_feature_extract.so",
      "wgs_runtime_03" to "libpose_stage_pair_match.so",
      "wgs_runtime_04" to "libpose_stage_pair_filter.so",
      "wgs_runtime_05" to "libpose_stage_solve.so",
      "wgs_runtime_06" to "libpose_stage_sparse_color.so",
      "wgs_runtime_07" to "libpose_stage_dataset_export.so"
    )
    @JvmField
    val OPENMP_LIBS = listOf(
      "libomp.so"
    )
    // Joins the shared data file name with the given extension; "json" names the stage descriptor
    // and "bin" the reconstruction output.
    fun dataFileName(extension: String): String = "s" + "fm_data." + extension
  }
}
