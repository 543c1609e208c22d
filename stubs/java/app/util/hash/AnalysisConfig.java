// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig (invented name app.util.hash.AnalysisConfig);
// KEY is the backpressure strategy option (0 = keep only latest).
package app.util.hash;

import java.util.Map;

public final class AnalysisConfig extends ImmutableConfig {
    public static final String KEY = "camerax.core.imageAnalysis.backpressureStrategy";

    public AnalysisConfig(Map<Object, Object> options) {
        super(options);
    }
}
