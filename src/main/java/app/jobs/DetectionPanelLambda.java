/*
 * Stores the arguments of one CropPreview.ActionButtons call so that j can repeat it later with
 * the same editing flag, the four callbacks and the modifier.
 */
package app.jobs;

public final class DetectionPanelLambda implements j4.e_2 {
    public final boolean editing;
    public final j4.a_2 onShowFileDialog;
    public final j4.a_2 onHideControls;
    public final j4.a_2 onSaveCrop;
    public final j4.a_2 onClearCrop;
    public final C0.o_2 modifier;
    public final int flags;

    public DetectionPanelLambda(boolean editing, j4.a_2 onShowFileDialog, j4.a_2 onHideControls,
            j4.a_2 onSaveCrop, j4.a_2 onClearCrop, C0.o_2 modifier, int flags) {
        this.editing = editing;
        this.onShowFileDialog = onShowFileDialog;
        this.onHideControls = onHideControls;
        this.onSaveCrop = onSaveCrop;
        this.onClearCrop = onClearCrop;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        CropPreview.ActionButtons(editing, onShowFileDialog, onHideControls, onSaveCrop, onClearCrop, modifier, composer,
                q0.d_2.Y(flags | 1));
        return V3.o_2.a;
    }
}
