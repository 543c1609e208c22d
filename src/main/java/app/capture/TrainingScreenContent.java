/*
 * Builds the inputs of the job and training screen each time h runs. It reads the shared state
 * holders, resolves the materials list, falling back to materials restored for the current job,
 * and derives the title, job id, sync count and proceed flag. It then builds or reuses one handler
 * per user action, each held in a composer slot and replaced only when its own inputs change.
 * Finally it passes the values and handlers, in a fixed positional order, to
 * CropPreview.JobContent. The holders are shared with those handlers. For example, TrainingStarter
 * writes the started job id into resultJobIdState and its materials into materialItemsState, and
 * the next pass reads them back.
 */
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

public final class TrainingScreenContent implements j4.g_2 {

    public final Context context;

    public final g2.B_2 navController;

    /**
     * Read as the jobStarted flag for canProceed; FlagSetter and the first JobActionContinuation
     * are built around it.
     */
    public final q0.U_2 jobStartedState;

    public final q0.U_2 activeJobIdState;

    /**
     * Current job id: TrainingStarter writes each started job's id here, and h reads it both for
     * material restore and as the jobId passed on.
     */
    public final q0.U_2 resultJobIdState;

    public final d.h_2 mediaPickerLauncher;

    public final d.h_2 documentPickerLauncher;

    public final d.h_2 takePhotoLauncher;

    public final d.h_2 cameraPermissionLauncher;

    public final d.h_2 captureVideoLauncher;

    /**
     * Passed straight to JobContent without a composer slot, unlike the other handlers.
     */
    public final j4.a_2 startScanAction;

    /**
     * TrainingStarter sets it true for any task kind except CoverageCheck.
     */
    public final q0.U_2 trainingActiveState;

    public final y4.d_2 scope;

    public final d.h_2 permissionLauncher;

    /**
     * TrainingStarter stores the list a job was started with; when the list is empty, h falls back
     * to restored materials.
     */
    public final q0.U_2 materialItemsState;

    public final q0.U_2 modelSyncState;

    /**
     * Each ResultCallback sets this true before it launches; the photo and video capture actions
     * also receive it.
     */
    public final q0.U_2 appendSelectionState;

    public final q0.U_2 photoDraftState;

    public final q0.U_2 photoUriState;

    public final q0.U_2 pendingCameraCaptureState;

    public final q0.U_2 videoUriState;

    public final q0.U_2 uploadStatusState;

    /**
     * Handed only to TrainingStarter, which parks a deferred start here while notification
     * permission is requested.
     */
    public final q0.U_2 pendingServiceStartState;

    public final q0.U_2 taskSourceState;

    public final q0.U_2 advancedParamsState;

    public TrainingScreenContent(Context context, g2.B_2 navController, q0.U_2 jobStartedState, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, d.h_2 mediaPickerLauncher, d.h_2 documentPickerLauncher, d.h_2 takePhotoLauncher, d.h_2 cameraPermissionLauncher, d.h_2 captureVideoLauncher, j4.a_2 startScanAction, q0.U_2 trainingActiveState, y4.d_2 scope, d.h_2 permissionLauncher, q0.U_2 materialItemsState, q0.U_2 modelSyncState, q0.U_2 appendSelectionState, q0.U_2 photoDraftState, q0.U_2 photoUriState, q0.U_2 pendingCameraCaptureState, q0.U_2 videoUriState, q0.U_2 uploadStatusState, q0.U_2 pendingServiceStartState, q0.U_2 taskSourceState, q0.U_2 advancedParamsState) {
        this.context = context;
        this.navController = navController;
        this.jobStartedState = jobStartedState;
        this.activeJobIdState = activeJobIdState;
        this.resultJobIdState = resultJobIdState;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.documentPickerLauncher = documentPickerLauncher;
        this.takePhotoLauncher = takePhotoLauncher;
        this.cameraPermissionLauncher = cameraPermissionLauncher;
        this.captureVideoLauncher = captureVideoLauncher;
        this.startScanAction = startScanAction;
        this.trainingActiveState = trainingActiveState;
        this.scope = scope;
        this.permissionLauncher = permissionLauncher;
        this.materialItemsState = materialItemsState;
        this.modelSyncState = modelSyncState;
        this.appendSelectionState = appendSelectionState;
        this.photoDraftState = photoDraftState;
        this.photoUriState = photoUriState;
        this.pendingCameraCaptureState = pendingCameraCaptureState;
        this.videoUriState = videoUriState;
        this.uploadStatusState = uploadStatusState;
        this.pendingServiceStartState = pendingServiceStartState;
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
    }

    @Override
    public final Object h(
            Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        U.j_2 composable = (U.j_2) scopeObj;
        g2.h_2 it = (g2.h_2) entryObj;
        q0.o_2 composer = (q0.o_2) composerObj;
        ((Number) changedObj).intValue();
        // Both arguments must be non-null; these checks throw before any state is read.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        PoseSet colorScheme = MediaCaptureScreen.colorScheme;
        // materialItemsState must hold a List; a null value fails the selectedMaterials check
        // below.
        List materials = (List) materialItemsState.getValue();
        q0.L0_2 resultJobIdHolder = resultJobIdState;
        // The result job id is read here for material restore and read again below as jobId; both
        // reads use the same holder.
        String currentJobId = (String) resultJobIdHolder.getValue();
        // Each remembered handler sits between composer.U with its own literal key and
        // composer.p(false).
        composer.U(-1974992032);
        Context context = this.context;
        boolean changed = composer.h(context);
        Object restorerSlot = composer.K();
        q0.O_2 empty = q0.l_2.a;
        // A new MaterialRestorer replaces the slot value when changed is true or the slot equals
        // empty; otherwise the stored one is reused. The blocks below apply the same test to their
        // own inputs.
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
        // emptyList is also passed to JobContent as its fourth argument.
        W3.u_2 emptyList = W3.u_2.J;
        // With nothing selected, fall back to the materials saved for the current job
        if (noneSelected) {
            if (currentJobId != null) {
                // Example: no selection and a current job id of "job-7" use whatever the restorer
                // returns for "job-7"; a null id or a null result leaves emptyList.
                materials = (List) restoreMaterialsForJob.k(currentJobId);
            } else {
                materials = null;
            }
            if (materials == null) {
                materials = emptyList;
            }
        }
        q0.L0_2 activeJobIdHolder = activeJobIdState;
        // The title passed on is the active job id value, not a separate title field.
        String title = (String) activeJobIdHolder.getValue();
        String jobId = (String) resultJobIdHolder.getValue();
        // modelSyncState may hold any Number. A fractional value is truncated, for example 2.5
        // becomes 2.
        int modelSyncCount = ((Number) modelSyncState.getValue()).intValue();
        String activeJobId = (String) activeJobIdHolder.getValue();
        q0.U_2 jobStartedHolder = jobStartedState;
        // jobStartedState must hold a Boolean; a null value fails the unboxing.
        boolean jobStarted = (Boolean) jobStartedHolder.getValue();
        // Proceeding needs a non-null title and the jobStarted flag. An empty title still counts as
        // present.
        boolean canProceed = activeJobId != null && jobStarted;
        composer.U(-1974969476);
        g2.B_2 navController = this.navController;
        boolean navControllerChanged = composer.h(navController);
        Object navigateSlot = composer.K();
        if (navControllerChanged || navigateSlot == empty) {
            navigateSlot = new NavigateAction(navController, 1);
            composer.e0(navigateSlot);
        }
        j4.a_2 onNavigate = (j4.a_2) navigateSlot;
        composer.p(false);
        composer.U(-1974964988);
        boolean jobStartedChanged = composer.f(jobStartedHolder);
        Object flagSlot = composer.K();
        if (jobStartedChanged || flagSlot == empty) {
            flagSlot = new FlagSetter(jobStartedHolder, 28);
            composer.e0(flagSlot);
        }
        j4.a_2 onSetFlag = (j4.a_2) flagSlot;
        composer.p(false);
        composer.U(-1974958921);
        // The non-short-circuit | makes every composer.h and composer.f call run on each pass,
        // even after one input has already changed.
        boolean contextOrScopeChanged = composer.h(context) | composer.h(composable);
        boolean selectionChanged = composer.f(activeJobIdHolder) | contextOrScopeChanged | composer.f(resultJobIdHolder) | composer.f(jobStartedHolder) | composer.h(navController);
        Object selectionSlot = composer.K();
        if (selectionChanged || selectionSlot == empty) {
            // Rebuilt when the active job id, result job id, job-started flag, navController,
            // context or composable scope changes.
            AssetAction selectionHandler = new AssetAction(this.context, this.navController, composable, activeJobIdState, resultJobIdState, jobStartedState, materialItemsState);
            composer.e0(selectionHandler);
            selectionSlot = selectionHandler;
        }
        j4.c_2 onSelectJob = (j4.c_2) selectionSlot;
        composer.p(false);
        composer.U(-1974908294);
        d.h_2 picker = mediaPickerLauncher;
        boolean pickerChanged = composer.h(picker);
        Object pickSlot = composer.K();
        q0.U_2 appendSelectionHolder = appendSelectionState;
        if (pickerChanged || pickSlot == empty) {
            // Kinds 0 and 1 both launch a pick request through the same picker and share the
            // append-selection flag. Kind 2 uses the document picker with no input.
            pickSlot = new ResultCallback(picker, appendSelectionHolder, 0);
            composer.e0(pickSlot);
        }
        j4.a_2 onPick = (j4.a_2) pickSlot;
        composer.p(false);
        composer.U(-1974900198);
        // onPickAgain behaves like onPick but has its own key and slot, so JobContent receives two
        // distinct handler objects.
        boolean pickerChangedAgain = composer.h(picker);
        Object pickAgainSlot = composer.K();
        if (pickerChangedAgain || pickAgainSlot == empty) {
            pickAgainSlot = new ResultCallback(picker, appendSelectionHolder, 1);
            composer.e0(pickAgainSlot);
        }
        j4.a_2 onPickAgain = (j4.a_2) pickAgainSlot;
        composer.p(false);
        composer.U(-1974892174);
        d.h_2 documentPicker = documentPickerLauncher;
        boolean documentPickerChanged = composer.h(documentPicker);
        Object captureSlot = composer.K();
        if (documentPickerChanged || captureSlot == empty) {
            captureSlot = new ResultCallback(documentPicker, appendSelectionHolder, 2);
            composer.e0(captureSlot);
        }
        j4.a_2 onCapture = (j4.a_2) captureSlot;
        composer.p(false);
        composer.U(-1974886482);
        boolean photoChanged = composer.h(context) | composer.h(takePhotoLauncher);
        d.h_2 cameraPermission = cameraPermissionLauncher;
        boolean photoCaptureChanged = photoChanged | composer.h(cameraPermission);
        Object restoreSlot = composer.K();
        // Rebuilt on changes to context, takePhotoLauncher or cameraPermissionLauncher; the draft,
        // photo URI and pending-capture holders it also takes are not part of the test.
        if (photoCaptureChanged || restoreSlot == empty) {
            restoreSlot = new RestoreSelectionAction(this.context, cameraPermissionLauncher, appendSelectionState, photoDraftState, takePhotoLauncher, photoUriState, pendingCameraCaptureState, 1);
            composer.e0(restoreSlot);
        }
        j4.a_2 onRestoreSelection = (j4.a_2) restoreSlot;
        composer.p(false);
        composer.U(-1974883890);
        boolean videoCaptureChanged = composer.h(context) | composer.h(captureVideoLauncher) | composer.h(cameraPermission);
        Object toggleSlot = composer.K();
        // Same rule as the photo action, keyed on captureVideoLauncher instead; it shares
        // appendSelectionState and pendingCameraCaptureState with that action.
        if (videoCaptureChanged || toggleSlot == empty) {
            toggleSlot = new ToggleSelectionAction(this.context, cameraPermissionLauncher, appendSelectionState, captureVideoLauncher, videoUriState, pendingCameraCaptureState, 1);
            composer.e0(toggleSlot);
        }
        j4.a_2 onToggleSelection = (j4.a_2) toggleSlot;
        composer.p(false);
        composer.U(-1974878645);
        boolean jobActionChanged = composer.h(composable) | composer.h(context) | composer.f(jobStartedHolder);
        q0.U_2 trainingActive = trainingActiveState;
        boolean jobActionOrTrainingChanged = jobActionChanged | composer.f(trainingActive);
        Object jobActionSlot = composer.K();
        if (jobActionOrTrainingChanged || jobActionSlot == empty) {
            // This JobActionContinuation receives the job-started and training-active holders; the
            // one built further down takes a different argument list.
            jobActionSlot = new JobActionContinuation(composable, context, jobStartedHolder, trainingActive);
            composer.e0(jobActionSlot);
        }
        j4.c_2 onJobAction = (j4.c_2) jobActionSlot;
        // h0.H_2.b receives the composer, false and the next block's key, and its result serves as
        // that block's slot value; no composer.p or composer.K call appears here.
        Object stateSlot = h0.H_2.b(composer, false, -1974859182);
        q0.U_2 uploadStatusHolder = uploadStatusState;
        // This slot checks no inputs, so the setter built on the first pass keeps targeting
        // uploadStatusState from then on.
        if (stateSlot == empty) {
            stateSlot = new StateSetter(uploadStatusHolder, 16);
            composer.e0(stateSlot);
        }
        j4.c_2 onStateChange = (j4.c_2) stateSlot;
        composer.p(false);
        composer.U(-1974853163);
        y4.d_2 scope = this.scope;
        boolean scopeOrContextChanged = composer.h(scope) | composer.h(context);
        Object scopedSlot = composer.K();
        if (scopeOrContextChanged || scopedSlot == empty) {
            // Rebuilt only when the scope or the context changes.
            scopedSlot = new JobActionContinuation(scope, uploadStatusHolder, context, 3);
            composer.e0(scopedSlot);
        }
        j4.c_2 onScopedAction = (j4.c_2) scopedSlot;
        composer.p(false);
        composer.U(-1974742124);
        // Rebuilt when the context, the permission launcher, the result job id holder or the
        // training-active holder changes. The starter writes the job id, materials, preset, params
        // and training flag back into this screen's state.
        boolean starterChanged = composer.h(context) | composer.h(permissionLauncher) | composer.f(resultJobIdHolder) | composer.f(trainingActive);
        Object starterSlot = composer.K();
        if (starterChanged || starterSlot == empty) {
            // Argument order maps resultJobIdState to the starter's job id holder and
            // taskSourceState to its preset holder, so these holders receive what the user started
            // with.
            starterSlot = new TrainingStarter(this.context, permissionLauncher, pendingServiceStartState, resultJobIdState, materialItemsState, taskSourceState, advancedParamsState, trainingActiveState);
            composer.e0(starterSlot);
        }
        j4.h_2 onStartTraining = (j4.h_2) starterSlot;
        composer.p(false);
        // Arguments are positional and many share the j4.a_2 or j4.c_2 type, so swapping two
        // handlers still compiles but wires the wrong action.
        CropPreview.JobContent(null, null, materials, emptyList, title, jobId, modelSyncCount, canProceed, onNavigate, onSetFlag,
                onSelectJob, onPick, onPickAgain, onCapture, onRestoreSelection, onToggleSelection, startScanAction, onJobAction,
                onStateChange, onScopedAction, onStartTraining, composer, 3072, 100663296, 0);
        return Unit.INSTANCE;
    }
}
