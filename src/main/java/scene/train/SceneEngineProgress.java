/*
 * Immutable record of one progress report from the scene engine. It is created by
 * SceneEngineRunner.parseProgress, or by ProgressParser.parse for JSON payloads, and is passed to
 * the ProgressReporter and to logProgress. loss and numGaussians are boxed, so a report that omits
 * them holds null instead of zero.
 */
package scene.train;

import support.HashBuilder;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/** Scene Processing 引擎输出的单行进度。 */
public final class SceneEngineProgress {
    /**
     * Must be non-null because hashCode dereferences it; parseProgress always supplies a value,
     * falling back to "training" or "done".
     */
    public final String stage;
    public final int iteration;
    /**
     * Either the total given on the line after "/" or the configured iteration count passed to
     * parseProgress.
     */
    public final int maxIterations;
    public final Double loss;
    public final Integer numGaussians;
    /**
     * 0 when the line carries no elapsed field.
     */
    public final long elapsedMillis;
    public final String message;
    /**
     * The text-parsing path in SceneEngineRunner always sets this to null.
     */
    public final String refineStats;

    public SceneEngineProgress(
        String stage,
        int iteration,
        int max_iterations,
        Double loss,
        Integer num_gaussians,
        long elapsed_millis,
        String message,
        String refine_stats
    ) {
        this.stage = stage;
        this.iteration = iteration;
        this.maxIterations = max_iterations;
        this.loss = loss;
        this.numGaussians = num_gaussians;
        this.elapsedMillis = elapsed_millis;
        this.message = message;
        this.refineStats = refine_stats;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SceneEngineProgress)) {
            return false;
        }
        SceneEngineProgress other = (SceneEngineProgress) o;
        // Intrinsics.areEqual is Kotlin's null-safe equality, so two null values compare equal.
        if (!Intrinsics.areEqual(stage, other.stage)) {
            return false;
        }
        if (iteration != other.iteration) {
            return false;
        }
        if (maxIterations != other.maxIterations) {
            return false;
        }
        if (!Intrinsics.areEqual(loss, other.loss)) {
            return false;
        }
        if (!Intrinsics.areEqual(numGaussians, other.numGaussians)) {
            return false;
        }
        if (elapsedMillis != other.elapsedMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(refineStats, other.refineStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the other reference fields, stage has no null guard here.
        int result = this.stage.hashCode() * 31;
        int withIteration = HashCombiner.mixInt(iteration, result, 31);
        int withMaxIterations = HashCombiner.mixInt(this.maxIterations, withIteration, 31);
        Double loss = this.loss;
        // A null loss adds 0 before the multiplication by 31, so a null loss and a loss whose hash
        // is 0 hash the same.
        int withLoss = (withMaxIterations + (loss == null ? 0 : loss.hashCode())) * 31;
        Integer numGaussians = this.numGaussians;
        int withMessage = HashBuilder.mixString(
            HashCombiner.mixLong((withLoss + (numGaussians == null ? 0 : numGaussians.hashCode())) * 31, 31,
                    elapsedMillis),
            31,
            message
        );
        String refineStats = this.refineStats;
        // refineStats is added last with no trailing multiplication; null adds 0.
        return withMessage + (refineStats != null ? refineStats.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null loss, numGaussians or refineStats print as the text null.
        return "SceneEngineProgress(stage=" + stage + ", iteration=" + iteration + ", maxIterations=" + maxIterations
                + ", loss=" + loss + ", numGaussians=" + numGaussians + ", elapsedMillis=" + elapsedMillis
                + ", message=" + message + ", refineStats=" + refineStats + ")";
    }
}
