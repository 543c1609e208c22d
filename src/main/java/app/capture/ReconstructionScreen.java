/*
 * Renders a panel whose action is an UploadAction and whose inner content is a
 * TrainingPanelContent for the PhotoCaptureDraft, with both handed to n0.f0_2.h. The action is
 * kept in the composer between calls and rebuilt only when its keys change. When the flags masked
 * with 3 equal 2 and composer.B() is true, composer.P() runs and nothing is built.
 */
package app.capture;

import app.jobs.TrainingPanelContent;
import app.jobs.UploadAction;

import android.content.Context;

public final class ReconstructionScreen implements j4.e_2 {
    public final /* synthetic */ Context $context;

    public final /* synthetic */ q0.U_2 $detailState;

    public final /* synthetic */ q0.U_2 $fullscreenState;

    public final /* synthetic */ PhotoCaptureDraft $page;

    public final /* synthetic */ q0.U_2 $pageState;

    public final /* synthetic */ q0.U_2 $progressState;

    public final /* synthetic */ g2.B_2 $nav;

    public final /* synthetic */ q0.U_2 $jobState;

    public final /* synthetic */ q0.U_2 $workspaceState;

    public ReconstructionScreen(Context context, q0.U_2 pageState, q0.U_2 jobState, q0.U_2 progressState, g2.B_2 navController, q0.U_2 workspaceState, q0.U_2 detailState, q0.U_2 fullscreenState, PhotoCaptureDraft photoCaptureDraft) {
        this.$context = context;
        this.$pageState = pageState;
        this.$jobState = jobState;
        this.$progressState = progressState;
        this.$nav = navController;
        this.$workspaceState = workspaceState;
        this.$detailState = detailState;
        this.$fullscreenState = fullscreenState;
        this.$page = photoCaptureDraft;
    }

    @Override
    public final Object j(Object composerObj, Object changedFlags) {
        q0.o_2 composer = (q0.o_2) composerObj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1245840619);
            // The non-short-circuit | makes all five composer checks run every time. Only context,
            // pageState, jobState, progressState and nav are keys: workspaceState, detailState and
            // fullscreenState are captured by the action, but a new reference for any of them
            // alone does not rebuild it.
            boolean invalid = composer.h(this.$context) | composer.f(this.$pageState) | composer.f(this.$jobState) | composer.f(this.$progressState) | composer.h(this.$nav);
            Object action = composer.K();
            // The action is recreated when any key has changed or when composer.K() returns
            // q0.l_2.a, and it is then stored with composer.e0 for the next call.
            if (invalid || action == q0.l_2.a) {
                action = new UploadAction(this.$context, this.$nav, this.$workspaceState, this.$detailState, this.$fullscreenState, this.$pageState, this.$jobState, this.$progressState);
                composer.e0(action);
            }
            composer.p(false);
            n0.f0_2.h((j4.a_2) action, null, false, null, null, null, null, null, null, y0.f_2.b(-2044734659, new TrainingPanelContent(5, this.$page), composer), composer, 805306368, 510);
        }
        return V3.o_2.a;
    }
}
