package app.jobs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The axes of a pose sample; ordinals 0, 1 and 2 are x, y and z (PosePreviewSample.valueOn).
 */
public enum PoseAxis {
    X,
    Y,
    Z;

    /** Every axis in ordinal order, the candidates ProjectionFitter ranks by spread. */
    public static final List<PoseAxis> AXES = Collections.unmodifiableList(Arrays.asList(values()));
}
