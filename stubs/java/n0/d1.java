// Stand-in for androidx.compose.material3.ProgressIndicatorKt (n0.d1): a CircularProgressIndicator with a
// progress lambda, b the indeterminate CircularProgressIndicator, c LinearProgressIndicator with a
// progress lambda: a "progress" node whose text is the percentage (none when indeterminate).
package n0;

import kotlin.jvm.functions.Function0;

public class d1 {
    static void progress(Function0 progress, Object modifier, runtime.Composer composer) {
        q0.Node n = Ui.begin(composer, "progress", modifier);
        if (progress != null) n.text = Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
        composer.endNode();
    }

    public static void a(Function0 progress, Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, runtime.Composer composer, int changed) {
        progress(progress, modifier, composer);
    }

    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int defaults) {
        progress(null, modifier, composer);
    }

    public static void c(Function0 progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, runtime.Composer composer, int changed, int defaults) {
        progress(progress, modifier, composer);
    }
}
