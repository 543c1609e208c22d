package app.capture;

import app.geometry.PoseSet;
import app.jobs.CropPreview;
import app.jobs.FlagSetter;
import app.jobs.StateSetter;
import app.materials.MaterialRestorer;
import app.sync.JobActionContinuation;

import V3.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Builds the training screen for one navigation entry. It reads the state values, prepares the
 * callbacks and passes them all to CropPreview.JobContent.
 */
public final class TrainingScreenContent implements j4.g_2 {

    public final Context context;

    public final g2.B_2 navigator;

    public final q0.U_2 permissionGranted;

    public final q0.U_2 jobTitle;

    public final q0.U_2 savedJobId;

    public final d.h_2 pickerLauncher;

    public final d.h_2 cameraLauncher;

    public final d.h_2 photoLauncher;

    public final d.h_2 videoLauncher;

    public final d.h_2 galleryLauncher;

    public final j4.a_2 onBack;

    public final q0.U_2 trainingState;

    public final y4.d_2 dispatcher;

    public final d.h_2 permissionLauncher;

    public final q0.U_2 selectedMaterials;

    public final q0.U_2 fpsState;

    public final q0.U_2 pendingAction;

    public final q0.U_2 stageState;

    public final q0.U_2 poseState;

    public final q0.U_2 readyState;

    public final q0.U_2 stateA;

    public final q0.U_2 stateB;

    public final q0.U_2 pendingJob;

    public final q0.U_2 presetState;

    public final q0.U_2 paramsState;

    public TrainingScreenContent(Context context, g2.B_2 navController, q0.U_2 mutableState, q0.U_2 mutableState2, q0.U_2 mutableState3, d.h_2 resultLauncher, d.h_2 resultLauncher2, d.h_2 resultLauncher3, d.h_2 resultLauncher4, d.h_2 resultLauncher5, j4.a_2 onBack, q0.U_2 mutableState4, y4.d_2 dispatcher, d.h_2 permissionLauncher, q0.U_2 mutableState5, q0.U_2 mutableState6, q0.U_2 mutableState7, q0.U_2 mutableState8, q0.U_2 mutableState9, q0.U_2 mutableState10, q0.U_2 mutableState11, q0.U_2 mutableState12, q0.U_2 mutableState13, q0.U_2 mutableState14, q0.U_2 mutableState15) {
        this.context = context;
        this.navigator = navController;
        this.permissionGranted = mutableState;
        this.jobTitle = mutableState2;
        this.savedJobId = mutableState3;
        this.pickerLauncher = resultLauncher;
        this.cameraLauncher = resultLauncher2;
        this.photoLauncher = resultLauncher3;
        this.videoLauncher = resultLauncher4;
        this.galleryLauncher = resultLauncher5;
        this.onBack = onBack;
        this.trainingState = mutableState4;
        this.dispatcher = dispatcher;
        this.permissionLauncher = permissionLauncher;
        this.selectedMaterials = mutableState5;
        this.fpsState = mutableState6;
        this.pendingAction = mutableState7;
        this.stageState = mutableState8;
        this.poseState = mutableState9;
        this.readyState = mutableState10;
        this.stateA = mutableState11;
        this.stateB = mutableState12;
        this.pendingJob = mutableState13;
        this.presetState = mutableState14;
        this.paramsState = mutableState15;
    }

    @Override
    public final Object h(
            Object arg1, Object arg2, Object arg3, Object arg4) {
        U.j_2 composable = (U.j_2) arg1;
        g2.h_2 it = (g2.h_2) arg2;
        q0.o_2 composer = (q0.o_2) arg3;
        ((Number) arg4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        PoseSet colorScheme = MediaCaptureScreen.colorScheme;
        List materials = (List) selectedMaterials.getValue();
        q0.L0_2 savedJobIdState = savedJobId;
        String currentJobId = (String) savedJobIdState.getValue();
        composer.U(-1974992032);
        Context context = this.context;
        boolean changed = composer.h(context);
        Object restorerSlot = composer.K();
        q0.O_2 empty = q0.l_2.a;
        // Every handler slot here follows one rule: a new object is built only when an input
        // checked just before it changed or the slot is still empty. Otherwise the existing slot
        // object is passed on. An input a handler uses but the check omits will not cause a
        // rebuild.
        if (changed || restorerSlot == empty) {
            restorerSlot = new MaterialRestorer(context);
            composer.e0(restorerSlot);
        }
        k4.g_2 restorerFunction = (k4.g_2) restorerSlot;
        composer.p(false);
        j4.c_2 restoreMaterialsForJob = (j4.c_2) restorerFunction;
        Intrinsics.checkNotNullParameter(materials, "selectedMaterials");
        Intrinsics.checkNotNullParameter(restoreMaterialsForJob, "restoreMaterialsForJob");
        boolean noneSelected = materials.isEmpty();
        W3.u_2 emptyList = W3.u_2.J;
        // With nothing selected, fall back to the materials saved for the current job
        if (noneSelected) {
            // Without a saved job id there is nothing to restore. A null restore result also
            // becomes the empty list, so materials is never null below.
            if (currentJobId != null) {
                materials = (List) restoreMaterialsForJob.k(currentJobId);
            } else {
                materials = null;
            }
            if (materials == null) {
                materials = emptyList;
            }
        }
        q0.L0_2 jobTitleState = jobTitle;
        String title = (String) jobTitleState.getValue();
        String jobId = (String) savedJobIdState.getValue();
        // The fps state may hold any Number. A fractional value is truncated, for example 2.5
        // becomes 2.
        int fps = ((Number) fpsState.getValue()).intValue();
        String titleForFlag = (String) jobTitleState.getValue();
        q0.U_2 permissionState = permissionGranted;
        boolean granted = (Boolean) permissionState.getValue();
        // Proceeding needs a non-null title and the granted flag. An empty title still counts as
        // present.
        boolean canProceed = titleForFlag != null && granted;
        composer.U(-1974969476);
        g2.B_2 navController = navigator;
        boolean changed2 = composer.h(navController);
        Object navigateSlot = composer.K();
        if (changed2 || navigateSlot == empty) {
            navigateSlot = new NavigateAction(navController, 1);
            composer.e0(navigateSlot);
        }
        j4.a_2 onNavigate = (j4.a_2) navigateSlot;
        composer.p(false);
        composer.U(-1974964988);
        boolean changed3 = composer.f(permissionState);
        Object flagSlot = composer.K();
        if (changed3 || flagSlot == empty) {
            flagSlot = new FlagSetter(permissionState, 28);
            composer.e0(flagSlot);
        }
        j4.a_2 onSetFlag = (j4.a_2) flagSlot;
        composer.p(false);
        composer.U(-1974958921);
        boolean contextOrScopeChanged = composer.h(context) | composer.h(composable);
        boolean selectionChanged = composer.f(jobTitleState) | contextOrScopeChanged | composer.f(savedJobIdState) | composer.f(permissionState) | composer.h(navController);
        Object selectionSlot = composer.K();
        if (selectionChanged || selectionSlot == empty) {
            // Rebuilt when the title, saved job id, permission flag, navigator, context or
            // composable scope changes.
            AssetAction selectionHandler = new AssetAction(this.context, navigator, composable, jobTitle, savedJobId, permissionGranted, selectedMaterials);
            composer.e0(selectionHandler);
            selectionSlot = selectionHandler;
        }
        j4.c_2 onSelectJob = (j4.c_2) selectionSlot;
        composer.p(false);
        composer.U(-1974908294);
        d.h_2 picker = pickerLauncher;
        boolean changed4 = composer.h(picker);
        Object pickSlot = composer.K();
        q0.U_2 pendingActionState = pendingAction;
        if (changed4 || pickSlot == empty) {
            // Kinds 0 and 1 both launch a pick request through the same picker and share the
            // pending-action flag. Kind 2 uses the camera launcher with no input.
            pickSlot = new ResultCallback(picker, pendingActionState, 0);
            composer.e0(pickSlot);
        }
        j4.a_2 onPick = (j4.a_2) pickSlot;
        composer.p(false);
        composer.U(-1974900198);
        boolean changed5 = composer.h(picker);
        Object pickAgainSlot = composer.K();
        if (changed5 || pickAgainSlot == empty) {
            pickAgainSlot = new ResultCallback(picker, pendingActionState, 1);
            composer.e0(pickAgainSlot);
        }
        j4.a_2 onPickAgain = (j4.a_2) pickAgainSlot;
        composer.p(false);
        composer.U(-1974892174);
        d.h_2 camera = cameraLauncher;
        boolean changed6 = composer.h(camera);
        Object captureSlot = composer.K();
        if (changed6 || captureSlot == empty) {
            captureSlot = new ResultCallback(camera, pendingActionState, 2);
            composer.e0(captureSlot);
        }
        j4.a_2 onCapture = (j4.a_2) captureSlot;
        composer.p(false);
        composer.U(-1974886482);
        boolean photoChanged = composer.h(context) | composer.h(photoLauncher);
        d.h_2 video = videoLauncher;
        boolean changed7 = photoChanged | composer.h(video);
        Object restoreSlot = composer.K();
        if (changed7 || restoreSlot == empty) {
            restoreSlot = new RestoreSelectionAction(this.context, videoLauncher, pendingAction, stageState, photoLauncher, poseState, readyState, 1);
            composer.e0(restoreSlot);
        }
        j4.a_2 onRestoreSelection = (j4.a_2) restoreSlot;
        composer.p(false);
        composer.U(-1974883890);
        boolean changed8 = composer.h(context) | composer.h(galleryLauncher) | composer.h(video);
        Object toggleSlot = composer.K();
        if (changed8 || toggleSlot == empty) {
            toggleSlot = new ToggleSelectionAction(this.context, videoLauncher, pendingAction, galleryLauncher, stateA, readyState, 1);
            composer.e0(toggleSlot);
        }
        j4.a_2 onToggleSelection = (j4.a_2) toggleSlot;
        composer.p(false);
        composer.U(-1974878645);
        boolean jobActionChanged = composer.h(composable) | composer.h(context) | composer.f(permissionState);
        q0.U_2 trainingActive = trainingState;
        boolean changed9 = jobActionChanged | composer.f(trainingActive);
        Object jobActionSlot = composer.K();
        if (changed9 || jobActionSlot == empty) {
            jobActionSlot = new JobActionContinuation(composable, context, permissionState, trainingActive);
            composer.e0(jobActionSlot);
        }
        j4.c_2 onJobAction = (j4.c_2) jobActionSlot;
        Object stateSlot = h0.H_2.b(composer, false, -1974859182);
        q0.U_2 stateBHolder = stateB;
        // This slot checks no inputs, so the setter built on the first pass keeps targeting stateB
        // from then on.
        if (stateSlot == empty) {
            stateSlot = new StateSetter(stateBHolder, 16);
            composer.e0(stateSlot);
        }
        j4.c_2 onStateChange = (j4.c_2) stateSlot;
        composer.p(false);
        composer.U(-1974853163);
        y4.d_2 scope = dispatcher;
        boolean changed10 = composer.h(scope) | composer.h(context);
        Object scopedSlot = composer.K();
        if (changed10 || scopedSlot == empty) {
            // Rebuilt only when the dispatcher or the context changes.
            scopedSlot = new JobActionContinuation(scope, stateBHolder, context, 3);
            composer.e0(scopedSlot);
        }
        j4.c_2 onScopedAction = (j4.c_2) scopedSlot;
        composer.p(false);
        composer.U(-1974742124);
        // Rebuilt when the context, the permission launcher, the saved job id holder or the
        // training state holder changes. The starter writes the job id, materials, preset, params
        // and training flag back into this screen's state.
        boolean changed11 = composer.h(context) | composer.h(permissionLauncher) | composer.f(savedJobIdState) | composer.f(trainingActive);
        Object starterSlot = composer.K();
        if (changed11 || starterSlot == empty) {
            starterSlot = new TrainingStarter(this.context, permissionLauncher, pendingJob, savedJobId, selectedMaterials, presetState, paramsState, trainingState);
            composer.e0(starterSlot);
        }
        j4.h_2 onStartTraining = (j4.h_2) starterSlot;
        composer.p(false);
        // materials is the list after the fallback above, so when nothing is selected the screen
        // shows the restored media for the current job.
        CropPreview.JobContent(null, null, materials, emptyList, title, jobId, fps, canProceed, onNavigate, onSetFlag,
                onSelectJob, onPick, onPickAgain, onCapture, onRestoreSelection, onToggleSelection, onBack, onJobAction,
                onStateChange, onScopedAction, onStartTraining, composer, 3072, 100663296, 0);
        return Unit.INSTANCE;
    }
}
