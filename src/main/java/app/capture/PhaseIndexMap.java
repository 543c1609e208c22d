package app.capture;

import app.ui.model.PipelinePhase;

public abstract class PhaseIndexMap {
    // Switch lookup table indexed by Phase ordinal.
    public static final int[] $SwitchMap$app$phase$Phase;

    static {
        // Ordinals 1, 2 and 0 map to 1, 2 and 3, and any other ordinal stays 0. The catches take
        // only NoSuchFieldError, so PipelinePhase needs at least three constants.
        int[] map = new int[PipelinePhase.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$phase$Phase = map;
    }
}
