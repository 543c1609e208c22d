// Stand-in for androidx.compose.material3.LinearProgressIndicator under the invented name
// material.ProgressIndicators: linearProgress is n0.d1.c.
package material;

/**
 * Hands on to n0.d1.c, which only records the progress as a percentage and ignores the colors and
 * stroke.
 */
public final class ProgressIndicators {
    public static void linearProgress(kotlin.jvm.functions.Function0 progress, Object modifier, long color,
            long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, runtime.Composer composer,
            int changed, int defaults) {
        n0.d1.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                defaults);
    }
}
