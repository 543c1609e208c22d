/*
 * Stores the arguments of one CropPreview.PoseBackdrop call and replays that call from j, using
 * the composer supplied there. The incoming changed value is only cast to Integer. The forwarded
 * mask is the stored $$changed with bit 1 set, passed through q0.d_2.Y.
 */
package app.jobs;

public final class SectionWrapper implements j4.e_2 {

    public final TrainingRunSnapshot $snapshot;

    public final PoseSet $previewData;

    public final int $frameCount;

    public final String $elapsedText;

    public final boolean $isProcessing;

    public final j4.a_2 $onStartOptimize;

    public final C0.o_2 $modifier;

    public final int $$changed;

    public SectionWrapper(TrainingRunSnapshot snapshot, PoseSet previewData, int frameCount, String elapsedText, boolean isProcessing, j4.a_2 onStartOptimize, C0.o_2 modifier, int changed) {
        this.$snapshot = snapshot;
        this.$previewData = previewData;
        this.$frameCount = frameCount;
        this.$elapsedText = elapsedText;
        this.$isProcessing = isProcessing;
        this.$onStartOptimize = onStartOptimize;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a captured $$changed of 0 is forwarded as q0.d_2.Y(1). Bit 1 is therefore
        // set in every mask the replay passes on.
        int updatedChanged = q0.d_2.Y(this.$$changed | 1);
        CropPreview.PoseBackdrop(this.$snapshot, this.$previewData, this.$frameCount, this.$elapsedText, this.$isProcessing, this.$onStartOptimize, this.$modifier, composer, updatedChanged);
        return V3.o_2.a;
    }
}
