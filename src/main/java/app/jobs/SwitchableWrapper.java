package app.jobs;

import java.io.File;

/**
 * Holds the arguments of TrainingStatusPanel for replay with a new composer.
 */
public final class SwitchableWrapper implements j4.e_2 {

    public final int $r8$classId;

    public final PoseSet $status;

    public final boolean $enabled;

    public final boolean $isRunning;

    public final boolean $isPreviewing;

    public final File $previewFile;

    public final boolean $isPreviewReady;

    public final String $statusText;

    public final int $qualityPercent;

    public final C0.o_2 $modifier;

    public final int $$changed;

    public SwitchableWrapper(PoseSet status, boolean enabled, boolean isRunning, boolean isPreviewing, File file, boolean isPreviewReady, String statusText, int qualityPercent, C0.o_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$status = status;
        this.$enabled = enabled;
        this.$isRunning = isRunning;
        this.$isPreviewing = isPreviewing;
        this.$previewFile = file;
        this.$isPreviewReady = isPreviewReady;
        this.$statusText = statusText;
        this.$qualityPercent = qualityPercent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // Either class id leads to the same TrainingStatusPanel call with the same arguments. In
        // both, the argument is only checked as an Integer and the stored flags get their lowest
        // bit set.
        switch (this.$r8$classId) {
            case 0:
                q0.o_2 composer = (q0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = q0.d_2.Y(this.$$changed | 1);
                CropPreview.TrainingStatusPanel(this.$status, this.$enabled, this.$isRunning, this.$isPreviewing, this.$previewFile, this.$isPreviewReady, this.$statusText, this.$qualityPercent, this.$modifier, composer, updatedChanged);
                return V3.o_2.a;
            default:
                q0.o_2 composer2 = (q0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = q0.d_2.Y(this.$$changed | 1);
                int qualityPercent = this.$qualityPercent;
                CropPreview.TrainingStatusPanel(this.$status, this.$enabled, this.$isRunning, this.$isPreviewing, this.$previewFile, this.$isPreviewReady, this.$statusText, qualityPercent, this.$modifier, composer2, updatedChanged2);
                return V3.o_2.a;
        }
    }
}
