/*
 * Builds the media capture screen and the static helpers that turn picked, photographed, filmed or
 * scanned input into job material. CaptureScreen creates and caches each piece of screen state and
 * builds launchers through d7.a for media picking, document trees, photo and video capture and
 * permission requests. It composes the scanner, manual link and photo draft dialogs, and passes
 * every state and launcher to ProgressPanel, drawn with the static colorScheme. The callbacks
 * built there use the static helpers: requestPhotoCapture and requestVideoCapture check the CAMERA
 * permission before launchPhotoCapture or launchVideoCapture create a file through
 * createCaptureUri, and picked URIs become UiMaterialItem lists through buildMaterialItems,
 * buildMediaSubtitle and queryContentResolver. Nothing is kept in fields apart from colorScheme;
 * every helper reads and writes the MutableState objects its caller passes in, so those states are
 * the shared data between screen, dialogs and helpers.
 */
package app.capture;

import V2.V7;
import V2.d7;
import V2.n0_2;
import V2.q6;
import V2.z6;

import W2.A3_2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import reconstruction2.ReconstructionFunction;

import app.core.ConnectionUrlParser;
import app.core.JobFileLayout;
import app.core.ModelLinkParserKt;
import app.core.SelectedMediaStore;

import diagnostics.DefaultValueSupplier;

import dialog.ScannerDialog;

import app.events.ToastEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.logging.FileLogger;

import app.media.SelectedMediaReader;

import app.ui.model.MaterialType;
import app.ui.model.TaskSource;
import app.ui.model.UiMaterialItem;

import app.geometry.d0_2;
import app.geometry.f0_2;

import org.json.JSONObject;

import q0.M0_2;
import q0.i0_2;

import reconstruction.JobPaths;

import scan.ErrorDismissContent;
import app.jobs.ErrorMessageContent;
import app.jobs.SplatScreenLambda;
import app.jobs.FlagSetter;

import app.sync.ComposableInvoker;
import app.sync.DatasetSyncSessionResponse;
import sync.DialogSlotContent;
import app.sync.ModelResultSyncLink;
import app.sync.DatasetSyncContinuation;
import app.sync.ReceiverPairing;
import app.sync.ScanSetupAction;
import app.sync.ScanToggleAction;
import app.sync.StateUpdateCallback;

import ui.PhotoDraftTitle;

import app.update.AppUpdateDownloadState;
import app.update.LineParsers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract and holding only static members, so the screen function and its helpers are
 * always called without an instance.
 */
public abstract class MediaCaptureScreen {

    /**
     * Built once in the static initializer and handed to d0_2.a as the first argument at the end
     * of every full CaptureScreen pass.
     */
    public static final n0.x_2 colorScheme;

    static {
        // The long constants go to J0.J_2.d unchanged and the trailing int is a further argument
        // to n0.z_2.e; editing one entry changes only that slot of the scheme.
        colorScheme = n0.z_2.e(J0.J_2.d(4278221416L), J0.u_2.c, J0.J_2.d(4292473324L), J0.J_2.d(4278205749L),
                J0.J_2.d(4284247914L), J0.u_2.c, J0.J_2.d(4294375419L), J0.J_2.d(4279114283L),
                J0.J_2.d(4294967035L), J0.J_2.d(4279114283L), J0.J_2.d(4293521663L), J0.J_2.d(4286351237L),
                J0.J_2.d(4290386458L), J0.J_2.d(4294957782L), J0.J_2.d(4282449922L), J0.J_2.d(4290299843L),
                J0.J_2.d(4293126631L), -256368752);
    }

    /**
     * The changed bits tell the body which arguments the caller has already compared: bits 0x6
     * cover intent and bits 0x30 cover event, and dirty collects the result of comparing the rest
     * here.
     */
    public static final void CaptureScreen(Intent intent, ToastEvent event, q0.o_2 composer, int changed) {
        composer.W(-304402870);
        int dirty;
        // When the caller left intent's bits at zero, composer.h(intent) decides them: 4 if it
        // reports a change, 2 if not; the other bits of changed are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(intent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The same scheme one field higher for event: 32 when composer.f(event) reports a
            // change, 16 when it does not.
            dirty |= composer.f(event) ? 32 : 16;
        }
        // Skips the body only when both arguments are reported unchanged and composer.B() agrees.
        // Example: changed = 0, neither argument changed gives dirty = 2 | 16 = 18 and 18 & 0x13 =
        // 18, so composer.P() runs; a changed intent gives 4 | 16 = 20, 20 & 0x13 = 16, and the
        // body runs.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            M0_2 localContext = AndroidCompositionLocals_androidKt.b;
            // This Context is reused by most callbacks below and appears in many of their change
            // checks, so a new context rebuilds those callbacks.
            Context context = (Context) composer.k(localContext);

            // Initializes the file logger once per context.
            composer.U(320899212);
            boolean contextChanged = composer.f(context);
            Object loggerReady = composer.K();
            q0.O_2 empty = q0.l_2.a;
            if (contextChanged || loggerReady == empty) {
                FileLogger.initialize(context.getApplicationContext());
                // The stored Boolean.TRUE only marks the slot as filled; the code compares it with
                // empty and never reads its value.
                loggerReady = Boolean.TRUE;
                composer.e0(loggerReady);
            }
            composer.p(false);

            g2.I_2[] navigators = new g2.I_2[0];
            Context navContext = (Context) composer.k(localContext);
            // With an empty input array, only the saver and the factory decide what A3_2.b
            // returns.
            Object[] navInputs = Arrays.copyOf(navigators, 0);
            h2.q_2 saveNavigation = h2.q_2.K;
            N.d_2 restoreNavigation = new N.d_2(navContext, 1);
            b1.W_2 autoSaver = z0.n_2.a;
            // saveNavigation and restoreNavigation go into the saver, and restoreNavigation holds
            // navContext, so the saver is built again on every pass while the factory below is
            // cached per navContext.
            b1.W_2 navSaver = new b1.W_2(saveNavigation, 28, restoreNavigation);
            boolean navContextChanged = composer.h(navContext);
            Object navFactory = composer.K();
            if (navContextChanged || navFactory == empty) {
                navFactory = new A0.C_2(26, navContext);
                composer.e0(navFactory);
            }
            // navController is handed to IntentJobLoader, the picker and video handlers, the photo
            // draft dialog and ProgressPanel, so navigation from all of them goes through this one
            // object.
            g2.B_2 navController = (g2.B_2) A3_2.b(navInputs, navSaver, (j4.a_2) navFactory, composer, 0, 4);

            composer.U(320904709);
            Object itemsValue = composer.K();
            q0.O_2 policy = q0.O_2.O;
            if (itemsValue == empty) {
                // The list starts as W3.u_2.J, the same value restoreSelectedMedia returns after a
                // failed restore.
                itemsValue = q0.d_2.M(W3.u_2.J, policy);
                composer.e0(itemsValue);
            }
            q0.U_2 materialItemsState = (q0.U_2) itemsValue;
            composer.p(false);

            // States made through A3_2.b take their initial value from a cached
            // DefaultValueSupplier whose int argument differs per state (4 to 13 here); the other
            // states are made with q0.d_2.M and an explicit initial value.
            composer.U(320908070);
            Object trainingActiveFactory = composer.K();
            if (trainingActiveFactory == empty) {
                trainingActiveFactory = new DefaultValueSupplier(4);
                composer.e0(trainingActiveFactory);
            }
            composer.p(false);
            // Empty inputs and a null saver are passed, so the state depends only on the cached
            // factory.
            q0.U_2 trainingActiveState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) trainingActiveFactory, composer, 3072, 6);

            composer.U(320909961);
            Object taskSourceValue = composer.K();
            if (taskSourceValue == empty) {
                taskSourceValue = q0.d_2.M(TaskSource.Standard, policy);
                composer.e0(taskSourceValue);
            }
            q0.U_2 taskSourceState = (q0.U_2) taskSourceValue;
            // Its return value is handled like composer.K(): compared with empty and replaced with
            // a new state only on the first pass.
            Object advancedParamsValue = h0.H_2.b(composer, false, 320912969);
            if (advancedParamsValue == empty) {
                // Starts from the advancedParams of TaskSource.Standard, matching the Standard
                // value that taskSourceState starts with.
                advancedParamsValue = q0.d_2.M(TaskSource.Standard.advancedParams, policy);
                composer.e0(advancedParamsValue);
            }
            q0.U_2 advancedParamsState = (q0.U_2) advancedParamsValue;
            composer.p(false);

            composer.U(320917294);
            Object activeJobIdFactory = composer.K();
            if (activeJobIdFactory == empty) {
                activeJobIdFactory = new DefaultValueSupplier(5);
                composer.e0(activeJobIdFactory);
            }
            composer.p(false);
            q0.U_2 activeJobIdState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) activeJobIdFactory, composer,
                    3072, 6);

            composer.U(320919886);
            Object resultJobIdFactory = composer.K();
            if (resultJobIdFactory == empty) {
                resultJobIdFactory = new DefaultValueSupplier(6);
                composer.e0(resultJobIdFactory);
            }
            composer.p(false);
            q0.U_2 resultJobIdState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) resultJobIdFactory, composer,
                    3072, 6);

            composer.U(320922790);
            Object jobStartedFactory = composer.K();
            if (jobStartedFactory == empty) {
                jobStartedFactory = new DefaultValueSupplier(7);
                composer.e0(jobStartedFactory);
            }
            composer.p(false);
            q0.U_2 jobStartedState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) jobStartedFactory, composer,
                    3072, 6);

            composer.U(320924687);
            Object appendSelectionValue = composer.K();
            if (appendSelectionValue == empty) {
                // Starts false; the picker, video, photo and draft handlers and ProgressPanel all
                // receive this same state, and onMediaPicked reads a true value in its first
                // argument as append mode.
                appendSelectionValue = q0.d_2.M(Boolean.FALSE, policy);
                composer.e0(appendSelectionValue);
            }
            q0.U_2 appendSelectionState = (q0.U_2) appendSelectionValue;
            composer.p(false);

            composer.U(320927430);
            Object errorVisibleFactory = composer.K();
            if (errorVisibleFactory == empty) {
                errorVisibleFactory = new DefaultValueSupplier(8);
                composer.e0(errorVisibleFactory);
            }
            composer.p(false);
            // While this state holds true the manual input dialog further down is composed;
            // handleScannedLink sets it through setErrorVisible when a link cannot be parsed.
            q0.U_2 errorVisibleState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) errorVisibleFactory,
                    composer, 3072, 6);

            composer.U(320929731);
            Object rawLinkFactory = composer.K();
            if (rawLinkFactory == empty) {
                rawLinkFactory = new DefaultValueSupplier(9);
                composer.e0(rawLinkFactory);
            }
            composer.p(false);
            q0.U_2 rawLinkState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) rawLinkFactory,
                    composer, 3072, 6);

            composer.U(320932220);
            Object errorMessageFactory = composer.K();
            if (errorMessageFactory == empty) {
                errorMessageFactory = new DefaultValueSupplier(10);
                composer.e0(errorMessageFactory);
            }
            composer.p(false);
            q0.U_2 errorMessageState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) errorMessageFactory,
                    composer, 3072, 6);

            composer.U(320935362);
            Object modelSyncFactory = composer.K();
            if (modelSyncFactory == empty) {
                modelSyncFactory = new DefaultValueSupplier(11);
                composer.e0(modelSyncFactory);
            }
            composer.p(false);
            q0.U_2 modelSyncState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) modelSyncFactory, composer, 3072,
                    6);

            composer.U(320937125);
            Object pendingCameraCaptureValue = composer.K();
            if (pendingCameraCaptureValue == empty) {
                // Stays null until requestPhotoCapture or requestVideoCapture stores a
                // PendingCameraCapture before asking for CAMERA; the permission result handler
                // built later receives this state.
                pendingCameraCaptureValue = q0.d_2.M(null, policy);
                composer.e0(pendingCameraCaptureValue);
            }
            q0.U_2 pendingCameraCaptureState = (q0.U_2) pendingCameraCaptureValue;
            Object pendingServiceStartValue = h0.H_2.b(composer, false, 320940334);
            if (pendingServiceStartValue == empty) {
                // Null until set elsewhere; the DatasetSyncContinuation callback for
                // permissionLauncher gets this state together with the context.
                pendingServiceStartValue = q0.d_2.M(null, policy);
                composer.e0(pendingServiceStartValue);
            }
            q0.U_2 pendingServiceStartState = (q0.U_2) pendingServiceStartValue;
            Object photoDraftValue = h0.H_2.b(composer, false, 320943362);
            if (photoDraftValue == empty) {
                // Null means no draft; launchPhotoCapture fills it and discardPhotoDraft empties
                // it, and the draft dialog depends on it.
                photoDraftValue = q0.d_2.M(null, policy);
                composer.e0(photoDraftValue);
            }
            q0.U_2 photoDraftState = (q0.U_2) photoDraftValue;
            Object uploadStatusValue = h0.H_2.b(composer, false, 320946185);
            if (uploadStatusValue == empty) {
                uploadStatusValue = q0.d_2.M(W3.v_2.J, policy);
                composer.e0(uploadStatusValue);
            }
            q0.U_2 uploadStatusState = (q0.U_2) uploadStatusValue;
            Object updateInfoValue = h0.H_2.b(composer, false, 320949118);
            if (updateInfoValue == empty) {
                updateInfoValue = q0.d_2.M(null, policy);
                composer.e0(updateInfoValue);
            }
            q0.U_2 updateInfoState = (q0.U_2) updateInfoValue;
            Object updateCheckingValue = h0.H_2.b(composer, false, 320951695);
            if (updateCheckingValue == empty) {
                updateCheckingValue = q0.d_2.M(Boolean.FALSE, policy);
                composer.e0(updateCheckingValue);
            }
            q0.U_2 updateCheckingState = (q0.U_2) updateCheckingValue;
            composer.p(false);

            composer.U(320954350);
            Object updateStatusMessageFactory = composer.K();
            if (updateStatusMessageFactory == empty) {
                updateStatusMessageFactory = new DefaultValueSupplier(12);
                composer.e0(updateStatusMessageFactory);
            }
            composer.p(false);
            q0.U_2 updateStatusMessageState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) updateStatusMessageFactory,
                    composer, 3072, 6);

            composer.U(320957026);
            Object expandedSectionFactory = composer.K();
            if (expandedSectionFactory == empty) {
                expandedSectionFactory = new DefaultValueSupplier(13);
                composer.e0(expandedSectionFactory);
            }
            composer.p(false);
            q0.U_2 expandedSectionState = (q0.U_2) A3_2.b(new Object[0], null, (j4.a_2) expandedSectionFactory, composer,
                    3072, 6);

            composer.U(320959842);
            Object updateDownloadValue = composer.K();
            if (updateDownloadValue == empty) {
                // The download state starts with its flag false, null fields and a zero long; the
                // trailing int is a further constructor argument.
                updateDownloadValue = q0.d_2.M(new AppUpdateDownloadState(false, null, null, 0L, null, null, 127),
                        policy);
                composer.e0(updateDownloadValue);
            }
            q0.U_2 updateDownloadState = (q0.U_2) updateDownloadValue;
            Object eventTickValue = h0.H_2.b(composer, false, 320962603);
            if (eventTickValue == empty) {
                // Starts at 0 and is handed to EventToast and ProgressPanel.
                eventTickValue = q0.d_2.M(0, policy);
                composer.e0(eventTickValue);
            }
            q0.U_2 eventTickState = (q0.U_2) eventTickValue;
            composer.p(false);

            // This slot has no keys, so the scope from q0.d_2.z is created on the first pass and
            // reused on every later pass.
            Object scopeHolder = composer.K();
            if (scopeHolder == empty) {
                y4.d_2 newScope = q0.d_2.z(composer);
                q0.v_2 holder = new q0.v_2(newScope);
                composer.e0(holder);
                scopeHolder = holder;
            }
            // The same scope goes to CameraResultHandler, SplatScreenLambda and ProgressPanel, and
            // handleScannedLink starts its download and sync jobs on it through t4.w.p.
            y4.d_2 scope = ((q0.v_2) scopeHolder).J;

            composer.U(320966831);
            // (dirty & 0x70) == 32 is true only when event was found changed in the header; the
            // non-short-circuit | also calls composer.h(context) every time.
            boolean eventChanged = (dirty & 0x70) == 32 | composer.h(context);
            Object eventEffect = composer.K();
            if (eventChanged || eventEffect == empty) {
                // The null last argument is passed unchanged to EventToast's constructor.
                eventEffect = new EventToast(event, context, eventTickState, null);
                composer.e0(eventEffect);
            }
            j4.e_2 eventBlock = (j4.e_2) eventEffect;
            composer.p(false);
            // The event argument is passed to q0.d_2.e next to the block.
            q0.d_2.e(eventBlock, event, composer);

            composer.U(321254164);
            Object photoUriValue = composer.K();
            if (photoUriValue == empty) {
                photoUriValue = q0.d_2.M(null, policy);
                composer.e0(photoUriValue);
            }
            q0.U_2 photoUriState = (q0.U_2) photoUriValue;
            Object videoUriValue = h0.H_2.b(composer, false, 321256532);
            if (videoUriValue == empty) {
                videoUriValue = q0.d_2.M(null, policy);
                composer.e0(videoUriValue);
            }
            q0.U_2 videoUriState = (q0.U_2) videoUriValue;
            composer.p(false);

            composer.U(321268169);
            // The loader is rebuilt when the intent, any of the three job states, the context or
            // the navigator changes; every check runs because | does not stop early.
            boolean intentChanged = composer.h(intent) | composer.f(activeJobIdState) | composer.f(resultJobIdState)
                    | composer.f(jobStartedState) | composer.h(context) | composer.h(navController);
            Object intentEffect = composer.K();
            if (intentChanged || intentEffect == empty) {
                intentEffect = new IntentJobLoader(intent, navController, activeJobIdState, resultJobIdState,
                        jobStartedState, context, materialItemsState, null);
                composer.e0(intentEffect);
            }
            j4.e_2 intentBlock = (j4.e_2) intentEffect;
            composer.p(false);
            q0.d_2.e(intentBlock, intent, composer);

            // The argument 2 is also used for scanPermissionContract and cameraPermissionContract
            // further down.
            g.a_2 permissionContract = new g.a_2(2);
            composer.U(321286528);
            boolean permissionContextChanged = composer.h(context);
            Object permissionCallback = composer.K();
            if (permissionContextChanged || permissionCallback == empty) {
                permissionCallback = new DatasetSyncContinuation(pendingServiceStartState, 1, context);
                composer.e0(permissionCallback);
            }
            j4.c_2 onPermissionResult = (j4.c_2) permissionCallback;
            composer.p(false);
            d.h_2 permissionLauncher = d7.a(permissionContract, onPermissionResult, composer);

            composer.U(321504823);
            // CameraResultHandler is built three times in this method with different argument
            // lists: here for scanned text, later for the video result and for the CAMERA
            // permission result.
            boolean scannedChanged = composer.f(rawLinkState) | composer.f(errorMessageState)
                    | composer.f(errorVisibleState) | composer.f(resultJobIdState)
                    | composer.f(activeJobIdState) | composer.h(context) | composer.h(scope)
                    | composer.f(modelSyncState);
            Object scannedCallback = composer.K();
            if (scannedChanged || scannedCallback == empty) {
                // The handler gets every state that handleScannedLink writes, plus the context and
                // scope it needs to start jobs.
                scannedCallback = new CameraResultHandler(context, rawLinkState, errorMessageState,
                        errorVisibleState, resultJobIdState, activeJobIdState, modelSyncState, scope);
                composer.e0(scannedCallback);
            }
            j4.c_2 onScanned = (j4.c_2) scannedCallback;
            composer.p(false);

            composer.U(321509309);
            boolean manualInputChanged = composer.f(errorMessageState) | composer.f(errorVisibleState);
            Object manualInputCallback = composer.K();
            if (manualInputChanged || manualInputCallback == empty) {
                // The trailing int selects which StateUpdateCallback variant is built; 0 is used
                // for the scan permission callback below.
                manualInputCallback = new StateUpdateCallback(errorMessageState, errorVisibleState, 6);
                composer.e0(manualInputCallback);
            }
            j4.c_2 onManualInputRequired = (j4.c_2) manualInputCallback;
            composer.p(false);

            // QR scanner: camera permission, scanner dialog and the action that opens it.
            composer.U(-1079338637);
            Context scannerContext = (Context) composer.k(localContext);
            // The current onScanned and onManualInputRequired callbacks are passed through
            // q0.d_2.Q on every pass, and the dialog content reads them from the returned states.
            q0.U_2 onScannedState = q0.d_2.Q(onScanned, composer);
            q0.U_2 onManualInputState = q0.d_2.Q(onManualInputRequired, composer);
            composer.U(680324397);
            Object scannerVisibleValue = composer.K();
            if (scannerVisibleValue == empty) {
                scannerVisibleValue = q0.d_2.M(Boolean.FALSE, policy);
                composer.e0(scannerVisibleValue);
            }
            // Starts false; ScanSetupAction receives this state, and the dialog below is composed
            // only while it holds true.
            q0.U_2 scannerVisibleState = (q0.U_2) scannerVisibleValue;
            composer.p(false);
            g.a_2 scanPermissionContract = new g.a_2(2);
            composer.U(680330099);
            // Only onManualInputState is checked because scannerVisibleState comes from a slot
            // that is never replaced.
            boolean scanPermissionChanged = composer.f(onManualInputState);
            Object scanPermissionCallback = composer.K();
            if (scanPermissionChanged || scanPermissionCallback == empty) {
                scanPermissionCallback = new StateUpdateCallback(onManualInputState, scannerVisibleState, 0);
                composer.e0(scanPermissionCallback);
            }
            j4.c_2 onScanPermissionResult = (j4.c_2) scanPermissionCallback;
            composer.p(false);
            d.h_2 scanPermissionLauncher = d7.a(scanPermissionContract, onScanPermissionResult, composer);
            composer.U(680336406);
            if ((Boolean) scannerVisibleState.getValue()) {
                composer.U(680337733);
                boolean dismissChanged = composer.f(onManualInputState);
                Object dismissScanner = composer.K();
                if (dismissChanged || dismissScanner == empty) {
                    dismissScanner = new ScanToggleAction(onManualInputState, scannerVisibleState, 0);
                    composer.e0(dismissScanner);
                }
                j4.a_2 onDismissScanner = (j4.a_2) dismissScanner;
                composer.p(false);
                // ScannerDialog.show gets the dismiss action and a content slot that holds the
                // scan callbacks and the visibility flag.
                ScannerDialog.show(onDismissScanner, new A1.C_2(),
                        y0.f_2.b(1599469441,
                                new DialogSlotContent(onScannedState, onManualInputState, scannerVisibleState, 0),
                                composer),
                        composer, 432);
            }
            // Closes the group opened with 680336406; it runs whether or not the dialog was
            // composed, so the group pairs stay balanced in both branches.
            composer.p(false);
            composer.U(680365283);
            boolean startScanChanged = composer.f(scannerContext) | composer.f(scanPermissionLauncher);
            Object startScan = composer.K();
            if (startScanChanged || startScan == empty) {
                // Built with the scanner context, the scan permission launcher and the visibility
                // flag; ProgressPanel receives it as startScanAction.
                startScan = new ScanSetupAction(scannerContext, scanPermissionLauncher, scannerVisibleState, 0);
                composer.e0(startScan);
            }
            j4.a_2 startScanAction = (j4.a_2) startScan;
            composer.p(false);
            // Closes the outer group opened with -1079338637; the U and p calls between them nest
            // strictly, so any new branch must keep each pair intact.
            composer.p(false);

            composer.U(321514091);
            // The manual input dialog is composed only while errorVisibleState is true.
            if ((Boolean) errorVisibleState.getValue()) {
                composer.U(321515823);
                boolean manualVisibleChanged = composer.f(errorVisibleState);
                Object closeManualInput = composer.K();
                if (manualVisibleChanged || closeManualInput == empty) {
                    // The int 27 is a FlagSetter constructor argument; this action is what f0_2.a
                    // receives first, as the dialog's close callback.
                    closeManualInput = new FlagSetter(errorVisibleState, 27);
                    composer.e0(closeManualInput);
                }
                j4.a_2 onCloseManualInput = (j4.a_2) closeManualInput;
                composer.p(false);
                // The confirm slot (SplatScreenLambda) gets the same states as the scan handler
                // plus rawLinkState, so a link typed by hand follows the same path as a scanned
                // one.
                f0_2.a(onCloseManualInput,
                        y0.f_2.b(633477719,
                                new SplatScreenLambda(context, errorMessageState, errorVisibleState,
                                        resultJobIdState, activeJobIdState, modelSyncState, rawLinkState,
                                        scope),
                                composer),
                        null, y0.f_2.b(-1088524967, new ErrorDismissContent(errorVisibleState, 7), composer),
                        null, CaptureComposables.videoCaptureLambda,
                        y0.f_2.b(-1524045348,
                                new ErrorMessageContent(rawLinkState, errorMessageState, 1), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.p(false);

            // The media picker and the document picker share one handler class; the trailing 0 or
            // 1 given to CaptureSelectionHandler is the only difference between them.
            g.b_2 mediaPickerContract = new g.b_2();
            composer.U(321547136);
            boolean mediaPickerChanged = composer.h(context) | composer.f(activeJobIdState)
                    | composer.f(resultJobIdState) | composer.f(jobStartedState) | composer.h(navController);
            Object mediaPickerCallback = composer.K();
            if (mediaPickerChanged || mediaPickerCallback == empty) {
                mediaPickerCallback = new CaptureSelectionHandler(appendSelectionState, materialItemsState, context,
                        navController, activeJobIdState, resultJobIdState, jobStartedState, 0);
                composer.e0(mediaPickerCallback);
            }
            j4.c_2 onMediaPickerResult = (j4.c_2) mediaPickerCallback;
            composer.p(false);
            d.h_2 mediaPickerLauncher = d7.a(mediaPickerContract, onMediaPickerResult, composer);

            g.a_2 documentPickerContract = new g.a_2(1);
            composer.U(321552905);
            boolean documentPickerChanged = composer.h(context) | composer.f(activeJobIdState)
                    | composer.f(resultJobIdState) | composer.f(jobStartedState) | composer.h(navController);
            Object documentPickerCallback = composer.K();
            if (documentPickerChanged || documentPickerCallback == empty) {
                documentPickerCallback = new CaptureSelectionHandler(appendSelectionState, materialItemsState, context,
                        navController, activeJobIdState, resultJobIdState, jobStartedState, 1);
                composer.e0(documentPickerCallback);
            }
            j4.c_2 onDocumentPickerResult = (j4.c_2) documentPickerCallback;
            composer.p(false);
            d.h_2 documentPickerLauncher = d7.a(documentPickerContract, onDocumentPickerResult, composer);

            // The photo result handler is keyed only on context; the three states it reads come
            // from slots that are never replaced.
            g.a_2 takePhotoContract = new g.a_2(3);
            composer.U(321560325);
            boolean takePhotoChanged = composer.h(context);
            Object takePhotoCallback = composer.K();
            if (takePhotoChanged || takePhotoCallback == empty) {
                takePhotoCallback = new ReconstructionFunction(context, photoUriState, photoDraftState,
                        appendSelectionState, 2);
                composer.e0(takePhotoCallback);
            }
            j4.c_2 onTakePhotoResult = (j4.c_2) takePhotoCallback;
            composer.p(false);
            d.h_2 takePhotoLauncher = d7.a(takePhotoContract, onTakePhotoResult, composer);

            // The video launcher uses contract argument 0 and hands its result to the second
            // CameraResultHandler, which gets videoUriState, where launchVideoCapture stores the
            // target URI.
            g.a_2 captureVideoContract = new g.a_2(0);
            composer.U(321582531);
            boolean captureVideoChanged = composer.h(context) | composer.f(activeJobIdState)
                    | composer.f(resultJobIdState) | composer.f(jobStartedState) | composer.h(navController);
            Object captureVideoCallback = composer.K();
            if (captureVideoChanged || captureVideoCallback == empty) {
                captureVideoCallback = new CameraResultHandler(context, navController, videoUriState,
                        appendSelectionState, materialItemsState, activeJobIdState, resultJobIdState,
                        jobStartedState);
                composer.e0(captureVideoCallback);
            }
            j4.c_2 onCaptureVideoResult = (j4.c_2) captureVideoCallback;
            composer.p(false);
            d.h_2 captureVideoLauncher = d7.a(captureVideoContract, onCaptureVideoResult, composer);

            // Dialog asking what to do with the photos taken so far.
            PhotoCaptureDraft photoDraft = (PhotoCaptureDraft) photoDraftState.getValue();
            composer.U(321646787);
            // A draft created by launchPhotoCapture with no URIs yet keeps this dialog hidden
            // until hasUris becomes true.
            if (photoDraft != null && photoDraft.hasUris) {
                composer.U(321648230);
                Object dismissDraft = composer.K();
                // No keys are checked, so the cleanup action is created once and keeps the context
                // of the first pass.
                if (dismissDraft == empty) {
                    dismissDraft = new CaptureCleanupAction(photoDraftState, context, appendSelectionState, 0);
                    composer.e0(dismissDraft);
                }
                j4.a_2 onDismissDraft = (j4.a_2) dismissDraft;
                composer.p(false);
                f0_2.a(onDismissDraft,
                        y0.f_2.b(-921548928,
                                new ReconstructionScreen(context, activeJobIdState, resultJobIdState,
                                        jobStartedState, navController, photoDraftState, appendSelectionState,
                                        materialItemsState, photoDraft),
                                composer),
                        null,
                        y0.f_2.b(2091246082, new DialogSlotContent(photoDraftState, context, appendSelectionState),
                                composer),
                        null, y0.f_2.b(809073796, new PhotoDraftTitle(1, photoDraft), composer),
                        y0.f_2.b(167987653,
                                new PhotoCaptureDraftContent(context, takePhotoLauncher, photoDraftState,
                                        appendSelectionState, photoUriState, photoDraft),
                                composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.p(false);

            g.a_2 cameraPermissionContract = new g.a_2(2);
            composer.U(321722960);
            // Rebuilt when the context or either capture launcher changes; the handler reads
            // pendingCameraCaptureState to learn which capture to resume.
            boolean cameraPermissionChanged = composer.h(context) | composer.h(takePhotoLauncher)
                    | composer.h(captureVideoLauncher);
            Object cameraPermissionCallback = composer.K();
            if (cameraPermissionChanged || cameraPermissionCallback == empty) {
                cameraPermissionCallback = new CameraResultHandler(context, pendingCameraCaptureState,
                        appendSelectionState, photoDraftState, takePhotoLauncher, photoUriState,
                        captureVideoLauncher, videoUriState);
                composer.e0(cameraPermissionCallback);
            }
            j4.c_2 onCameraPermissionResult = (j4.c_2) cameraPermissionCallback;
            composer.p(false);
            d.h_2 cameraPermissionLauncher = d7.a(cameraPermissionContract, onCameraPermissionResult, composer);

            // ProgressPanel receives every state and launcher built above, including all five
            // launchers and the scan action.
            y0.a_2 content = y0.f_2.b(-1459757322,
                    new ProgressPanel(taskSourceState, advancedParamsState, navController, context, trainingActiveState,
                            activeJobIdState, resultJobIdState, jobStartedState, mediaPickerLauncher,
                            documentPickerLauncher, takePhotoLauncher, cameraPermissionLauncher,
                            captureVideoLauncher, modelSyncState, startScanAction, scope, permissionLauncher,
                            updateStatusMessageState, expandedSectionState, eventTickState, materialItemsState,
                            appendSelectionState, photoDraftState, photoUriState, pendingCameraCaptureState,
                            videoUriState, uploadStatusState, pendingServiceStartState, updateCheckingState,
                            updateInfoState, updateDownloadState),
                    composer);
            // colorScheme, the content slot and the int flags go to d0_2.a together.
            d0_2.a(colorScheme, null, null, content, composer, 3078);
        }
        // composer.t() may return null, in which case nothing is stored; otherwise field d gets a
        // ComposableInvoker that carries the incoming changed bits, intent and event.
        i0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker(changed, 4, intent, event);
        }
    }

    /**
     * Deletes every file in the current photo draft, then clears the draft and the flag in captureFlagState.
     * Delete failures are only logged, so clearing always happens.
     */
    public static final void discardPhotoDraft(q0.U_2 photoDraftState, Context context, q0.U_2 captureFlagState) {
        // A null draft skips the deletes, but the state and the flag are still reset.
        PhotoCaptureDraft draft = (PhotoCaptureDraft) photoDraftState.getValue();
        if (draft != null) {
            // Each entry of uriTexts is cast to String before it is passed to deleteCapturedUri.
            for (Object uri : draft.uriTexts) {
                deleteCapturedUri(context, (String) uri);
            }
        }
        photoDraftState.setValue(null);
        setFlag(captureFlagState, false);
    }

    public static final void deleteCapturedUri(Context context, String uriText) {
        Object result;
        try {
            // The null selection arguments pass just the parsed URI to ContentResolver.delete, and
            // any Throwable, including a parse or permission error, is caught.
            result = context.getContentResolver().delete(Uri.parse(uriText), null, null);
        } catch (Throwable error) {
            result = q6.a(error);
        }
        // A non-null Throwable from V3.j_2.a leads to one log line with the URI text; nothing is
        // rethrown and nothing is returned to the caller.
        Throwable deleteError = V3.j_2.a(result);
        if (deleteError != null) {
            FileLogger.logError("ui_capture_photo_delete_failed uri=" + uriText, deleteError);
        }
    }

    public static final UiMaterialItem refreshSubtitle(Context context, UiMaterialItem item) {
        Uri uri = Uri.parse(item.uriText);
        MaterialType type = item.type;
        // The subtitle is always recomputed from the content resolver, so a renamed or removed
        // file shows up when a saved item is loaded again.
        String subtitle = buildMediaSubtitle(context, uri, type);
        Double fps = item.frameRateFps;
        // Only a missing rate is filled: a Video with null frameRateFps gets 5.0, an Image keeps
        // null, and a stored rate such as 2.0 is left as it is.
        if (fps == null) {
            fps = type == MaterialType.Video ? 5.0 : null;
        }
        // The subtitle and the rate are the only new values passed to copy$default; the int 31 is
        // its trailing argument.
        return UiMaterialItem.copy$default(item, subtitle, fps, 31);
    }

    public static final void onMediaPicked(MutableState sourceSelectionState, MutableState selectedUris, Context context,
            g2.B_2 navigator, MutableState draftState, MutableState queedState, MutableState captureUriState, List pickedUris,
            MaterialType targetKind) {
        // An empty pick, such as a cancelled picker, only turns append mode off and leaves the
        // selection and navigation untouched.
        if (pickedUris.isEmpty()) {
            setFlag(sourceSelectionState, false);
            return;
        }
        // In append mode the picked media extend the current selection; otherwise a new selection starts.
        if ((Boolean) sourceSelectionState.getValue()) {
            sourceSelectionState.setValue(Boolean.FALSE);
            // Append mode is cleared first, then the new items are combined with the current list
            // through W3.m_2.E.
            selectedUris.setValue(W3.m_2.E((List) selectedUris.getValue(),
                    buildMaterialItems(context, pickedUris, targetKind)));
        } else {
            // A fresh selection drops the draft, the queued value and the flag in captureUriState
            // before the list is replaced.
            draftState.setValue(null);
            queedState.setValue(null);
            clearFlag(captureUriState);
            selectedUris.setValue(buildMaterialItems(context, pickedUris, targetKind));
            // Only this branch calls navigator.l with "reconstruction_detail"; appending stays on
            // the current screen.
            navigator.l("reconstruction_detail", new LineParsers(27));
        }
    }

    public static final void handleScannedLink(Context context, y4.d_2 scope, MutableState errorMessageState,
            MutableState errorVisibleState, MutableState primaryJobIdState, MutableState fallbackJobIdState, MutableState modelSyncState,
            String rawLink) {
        Object modelLinkCheck;
        try {
            // This first parse only decides which branch runs; its result is not used after the
            // instanceof check.
            modelLinkCheck = ModelLinkParserKt.parseModelLink(rawLink);
        } catch (Throwable error) {
            modelLinkCheck = q6.a(error);
        }
        // A valid model link syncs the model; anything else is handled as a receiver link.
        if (!(modelLinkCheck instanceof V3.i)) {
            Object parsed;
            try {
                parsed = ModelLinkParserKt.parseModelLink(rawLink);
            } catch (Throwable error) {
                parsed = q6.a(error);
            }
            Throwable parseError = V3.j_2.a(parsed);
            if (parseError == null) {
                ModelResultSyncLink link = (ModelResultSyncLink) parsed;
                // The primary job id wins; the fallback is read only when the primary is null.
                String jobId = (String) primaryJobIdState.getValue();
                if (jobId == null) {
                    jobId = (String) fallbackJobIdState.getValue();
                }
                if (jobId == null) {
                    // With no job id in either state, a toast asks the user to open the result
                    // page before syncing the model, and no job starts.
                    Toast.makeText(context, "请先进入结果页再同步高清模型。", 1).show();
                } else {
                    // The download runs on the screen scope and receives the job id, the parsed
                    // link and modelSyncState.
                    t4.w.p(scope, null, 0, new ModelDownloadJob(context, jobId, link, modelSyncState, null), 3);
                }
            } else {
                String message = parseError.getMessage();
                // A parse error with no message falls back to a fixed text about an invalid model
                // sync link; showing the error also composes the manual input dialog.
                errorMessageState.setValue(message == null ? "高清模型同步链接无效，请重新扫码。" : message);
                setErrorVisible(errorVisibleState, true);
            }
        } else {
            Object parsed;
            try {
                // Any text that did not parse as a model link is tried as a receiver link.
                // Example: a pasted address that neither parser accepts ends in the else branch
                // below with the receiver parser's message.
                parsed = ConnectionUrlParser.parseConnectionInput(rawLink);
            } catch (Throwable error) {
                parsed = q6.a(error);
            }
            Throwable parseError = V3.j_2.a(parsed);
            if (parseError == null) {
                ReceiverPairing pairing = (ReceiverPairing) parsed;
                String jobId = (String) primaryJobIdState.getValue();
                if (jobId == null) {
                    jobId = (String) fallbackJobIdState.getValue();
                }
                if (jobId == null) {
                    // Without a job id, a toast asks the user to finish capture and open the
                    // result page before uploading.
                    Toast.makeText(context, "请先完成采集并进入结果页再上传。", 1).show();
                } else {
                    // DatasetSyncJob gets errorVisibleState and not modelSyncState, unlike the
                    // model download.
                    t4.w.p(scope, null, 0, new DatasetSyncJob(context, jobId, pairing, errorVisibleState, null), 3);
                }
            } else {
                String message = parseError.getMessage();
                errorMessageState.setValue(message == null ? "接收链接无效，请重新粘贴。" : message);
                setErrorVisible(errorVisibleState, true);
            }
        }
    }

    /**
     * Writes Boolean.FALSE, the same effect as setFlag(state, false).
     */
    public static final void clearFlag(MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static final void setFlag(MutableState state, boolean enabled) {
        state.setValue(enabled);
    }

    public static final void setErrorVisible(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static final void launchPhotoCapture(MutableState captureFlagState, MutableState photoDraftState, Context context,
            d.h_2 resultLauncher, MutableState photoUriState, boolean requestKeyframe) {
        // The flag is written before anything else, so it already holds requestKeyframe if the
        // launch fails.
        setFlag(captureFlagState, requestKeyframe);
        PhotoCaptureDraft currentDraft = (PhotoCaptureDraft) photoDraftState.getValue();
        // An existing draft is kept unchanged, including its requestKeyframe value; a new draft
        // starts with W3.u_2.J and this call's requestKeyframe.
        photoDraftState.setValue(currentDraft == null ? new PhotoCaptureDraft(W3.u_2.J, requestKeyframe)
                : currentDraft);
        Object result;
        try {
            Uri newUri = createCaptureUri(context, "jpg");
            // The URI is stored before resultLauncher.a runs, so it is already in photoUriState
            // when the launcher is called.
            photoUriState.setValue(newUri);
            resultLauncher.a(newUri);
            result = V3.o_2.a;
        } catch (Throwable error) {
            result = q6.a(error);
        }
        Throwable launchError = V3.j_2.a(result);
        if (launchError != null) {
            PhotoCaptureDraft draftValue = (PhotoCaptureDraft) photoDraftState.getValue();
            // A draft that already holds URIs survives a failed launch together with the flag;
            // only a draft without URIs is removed and the flag cleared.
            if (draftValue == null || !draftValue.hasUris) {
                photoDraftState.setValue(null);
                captureFlagState.setValue(Boolean.FALSE);
            }
            photoUriState.setValue(null);
            FileLogger.logError("ui_capture_photo_launch_failed", launchError);
            String message = launchError.getMessage();
            // The toast text is a fixed prefix about the camera failing to start plus the error
            // message, or the exception's simple class name when the message is null.
            Toast.makeText(context,
                    "启动系统相机失败：".concat(message == null ? launchError.getClass().getSimpleName() : message), 1)
                    .show();
        }
    }

    /**
     * Video counterpart of launchPhotoCapture without a draft: a failed launch always resets the
     * flag in captureFlagState and clears the URI in videoUriState.
     */
    public static final void launchVideoCapture(q0.U_2 captureFlagState, Context context, d.h_2 resultLauncher,
            q0.U_2 videoUriState, boolean requestKeyframe) {
        setFlag(captureFlagState, requestKeyframe);
        Object result;
        try {
            // Same directory and naming rule as photos, with the mp4 extension.
            Uri newUri = createCaptureUri(context, "mp4");
            videoUriState.setValue(newUri);
            resultLauncher.a(newUri);
            result = V3.o_2.a;
        } catch (Throwable error) {
            result = q6.a(error);
        }
        Throwable launchError = V3.j_2.a(result);
        if (launchError != null) {
            captureFlagState.setValue(Boolean.FALSE);
            videoUriState.setValue(null);
            FileLogger.logError("ui_capture_video_launch_failed", launchError);
            String message = launchError.getMessage();
            Toast.makeText(context,
                    "启动系统摄像失败：".concat(message == null ? launchError.getClass().getSimpleName() : message), 1)
                    .show();
        }
    }

    public static final ArrayList buildMaterialItems(Context context, List uris, MaterialType captureKind) {
        // W3.o_2.k(uris, 10) gives the initial capacity; the list holds exactly one item per input
        // URI.
        ArrayList items = new ArrayList<>(W3.o_2.k(uris, 10));
        for (Uri uri : (List<Uri>) uris) {
            MaterialType itemType;
            // With a null captureKind the type comes from the MIME type: Video when s4.o_2.h
            // returns true for "video/", Image in every other case, including a null MIME type
            // mapped to "".
            if (captureKind == null) {
                String mimeType = context.getContentResolver().getType(uri);
                if (mimeType == null) {
                    mimeType = "";
                }
                if (s4.o_2.h(mimeType, "video/")) {
                    itemType = MaterialType.Video;
                } else {
                    s4.o_2.h(mimeType, "image/");
                    itemType = MaterialType.Image;
                }
            } else {
                itemType = captureKind;
            }
            String uriTextValue = uri.toString();
            // The name falls back from the resolver query to the last path segment and then to the
            // full URI text, so it is never null.
            String displayName = (String) queryContentResolver(context, uri, new LineParsers(28));
            if (displayName == null) {
                displayName = uri.getLastPathSegment();
                if (displayName == null) {
                    displayName = uriTextValue;
                }
            }
            // The id is the URI text plus "-" and System.nanoTime(), so the same URI added in two
            // calls gets two ids; a video gets the same 5.0 rate default as refreshSubtitle.
            UiMaterialItem item = new UiMaterialItem(uriTextValue + "-" + System.nanoTime(), uriTextValue, itemType,
                    displayName, null, buildMediaSubtitle(context, uri, itemType),
                    itemType == MaterialType.Video ? Double.valueOf(5.0) : null, 16);
            items.add(item);
        }
        return items;
    }

    public static final void onForegroundServiceStarted(Context context, PendingForegroundServiceStart pendingStart) {
        // pendingStart.intent goes to E1.c_2.b first; the success line is written to the job's
        // mvpLogTxt only after that call returns.
        E1.c_2.b(context, pendingStart.intent);
        FileLogger.logJobInfo(pendingStart.jobPaths.mvpLogTxt,
                "ui_start_foreground_service_success jobId=".concat(pendingStart.jobId));
    }

    /**
     * Photo entry point: checks CAMERA first. permissionLauncher is the permission launcher and
     * cameraLauncher the camera launcher.
     */
    public static final void requestPhotoCapture(Context context, d.h_2 permissionLauncher, q0.U_2 captureFlagState,
            q0.U_2 photoDraftState, d.h_2 cameraLauncher, q0.U_2 photoUriState, q0.U_2 pendingCaptureState, boolean requestKeyframe) {
        // A return of 0 from n0_2.a selects LaunchStep.Launch, anything else RequestPermission;
        // the switch below treats ordinal 0 as launch, 1 as request, and throws J1.j_2 for any
        // other ordinal.
        int permissionStatus = (n0_2.a(context, "android.permission.CAMERA") == 0 ? LaunchStep.Launch
                : LaunchStep.RequestPermission).ordinal();
        if (permissionStatus != 0) {
            if (permissionStatus != 1) {
                throw new J1.j_2(0);
            }
            // The pending capture, with its kind and keyframe flag, is stored before the
            // permission request, so the permission result handler can find which capture to
            // resume.
            pendingCaptureState.setValue(new PendingCameraCapture(CaptureKind.Photo, requestKeyframe));
            permissionLauncher.a("android.permission.CAMERA");
        } else {
            launchPhotoCapture(captureFlagState, photoDraftState, context, cameraLauncher, photoUriState, requestKeyframe);
        }
    }

    public static final void requestVideoCapture(Context context, d.h_2 permissionLauncher, q0.U_2 captureFlagState,
            d.h_2 cameraLauncher, q0.U_2 videoUriState, q0.U_2 pendingCaptureState, boolean requestKeyframe) {
        // Same permission rule as requestPhotoCapture; only the stored CaptureKind and the launch
        // call differ.
        int permissionStatus = (n0_2.a(context, "android.permission.CAMERA") == 0 ? LaunchStep.Launch
                : LaunchStep.RequestPermission).ordinal();
        if (permissionStatus != 0) {
            if (permissionStatus != 1) {
                throw new J1.j_2(0);
            }
            pendingCaptureState.setValue(new PendingCameraCapture(CaptureKind.Video, requestKeyframe));
            permissionLauncher.a("android.permission.CAMERA");
        } else {
            launchVideoCapture(captureFlagState, context, cameraLauncher, videoUriState, requestKeyframe);
        }
    }

    public static final List restoreSelectedMedia(Context context, String jobId) {
        File filesDir = context.getFilesDir();
        // The job's file paths are derived from the app files directory and jobId.
        JobPaths jobPaths = JobFileLayout.forJob(filesDir, jobId);
        Object resultHandle;
        try {
            // The stored media are read, then each item goes through refreshSubtitle, so the
            // restored list has current subtitles and default frame rates.
            ArrayList selectedMedia = SelectedMediaReader.read(SelectedMediaStore.loadSelectedMedia(jobPaths));
            ArrayList itemList = new ArrayList<>(W3.o_2.k(selectedMedia, 10));
            resultHandle = itemList;
            for (UiMaterialItem item : (ArrayList<UiMaterialItem>) selectedMedia) {
                itemList.add(refreshSubtitle(context, item));
            }
        } catch (Throwable error) {
            // A failure anywhere, including inside the loop, replaces the partly filled list.
            resultHandle = q6.a(error);
        }
        Throwable restoreError = V3.j_2.a(resultHandle);
        if (restoreError != null) {
            FileLogger.logError("ui_restore_selected_media_failed jobId=".concat(jobId), restoreError);
            // After a failure the error is logged with the job id and W3.u_2.J is returned instead
            // of an exception.
            resultHandle = W3.u_2.J;
        }
        return (List) resultHandle;
    }

    public static final DatasetSyncSessionResponse readSyncSession(File stateFile, String baseUrl) {
        DatasetSyncSessionResponse session = null;
        // A missing path or a directory returns null without reading anything.
        if (stateFile.isFile()) {
            Object result;
            try {
                JSONObject json = new JSONObject(h4.k_2.k(stateFile));
                // A session is reused only for the same base URL: a state file written for another
                // server yields null.
                if (!Intrinsics.areEqual(json.optString("baseUrl"), baseUrl)) {
                    return null;
                }
                String sessionId = json.optString("sessionId");
                String sessionToken = json.optString("sessionToken");
                // A session id or token for which s4.h_2.p returns true also yields null, so both
                // values must pass that check.
                if (s4.h_2.p(sessionId)) {
                    return null;
                }
                if (s4.h_2.p(sessionToken)) {
                    return null;
                }
                // The last two constructor arguments are null; only the id and token come from the
                // file.
                result = new DatasetSyncSessionResponse(sessionId, sessionToken, null, null);
            } catch (Throwable error) {
                result = q6.a(error);
            }
            // Only a result that is not a V3.i is cast and returned, so a bad JSON file ends in
            // null like a missing one.
            if (!(result instanceof V3.i)) {
                session = (DatasetSyncSessionResponse) result;
            }
        }
        return session;
    }

    /**
     * Creates a unique file path under filesDir/gartevel/captures and exposes it as a content URI
     * that the camera app can write to.
     */
    public static final Uri createCaptureUri(Context context, String extension) {
        File capturesDir = new File(context.getFilesDir(), "gartevel/captures");
        // A directory that is missing and cannot be created throws IllegalStateException;
        // launchPhotoCapture and launchVideoCapture catch it and show its message in a toast.
        if (!capturesDir.exists() && !capturesDir.mkdirs()) {
            throw new IllegalStateException("无法创建拍摄输出目录");
        }
        // The name is capture_ plus the current milliseconds and the extension, so two calls with
        // the same extension in one millisecond produce the same path.
        File captureFile = new File(capturesDir, "capture_" + System.currentTimeMillis() + "." + extension);
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws if no provider with that authority covers the captures path.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", captureFile);
    }

    public static final String buildMediaSubtitle(Context context, Uri uri, MaterialType type) {
        int ordinal = type.ordinal();
        // Ordinals 0, 1 and 3 all fall through to the label and file name subtitle; 2 counts
        // folder content, and any other ordinal throws J1.j_2.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                // Folder: count the image and video documents directly inside the tree.
                Object result;
                try {
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                    // A document URI names its own folder, while a bare tree URI falls back to the
                    // tree's root document id.
                    String documentId = DocumentsContract.isDocumentUri(context, uri)
                            ? DocumentsContract.getDocumentId(uri)
                            : treeDocumentId;
                    // j0.t_2 is built with the tree-based document URI, and its s() returns the
                    // entries counted below.
                    j0.t_2[] children = new j0.t_2(22, context,
                            DocumentsContract.buildDocumentUriUsingTree(uri, documentId), false).s();
                    int mediaCount = 0;
                    for (int index = 0; index < children.length; index++) {
                        j0.t_2 child = children[index];
                        String mimeType = z6.a((Context) child.L, (Uri) child.K, "mime_type");
                        // Subfolders are treated like entries without a MIME type, so they never
                        // add to the count and nested media are not counted.
                        if ("vnd.android.document/directory".equals(mimeType)) {
                            mimeType = null;
                        }
                        if (mimeType == null) {
                            mimeType = "";
                        }
                        // Example: a folder with three images, one video and one subfolder gives
                        // mediaCount 4 and the subtitle "文件夹 · 4 个文件".
                        if (s4.o_2.h(mimeType, "image/") || s4.o_2.h(mimeType, "video/")) {
                            mediaCount++;
                        }
                    }
                    result = mediaCount;
                } catch (Throwable error) {
                    result = q6.a(error);
                }
                // When listing fails the count is null and only the bare folder label is returned.
                Integer count = (Integer) (!(result instanceof V3.i) ? result : null);
                return count != null ? "文件夹 · " + count + " 个文件" : "文件夹";
            }
            if (ordinal != 3) {
                throw new J1.j_2(0);
            }
        }
        String[] parts = new String[2];
        // The display name comes from queryContentResolver with LineParsers(29) and may be null.
        String fileName = (String) queryContentResolver(context, uri, new LineParsers(29));
        parts[0] = type.label;
        parts[1] = fileName;
        Iterable iterable = W3.n_2.f(parts);
        ArrayList elements = new ArrayList<>();
        // Null entries are dropped, so an unreadable name leaves only the type label for W3.m_2.y,
        // joined with " · ".
        for (Object element : iterable) {
            if (element != null) {
                elements.add(element);
            }
        }
        return W3.m_2.y(elements, " · ", null, null, 0, null, 62);
    }

    public static final Object queryContentResolver(Context context, Uri uri, j4.c_2 block) {
        Object rawResult;
        try {
            // Null projection, selection and sort order request every column of the single URI.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                rawResult = null;
            } else {
                Object value;
                try {
                    // Only the first row is passed to block; a cursor with no rows gives null
                    // without calling it.
                    if (cursor.moveToFirst()) {
                        value = block.k(cursor);
                    } else {
                        value = null;
                    }
                } catch (Throwable error) {
                    // The cursor goes to V7.a on both paths: with the error before rethrowing, and
                    // with null after block succeeds.
                    V7.a(cursor, error);
                    throw error;
                }
                V7.a(cursor, null);
                rawResult = value;
            }
        } catch (Throwable exception) {
            rawResult = q6.a(exception);
        }
        // Every failure becomes null, so callers cannot tell a failed query from a missing row or
        // a null cursor.
        return !(rawResult instanceof V3.i) ? rawResult : null;
    }
}
