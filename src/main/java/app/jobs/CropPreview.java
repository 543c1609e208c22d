package app.jobs;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.JobFileLayout;
import app.pipeline.PipelineStage;
import app.screens.DialogDismiss;
import app.screens.StatusCardRestart;
import app.screens.ViewerSaveAction;
import app.viewer.CropRect;

import java.io.File;
import java.util.WeakHashMap;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;

public abstract class CropPreview {
    public static final long accentColor = J0.J_2.d(4278221416L);
    public static final long ColorTitle = J0.J_2.d(4279114283L);
    public static final long cardColor = J0.J_2.d(4294638070L);

    public static final long colorGray = J0.J_2.d(4286351237L);
    public static final long grayColor = J0.J_2.d(4287257112L);
    public static final long tealColor = J0.J_2.d(4293587199L);
    public static final long whiteColor = J0.J_2.d(4294967295L);

    /**
     * Both coordinate pairs sum to 1 (0.16 + 0.84 and 0.24 + 0.76), so the default crop is
     * centred. It covers 0.68 by 0.52 of the frame.
     */
    public static final CropRect DefaultCropRect = new CropRect(0.16F, 0.24F, 0.84F, 0.76F);

    /**
     * The unchecked cast throws ClassCastException if the state holds anything but a
     * PipelineStage. A null value is returned as null.
     */
    public static final PipelineStage readFlag(q0.U_2 state) {
        return (PipelineStage) state.getValue();
    }

    public static final void showStatusCard(StorageLocation task, j4.c_2 onSave, C0.o_2 $modifier, q0.o_2 $composer, int $changed) {
        $composer.W(-1727951877);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(task) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onSave) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.f($modifier) ? 256 : 128;
        }
        // 146 means all three slots read "same"; bit 0 set in $changed forces a recompose and
        // makes the mask test fail.
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.P();
        } else {
            // $dirty >> 6 & 0xe moves the modifier's bits from the third slot into the first slot
            // of the surface call.
            w1_2.a($modifier, g0.e_2.a(20), J0.J_2.d(3942120184L), 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(1903095446, new StatusCardBody(task, 1, onSave), $composer), $composer,
                    $dirty >> 6 & 0xe | 0xc00180, 120);
        }
        q0.i0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusCardRestart(task, onSave, $modifier, $changed, 2);
        }
    }

    public static final void showActionButton(String label, boolean enabled, j4.a_2 onClick, q0.o_2 $composer, int $changed) {
        $composer.W(429432644);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(enabled) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.P();
        } else {
            // The label and enabled flag go into the content lambda. enabled only switches the
            // fill between accentColor and J0.u_2.f here.
            w1_2.a(androidx.compose.foundation.a_2.e(C0.l_2.a, false, null, onClick, 7), g0.e_2.a(16),
                    enabled ? accentColor : J0.u_2.f, 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(-804008737, new ButtonContent(0, label, enabled), $composer), $composer, 12582912, 120);
        }
        q0.i0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionButtonRestart(label, enabled, onClick, $changed);
        }
    }

    /**
     * jobIdArg is used only when job is null or has no id. modelArg overrides every other model
     * source.
     */
    public static final void showModelPanel(String title, String jobIdArg, File modelArg, JobInfo job, int refreshKey,
            boolean openViewer, j4.a_2 onViewerAction, j4.a_2 onCropAction, j4.a_2 onOutlinedAction, C0.o_2 modifier,
            q0.o_2 $composer, int $changed) {
        // Kept apart from jobIdArg so the fallback can be read after jobIdArg's meaning is
        // replaced by the resolved jobId.
        String fallbackJobId = jobIdArg;
        File explicitModel = modelArg;
        $composer.W(2045914839);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(jobIdArg) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(modelArg) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.f(job) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.d(refreshKey) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.g(openViewer) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onViewerAction) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onCropAction) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.h(onOutlinedAction) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.f(modifier) ? 536870912 : 268435456;
        }
        // Each argument owns three bits of $dirty, with 2 meaning "same" and 4 meaning "changed"
        // in its slot. 306783378 is "same" for all ten slots, so the whole body is skipped only if
        // nothing changed.
        if (($dirty & 306783379) == 306783378 && $composer.B()) {
            $composer.P();
        } else {
            // Nothing below runs when every argument reported "same" and the composer allows
            // skipping, so keep side-effect-free work inside this branch.
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is created on first composition only and reused, so actions
            // launched on it outlive single recompositions.
            Object scopeHolder = $composer.K();
            q0.O_2 empty = q0.l_2.a;
            if (scopeHolder == empty) {
                y4.d_2 newScope = q0.d_2.z($composer);
                q0.v_2 holder = new q0.v_2(newScope);
                $composer.e0(holder);
                scopeHolder = holder;
            }
            y4.d_2 scope = ((q0.v_2) scopeHolder).J;
            $composer.U(-1122719265);
            Object statusHolder = $composer.K();
            q0.O_2 policy = q0.O_2.O;
            if (statusHolder == empty) {
                statusHolder = q0.d_2.M(null, policy);
                $composer.e0(statusHolder);
            }
            q0.U_2 statusState = (q0.U_2) statusHolder;
            $composer.p(false);
            String jobId;
            if (job == null || (jobId = job.id) == null) {
                jobId = fallbackJobId;
            }
            // The local result sits next to the job's source, under output/.
            File modelFile;
            if (job != null) {
                String sourcePath = job.sourcePath;
                File parentFile = new File(sourcePath).getParentFile();
                if (parentFile != null) {
                    modelFile = new File(parentFile, "output/result.ply");
                } else {
                    modelFile = null;
                }
                if (modelFile == null || !modelFile.isFile()) {
                    modelFile = null;
                }
            } else {
                modelFile = null;
            }
            // An explicit modelArg always wins and is not checked with isFile here. Later steps
            // re-check existence before opening it.
            if (modelArg != null) {
                modelFile = explicitModel;
            }
            $composer.U(-1122708489);
            boolean jobIdChanged = $composer.f(jobId);
            // refreshBits equals 16384 only when refreshKey reported "changed", so bumping
            // refreshKey forces the cloud .ply and .sog lookups to run again even for the same
            // jobId.
            int refreshBits = $dirty & 0xe000;
            boolean plyKeyChanged = jobIdChanged | refreshBits == 16384;
            Object plyHolder = $composer.K();
            if (plyKeyChanged || plyHolder == empty) {
                File resolved;
                if (jobId != null) {
                    File filesDir = context.getFilesDir();
                    resolved = findOutputFile(filesDir, jobId, "cloud_result.ply", "ply");
                } else {
                    resolved = null;
                }
                $composer.e0(resolved);
                plyHolder = resolved;
            }
            File cloudPly = (File) plyHolder;
            $composer.p(false);
            $composer.U(-1122703564);
            boolean sogKeyChanged = $composer.f(jobId) | refreshBits == 16384;
            Object sogHolder = $composer.K();
            if (sogKeyChanged || sogHolder == empty) {
                File resolved;
                if (jobId != null) {
                    File filesDir = context.getFilesDir();
                    resolved = findOutputFile(filesDir, jobId, "cloud_result.sog", "sog");
                } else {
                    resolved = null;
                }
                $composer.e0(resolved);
                sogHolder = resolved;
            }
            File cloudSog = (File) sogHolder;
            $composer.p(false);
            $composer.U(-1122698665);
            // The crop file depends on jobId alone and is not re-resolved on refreshKey.
            boolean cropKeyChanged = $composer.f(jobId);
            Object cropHolder = $composer.K();
            if (cropKeyChanged || cropHolder == empty) {
                File resolved;
                if (jobId != null) {
                    File filesDir = context.getFilesDir();
                    File dataDir = JobFileLayout.resolve(filesDir, jobId).dataDir;
                    resolved = new File(dataDir, "viewer_crop.json");
                } else {
                    resolved = null;
                }
                $composer.e0(resolved);
                cropHolder = resolved;
            }
            File cropFile = (File) cropHolder;
            $composer.p(false);
            $composer.U(-1122693536);
            // The storage choice falls back to Local whenever the local model or the cloud .ply
            // path changes. A stale Cloud choice never survives a new job.
            boolean filesChanged = $composer.f(modelFile) | $composer.f(cloudPly);
            Object locationHolder = $composer.K();
            if (filesChanged || locationHolder == empty) {
                locationHolder = q0.d_2.M(StorageLocation.Local, policy);
                $composer.e0(locationHolder);
            }
            q0.U_2 locationState = (q0.U_2) locationHolder;
            $composer.p(false);
            // Cloud is honoured only when the cloud .ply exists. Otherwise the local model stays
            // in use even with Cloud selected.
            if ((StorageLocation) locationState.getValue() == StorageLocation.Cloud && cloudPly != null && cloudPly.isFile()) {
                modelFile = cloudPly;
            }
            $composer.U(-1122684873);
            Object checkedHolder = $composer.K();
            if (checkedHolder == empty) {
                checkedHolder = q0.d_2.M(Boolean.FALSE, policy);
                $composer.e0(checkedHolder);
            }
            q0.U_2 checkedState = (q0.U_2) checkedHolder;
            $composer.p(false);
            String absolutePath;
            if (modelFile != null) {
                absolutePath = modelFile.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            $composer.U(-1122681995);
            // This key uses instance identity, not equals, so a new File object for the same path
            // still restarts the existence check.
            boolean modelInstanceChanged = $composer.h(modelFile);
            Object effectHolder = $composer.K();
            if (modelInstanceChanged || effectHolder == empty) {
                effectHolder = new FileCheckEffect(modelFile, checkedState, null);
                $composer.e0(effectHolder);
            }
            j4.e_2 fileEffect = (j4.e_2) effectHolder;
            $composer.p(false);
            // The effect is keyed on the path string, so it reruns when the path changes and also
            // when modelFile becomes null.
            q0.d_2.e(fileEffect, absolutePath, $composer);
            $composer.U(-1122675840);
            // The viewer opens on its own only if openViewer is set and the model exists at that
            // moment. It is re-seeded when the model or openViewer changes.
            boolean viewerKeyChanged = $composer.f(modelFile) | ($dirty & 0x70000) == 131072;
            Object viewerHolder = $composer.K();
            if (viewerKeyChanged || viewerHolder == empty) {
                viewerHolder = q0.d_2.M(openViewer && modelFile != null && modelFile.isFile(), policy);
                $composer.e0(viewerHolder);
            }
            q0.U_2 viewerState = (q0.U_2) viewerHolder;
            $composer.p(false);
            $composer.U(-1122670475);
            // The file row is hidden again whenever the model file changes.
            boolean fileRowKeyChanged = $composer.f(modelFile);
            Object fileRowHolder = $composer.K();
            if (fileRowKeyChanged || fileRowHolder == empty) {
                fileRowHolder = q0.d_2.M(Boolean.FALSE, policy);
                $composer.e0(fileRowHolder);
            }
            q0.U_2 fileRowState = (q0.U_2) fileRowHolder;
            $composer.p(false);
            // Prefer the cloud .sog file when it exists, else the current model file.
            File exportFile;
            // A .sog path that does not exist on disk falls back to the current model, so export
            // still works without cloud output.
            if (cloudSog != null) {
                if (cloudSog.isFile()) {
                    exportFile = cloudSog;
                } else {
                    exportFile = null;
                }
                if (exportFile == null) {
                    exportFile = modelFile;
                }
            } else {
                exportFile = modelFile;
            }
            $composer.U(-1122664873);
            Object dialogHolder = $composer.K();
            if (dialogHolder == empty) {
                dialogHolder = q0.d_2.M(Boolean.FALSE, policy);
                $composer.e0(dialogHolder);
            }
            q0.U_2 dialogState = (q0.U_2) dialogHolder;
            $composer.p(false);
            $composer.U(-1122663017);
            int titleBits = $dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object nameHolder = $composer.K();
            // A new title resets any name the user typed in the dialog. When s4.h_2.p reports true
            // for the title, a fixed default name is used instead.
            if (titleChanged != 0 || nameHolder == empty) {
                nameHolder = q0.d_2.M(s4.h_2.p(title) ? "GarteVel \u6a21\u578b" : title, policy);
                $composer.e0(nameHolder);
            }
            q0.U_2 nameState = (q0.U_2) nameHolder;
            // h0.H_2.b closes the previous group and opens the next one, so each remembered slot
            // below keeps its own group key.
            Object textHolder = h0.H_2.b($composer, false, -1122660012);
            if (textHolder == empty) {
                textHolder = q0.d_2.M("", policy);
                $composer.e0(textHolder);
            }
            q0.U_2 textState = (q0.U_2) textHolder;
            Object busyHolder = h0.H_2.b($composer, false, -1122657993);
            if (busyHolder == empty) {
                busyHolder = q0.d_2.M(Boolean.FALSE, policy);
                $composer.e0(busyHolder);
            }
            q0.U_2 busyState = (q0.U_2) busyHolder;
            Object resultHolder = h0.H_2.b($composer, false, -1122656001);
            if (resultHolder == empty) {
                resultHolder = q0.d_2.M(null, policy);
                $composer.e0(resultHolder);
            }
            q0.U_2 resultState = (q0.U_2) resultHolder;
            $composer.p(false);
            WeakHashMap insetsHolders = b0.a0_2.v;
            C0.o_2 paddedModifier = b0.c0_2.a(modifier, b0.b_2.e($composer).e);
            b0.b_2 arrangement = b0.j_2.a;
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(12), C0.b_2.U, $composer, 6);
            int keyHash = $composer.P;
            q0.e0_2 localMap = $composer.m();
            C0.o_2 columnModifier = C0.a_2.d(paddedModifier, $composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            $composer.Y();
            // While inserting, a fresh layout node is created; otherwise the existing node is
            // reused and only changed properties are written.
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.h0();
            }
            b1.h_2 setPolicy = b1.i.e;
            q0.d_2.U(setPolicy, columnPolicy, $composer);
            b1.h_2 setLocals = b1.i.d;
            q0.d_2.U(setLocals, localMap, $composer);
            b1.h_2 setKeyHash = b1.i.f;
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids a redundant update on every recomposition.
            if ($composer.O || !k4.i.a($composer.K(), keyHash)) {
                A.e_2.t(keyHash, $composer, keyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnModifier, $composer);
            C0.l_2 baseModifier = C0.l_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            C0.o_2 previewModifier = b0.v_2.b(fillWidth);
            g0.d_2 previewShape = g0.e_2.a(28);
            // localModel captures modelFile after the cloud swap, so with Cloud chosen it points
            // at the cloud .ply. The viewer and file row use this value.
            File localModel = modelFile;
            y0.a_2 previewContent = y0.f_2.b(-1329959000,
                    new PanelContent(modelFile, cloudPly, locationState, cloudSog, onViewerAction, viewerState, fileRowState,
                            checkedState), $composer);
            w1_2.a(previewModifier, previewShape, whiteColor, 0L, 0.0F, 0.0F, null, previewContent, $composer, 12583296, 120);
            b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(8), C0.b_2.S, $composer, 6);
            int rowKeyHash = $composer.P;
            q0.e0_2 rowLocalMap = $composer.m();
            C0.o_2 rowModifier = C0.a_2.d(fillWidth, $composer);
            $composer.Y();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.h0();
            }
            q0.d_2.U(setPolicy, rowPolicy, $composer);
            q0.d_2.U(setLocals, rowLocalMap, $composer);
            if ($composer.O || !k4.i.a($composer.K(), rowKeyHash)) {
                A.e_2.t(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            q0.d_2.U(setModifier, rowModifier, $composer);
            $composer.U(1211625329);
            Object openDialogHolder = $composer.K();
            if (openDialogHolder == empty) {
                openDialogHolder = new StateSetter(dialogState, 3);
                $composer.e0(openDialogHolder);
            }
            j4.a_2 openDialog = (j4.a_2) openDialogHolder;
            $composer.p(false);
            // Export stays disabled while busyState is true, so a second export cannot start
            // before the first one finishes.
            n0.f0_2.g(openDialog, b0.U_2.a(baseModifier),
                    exportFile != null && exportFile.isFile() && !readProgressValue(busyState), null, null, null, null, null,
                    null, PanelSingletons.openDialogLabel, $composer, 805306374, 504);
            $composer.U(1211635532);
            boolean jobActionKeyChanged = $composer.f(jobId) | $composer.h(context) | $composer.h(scope);
            Object jobActionHolder = $composer.K();
            if (jobActionKeyChanged || jobActionHolder == empty) {
                jobActionHolder = new JobActionClick(jobId, context, scope, statusState);
                $composer.e0(jobActionHolder);
            }
            j4.a_2 jobAction = (j4.a_2) jobActionHolder;
            $composer.p(false);
            n0.f0_2.g(jobAction, b0.U_2.a(baseModifier), jobId != null, null, null, null, null, null, null,
                    PanelSingletons.jobActionLabel, $composer, 805306368, 504);
            // $dirty >> 24 & 0xe moves the onOutlinedAction slot into the first slot of the button
            // call. The button is enabled when there is a job or a raw job id, even if the job has
            // no id.
            n0.f0_2.b(onOutlinedAction, b0.U_2.a(baseModifier), job != null || jobIdArg != null, null, null, null, null,
                    null, null, PanelSingletons.outlinedActionLabel, $composer, $dirty >> 24 & 0xe | 0x30000000, 504);
            // This closes the row. The next statement reads status only after both layout nodes
            // are closed, keeping group nesting balanced.
            $composer.p(true);
            String value = (String) statusState.getValue();
            $composer.U(-2112608139);
            // A status line is shown only after the job action has set a message.
            if (value != null) {
                k1.H_2 textStyle = ((C1_2) $composer.k(D1_2.a)).l;
                B1_2.b(value, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        $composer, 384, 0, 65530);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.U(-1122419065);
            if ((Boolean) dialogState.getValue()) {
                $composer.U(-1122422642);
                Object dismissHolder = $composer.K();
                if (dismissHolder == empty) {
                    dismissHolder = new DialogDismiss(busyState, dialogState, 2);
                    $composer.e0(dismissHolder);
                }
                j4.a_2 dismissDialog = (j4.a_2) dismissHolder;
                $composer.p(false);
                n0.f0_2.a(dismissDialog, y0.f_2.b(-1086091862, new DialogButtons(dialogState, busyState, 0), $composer),
                        null, null, null, PanelSingletons.dialogTitle,
                        y0.f_2.b(1595434501,
                                new PanelContent(context, exportFile, nameState, busyState, textState, resultState,
                                        dialogState, scope), $composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1769526, 0, 16284);
            }
            $composer.p(false);
            $composer.U(-1122229174);
            // The viewer needs both the open flag and an existing model. A model deleted while the
            // flag is true just hides the viewer without resetting the flag.
            if ((Boolean) viewerState.getValue() && (localModel != null && localModel.isFile())) {
                boolean hasCloudPly = cloudPly != null && cloudPly.isFile();
                StorageLocation location = (StorageLocation) locationState.getValue();
                $composer.U(-1122218639);
                boolean locationChanged = $composer.f(locationState);
                Object selectHolder = $composer.K();
                if (locationChanged || selectHolder == empty) {
                    selectHolder = new LocationSelect(locationState, 2);
                    $composer.e0(selectHolder);
                }
                j4.c_2 onSelectLocation = (j4.c_2) selectHolder;
                $composer.p(false);
                $composer.U(-1122216894);
                int viewerActionBits = $dirty & 0x380000;
                // The save action is rebuilt when onViewerAction, onCropAction or the viewer state
                // object changes. Otherwise the old lambda would call stale callbacks.
                boolean saveKeyChanged = viewerActionBits == 1048576 | $composer.f(viewerState)
                        | ($dirty & 0x1c00000) == 8388608;
                Object saveHolder = $composer.K();
                if (saveKeyChanged || saveHolder == empty) {
                    saveHolder = new ViewerSaveAction(onViewerAction, onCropAction, viewerState, 2);
                    $composer.e0(saveHolder);
                }
                j4.a_2 onSave = (j4.a_2) saveHolder;
                $composer.p(false);
                $composer.U(-1122211489);
                boolean viewerActionChanged = viewerActionBits == 1048576;
                boolean closeKeyChanged = $composer.f(viewerState) | viewerActionChanged;
                Object closeHolder = $composer.K();
                if (closeKeyChanged || closeHolder == empty) {
                    closeHolder = new CloseViewerLambda(onViewerAction, viewerState, 5);
                    $composer.e0(closeHolder);
                }
                j4.a_2 onClose = (j4.a_2) closeHolder;
                $composer.p(false);
                // titleBits passes on only the title's change bits, because title sits in the
                // first slot of showPreview.
                showPreview(title, localModel, cropFile, hasCloudPly, location, onSelectLocation, onSave, onClose,
                        $composer, titleBits);
            }
            $composer.p(false);
            if ((Boolean) fileRowState.getValue() && localModel != null && localModel.isFile()) {
                $composer.U(-1122201809);
                boolean fileRowChanged = $composer.f(fileRowState);
                Object hideHolder = $composer.K();
                if (fileRowChanged || hideHolder == empty) {
                    hideHolder = new StateSetter(fileRowState, 4);
                    $composer.e0(hideHolder);
                }
                j4.a_2 hideFileRow = (j4.a_2) hideHolder;
                $composer.p(false);
                showFileRow(title, localModel, hideFileRow, $composer, titleBits);
            }
        }
        q0.i0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart lambda reruns this panel with the original $changed, not $dirty, so the
            // change checks are made again on recomposition.
            endRestartGroup.d = new PanelRestart(title, jobIdArg, modelArg, job, refreshKey, openViewer, onViewerAction,
                    onCropAction, onOutlinedAction, modifier, $changed);
        }
    }

    /**
     * Unboxing throws NullPointerException if the state holds null, so only states seeded with a
     * Boolean may be passed.
     */
    public static final boolean readProgressValue(q0.U_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The first two change slots are checked against fixed strings, so they always report the same
     * result. Only slots from snapshot onward can trigger a recompose.
     */
    public static final void showProgressPanel(TrainingRunSnapshot snapshot, int progress, boolean indeterminate, String stageName, j4.a_2 onCancelTask, C0.o_2 modifier, String actionLabel, y0.a_2 actionButton, q0.o_2 $composer, int $changed) {
        TrainingRunSnapshot givenSnapshot = snapshot;
        $composer.W(-235680485);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f("\u91cd\u5efa\u8bad\u7ec3") ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f("\u6b63\u5728\u751f\u6210 3D \u6a21\u578b\u8d44\u4ea7\u3002") ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(snapshot) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.d(progress) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.g(indeterminate) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.f(stageName) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onCancelTask) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.f(modifier) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.f(actionLabel) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.h(actionButton) ? 536870912 : 268435456;
        }
        if (($dirty & 306783379) == 306783378 && $composer.B()) {
            $composer.P();
        } else {
            // A null snapshot is replaced with a fixed placeholder, so the progress card never
            // receives null. Fields left out are filled in through the 192 flag mask.
            TrainingRunSnapshot safeSnapshot = snapshot == null
                    ? new TrainingRunSnapshot("\u7b49\u5f85\u5f00\u59cb",
                    "\u4efb\u52a1\u5df2\u63d0\u4ea4\u540e\u4f1a\u81ea\u52a8\u66f4\u65b0\u8fdb\u5ea6", null, null,
                    W3.u_2.J, false, false, 192) : givenSnapshot;
            b0.b_2 arrangement = b0.j_2.a;
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(14), C0.b_2.U, $composer, 6);
            int keyHash = $composer.P;
            q0.e0_2 localMap = $composer.m();
            C0.o_2 columnModifier = C0.a_2.d(modifier, $composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            $composer.Y();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.h0();
            }
            q0.d_2.U(b1.i.e, columnPolicy, $composer);
            q0.d_2.U(b1.i.d, localMap, $composer);
            b1.h_2 setKeyHash = b1.i.f;
            if ($composer.O || !k4.i.a($composer.K(), keyHash)) {
                A.e_2.t(keyHash, $composer, keyHash, setKeyHash);
            }
            q0.d_2.U(b1.i.c, columnModifier, $composer);
            b0.v_2 columnScope = b0.v_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            g0.d_2 cardShape = g0.e_2.a(24);
            y0.a_2 cardContent = y0.f_2.b(-1316852436,
                    new ProgressCardContent(progress, indeterminate, safeSnapshot, actionLabel, onCancelTask, stageName),
                    $composer);
            w1_2.a(fillWidth, cardShape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, $composer, 12583302, 120);
            // actionButton is composed inside the column after the card. $dirty >> 24 & 0x70
            // passes its change bits in slot 1, and 6 marks the scope as stable.
            actionButton.i(columnScope, $composer, $dirty >> 24 & 0x70 | 6);
            $composer.p(true);
        }
        q0.i0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgressPanelRestart(snapshot, progress, indeterminate, stageName, onCancelTask,
                    modifier, actionLabel, actionButton, $changed);
        }
    }
}
