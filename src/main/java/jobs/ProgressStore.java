package jobs;

import app.core.ResultUtil;
import app.core.ViewerScreen;
import app.sync.ScanSetupAction;
import app.sync.ScanToggleAction;
import app.viewer.CropRect;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.WeakHashMap;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;

import org.json.JSONObject;

// Compose UI for the 3DGS preview: viewer, crop editor, action buttons and info dialog.
public abstract class ProgressStore {

    /**
     * The default crop spans 0.68 of the width (0.84 - 0.16) and 0.52 of the height (0.76 - 0.24),
     * centred on the image.
     */
    public static final CropRect DefaultCropRect = new CropRect(0.16F, 0.24F, 0.84F, 0.76F);
    public static final long cardColor = J0.J_2.d(4294638070L);
    public static final long whiteColor = J0.J_2.d(4294967295L);
    public static final long ColorTitle = J0.J_2.d(4279114283L);
    public static final long colorGray = J0.J_2.d(4286351237L);
    public static final long accentColor = J0.J_2.d(4278221416L);

    public static final void showPreview(
            final String exportDir,
            final File transformsFile,
            final File pointCloudFile,
            final boolean showPly,
            final StorageLocation storageLocation,
            final j4.c_2 onPickFolder,
            final j4.a_2 onReload,
            final j4.a_2 onOpenRoot,
            q0.o_2 $composer,
            final int $changed) {
        $composer.W(-1743534255);
        int $dirty = $changed;
        // Each parameter owns three bits of $changed, starting at bit 1 with three bits per
        // argument. When the caller leaves a group at 0, it is filled here with 4 or 2 from the
        // composer's check of that argument.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(exportDir) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(transformsFile) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(pointCloudFile) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(showPly) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(storageLocation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onPickFolder) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onReload) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onOpenRoot) ? 8388608 : 4194304;
        }
        // The body is skipped only when every argument group holds the value 2 and bit 0 is clear,
        // and the composer's own test also passes. 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, the 2 of each of the eight groups. The mask
        // 4793491 adds bit 0, so a set bit 0 always forces the body to run.
        if (($dirty & 4793491) != 4793490 || !$composer.B()) {
            // Dialog dismissed through onOpenRoot, holding the preview content.
            G3.a_2.a(
                    onOpenRoot,
                    new A1.C_2(),
                    y0.f_2.b(-1729430616, new PreviewDialogContent(
                            exportDir,
                            transformsFile,
                            pointCloudFile,
                            showPly,
                            storageLocation,
                            onPickFolder,
                            onReload,
                            onOpenRoot), $composer),
                    $composer,
                    ($dirty >> 21) & 14 | 384);
        } else {
            $composer.P();
        }
        q0.i0_2 scope = $composer.t();
        if (scope != null) {
            // The stored update gets every argument and the caller's original $changed, not
            // $dirty, so a rerun starts from the same inputs the caller gave.
            scope.d = new PreviewUpdate(
                    exportDir,
                    transformsFile,
                    pointCloudFile,
                    showPly,
                    storageLocation,
                    onPickFolder,
                    onReload,
                    onOpenRoot,
                    $changed);
        }
    }

    /**
     * Returns the current snapshot for a training run, or null when progressInfo is null. The
     * snapshot state is recreated, with a fresh loadSnapshot, whenever the handle changes.
     */
    public static final TrainingRunSnapshot rememberPreviewState(TrainingRunHandle progressInfo, q0.o_2 composer) {
        composer.U(-1956871294);
        composer.U(1502624643);
        boolean changedInstance = composer.f(progressInfo);
        Object rememberedSnapshot = composer.K();
        q0.O_2 empty = q0.l_2.a;
        if (changedInstance || rememberedSnapshot == empty) {
            rememberedSnapshot = q0.d_2.M(progressInfo != null ? loadSnapshot(progressInfo) : null, q0.O_2.O);
            composer.e0(rememberedSnapshot);
        }
        q0.U_2 snapshotState = (q0.U_2) rememberedSnapshot;
        composer.p(false);
        // The first effect is tied to the run id and the second to the handle itself. A new handle
        // carrying the same id restarts only the second.
        String str = progressInfo != null ? progressInfo.id : null;
        composer.U(1502627698);
        // Both effects capture progressInfo and snapshotState, so their bodies are rebuilt when
        // either object changes.
        boolean changedInstance2 = composer.f(progressInfo) | composer.f(snapshotState);
        Object rememberedLaunch = composer.K();
        if (changedInstance2 || rememberedLaunch == empty) {
            rememberedLaunch = new LaunchTaskJob(progressInfo, snapshotState, null);
            composer.e0(rememberedLaunch);
        }
        j4.e_2 launchEffect = (j4.e_2) rememberedLaunch;
        composer.p(false);
        q0.d_2.e(launchEffect, str, composer);
        composer.U(1502638150);
        boolean changedInstance3 = composer.f(progressInfo) | composer.f(snapshotState);
        Object rememberedReader = composer.K();
        if (changedInstance3 || rememberedReader == empty) {
            rememberedReader = new ProgressFileReader(progressInfo, snapshotState, null);
            composer.e0(rememberedReader);
        }
        j4.e_2 readerEffect = (j4.e_2) rememberedReader;
        composer.p(false);
        q0.d_2.e(readerEffect, progressInfo, composer);
        // The value is read after both effects are registered, so it reflects whatever they have
        // written to snapshotState so far.
        TrainingRunSnapshot trainingRunSnapshot = (TrainingRunSnapshot) snapshotState.getValue();
        composer.p(false);
        return trainingRunSnapshot;
    }

    /**
     * Full preview screen: the viewer or a missing-file notice, the crop overlay, status card, top
     * bar, action buttons and the file and info dialogs, all stacked in one box under modifier.
     */
    public static final void showCropEditor(
            final String exportDir,
            final File transformsFile,
            final File pointCloudFile,
            final boolean showPly,
            final StorageLocation storageLocation,
            final j4.c_2 onPickFolder,
            final j4.a_2 onReload,
            final j4.a_2 onOpenRoot,
            final C0.o_2 modifier,
            q0.o_2 $composer,
            final int $changed) {
        $composer.W(2130418911);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(exportDir) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(transformsFile) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(pointCloudFile) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(showPly) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(storageLocation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onPickFolder) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onReload) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onOpenRoot) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.f(modifier) ? 67108864 : 33554432;
        }
        // Same skip rule as showPreview, widened to nine groups. 38347922 is 4793490 plus
        // 33554432, the 2 of the modifier group, and the mask 38347923 again adds bit 0.
        if (($dirty & 38347923) != 38347922 || !$composer.B()) {
            q0.O_2 empty = q0.l_2.a;
            $composer.U(1921684452);
            Object rememberedInfo = $composer.K();
            q0.O_2 stateMergePolicy = q0.O_2.O;
            // showInfoDialog and showFileDialog are remembered once with no keys. The setters
            // built from them further down are therefore also remembered without keys and never
            // need rebuilding.
            if (rememberedInfo == empty) {
                rememberedInfo = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedInfo);
            }
            q0.U_2 showInfoDialog = (q0.U_2) rememberedInfo;
            Object rememberedFileDialog = h0.H_2.b($composer, false, 1921686532);
            if (rememberedFileDialog == empty) {
                rememberedFileDialog = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedFileDialog);
            }
            q0.U_2 showFileDialog = (q0.U_2) rememberedFileDialog;
            $composer.p(false);
            String absolutePath = transformsFile != null ? transformsFile.getAbsolutePath() : null;
            String absolutePath2 = pointCloudFile != null ? pointCloudFile.getAbsolutePath() : null;
            $composer.U(1921688435);
            boolean changedInstance = $composer.f(absolutePath) | $composer.f(absolutePath2);
            Object rememberedEditing = $composer.K();
            // Editing mode resets to false whenever either file path changes, so a newly loaded
            // result never opens in the crop editor.
            if (changedInstance || rememberedEditing == empty) {
                rememberedEditing = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedEditing);
            }
            q0.U_2 editingCrop = (q0.U_2) rememberedEditing;
            $composer.p(false);
            String absolutePath3 = transformsFile != null ? transformsFile.getAbsolutePath() : null;
            $composer.U(1921691803);
            boolean changedInstance2 = $composer.f(absolutePath3);
            Object rememberedHidden = $composer.K();
            // Hidden controls come back whenever the transforms path changes.
            if (changedInstance2 || rememberedHidden == empty) {
                rememberedHidden = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedHidden);
            }
            q0.U_2 controlsHidden = (q0.U_2) rememberedHidden;
            $composer.p(false);
            String absolutePath4 = pointCloudFile != null ? pointCloudFile.getAbsolutePath() : null;
            Long lastModified = pointCloudFile != null ? Long.valueOf(pointCloudFile.lastModified()) : null;
            $composer.U(1921694398);
            boolean changedInstance3 = $composer.f(absolutePath4) | $composer.f(lastModified);
            Object rememberedSavedCrop = $composer.K();
            if (changedInstance3 || rememberedSavedCrop == empty) {
                CropRect loadedCrop;
                // The saved crop is read again only when the point cloud path or its lastModified
                // time changes. Rewriting the file therefore refreshes the crop on the next pass,
                // even at the same path.
                if (pointCloudFile != null && pointCloudFile.isFile()) {
                    Object parsed;
                    // Anything thrown while reading or parsing, including a missing key or bad
                    // JSON, is caught here. The instanceof test below turns that result into a
                    // null crop rather than letting it escape composition.
                    try {
                        JSONObject object = new JSONObject(h4.k_2.k(pointCloudFile));
                        float left = (float) object.getDouble("left");
                        float top = (float) object.getDouble("top");
                        float right = (float) object.getDouble("right");
                        float bottom = (float) object.getDouble("bottom");
                        // Keep the crop inside the image and at least 0.08 wide and high.
                        float clampedLeft = W2.K_2.e(left, 0.0F, 0.95F);
                        // Worked example: a left of 0.9 and a right of 0.93 give clampedRight
                        // 0.98, because right may not fall below left + 0.08.
                        float clampedTop = W2.K_2.e(top, 0.0F, 0.95F);
                        float clampedRight = W2.K_2.e(right, clampedLeft + 0.08F, 1.0F);
                        float clampedBottom = W2.K_2.e(bottom, 0.08F + clampedTop, 1.0F);
                        parsed = new CropRect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                    } catch (Throwable th) {
                        parsed = ResultUtil.failure(th);
                    }
                    // A null loadedCrop means no crop is saved. The draft then starts from
                    // DefaultCropRect.
                    loadedCrop = (CropRect) (parsed instanceof V3.i ? null : parsed);
                } else {
                    loadedCrop = null;
                }
                rememberedSavedCrop = q0.d_2.M(loadedCrop, stateMergePolicy);
                $composer.e0(rememberedSavedCrop);
            }
            q0.U_2 savedCrop = (q0.U_2) rememberedSavedCrop;
            $composer.p(false);
            String absolutePath5 = transformsFile != null ? transformsFile.getAbsolutePath() : null;
            CropRect cropRect = (CropRect) savedCrop.getValue();
            $composer.U(1921699061);
            boolean changedInstance4 = $composer.f(absolutePath5) | $composer.f(cropRect);
            Object rememberedDraftCrop = $composer.K();
            // The draft is rebuilt from the saved crop, or from DefaultCropRect when none is
            // saved, each time the transforms path or the saved crop changes. Unsaved draft edits
            // are lost at that point.
            if (changedInstance4 || rememberedDraftCrop == empty) {
                CropRect it = (CropRect) savedCrop.getValue();
                rememberedDraftCrop = q0.d_2.M(it == null ? DefaultCropRect : it, stateMergePolicy);
                $composer.e0(rememberedDraftCrop);
            }
            q0.U_2 draftCrop = (q0.U_2) rememberedDraftCrop;
            $composer.p(false);
            // While the crop is being edited, the viewer gets no crop and the editor overlay takes
            // the draft. Otherwise the viewer gets the saved crop, which may be null.
            CropRect cropRect2 = ((Boolean) editingCrop.getValue()).booleanValue() ? null : (CropRect) savedCrop.getValue();
            Boolean bool = (Boolean) editingCrop.getValue();
            $composer.U(1921705783);
            boolean changedInstance5 = $composer.f(editingCrop) | $composer.f(controlsHidden);
            Object rememberedEffect = $composer.K();
            if (changedInstance5 || rememberedEffect == empty) {
                rememberedEffect = new ShowBusyEffect(editingCrop, controlsHidden, null);
                $composer.e0(rememberedEffect);
            }
            j4.e_2 busyEffect = (j4.e_2) rememberedEffect;
            $composer.p(false);
            // The effect is tied to the current editing flag value, so it runs again each time
            // editing starts or stops.
            q0.d_2.e(busyEffect, bool, $composer);
            C0.g_2 topStart = C0.b_2.J;
            Z0.F_2 measurePolicy = b0.o_2.e(topStart, false);
            int compositeKey = $composer.P;
            q0.e0_2 compositionLocals = $composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(modifier, $composer);
            b1.n_2 nodeFactory = b1.i.b;
            $composer.Y();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            q0.d_2.U(setMeasurePolicy, measurePolicy, $composer);
            b1.h_2 setLocals = b1.i.d;
            q0.d_2.U(setLocals, compositionLocals, $composer);
            b1.h_2 setCompositeKey = b1.i.f;
            if ($composer.O || !k4.i.a($composer.K(), compositeKey)) {
                A.e_2.t(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, materializedModifier, $composer);
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            C0.g_2 center = C0.b_2.N;
            C0.l_2 modifierCompanion = C0.l_2.a;
            // The viewer appears only when transformsFile exists and is a regular file. A null
            // file, a missing file or a directory all show the fixed notice instead.
            if (transformsFile != null && transformsFile.isFile()) {
                $composer.U(-671236700);
                // ($dirty >> 3) & 14 moves the transformsFile group (bits 4-6) into the first
                // group, matching the viewer's first argument.
                ViewerScreen.show(transformsFile, true, cropRect2, null, androidx.compose.foundation.layout.c_2.b, $composer, ($dirty >> 3) & 14 | 24624, 8);
                $composer.p(false);
            } else {
                $composer.U(-671012973);
                long textColor = J0.u_2.c;
                B1_2.b("结果文件不存在", boxScopeInstance.a(modifierCompanion, center), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 131064);
                $composer.p(false);
            }
            $composer.U(-1268565668);
            // The crop overlay is composed only in editing mode, and it writes straight into
            // draftCrop. savedCrop changes only through the toggle and action callbacks.
            if (((Boolean) editingCrop.getValue()).booleanValue()) {
                CropRect cropRect3 = (CropRect) draftCrop.getValue();
                $composer.U(-1268561837);
                boolean changedInstance6 = $composer.f(draftCrop);
                Object rememberedCropSetter = $composer.K();
                if (changedInstance6 || rememberedCropSetter == empty) {
                    rememberedCropSetter = new StateSetter(draftCrop, 6);
                    $composer.e0(rememberedCropSetter);
                }
                j4.c_2 onCropChange = (j4.c_2) rememberedCropSetter;
                $composer.p(false);
                ProgressIndicator(cropRect3, onCropChange, androidx.compose.foundation.layout.c_2.b, $composer, 384);
            }
            $composer.p(false);
            $composer.U(-1268558400);
            // When controls are hidden, this full-size clickable box is the only way back to them.
            if (((Boolean) controlsHidden.getValue()).booleanValue()) {
                C0.o_2 modifierB = boxScopeInstance.b();
                $composer.U(-1268553991);
                boolean changedInstance7 = $composer.f(controlsHidden);
                Object rememberedShowControls = $composer.K();
                if (changedInstance7 || rememberedShowControls == empty) {
                    rememberedShowControls = new FlagSetter(controlsHidden, 8);
                    $composer.e0(rememberedShowControls);
                }
                j4.a_2 onShowControls = (j4.a_2) rememberedShowControls;
                $composer.p(false);
                b0.o_2.a(androidx.compose.foundation.a_2.e(modifierB, false, null, onShowControls, 7), $composer, 0);
            }
            $composer.p(false);
            $composer.U(-1268551791);
            // The status card needs both showPly and visible controls.
            if (showPly && !((Boolean) controlsHidden.getValue()).booleanValue()) {
                C0.o_2 modifierA = boxScopeInstance.a(modifierCompanion, topStart);
                WeakHashMap map = b0.a0_2.v;
                showStatusCard(storageLocation, onPickFolder,
                        androidx.compose.foundation.layout.a_2.j(b0.c0_2.a(modifierA, b0.b_2.e($composer).f), 30, 64, 0.0F, 0.0F, 12),
                        $composer, ($dirty >> 12) & 126);
            }
            $composer.p(false);
            $composer.U(-1268536288);
            if (!((Boolean) controlsHidden.getValue()).booleanValue()) {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                WeakHashMap map = b0.a0_2.v;
                C0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(b0.c0_2.a(fillElement, b0.b_2.e($composer).f), 14, 10);
                C0.f_2 centerVertically = C0.b_2.T;
                b0.T_2 rowMeasurePolicy = b0.S_2.a(b0.j_2.a, centerVertically, $composer, 48);
                int rowCompositeKey = $composer.P;
                q0.e0_2 rowLocals = $composer.m();
                C0.o_2 rowMaterialized = C0.a_2.d(rowModifier, $composer);
                $composer.Y();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.h0();
                }
                q0.d_2.U(setMeasurePolicy, rowMeasurePolicy, $composer);
                q0.d_2.U(setLocals, rowLocals, $composer);
                if ($composer.O || !k4.i.a($composer.K(), rowCompositeKey)) {
                    A.e_2.t(rowCompositeKey, $composer, rowCompositeKey, setCompositeKey);
                }
                q0.d_2.U(setModifier, rowMaterialized, $composer);
                float buttonSize = 46;
                n0.f0_2.e(onReload, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ComposableBar.reloadButtonContent, $composer,
                        ($dirty >> 18) & 14 | 196656, 28);
                C0.o_2 titleModifier = b0.U_2.a(modifierCompanion);
                Z0.F_2 titleMeasurePolicy = b0.o_2.e(center, false);
                int titleCompositeKey = $composer.P;
                q0.e0_2 titleLocals = $composer.m();
                C0.o_2 titleMaterialized = C0.a_2.d(titleModifier, $composer);
                $composer.Y();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.h0();
                }
                q0.d_2.U(setMeasurePolicy, titleMeasurePolicy, $composer);
                q0.d_2.U(setLocals, titleLocals, $composer);
                if ($composer.O || !k4.i.a($composer.K(), titleCompositeKey)) {
                    A.e_2.t(titleCompositeKey, $composer, titleCompositeKey, setCompositeKey);
                }
                q0.d_2.U(setModifier, titleMaterialized, $composer);
                // The fixed preview title replaces exportDir when the check on exportDir passes.
                // Otherwise exportDir itself is the title, limited to one line.
                String title = s4.h_2.p(exportDir) ? "3DGS 预览" : exportDir;
                k1.H_2 titleStyle = ((C1_2) $composer.k(D1_2.a)).h;
                p1.k_2 fontWeight = p1.k_2.O;
                B1_2.b(title, null, J0.u_2.c, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer,
                        196992, 3120, 55258);
                Object rememberedShowInfo = h0.H_2.b($composer, true, -1323641799);
                if (rememberedShowInfo == empty) {
                    rememberedShowInfo = new FlagSetter(showInfoDialog, 9);
                    $composer.e0(rememberedShowInfo);
                }
                j4.a_2 onShowInfo = (j4.a_2) rememberedShowInfo;
                $composer.p(false);
                n0.f0_2.e(onShowInfo, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ComposableBar.infoButtonContent, $composer, 196662,
                        28);
                $composer.U(-1323626993);
                // The toggle captures all three crop states, so it is rebuilt when any of them is
                // a different state object.
                boolean changedInstance8 = $composer.f(draftCrop) | $composer.f(savedCrop) | $composer.f(editingCrop);
                Object rememberedCropToggle = $composer.K();
                if (changedInstance8 || rememberedCropToggle == empty) {
                    rememberedCropToggle = new ScanSetupAction(savedCrop, draftCrop, editingCrop);
                    $composer.e0(rememberedCropToggle);
                }
                j4.a_2 onToggleCrop = (j4.a_2) rememberedCropToggle;
                $composer.p(false);
                n0.f0_2.e(onToggleCrop, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ComposableBar.cropButtonContent, $composer, 196656,
                        28);
                n0.f0_2.e(onOpenRoot, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ComposableBar.openRootButtonContent, $composer,
                        ($dirty >> 21) & 14 | 196656, 28);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.U(-1268447440);
            if (!((Boolean) controlsHidden.getValue()).booleanValue()) {
                boolean z = ((Boolean) editingCrop.getValue()).booleanValue();
                $composer.U(-1268444514);
                Object rememberedCancel = $composer.K();
                if (rememberedCancel == empty) {
                    rememberedCancel = new FlagSetter(showFileDialog, 11);
                    $composer.e0(rememberedCancel);
                }
                j4.a_2 onCancel = (j4.a_2) rememberedCancel;
                $composer.p(false);
                $composer.U(-1268442313);
                boolean changedInstance11 = $composer.f(controlsHidden) | $composer.f(editingCrop);
                Object rememberedRetry = $composer.K();
                if (changedInstance11 || rememberedRetry == empty) {
                    rememberedRetry = new ScanToggleAction(controlsHidden, editingCrop, 3);
                    $composer.e0(rememberedRetry);
                }
                j4.a_2 onRetry = (j4.a_2) rememberedRetry;
                $composer.p(false);
                $composer.U(-1268434602);
                // onShare captures pointCloudFile, so a different file object rebuilds it. The
                // same holds for onDelete below.
                boolean changedInstance12 = $composer.f(savedCrop) | $composer.f(draftCrop) | $composer.h(pointCloudFile) | $composer.f(editingCrop);
                Object rememberedShare = $composer.K();
                if (changedInstance12 || rememberedShare == empty) {
                    rememberedShare = new UpdateActionTask(pointCloudFile, savedCrop, draftCrop, editingCrop);
                    $composer.e0(rememberedShare);
                }
                j4.a_2 onShare = (j4.a_2) rememberedShare;
                $composer.p(false);
                $composer.U(-1268426914);
                boolean changedInstance13 = $composer.f(savedCrop) | $composer.h(pointCloudFile) | $composer.f(editingCrop);
                Object rememberedDelete = $composer.K();
                if (changedInstance13 || rememberedDelete == empty) {
                    rememberedDelete = new ScanSetupAction(pointCloudFile, savedCrop, editingCrop, 4);
                    $composer.e0(rememberedDelete);
                }
                j4.a_2 onDelete = (j4.a_2) rememberedDelete;
                $composer.p(false);
                C0.o_2 modifierA3 = boxScopeInstance.a(modifierCompanion, C0.b_2.Q);
                WeakHashMap map2 = b0.a0_2.v;
                // The action bar sits lower while editing (bottom padding 126) than when not
                // editing (164).
                ActionButtons(z, onCancel, onRetry, onShare, onDelete,
                        b0.c0_2.a(modifierA3, b0.b_2.e($composer).e)
                        .h(((Boolean) editingCrop.getValue()).booleanValue()
                        ? androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 126, 7)
                        : androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 164, 7)), $composer, 48);
            }
            $composer.p(false);
            $composer.U(-1268406778);
            // The file dialog also requires transformsFile to still be a regular file. A flag left
            // set after the file disappears therefore shows nothing.
            if (((Boolean) showFileDialog.getValue()).booleanValue() && (transformsFile != null && transformsFile.isFile())) {
                $composer.U(-1268401377);
                Object rememberedOpen = $composer.K();
                if (rememberedOpen == empty) {
                    rememberedOpen = new FlagSetter(showFileDialog, 12);
                    $composer.e0(rememberedOpen);
                }
                j4.a_2 onOpen = (j4.a_2) rememberedOpen;
                $composer.p(false);
                // $dirty & 14 and $dirty & 112 pass the exportDir and transformsFile groups
                // unchanged, since both keep the same positions in showFileRow.
                showFileRow(exportDir, transformsFile, onOpen, $composer, $dirty & 14 | 384 | ($dirty & 112));
            }
            $composer.p(false);
            $composer.U(-1268398606);
            if (((Boolean) showInfoDialog.getValue()).booleanValue()) {
                $composer.U(-1268396741);
                Object rememberedClose = $composer.K();
                if (rememberedClose == empty) {
                    rememberedClose = new FlagSetter(showInfoDialog, 7);
                    $composer.e0(rememberedClose);
                }
                j4.a_2 onClose = (j4.a_2) rememberedClose;
                $composer.p(false);
                n0.f0_2.a(onClose, y0.f_2.b(579745397, new ClearFlagEffect(showInfoDialog, 0), $composer), null, null, null, ComposableBar.infoDialogTitle, ComposableBar.infoDialogText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, $composer, 1769526, 0, 16284);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.P();
        }
        q0.i0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new CropEditorUpdate(exportDir, transformsFile, pointCloudFile, showPly, storageLocation, onPickFolder, onReload, onOpenRoot, modifier, $changed);
        }
    }

    // Reads "durationMillis" from the run's progress file; null when missing, negative or unreadable.
    public static final Long readDuration(TrainingRunHandle progressInfo) {
        Object result;
        try {
            // A missing key gives -1 and is mapped to null below, so 0 is the smallest duration
            // returned. A null handle or a null progressPath throws inside the try and also ends
            // as null.
            long optLong = new JSONObject(h4.k_2.k(new File(progressInfo.progressPath))).optLong("durationMillis", -1L);
            result = optLong;
            if (optLong < 0L) {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultUtil.failure(th);
        }
        return (Long) (!(result instanceof V3.i) ? result : null);
    }

}
