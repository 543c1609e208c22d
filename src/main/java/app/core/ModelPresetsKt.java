/*
 * Converts a reconstruction preset into an engine configuration, choosing the argument set by the
 * preset type's ordinal.
 */
package app.core;

import scene.train.SceneEngineConfig;
import app.errors.UnsupportedOrdinalException;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.ReconstructionPreset;

public abstract class ModelPresetsKt {

    public static SceneEngineConfig toTrainingConfig(ReconstructionPreset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        int ordinal = preset.type.ordinal();
        // Ordinal 0 keeps the preset's own limits and passes 60% of its iterations as two
        // arguments; e.g. 30000 iterations gives 18000.
        if (ordinal == 0) {
            int iterations = preset.iterations;
            int scaledIterations = (int) (iterations * 0.6f);
            return new SceneEngineConfig(iterations, preset.maxGaussians, preset.inputResolution, preset.shDegree, 80, 0.008f, scaledIterations, 0.25f, 0.01f, 20.0f, 0.05f, 0.005f, 0, scaledIterations, 0.0f, 0, 0.0f, 7340032);
        }
        // Ordinals 1 and 2 take only iterations from the preset and differ only in the 2400 versus
        // 3500 arguments.
        if (ordinal == 1) {
            int iterations = preset.iterations;
            return new SceneEngineConfig(iterations, 500000, 960, 2, 100, 0.005f, 2400, 0.2f, 0.012f, 12.0f, 0.08f, 0.02f, 500, 2400, 0.35f, 400, 0.035f, 4194304);
        }
        if (ordinal == 2) {
            int iterations = preset.iterations;
            return new SceneEngineConfig(iterations, 500000, 960, 2, 100, 0.005f, 3500, 0.2f, 0.012f, 12.0f, 0.08f, 0.02f, 500, 3500, 0.35f, 400, 0.035f, 4194304);
        }
        // Any other type ordinal throws.
        throw new UnsupportedOrdinalException(0);
    }
}
