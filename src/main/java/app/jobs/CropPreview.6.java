package app.jobs;

import V2.q6;
import V2.t6;

import app.common.IndexedLambda;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import app.viewer.CropRect;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.Arrays;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;

import org.json.JSONObject;

public abstract class CropPreview {
    public static final CropRect DefaultCropRect = new CropRect(0.16F, 0.24F, 0.84F, 0.76F);
    public static final long colorGray = J0.J_2.d(4286351237L);
    public static final long accentColor = J0.J_2.d(4278221416L);

    public static final void TrainingStatusPanel(PosePreviewData previewData, boolean rotationEnabled, boolean zoomEnabled,
            boolean exportCroppedSelection, File mainInputModel, boolean coverageInProgress, String statusText,
            int coverageProgress, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-456282198);
        // Track which arguments changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            // Each argument gets its own 3-bit field in `dirty`: 0x6 for the first, then 0x30,
            // 0x180 and so on. Within a field, the higher bit (4, 32, 256, ...) is set when the
            // composer reports the value as different, and the lower one (2, 16, 128, ...) when it
            // is the same. A field is filled here only if the caller passed no information for it
            // in `changed`.
            dirty = (composer.h(previewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(rotationEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(zoomEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(exportCroppedSelection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(mainInputModel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(coverageInProgress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(statusText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(coverageProgress) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // The body is skipped only when every argument field reports "same" (mask 0x2492493
        // against 0x2492492) and the composer allows skipping. Any argument that differs, or is
        // uncertain, forces the full body to run.
        if ((dirty & 0x2492493) == 38347922 && composer.B()) {
            composer.P();
        } else {
            composer.U(-454173388);
            Object scaleSlot = composer.K();
            q0.O_2 empty = q0.l_2.a;
            q0.O_2 policy = q0.O_2.O;
            // A slot equal to `empty` has never been written, so these states are created once
            // with scale 1, zero offset, yaw and pitch 0 and a zero canvas size. They are then
            // kept across recompositions.
            if (scaleSlot == empty) {
                scaleSlot = q0.d_2.M(1.0F, policy);
                composer.e0(scaleSlot);
            }
            q0.U_2 scaleState = (q0.U_2) scaleSlot;
            Object offsetSlot = h0.H_2.b(composer, false, -454171779);
            if (offsetSlot == empty) {
                offsetSlot = q0.d_2.M(new I0.c_2(0L), policy);
                composer.e0(offsetSlot);
            }
            q0.U_2 offsetState = (q0.U_2) offsetSlot;
            Object yawSlot = h0.H_2.b(composer, false, -454169612);
            if (yawSlot == empty) {
                yawSlot = q0.d_2.M(0.0F, policy);
                composer.e0(yawSlot);
            }
            q0.U_2 yawState = (q0.U_2) yawSlot;
            Object pitchSlot = h0.H_2.b(composer, false, -454167660);
            if (pitchSlot == empty) {
                pitchSlot = q0.d_2.M(0.0F, policy);
                composer.e0(pitchSlot);
            }
            q0.U_2 pitchState = (q0.U_2) pitchSlot;
            Object sizeSlot = h0.H_2.b(composer, false, -454165922);
            if (sizeSlot == empty) {
                sizeSlot = q0.d_2.M(new w1.j_2(0L), policy);
                composer.e0(sizeSlot);
            }
            q0.U_2 canvasSizeState = (q0.U_2) sizeSlot;
            composer.p(false);
            composer.U(-454163926);
            boolean previewChanged = composer.f(previewData);
            Object selectionSlot = composer.K();
            // The selection is recreated whenever `previewData` changes, so a new preview always
            // starts with no crop selection (null).
            if (previewChanged || selectionSlot == empty) {
                selectionSlot = q0.d_2.M(null, policy);
                composer.e0(selectionSlot);
            }
            q0.U_2 selectionState = (q0.U_2) selectionSlot;
            Object sampleCountSlot = h0.H_2.b(composer, false, -454161133);
            if (sampleCountSlot == empty) {
                sampleCountSlot = q0.d_2.M(0, policy);
                composer.e0(sampleCountSlot);
            }
            q0.U_2 sampleCountState = (q0.U_2) sampleCountSlot;
            composer.p(false);
            Boolean selectionKey = exportCroppedSelection;
            composer.U(-454159073);
            Object selectionEffectSlot = composer.K();
            if (selectionEffectSlot == empty) {
                selectionEffectSlot = new SelectionModeEffect(sampleCountState, null);
                composer.e0(selectionEffectSlot);
            }
            j4.e_2 selectionEffect = (j4.e_2) selectionEffectSlot;
            composer.p(false);
            // This effect is keyed on the export-cropped flag, so it restarts every time that flag
            // flips.
            q0.d_2.e(selectionEffect, selectionKey, composer);
            composer.U(-454156137);
            C0.l_2 baseModifier = C0.l_2.a;
            // `&&` binds tighter than `||`, so the placeholder appears only for a null preview or
            // one with neither points nor cameras. A preview with points but no cameras still
            // takes the canvas path.
            if (previewData == null || previewData.points.isEmpty() && previewData.cameras.isEmpty()) {
                Z0.F_2 boxPolicy = b0.o_2.e(C0.b_2.N, false);
                int boxHash = composer.P;
                q0.e0_2 boxLocals = composer.m();
                C0.o_2 boxModifier = C0.a_2.d(modifier, composer);
                b1.n_2 nodeFactory = b1.i.b;
                composer.Y();
                // A new node is created only while inserting; otherwise the existing node is
                // reused. The measure policy, locals and modifier are then applied to whichever
                // node is current.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                b1.h_2 setMeasurePolicy = b1.i.e;
                q0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                b1.h_2 setLocals = b1.i.d;
                q0.d_2.U(setLocals, boxLocals, composer);
                b1.h_2 setHash = b1.i.f;
                // The hash is written only on insert or when it differs from the stored one, which
                // avoids a redundant update.
                if (composer.O || !k4.i.a(composer.K(), boxHash)) {
                    A.e_2.t(boxHash, composer, boxHash, setHash);
                }
                b1.h_2 setModifier = b1.i.c;
                q0.d_2.U(setModifier, boxModifier, composer);
                C0.e_2 centerHorizontally = C0.b_2.V;
                b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(12), centerHorizontally, composer, 54);
                int columnHash = composer.P;
                q0.e0_2 columnLocals = composer.m();
                C0.o_2 columnModifier = C0.a_2.d(baseModifier, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                q0.d_2.U(setLocals, columnLocals, composer);
                if (composer.O || !k4.i.a(composer.K(), columnHash)) {
                    A.e_2.t(columnHash, composer, columnHash, setHash);
                }
                q0.d_2.U(setModifier, columnModifier, composer);
                b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(10), C0.b_2.T, composer, 54);
                int rowHash = composer.P;
                q0.e0_2 rowLocals = composer.m();
                C0.o_2 rowModifier = C0.a_2.d(baseModifier, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                q0.d_2.U(setLocals, rowLocals, composer);
                if (composer.O || !k4.i.a(composer.K(), rowHash)) {
                    A.e_2.t(rowHash, composer, rowHash, setHash);
                }
                q0.d_2.U(setModifier, rowModifier, composer);
                composer.U(943487795);
                // The spinner and the percentage below are shown only while coverage runs.
                // Otherwise the fixed placeholder text replaces `statusText`.
                if (coverageInProgress) {
                    C0.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 28);
                    long trackColor = J0.J_2.c(570456680);
                    n0.d1.b(indicatorModifier, accentColor, 0.0F, trackColor, 0, composer, 3126, 20);
                }
                composer.p(false);
                composer.U(943497783);
                if (coverageInProgress) {
                    String percentText = W2.K_2.f(coverageProgress, 0, 100) + "%";
                    k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).g;
                    p1.k_2 fontWeight = p1.k_2.O;
                    B1_2.b(percentText, null, accentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 196992, 0, 65498);
                }
                composer.p(false);
                composer.p(true);
                B1_2.b(coverageInProgress ? statusText
                        : "\u7a7a\u4e09\u5b8c\u6210\u540e\u663e\u793a\u7a00\u758f\u70b9\u4e91\u4e0e\u76f8\u673a\u4f4d\u59ff",
                        null, colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        384, 0, 131066);
                // These closes balance the row, column, box and the group opened above. The early
                // return skips the canvas path, so every group opened so far must be ended here
                // first.
                composer.p(true);
                composer.p(true);
                composer.p(false);
                q0.i0_2 restartScope = composer.t();
                if (restartScope != null) {
                    // Passing the original `changed` flags lets this panel recompose itself later
                    // with the same arguments.
                    restartScope.d = new TrainingStatusPanelRestart(previewData, rotationEnabled, zoomEnabled,
                            exportCroppedSelection, mainInputModel, coverageInProgress, statusText, coverageProgress,
                            modifier, changed, 0);
                }
                return;
            }
            // This closes the group opened before the empty check, on the canvas path only.
            composer.p(false);
            Z0.F_2 boxPolicy = b0.o_2.e(C0.b_2.J, false);
            int boxHash = composer.P;
            q0.e0_2 boxLocals = composer.m();
            C0.o_2 boxModifier = C0.a_2.d(modifier, composer);
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, boxPolicy, composer);
            q0.d_2.U(b1.i.d, boxLocals, composer);
            b1.h_2 setHash = b1.i.f;
            if (composer.O || !k4.i.a(composer.K(), boxHash)) {
                A.e_2.t(boxHash, composer, boxHash, setHash);
            }
            q0.d_2.U(b1.i.c, boxModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            C0.o_2 canvasBase = V2.t0_2.b(fillMaxSize);
            // The canvas and the crop overlay both use this padding and both feed
            // `canvasSizeState`, so the overlay matches the canvas area.
            float padding = 14;
            C0.o_2 paddedCanvas = androidx.compose.foundation.layout.a_2.g(canvasBase, padding);
            composer.U(336798631);
            Object sizeCallbackSlot = composer.K();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new StateLambda(canvasSizeState, 3);
                composer.e0(sizeCallbackSlot);
            }
            j4.c_2 onCanvasSize = (j4.c_2) sizeCallbackSlot;
            composer.p(false);
            C0.o_2 sizedCanvas = androidx.compose.ui.layout.a_2.e(paddedCanvas, onCanvasSize);
            Boolean gestureKey = exportCroppedSelection;
            composer.U(336801254);
            // This isolates the export-cropped flag's field; 2048 means it was reported as
            // changed. The gesture handler is rebuilt then, so it never holds a stale flag value.
            int selectionBits = dirty & 0x1c00;
            boolean selectionArgChanged = selectionBits == 2048;
            Object gestureSlot = composer.K();
            if (selectionArgChanged || gestureSlot == empty) {
                gestureSlot = new PreviewGestureInput(exportCroppedSelection, yawState, pitchState, scaleState,
                        offsetState, null);
                composer.e0(gestureSlot);
            }
            j4.e_2 gestureBlock = (j4.e_2) gestureSlot;
            composer.p(false);
            C0.o_2 gestureModifier = V0.A_2.a(sizedCanvas, gestureKey, gestureBlock);
            composer.U(336823814);
            // `|` rather than `||` makes every comparison run on each pass, so the composer's slot
            // reads happen in the same order every time. The drawer is rebuilt when the preview,
            // zoom flag or rotation flag changes.
            boolean drawerChanged = composer.h(previewData) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object drawerSlot = composer.K();
            if (drawerChanged || drawerSlot == empty) {
                drawerSlot = new PointCloudDrawer(previewData, rotationEnabled, yawState, pitchState, zoomEnabled,
                        scaleState, offsetState);
                composer.e0(drawerSlot);
            }
            j4.c_2 onDraw = (j4.c_2) drawerSlot;
            composer.p(false);
            t6.a(gestureModifier, onDraw, composer, 0);
            composer.U(336911809);
            // The crop overlay exists only in export-cropped mode.
            if (exportCroppedSelection) {
                I0.d_2 selection = (I0.d_2) selectionState.getValue();
                int sampleCount = ((Number) sampleCountState.getValue()).intValue();
                composer.U(336916965);
                boolean selectionStateChanged = composer.f(selectionState);
                Object selectionCallbackSlot = composer.K();
                if (selectionStateChanged || selectionCallbackSlot == empty) {
                    selectionCallbackSlot = new StateLambda(selectionState, 4);
                    composer.e0(selectionCallbackSlot);
                }
                j4.c_2 onSelectionChange = (j4.c_2) selectionCallbackSlot;
                Object secondCallbackSlot = h0.H_2.b(composer, false, 336919088);
                if (secondCallbackSlot == empty) {
                    secondCallbackSlot = new IndexedLambda(18);
                    composer.e0(secondCallbackSlot);
                }
                j4.c_2 secondCallback = (j4.c_2) secondCallbackSlot;
                composer.p(false);
                C0.o_2 overlayBase = V2.t0_2.b(androidx.compose.foundation.layout.a_2.g(fillMaxSize, padding));
                composer.U(336936647);
                Object overlaySizeSlot = composer.K();
                if (overlaySizeSlot == empty) {
                    overlaySizeSlot = new StateLambda(canvasSizeState, 5);
                    composer.e0(overlaySizeSlot);
                }
                j4.c_2 onOverlaySize = (j4.c_2) overlaySizeSlot;
                composer.p(false);
                CropSelectionOverlay(selection, sampleCount, onSelectionChange, secondCallback,
                        androidx.compose.ui.layout.a_2.e(overlayBase, onOverlaySize), composer, 27648);
            }
            composer.p(false);
            // A change in any of these nine keys restarts the sync effect: the flag, the
            // selection, the canvas size, the scale, the offset, yaw, pitch, the preview and the
            // model file. Reading the states here also makes this composition depend on them.
            Object[] effectKeys = new Object[9];
            effectKeys[0] = exportCroppedSelection;
            effectKeys[1] = selectionState.getValue();
            long canvasSize = ((w1.j_2) canvasSizeState.getValue()).a;
            w1.j_2 canvasSizeKey = new w1.j_2(canvasSize);
            Float scaleKey = readScale(scaleState);
            long offset = ((I0.c_2) offsetState.getValue()).a;
            I0.c_2 offsetKey = new I0.c_2(offset);
            Float yawKey = readYaw(yawState);
            Float pitchKey = readPitch(pitchState);
            effectKeys[2] = canvasSizeKey;
            effectKeys[3] = scaleKey;
            effectKeys[4] = offsetKey;
            effectKeys[5] = yawKey;
            effectKeys[6] = pitchKey;
            effectKeys[7] = previewData;
            effectKeys[8] = mainInputModel;
            composer.U(336947196);
            boolean syncChanged = composer.f(selectionState) | composer.h(mainInputModel) | selectionBits == 2048
                    | composer.h(previewData);
            Object syncSlot = composer.K();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new PreviewStateSyncEffect(mainInputModel, exportCroppedSelection, previewData,
                        selectionState, canvasSizeState, scaleState, offsetState, yawState, pitchState,
                        sampleCountState, null);
                composer.e0(syncSlot);
            }
            j4.e_2 syncBlock = (j4.e_2) syncSlot;
            composer.p(false);
            a4.i effectContext = composer.b.h();
            Object[] keys = Arrays.copyOf(effectKeys, 9);
            boolean keysChanged = false;
            // Every key is compared with no short-circuit, again keeping slot reads in a fixed
            // order.
            for (Object key : keys) {
                keysChanged |= composer.f(key);
            }
            Object effectSlot = composer.K();
            if (keysChanged || effectSlot == empty) {
                composer.e0(new q0.M_2(effectContext, syncBlock));
            }
            C0.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.g(boxScope.a(baseModifier, C0.b_2.P),
                    padding);
            float cornerPercent = 999;
            w1_2.a(badgeModifier, g0.e_2.a(cornerPercent), J0.J_2.d(3423606816L), 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(-1271505397, new PreviewBadgeContent(exportCroppedSelection, previewData,
                            sampleCountState), composer),
                    composer, 12583296, 120);
            composer.U(336996747);
            // The hint badge appears only when export-cropped mode is off.
            if (!exportCroppedSelection) {
                w1_2.a(androidx.compose.foundation.layout.a_2.g(boxScope.a(baseModifier, C0.b_2.R), padding),
                        g0.e_2.a(cornerPercent), J0.J_2.d(2853181472L), 0L, 0.0F, 0.0F, null,
                        PreviewComposableSingletons.hintContent, composer, 12583296, 120);
            }
            composer.p(false);
            composer.p(true);
        }
        q0.i0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TrainingStatusPanelRestart(previewData, rotationEnabled, zoomEnabled,
                    exportCroppedSelection, mainInputModel, coverageInProgress, statusText, coverageProgress, modifier,
                    changed, 1);
        }
    }

    public static final boolean isLabelShown(String text, boolean visible) {
        return text != null && visible;
    }

    public static final float readScale(q0.U_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Returns null when the metrics file is missing, has no `stageTimings`, lacks the key, or
     * holds a negative value. A missing key reads as -1 and is caught by the same check. Zero is
     * kept as a real timing.
     */
    public static final Long readStageTiming(File workDir, String stageKey) {
        Object result;
        try {
            File metricsFile = new File(new File(workDir, "metrics"), "training_metrics.json");
            if (metricsFile.isFile()) {
                JSONObject timings = new JSONObject(h4.k_2.k(metricsFile)).optJSONObject("stageTimings");
                if (timings != null) {
                    long timing = timings.optLong(stageKey, -1L);
                    result = timing;
                    if (timing < 0L) {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any `Throwable` from reading or parsing is caught here. The return line maps a
            // `V3.i` result to null.
            result = q6.a(e);
        }
        return (Long) (!(result instanceof V3.i) ? result : null);
    }

    public static final float readYaw(q0.U_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Order matters: a running training wins over `poseReady`, which wins over the status label.
     * Two labels map to Training and one to Result, except for coverage checks. Any other label,
     * including an unknown one, maps to Pose. `job.status` must not be null, because a string
     * switch throws on null.
     */
    public static final PipelinePhase phaseFor(JobSummary job, JobTask task) {
        boolean trainingRunning = job.trainingRunning;
        TaskKind kind = task.kind;
        if (trainingRunning) {
            return kind == TaskKind.CompleteAsset ? PipelinePhase.Training : PipelinePhase.Pose;
        }
        if (job.poseReady) {
            return kind == TaskKind.CoverageCheck ? PipelinePhase.Pose : PipelinePhase.Training;
        }
        switch (job.status) {
            case "\u5bfc\u51fa PLY":
            case "\u672c\u673a\u8bad\u7ec3":
                return PipelinePhase.Training;
            case "\u5df2\u5b8c\u6210":
                return kind == TaskKind.CoverageCheck ? PipelinePhase.Pose : PipelinePhase.Result;
            default:
                return PipelinePhase.Pose;
        }
    }

    public static final float readPitch(q0.U_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    // Rotates the point by yaw and pitch, projects it and maps it into canvas coordinates with scale and pan offset
    public static final long projectToCanvas(Projector projector, L0.d_2 drawScope, q0.U_2 yawState,
            q0.U_2 pitchState, q0.U_2 scaleState, q0.U_2 offsetState, Vector3 point) {
        // The angles are in degrees. The point is first rotated about the vertical axis by yaw,
        // then about the horizontal axis by pitch. For example, yaw 90 and pitch 0 turn (1, 0, 0)
        // into (0, 0, -1).
        float yawDegrees = readYaw(yawState);
        float pitchDegrees = readPitch(pitchState);
        double yaw = Math.toRadians(yawDegrees);
        double pitch = Math.toRadians(pitchDegrees);
        double cosYaw = Math.cos(yaw);
        double x = point.x;
        double sinYaw = Math.sin(yaw);
        double z = point.z;
        double negSinX = Math.sin(yaw) * -x;
        double rotatedZ = Math.cos(yaw) * z + negSinX;
        double cosPitch = Math.cos(pitch);
        double y = point.y;
        double rotatedY = cosPitch * y - Math.sin(pitch) * rotatedZ;
        double sinPitchY = Math.sin(pitch) * y;
        double finalZ = Math.cos(pitch) * rotatedZ + sinPitchY;
        ScreenPoint projected = projector.project(new Vector3(sinYaw * z + cosYaw * x, rotatedY, finalZ));
        // `relative` is the projected point measured from the centre of the draw area, for example
        // (150, 50) on a 200 by 100 area gives (50, 0).
        float halfWidth = I0.f_2.d(drawScope.h()) / 2.0F;
        float relativeX = projected.x - halfWidth;
        float halfHeight = I0.f_2.b(drawScope.h()) / 2.0F;
        long relative = V2.H0_2.a(relativeX, projected.y - halfHeight);
        return I0.c_2.i(I0.c_2.i(V2.H0_2.a(I0.f_2.d(drawScope.h()) / 2.0F, I0.f_2.b(drawScope.h()) / 2.0F),
                I0.c_2.j(readScale(scaleState), relative)), ((I0.c_2) offsetState.getValue()).a);
    }
}
