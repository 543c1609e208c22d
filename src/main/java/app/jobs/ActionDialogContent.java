/*
 * Captures the arguments of one CropPreview.showModelPanel call in final fields, and each call to
 * j repeats that call with the stored values and the composer passed in. The incoming changed
 * value is only cast to Integer. The mask that is forwarded comes from the stored $$changed, with
 * bit 1 set and then passed through q0.d_2.Y.
 */
package app.jobs;

import java.io.File;

/**
 * Holds every argument of showModelPanel so that the same call can be replayed with a new
 * composer.
 */
public final class ActionDialogContent implements j4.e_2 {

    public final String $title;

    public final String $message;

    public final File $file;

    public final TrainingRunHandle $callbacks;

    public final int $previewToneColor;

    public final boolean $imageBasedLighting;

    public final j4.a_2 $onClick;

    public final j4.a_2 $onConfirm;

    public final j4.a_2 $onDismiss;

    public final C0.o_2 $modifier;

    public final int $$changed;

    /**
     * The parameters are assigned by position, not by name. So exportMenu becomes $callbacks, and
     * sphericalHarmonicsBasis, positionHistory and phase become $onClick, $onConfirm and
     * $onDismiss.
     */
    public ActionDialogContent(String title, String message, File file, TrainingRunHandle exportMenu, int previewToneColor, boolean imageBasedLighting, j4.a_2 sphericalHarmonicsBasis, j4.a_2 positionHistory, j4.a_2 phase, C0.o_2 modifier, int changed) {
        this.$title = title;
        this.$message = message;
        this.$file = file;
        this.$callbacks = exportMenu;
        this.$previewToneColor = previewToneColor;
        this.$imageBasedLighting = imageBasedLighting;
        this.$onClick = sphericalHarmonicsBasis;
        this.$onConfirm = positionHistory;
        this.$onDismiss = phase;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is ORed into the captured mask on every replay. For example, a stored $$changed of
        // 6 becomes 7 before it goes through q0.d_2.Y.
        int updatedChanged = q0.d_2.Y(this.$$changed | 1);
        CropPreview.showModelPanel(this.$title, this.$message, this.$file, this.$callbacks, this.$previewToneColor, this.$imageBasedLighting, this.$onClick, this.$onConfirm, this.$onDismiss, this.$modifier, composer, updatedChanged);
        return V3.o_2.a;
    }
}
