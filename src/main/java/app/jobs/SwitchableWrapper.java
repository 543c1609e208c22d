/*
 * Captures the arguments of a CropPreview.TrainingStatusPanel call and replays that call from j
 * with the composer given there. $r8$classId selects a branch, but both branches make the same
 * call with the same stored values and mask. The only difference is that the default branch first
 * reads $coverageProgress into a local.
 */
package app.jobs;

import java.io.File;

public final class SwitchableWrapper implements j4.e_2 {

    public final int $r8$classId;

    public final PoseSet $previewData;

    public final boolean $showCameras;

    public final boolean $usePointColors;

    public final boolean $exportCroppedSelection;

    public final File $cropFile;

    public final boolean $coverageInProgress;

    public final String $statusText;

    public final int $coverageProgress;

    public final C0.o_2 $modifier;

    public final int $$changed;

    /**
     * classId is the last parameter but is assigned first. Any value other than 0 takes the
     * default branch in j.
     */
    public SwitchableWrapper(PoseSet previewData, boolean showCameras, boolean usePointColors, boolean exportCroppedSelection, File cropFile, boolean coverageInProgress, String statusText, int coverageProgress, C0.o_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$previewData = previewData;
        this.$showCameras = showCameras;
        this.$usePointColors = usePointColors;
        this.$exportCroppedSelection = exportCroppedSelection;
        this.$cropFile = cropFile;
        this.$coverageInProgress = coverageInProgress;
        this.$statusText = statusText;
        this.$coverageProgress = coverageProgress;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                q0.o_2 composer = (q0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast, not used. For example, a stored $$changed of 8 is
                // forwarded as q0.d_2.Y(9).
                int updatedChanged = q0.d_2.Y(this.$$changed | 1);
                CropPreview.TrainingStatusPanel(this.$previewData, this.$showCameras, this.$usePointColors, this.$exportCroppedSelection, this.$cropFile, this.$coverageInProgress, this.$statusText, this.$coverageProgress, this.$modifier, composer, updatedChanged);
                return V3.o_2.a;
            default:
                q0.o_2 composer2 = (q0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = q0.d_2.Y(this.$$changed | 1);
                int coverageProgress = this.$coverageProgress;
                CropPreview.TrainingStatusPanel(this.$previewData, this.$showCameras, this.$usePointColors, this.$exportCroppedSelection, this.$cropFile, this.$coverageInProgress, this.$statusText, coverageProgress, this.$modifier, composer2, updatedChanged2);
                return V3.o_2.a;
        }
    }
}
