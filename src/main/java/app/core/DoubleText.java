package app.core;

import java.util.Locale;

public abstract class DoubleText {

    /**
     * Four decimals with '.' as separator, as the pipeline log lines print ratios; for example 0.5
     * gives "0.5000". NaN and infinities keep their names.
     */
    public static String rounding(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.format(Locale.US, "%.4f", value);
    }
}
