package A3;

import java.util.Locale;

/**
 * joinToString element formatters: kinds 9 and 10 write a COLMAP camera parameter (ColmapConverter), kind
 * 26 a viewer crop edge (ViewerUrl), each as a plain decimal with a dot separator.
 */
public final class d_2 implements j4.c_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object value) {
        double number = ((Number) value).doubleValue();
        switch (kind) {
            case 26:
                return String.format(Locale.US, "%.4f", number);
            default:
                return String.format(Locale.US, "%.6f", number);
        }
    }
}
