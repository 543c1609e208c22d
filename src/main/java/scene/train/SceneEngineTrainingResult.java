/*
 * Immutable outcome that SceneEngineRunner returns for each run, whether it succeeded or failed.
 * Success results carry a null errorMessage. Failure results carry the message built in
 * SceneEngineRunner.failure and still point at the intended output PLY and the log file. equals
 * and hashCode compare all five fields, using null-safe checks for the references.
 */
package scene.train;

import java.io.File;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/** 一次 Scene Processing 运行的最终结果。 */
public final class SceneEngineTrainingResult {
    public final boolean success;
    /**
     * Set on failures too, so a non-null path does not mean the file exists; check success first.
     */
    public final File outputPly;
    public final File logFile;
    /**
     * Measured from the caller's start time up to the moment the runner finished, not from when
     * this object was constructed.
     */
    public final long durationMillis;
    /**
     * Null on success; on failure it holds the route-specific text such as "scene_cli_error: ..."
     * or "PLY export failed: ...".
     */
    public final String errorMessage;

    public SceneEngineTrainingResult(
        boolean success,
        File output_ply,
        File log_file,
        long duration_millis,
        String error_message
    ) {
        this.success = success;
        this.outputPly = output_ply;
        this.logFile = log_file;
        this.durationMillis = duration_millis;
        this.errorMessage = error_message;
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    public final File getOutputPly() {
        return outputPly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SceneEngineTrainingResult)) {
            return false;
        }
        SceneEngineTrainingResult other = (SceneEngineTrainingResult) o;
        if (success != other.success) {
            return false;
        }
        // File equality compares paths, so two results that name the same file through different
        // paths are not equal.
        if (!Intrinsics.areEqual(outputPly, other.outputPly)) {
            return false;
        }
        if (!Intrinsics.areEqual(logFile, other.logFile)) {
            return false;
        }
        if (durationMillis != other.durationMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them; errorMessage is added last,
        // and null adds 0.
        int result = Boolean.hashCode(success) * 31;
        int withOutput = HashCombiner.mixObject(outputPly, result, 31);
        int withDuration = HashCombiner.mixLong(HashCombiner.mixObject(logFile, withOutput, 31), 31, durationMillis);
        String errorMessage = this.errorMessage;
        return withDuration + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        // The fields print in declaration order, and errorMessage is appended just before the
        // closing parenthesis.
        return HashCombiner.finishString(new StringBuilder("SceneEngineTrainingResult(success=").append(success)
                .append(", outputPly=").append(outputPly).append(", logFile=").append(logFile)
                .append(", durationMillis=").append(durationMillis).append(", errorMessage="), errorMessage, ")");
    }
}
