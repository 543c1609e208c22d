package app.jobs;

/**
 * Holds every argument of PoseBackdrop so that the call can be replayed with a new composer.
 */
public final class SectionWrapper implements j4.e_2 {

    public final TrainingRunSnapshot $viewState;

    public final PoseSet $status;

    public final int $index;

    public final String $text;

    public final boolean $enabled;

    public final j4.a_2 $onClick;

    public final C0.o_2 $modifier;

    public final int $$changed;

    public SectionWrapper(TrainingRunSnapshot trainingRunSnapshot, PoseSet poseSet, int index, String text, boolean enabled, j4.a_2 trainingStatus, C0.o_2 modifier, int changed) {
        this.$viewState = trainingRunSnapshot;
        this.$status = poseSet;
        this.$index = index;
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = trainingStatus;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the flags captured at construction, not the incoming ones.
        int updatedChanged = q0.d_2.Y(this.$$changed | 1);
        CropPreview.PoseBackdrop(this.$viewState, this.$status, this.$index, this.$text, this.$enabled, this.$onClick, this.$modifier, composer, updatedChanged);
        return V3.o_2.a;
    }
}
