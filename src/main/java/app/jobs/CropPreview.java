/*
 * Builds the job screens of a reconstruction app, along with the file helpers they read from.
 * JobContent loads a job's asset record and run handle, and rememberPreviewState turns the handle
 * into a progress snapshot. phaseFor then decides the highest open tab, and the selected tab goes
 * to PoseContent, DatasetScreen, TaskStatusDialog or showModelPanel. showCropEditor combines the
 * model viewer with ProgressIndicator, ActionButtons and the anchor geometry helpers. The plain
 * helpers read reports, logs and metrics under the files directory and format elapsed times. Every
 * UI function reads its remembered values in a fixed order on each pass, so adding or moving a
 * step shifts all the slots after it.
 */
package app.jobs;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.JobFileLayout;
import app.viewer.CropRect;

import java.io.File;
import java.util.WeakHashMap;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;

import V2.q6;
import V2.t6;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.compose.GroupOutlines;
import app.core.ImportFrameCounter;
import app.core.JobStatusParser;
import app.core.ModifierExt;
import app.core.PainterRenderer;
import app.core.RecordFileParser;
import app.core.ResultUtil;
import app.core.RememberedSaveableKt;
import app.core.ViewerScreen;
import app.errors.UnsupportedOrdinalException;
import app.flow.Alignment;
import app.flow.Alignments;
import app.flow.BaseModifier;
import app.flow.ComposeModifiers;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.flow.ModifierMaterializer;
import app.foundation.BoxPolicies;
import app.geometry.RectBounds;
import app.geometry.Surface;
import app.lang.Unit;
import app.node.KeyHashSetter;
import app.node.UiNode;
import app.platform.CompositionLocals;
import app.runtime.ComposerConstants;
import app.runtime.CompositionLocalMap;
import app.runtime.RuntimeMarker;
import app.update.LineParsers;
import app.sync.ScanSetupAction;
import app.sync.ScanToggleAction;
import app.sync.ScreenContentFunction;
import app.sync.SyncStatusLambda;
import app.text.StringUtils;
import app.touch.PointerInputs;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import app.ui.model.TaskSource;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiAdvancedParams;
import app.training.ui.TrainingMode;
import app.ui.model.UiMaterialItem;
import app.unit.Density;
import app.util.hash.HashCombiner;
import base.Failure;
import collections.EmptyList;
import collections.ListSequence;
import collections.Lists;
import collections.Maps;
import composition.Composer;
import composition.ComposerEmpty;
import composition.CompositionScope;
import composition.EqualityPolicy;
import composition.ScopeUpdate;
import errors.UnexpectedBranchException;
import fileio.FileUtils;
import font.Weight;
import foundation.BackgroundModifiers;
import foundation.BoxLayout;
import foundation.ThemeCache;
import foundation.ThemeLocals;
import functions.Callback;
import geometry.Bounds;
import geometry.Point;
import graphics.Colors;
import graphics.Palette;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.InsetsHolder;
import layout.InsetsPadding;
import layout.LayoutSupport;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Rows;
import layout.SpacedBy;
import material.Buttons;
import material.IconViews;
import material.Surfaces;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.SetBlock;
import org.json.JSONObject;
import painter.IconPainter;
import platform.LocalDensity;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction2.ReconstructionRunState;
import reconstruction2.SceneCropRegion;
import sfm.ImageEntry;
import regex.RegexMatch;
import regex.RegexPattern;
import regex.Text;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import runtime.Composers;
import runtime.LocalMap;
import runtime.LocalValues;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RestartScope;
import runtime.State;
import runtime.StateHolder;
import runtime.StatePolicy;
import runtime.StaticLocal;
import runtime.Updaters;
import scene.train.TrainingSheet;
import sequences.ElementSequence;
import sequences.FilteringSequence;
import sequences.Sequences;
import sequences.SkippableSequence;
import sequences.SkippingSequence;
import shape.CornerShapes;
import shape.RoundedShape;
import shape.Shapes;
import shapes.RoundedShapes;
import sheet.SheetProperties;
import text.DoubleParser;
import text.StringChecks;
import text.TypeStyle;
import tuples.KeyValue;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.Modifiers;
import ui.VerticalAlign;
import uikit.DrawableLoader;
import uikit.Points;
import util.MathUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

/**
 * Every member is static, so callers reach the constants and functions through the class name and
 * never need an instance.
 */
public abstract class CropPreview {
    /**
     * The color constants are computed once from their literals by J0.J_2.d. accentColor marks
     * active controls: the enabled action button, status text, back arrow, progress ring and
     * percent, scan icon and active crop toggle. ColorTitle colors the toolbar title, and
     * whiteColor is the surface color of the cards.
     */
    public static final long accentColor = J0.J_2.d(4278221416L);
    public static final long ColorTitle = J0.J_2.d(4279114283L);
    public static final long cardColor = J0.J_2.d(4294638070L);

    /**
     * colorGray is the text color of the waiting message in the empty pose preview.
     */
    public static final long colorGray = J0.J_2.d(4286351237L);
    public static final long grayColor = J0.J_2.d(4287257112L);
    public static final long tealColor = J0.J_2.d(4293587199L);
    public static final long whiteColor = J0.J_2.d(4294967295L);

    /**
     * Default crop as fractions of the view: left 0.16, top 0.24, right 0.84, bottom 0.76. That is
     * 0.68 wide and 0.52 high, centered on 0.5 in both axes, and well above the 0.08 minimum that
     * showCropEditor enforces. The draft crop starts from it when no saved crop exists.
     */
    public static final CropRect DefaultCropRect = new CropRect(0.16F, 0.24F, 0.84F, 0.76F);

    /**
     * The unchecked cast throws ClassCastException if the state holds anything but a
     * PipelinePhase. A null value is returned as null.
     */
    public static final PipelinePhase readFlag(q0.U_2 state) {
        return (PipelinePhase) state.getValue();
    }

    public static final void showStatusCard(StorageLocation location, j4.c_2 onSelectLocation, C0.o_2 $modifier, q0.o_2 $composer, int $changed) {
        $composer.W(-1727951877);
        // $dirty starts from the caller's bits. Argument k owns a three-bit slot at bits 3k+1 to
        // 3k+3. When the caller left a slot at zero, the check for that argument fills it with
        // 4<<3k if it returns true and 2<<3k if it returns false. Here location gets 4 or 2,
        // onSelectLocation 32 or 16, and $modifier 256 or 128.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // A non-zero slot from the caller is kept as is and the check is not made, so a caller
            // that already knows the state saves the comparison.
            $dirty |= $composer.f(location) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onSelectLocation) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.f($modifier) ? 256 : 128;
        }
        // 147 selects bit 0 and bit 3k+1 of each of the three slots, and 146 is the same mask
        // without bit 0. A changed mark 4<<3k never sets bit 3k+1, so the body is skipped only
        // when every slot carries the unchanged mark, bit 0 is clear and $composer.B() returns
        // true.
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.P();
        } else {
            // w1_2.a receives $modifier, the shape from g0.e_2.a(20), a fixed color literal and
            // the ShareContentLambda content built from location and onSelectLocation. $dirty >> 6
            // & 0xe moves $modifier's slot (bits 7 to 9) down to bits 1 to 3, the callee's first
            // slot. For example, a changed mark of 256 arrives there as 4.
            w1_2.a($modifier, g0.e_2.a(20), J0.J_2.d(3942120184L), 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(1903095446, new ShareContentLambda(location, 1, onSelectLocation), $composer), $composer,
                    $dirty >> 6 & 0xe | 0xc00180, 120);
        }
        // When $composer.t() yields a scope, its d field gets a ScreenContentFunction holding the
        // same three arguments and the caller's $changed rather than the computed $dirty.
        q0.i0_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenContentFunction(location, onSelectLocation, $modifier, $changed, 2);
        }
    }

    public static final void showActionButton(String label, boolean enabled, j4.a_2 onClick, q0.o_2 $composer, int $changed) {
        $composer.W(429432644);
        // Uses the same slot scheme as showStatusCard: label in bits 1 to 3, enabled in bits 4 to
        // 6 and onClick in bits 7 to 9.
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
            // enabled only picks the surface color (accentColor or J0.u_2.f) and is passed to
            // TextLabelContent together with the label. onClick goes to
            // androidx.compose.foundation.a_2.e in both states. The flag word 12582912 is a
            // constant and takes no bits from $dirty.
            w1_2.a(androidx.compose.foundation.a_2.e(C0.l_2.a, false, null, onClick, 7), g0.e_2.a(16),
                    enabled ? accentColor : J0.u_2.f, 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(-804008737, new TextLabelContent(0, label, enabled), $composer), $composer, 12582912, 120);
        }
        q0.i0_2 restartScope = $composer.t();
        if (restartScope != null) {
            // SectionContent keeps the three arguments and the caller's $changed for the restart
            // scope.
            restartScope.d = new SectionContent(label, enabled, onClick, $changed);
        }
    }

    /**
     * Result-tab panel for one job. It shows a preview card, a row of three buttons (dialog, job
     * action, outlined action) and an optional status line, and on demand the dialog, the viewer
     * from showPreview and the file sheet from showFileRow. The model file shown comes from the
     * handle's report folder, the explicit modelArg or the cloud outputs under the files
     * directory. refreshKey only forces the cloud outputs to be looked up again.
     */
    public static final void showModelPanel(String title, String jobIdArg, File modelArg, TrainingRunHandle job, int refreshKey,
            boolean openViewer, j4.a_2 onViewerAction, j4.a_2 onCropAction, j4.a_2 onOutlinedAction, C0.o_2 modifier,
            q0.o_2 $composer, int $changed) {
        String fallbackJobId = jobIdArg;
        File explicitModel = modelArg;
        $composer.W(2045914839);
        // $dirty uses ten slots, argument k at bits 3k+1 to 3k+3: title 1-3, jobIdArg 4-6,
        // modelArg 7-9, job 10-12, refreshKey 13-15, openViewer 16-18, onViewerAction 19-21,
        // onCropAction 22-24, onOutlinedAction 25-27 and modifier 28-30. The single-slot tests
        // further down use these ranges.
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
        // 306783379 is 0x12492493, which is bit 0 plus bit 3k+1 of all ten slots. The body is
        // skipped only when every slot carries the unchanged mark, bit 0 is clear and
        // $composer.B() returns true.
        if (($dirty & 306783379) == 306783378 && $composer.B()) {
            $composer.P();
        } else {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            // On the first pass the slot is empty, so a q0.v_2 is built around the value q0.d_2.z
            // returns and stored. Later passes read back the same wrapper, which keeps scope one
            // object for UpdateActionTask and the dialog content.
            Object scopeHolder = $composer.K();
            q0.O_2 empty = q0.l_2.a;
            if (scopeHolder == empty) {
                y4.d_2 newScope = q0.d_2.z($composer);
                q0.v_2 holder = new q0.v_2(newScope);
                $composer.e0(holder);
                scopeHolder = holder;
            }
            // scope is the value held by the wrapper's J field. It serves as a key when the job
            // action is rebuilt.
            y4.d_2 scope = ((q0.v_2) scopeHolder).J;
            $composer.U(-1122719265);
            // statusState starts at null and is handed to UpdateActionTask. The status line under
            // the button row is drawn only while it holds a non-null string.
            Object statusHolder = $composer.K();
            q0.O_2 policy = q0.O_2.O;
            if (statusHolder == empty) {
                statusHolder = q0.d_2.M(null, policy);
                $composer.e0(statusHolder);
            }
            // The state is remembered once, with no key, so a message stays when the job id
            // changes.
            q0.U_2 statusState = (q0.U_2) statusHolder;
            $composer.p(false);
            String jobId;
            // The handle's jobId wins. jobIdArg is used when there is no handle or the handle's
            // jobId is null. The assignment inside the condition stores the handle's id before the
            // null test reads it.
            if (job == null || (jobId = job.jobId) == null) {
                jobId = fallbackJobId;
            }
            // The local result sits next to the job's source, under output/.
            File modelFile;
            // The candidate is dropped when the report path has no parent or the file is not a
            // regular file. After this block modelFile is either null or an existing file, unless
            // modelArg replaces it.
            if (job != null) {
                String sourcePath = job.reportJsonPath;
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
            // A non-null modelArg replaces the derived file even when it does not exist. The later
            // isFile checks then decide whether the viewer, the file sheet and the dialog button
            // can open.
            if (modelArg != null) {
                modelFile = explicitModel;
            }
            $composer.U(-1122708489);
            // cloudPly is recomputed when jobId changes or when the refreshKey slot (mask 0xe000)
            // carries the changed mark 16384 = 4<<12. == binds before |, so the test reads
            // jobIdChanged | (refreshBits == 16384). With a null jobId the remembered file is
            // null.
            boolean jobIdChanged = $composer.f(jobId);
            int refreshBits = $dirty & 0xe000;
            boolean plyKeyChanged = jobIdChanged | refreshBits == 16384;
            Object plyHolder = $composer.K();
            if (plyKeyChanged || plyHolder == empty) {
                File resolved;
                if (jobId != null) {
                    File filesDir = context.getFilesDir();
                    // findOutputFile returns the file only when it exists directly inside the
                    // job's output folder and its extension is ply. Otherwise it returns null, and
                    // that null is remembered like a file.
                    resolved = findOutputFile(filesDir, jobId, "cloud_result.ply", "ply");
                } else {
                    resolved = null;
                }
                $composer.e0(resolved);
                plyHolder = resolved;
            }
            // The remembered value is read back as a File and may be null. It decides the Cloud
            // choice and the hasCloudPly flag below.
            File cloudPly = (File) plyHolder;
            $composer.p(false);
            $composer.U(-1122703564);
            // Same keys and rule as cloudPly, applied to the .sog output, so a refresh re-resolves
            // both files together.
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
            // The crop file path is keyed on jobId only, so refreshKey never changes it. The path
            // is built whether or not the file exists yet.
            boolean cropKeyChanged = $composer.f(jobId);
            Object cropHolder = $composer.K();
            if (cropKeyChanged || cropHolder == empty) {
                File resolved;
                if (jobId != null) {
                    File filesDir = context.getFilesDir();
                    // The crop file sits in the job's root folder as given by JobFileLayout, not
                    // in its output folder.
                    File dataDir = JobFileLayout.forJob(filesDir, jobId).root;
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
            // The storage choice goes back to Local whenever the derived model file or cloudPly
            // changes. A new job, or a refresh that finds different files, therefore drops a
            // previous Cloud choice.
            boolean filesChanged = $composer.f(modelFile) | $composer.f(cloudPly);
            Object locationHolder = $composer.K();
            if (filesChanged || locationHolder == empty) {
                // Local is the starting value. Only the card's onSelectLocation writes Cloud.
                locationHolder = q0.d_2.M(StorageLocation.Local, policy);
                $composer.e0(locationHolder);
            }
            q0.U_2 locationState = (q0.U_2) locationHolder;
            $composer.p(false);
            // With Cloud chosen and cloudPly present as a file, cloudPly replaces modelFile for
            // everything below, including the viewer and file sheet through localModel. If
            // cloudPly has vanished, the local file stays in use.
            if ((StorageLocation) locationState.getValue() == StorageLocation.Cloud && cloudPly != null && cloudPly.isFile()) {
                modelFile = cloudPly;
            }
            $composer.U(-1122684873);
            Object checkedHolder = $composer.K();
            if (checkedHolder == empty) {
                // checkedState starts false and is only handed to FileCheckEffect and the preview
                // content. This function never reads it.
                checkedHolder = q0.d_2.M(Boolean.FALSE, policy);
                $composer.e0(checkedHolder);
            }
            q0.U_2 checkedState = (q0.U_2) checkedHolder;
            $composer.p(false);
            String absolutePath;
            // A null modelFile gives a null path, which still works as the effect key below.
            if (modelFile != null) {
                absolutePath = modelFile.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            $composer.U(-1122681995);
            // The effect object is rebuilt when the modelFile instance changes (the h check).
            // q0.d_2.e then receives it with the absolute path as key.
            boolean modelInstanceChanged = $composer.h(modelFile);
            Object effectHolder = $composer.K();
            if (modelInstanceChanged || effectHolder == empty) {
                effectHolder = new FileCheckEffect(modelFile, checkedState, null);
                $composer.e0(effectHolder);
            }
            j4.e_2 fileEffect = (j4.e_2) effectHolder;
            $composer.p(false);
            q0.d_2.e(fileEffect, absolutePath, $composer);
            $composer.U(-1122675840);
            // viewerState is reset to (openViewer && modelFile is a file) whenever modelFile
            // changes or the openViewer slot (mask 0x70000) carries the changed mark 131072 =
            // 4<<15. For example, openViewer true with a missing file starts the state false.
            boolean viewerKeyChanged = $composer.f(modelFile) | ($dirty & 0x70000) == 131072;
            Object viewerHolder = $composer.K();
            if (viewerKeyChanged || viewerHolder == empty) {
                viewerHolder = q0.d_2.M(openViewer && modelFile != null && modelFile.isFile(), policy);
                $composer.e0(viewerHolder);
            }
            q0.U_2 viewerState = (q0.U_2) viewerHolder;
            $composer.p(false);
            $composer.U(-1122670475);
            // The file-sheet flag starts false and is reset on each modelFile change, so a sheet
            // open for one file closes when the file switches.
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
            // The .sog output is preferred when it exists. If cloudSog is known but missing, or
            // unknown because jobId is null, exportFile falls back to modelFile. exportFile can
            // still be null or missing, and the dialog button checks for that.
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
            // titleBits keeps title's slot, and titleChanged is 1 when it carries the changed mark
            // 4. The name state then restarts from title, or from a fixed default name when
            // s4.h_2.p(title) returns true.
            int titleBits = $dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object nameHolder = $composer.K();
            if (titleChanged != 0 || nameHolder == empty) {
                // Only a title change resets the name. Text typed into the dialog stays while the
                // title is unchanged.
                nameHolder = q0.d_2.M(s4.h_2.p(title) ? "GarteVel \u6a21\u578b" : title, policy);
                $composer.e0(nameHolder);
            }
            q0.U_2 nameState = (q0.U_2) nameHolder;
            // textState, busyState and resultState follow in this fixed order and all go to the
            // dialog content. busyState also disables the dialog button while it is true.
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
            // paddedModifier wraps modifier with b0.c0_2.a and the inset value read from b0.b_2.e,
            // and the outer column is laid out on it.
            C0.o_2 paddedModifier = b0.c0_2.a(modifier, b0.b_2.e($composer).e);
            b0.b_2 arrangement = b0.j_2.a;
            // The outer column uses spacing 12. The lines after it create or reuse its node and
            // then set the measure policy, locals, key hash and modifier, in that order.
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(12), C0.b_2.U, $composer, 6);
            int keyHash = $composer.P;
            q0.e0_2 localMap = $composer.m();
            C0.o_2 columnModifier = C0.a_2.d(paddedModifier, $composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            // The key hash is written only when O is set or when the remembered value differs from
            // keyHash, mirroring the named version in TaskActionBar.
            $composer.Y();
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
            if ($composer.O || !Intrinsics.areEqual($composer.K(), keyHash)) {
                A.e_2.t(keyHash, $composer, keyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnModifier, $composer);
            C0.l_2 baseModifier = C0.l_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            C0.o_2 previewModifier = b0.v_2.b(fillWidth);
            g0.d_2 previewShape = g0.e_2.a(28);
            File localModel = modelFile;
            // localModel captures modelFile after the Cloud substitution, and the viewer and file
            // sheet below use it. The preview content holds modelFile, cloudPly, the location
            // state, cloudSog, onViewerAction and the viewer, file-row and checked states, which
            // are the states that open those views.
            y0.a_2 previewContent = y0.f_2.b(-1329959000,
                    new SplatScreenLambda(modelFile, cloudPly, locationState, cloudSog, onViewerAction, viewerState, fileRowState,
                            checkedState), $composer);
            // The preview card fills the width with corner 28. Its flag word 12583296 plus 6
            // (12583302 elsewhere) sets the card's constant slots to 6, so none of them is checked
            // again.
            w1_2.a(previewModifier, previewShape, whiteColor, 0L, 0.0F, 0.0F, null, previewContent, $composer, 12583296, 120);
            // The action row uses spacing 8 and sits directly under the preview card inside the
            // column.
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
            if ($composer.O || !Intrinsics.areEqual($composer.K(), rowKeyHash)) {
                A.e_2.t(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            q0.d_2.U(setModifier, rowModifier, $composer);
            $composer.U(1211625329);
            // The dialog opener is remembered with no key because it captures only dialogState,
            // whose object never changes.
            Object openDialogHolder = $composer.K();
            if (openDialogHolder == empty) {
                openDialogHolder = new FlagSetter(dialogState, 3);
                $composer.e0(openDialogHolder);
            }
            j4.a_2 openDialog = (j4.a_2) openDialogHolder;
            $composer.p(false);
            // The first button is enabled only while exportFile exists and busyState is false.
            // Tapping it runs the FlagSetter built on dialogState.
            n0.f0_2.g(openDialog, b0.U_2.a(baseModifier),
                    exportFile != null && exportFile.isFile() && !readProgressValue(busyState), null, null, null, null, null,
                    null, ShareLambdas.lambda18, $composer, 805306374, 504);
            $composer.U(1211635532);
            // The job action is rebuilt when jobId, context or scope changes. Its button is
            // enabled only when a jobId exists.
            boolean jobActionKeyChanged = $composer.f(jobId) | $composer.h(context) | $composer.h(scope);
            Object jobActionHolder = $composer.K();
            if (jobActionKeyChanged || jobActionHolder == empty) {
                jobActionHolder = new UpdateActionTask(jobId, context, scope, statusState);
                $composer.e0(jobActionHolder);
            }
            j4.a_2 jobAction = (j4.a_2) jobActionHolder;
            $composer.p(false);
            n0.f0_2.g(jobAction, b0.U_2.a(baseModifier), jobId != null, null, null, null, null, null, null,
                    ShareLambdas.lambda19, $composer, 805306368, 504);
            // The third button takes onOutlinedAction directly and is enabled when a handle or
            // jobIdArg exists. $dirty >> 24 & 0xe moves onOutlinedAction's slot (bits 25 to 27)
            // into the first slot, so its changed mark 67108864 arrives as 4.
            n0.f0_2.b(onOutlinedAction, b0.U_2.a(baseModifier), job != null || jobIdArg != null, null, null, null, null,
                    null, null, ShareLambdas.lambda20, $composer, $dirty >> 24 & 0xe | 0x30000000, 504);
            $composer.p(true);
            // A non-null status string is drawn as one accentColor line under the row, in the
            // style read from D1_2.a.
            String value = (String) statusState.getValue();
            $composer.U(-2112608139);
            if (value != null) {
                k1.H_2 textStyle = ((C1_2) $composer.k(D1_2.a)).l;
                B1_2.b(value, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        $composer, 384, 0, 65530);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.U(-1122419065);
            // The dialog exists only while dialogState is true. Its dismiss action and its first
            // content lambda share busyState and dialogState. The later SplatScreenLambda content
            // also receives context, exportFile, the name, text and result states, and scope.
            if ((Boolean) dialogState.getValue()) {
                $composer.U(-1122422642);
                Object dismissHolder = $composer.K();
                if (dismissHolder == empty) {
                    dismissHolder = new ScanToggleAction(busyState, dialogState, 2);
                    $composer.e0(dismissHolder);
                }
                j4.a_2 dismissDialog = (j4.a_2) dismissHolder;
                $composer.p(false);
                // ShareLambdas.lambda22 is a fixed title-slot lambda. The flag word 1769526 is a
                // constant.
                n0.f0_2.a(dismissDialog, y0.f_2.b(-1086091862, new ErrorMessageContent(dialogState, busyState, 0), $composer),
                        null, null, null, ShareLambdas.lambda22,
                        y0.f_2.b(1595434501,
                                new SplatScreenLambda(context, exportFile, nameState, busyState, textState, resultState,
                                        dialogState, scope), $composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1769526, 0, 16284);
            }
            $composer.p(false);
            $composer.U(-1122229174);
            // The full viewer needs both viewerState and a localModel that is still a regular
            // file, so a file deleted after the flag was set shows nothing.
            if ((Boolean) viewerState.getValue() && (localModel != null && localModel.isFile())) {
                boolean hasCloudPly = cloudPly != null && cloudPly.isFile();
                StorageLocation location = (StorageLocation) locationState.getValue();
                $composer.U(-1122218639);
                // onSelectLocation writes into locationState and is rebuilt only when that state
                // object changes.
                boolean locationChanged = $composer.f(locationState);
                Object selectHolder = $composer.K();
                if (locationChanged || selectHolder == empty) {
                    selectHolder = new StateSetter(locationState, 2);
                    $composer.e0(selectHolder);
                }
                j4.c_2 onSelectLocation = (j4.c_2) selectHolder;
                $composer.p(false);
                $composer.U(-1122216894);
                // onSave is rebuilt when viewerState changes, when onViewerAction's slot (mask
                // 0x380000) carries 1048576, or when onCropAction's slot (mask 0x1c00000) carries
                // 8388608. Both marks are the changed mark 4 shifted to those slots.
                int viewerActionBits = $dirty & 0x380000;
                boolean saveKeyChanged = viewerActionBits == 1048576 | $composer.f(viewerState)
                        | ($dirty & 0x1c00000) == 8388608;
                Object saveHolder = $composer.K();
                if (saveKeyChanged || saveHolder == empty) {
                    saveHolder = new ScanSetupAction(onViewerAction, onCropAction, viewerState, 2);
                    $composer.e0(saveHolder);
                }
                j4.a_2 onSave = (j4.a_2) saveHolder;
                $composer.p(false);
                $composer.U(-1122211489);
                // onClose depends only on onViewerAction and viewerState, so a new onCropAction
                // does not rebuild it.
                boolean viewerActionChanged = viewerActionBits == 1048576;
                boolean closeKeyChanged = $composer.f(viewerState) | viewerActionChanged;
                Object closeHolder = $composer.K();
                if (closeKeyChanged || closeHolder == empty) {
                    closeHolder = new DeferredAction(onViewerAction, viewerState, 5);
                    $composer.e0(closeHolder);
                }
                j4.a_2 onClose = (j4.a_2) closeHolder;
                $composer.p(false);
                // titleBits is passed as $changed so that showPreview sees title's slot as
                // computed here. Every other slot arrives as zero and is checked there.
                showPreview(title, localModel, cropFile, hasCloudPly, location, onSelectLocation, onSave, onClose,
                        $composer, titleBits);
            }
            $composer.p(false);
            // The file sheet also needs localModel to be a regular file. Its dismiss action is the
            // FlagSetter built on fileRowState.
            if ((Boolean) fileRowState.getValue() && localModel != null && localModel.isFile()) {
                $composer.U(-1122201809);
                boolean fileRowChanged = $composer.f(fileRowState);
                Object hideHolder = $composer.K();
                if (fileRowChanged || hideHolder == empty) {
                    hideHolder = new FlagSetter(fileRowState, 4);
                    $composer.e0(hideHolder);
                }
                j4.a_2 hideFileRow = (j4.a_2) hideHolder;
                $composer.p(false);
                showFileRow(title, localModel, hideFileRow, $composer, titleBits);
            }
        }
        // ActionDialogContent stores every argument as received, including jobIdArg and modelArg
        // rather than the derived jobId and model file.
        q0.i0_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ActionDialogContent(title, jobIdArg, modelArg, job, refreshKey, openViewer, onViewerAction,
                    onCropAction, onOutlinedAction, modifier, $changed);
        }
    }

    /**
     * Unboxing throws NullPointerException when the state holds null, and the cast throws
     * ClassCastException for any value that is not a Boolean.
     */
    public static final boolean readProgressValue(q0.U_2 state) {
        return (Boolean) state.getValue();
    }

    // The state setter paired with readProgressValue: the flag goes in boxed.
    public static final void updateFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Progress card followed by a caller-supplied action area. Slots 0 and 1 belong to the two
     * fixed strings checked below, so the parameters start at slot 2: snapshot 7-9, progress
     * 10-12, indeterminate 13-15, stageName 16-18, onCancelTask 19-21, modifier 22-24, actionLabel
     * 25-27 and actionButton 28-30.
     */
    public static final void showProgressPanel(TrainingRunSnapshot snapshot, int progress, boolean indeterminate, String stageName, j4.a_2 onCancelTask, C0.o_2 modifier, String actionLabel, y0.a_2 actionButton, q0.o_2 $composer, int $changed) {
        TrainingRunSnapshot givenSnapshot = snapshot;
        $composer.W(-235680485);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // The two constant strings go through the same check as arguments. TaskStatusDialog
            // passes 6 in these slots (0x30030036 sets slots 0 and 1), so the check is not made
            // for its calls.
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
            // A null snapshot is replaced by a fixed placeholder for display only. The restart
            // block below still stores the snapshot parameter, so that stays null.
            TrainingRunSnapshot safeSnapshot = snapshot == null
                    ? new TrainingRunSnapshot("\u7b49\u5f85\u5f00\u59cb",
                    "\u4efb\u52a1\u5df2\u63d0\u4ea4\u540e\u4f1a\u81ea\u52a8\u66f4\u65b0\u8fdb\u5ea6", null, null,
                    W3.u_2.J, false, false, 192) : givenSnapshot;
            b0.b_2 arrangement = b0.j_2.a;
            // The column uses spacing 14. It holds the progress card first and then the caller's
            // actionButton content.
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
            if ($composer.O || !Intrinsics.areEqual($composer.K(), keyHash)) {
                A.e_2.t(keyHash, $composer, keyHash, setKeyHash);
            }
            q0.d_2.U(b1.i.c, columnModifier, $composer);
            b0.v_2 columnScope = b0.v_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            g0.d_2 cardShape = g0.e_2.a(24);
            // The card content gets progress, indeterminate, the display snapshot, actionLabel,
            // onCancelTask and stageName. TaskStatusDialog fills actionLabel with the elapsed-time
            // text and stageName with the fixed 取消 label.
            y0.a_2 cardContent = y0.f_2.b(-1316852436,
                    new PosePreviewContent(progress, indeterminate, safeSnapshot, actionLabel, onCancelTask, stageName),
                    $composer);
            w1_2.a(fillWidth, cardShape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, $composer, 12583302, 120);
            // actionButton is invoked in the column scope. $dirty >> 24 & 0x70 moves
            // actionButton's slot (bits 28 to 30) to bits 4 to 6, the second slot of that call.
            // Slot 0 is fixed at 6 for the scope object.
            actionButton.i(columnScope, $composer, $dirty >> 24 & 0x70 | 6);
            $composer.p(true);
        }
        q0.i0_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new LabeledItemWrapper(snapshot, progress, indeterminate, stageName, onCancelTask,
                    modifier, actionLabel, actionButton, $changed);
        }
    }

    /**
     * Top bar in one row: a back glyph that runs onBack, a title box that runs onBackToList and
     * takes the remaining width, and an optional delete icon and scan icon. JobContent wires
     * onBackToList to the rename dialog and onScanAnother to its onBack.
     */
    public static final void TaskActionBar(String title, Function0 onBack, Function0 onBackToList, boolean showDelete,
            Function0 onDelete, boolean showScanAnother, Function0 onScanAnother, ComposerHandle composer, int changed) {
        composer.startRestartGroup(297996336);
        int dirty;
        // Seven slots: title 1-3, onBack 4-6, onBackToList 7-9, showDelete 10-12, onDelete 13-15,
        // showScanAnother 16-18 and onScanAnother 19-21. Callbacks are tested with changedInstance
        // and the flags with changedFlag.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBackToList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(showDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFlag(showScanAnother) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onScanAnother) ? 1048576 : 524288)
                : dirty;
        // 0x92493 is bit 0 plus bit 3k+1 of the seven slots, and 599186 (0x92492) is the same
        // without bit 0. Skipping needs every slot marked unchanged, bit 0 clear and
        // composer.isSkipping().
        if ((dirtyAll & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier backTapModifier = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.a, 48);
            VerticalAlign centerAlignment = ui.Alignments.CENTER_VERTICALLY;
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.START, centerAlignment, composer, 48);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            LocalValues currentLocalMap = composer.currentLocalMap();
            ModifierChain rowResolvedModifier = Modifiers.materialize(rowModifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Every node here follows the same order: create it when inserting, otherwise reuse
            // the current one, then set measure policy, locals, key hash and modifier. The four
            // setters fetched for the row serve every child box below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setRowMeasure = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setRowMeasure, rowMeasurePolicy, composer);
            NodeSetter setRowLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setRowLocalMap, currentLocalMap, composer);
            NodeSetter setRowCompositeKey = NodeSetters.SET_KEY_HASH;
            // The key hash is applied when inserting, or when the remembered value differs from
            // the current compound hash. Otherwise the stored value stays as it is.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), currentCompositeKeyHash)) {
                HashCombiner.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setRowCompositeKey);
            }
            NodeSetter setRowModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setRowModifier, rowResolvedModifier, composer);
            float backButtonSizePx = 44;
            ModifierChain backButtonModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.f(backTapModifier, backButtonSizePx), false, null, onBack, 7);
            BoxAlign backButtonAlignment = ui.Alignments.CENTER;
            MeasurePolicy backButtonMeasure = Boxes.measurePolicy(backButtonAlignment, false);
            int backButtonCompositeKeyHash = composer.compoundKeyHash;
            LocalValues backButtonLocalMap = composer.currentLocalMap();
            ModifierChain backButtonResolvedModifier = Modifiers.materialize(backButtonModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setRowMeasure, backButtonMeasure, composer);
            Updaters.set(setRowLocalMap, backButtonLocalMap, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), backButtonCompositeKeyHash)) {
                HashCombiner.applyKeyHash(backButtonCompositeKeyHash, composer, backButtonCompositeKeyHash,
                        setRowCompositeKey);
            }
            Updaters.set(setRowModifier, backButtonResolvedModifier, composer);
            StaticLocal compositionLocalTextStyle = TypeScales.LOCAL;
            // The back glyph uses headingStyle and the title further on uses titleStyle, both read
            // from the same TypeScales.LOCAL value.
            TypeStyle color = ((TypeScale) composer.consume(compositionLocalTextStyle)).headingStyle;
            long accent = accentColor;
            // The glyph is the single character ‹ in accentColor. The flag word 390 (0x186) sets
            // slot 0 (the text) and slot 2 (the color) to 6, because both are constants.
            Texts.text("‹", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color,
                    composer, 390, 0, 65530);
            composer.end(true);
            // The title box wraps its padding modifier in RowWeights.fillRemaining, so it takes
            // the width the glyph and icons leave. Taps on it run onBackToList.
            ModifierChain titleModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(RowWeights.fillRemaining(
                            androidx.compose.foundation.layout.a_2.j(backTapModifier, 12, 0.0F, 0.0F, 0.0F, 14)),
                            backButtonSizePx),
                    false, null, onBackToList, 7);
            MeasurePolicy titleMeasure = Boxes.measurePolicy(ui.Alignments.CENTER_START, false);
            int titleCompositeKeyHash = composer.compoundKeyHash;
            LocalValues titleLocalMap = composer.currentLocalMap();
            ModifierChain titleResolvedModifier = Modifiers.materialize(titleModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setRowMeasure, titleMeasure, composer);
            Updaters.set(setRowLocalMap, titleLocalMap, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), titleCompositeKeyHash)) {
                HashCombiner.applyKeyHash(titleCompositeKeyHash, composer, titleCompositeKeyHash, setRowCompositeKey);
            }
            Updaters.set(setRowModifier, titleResolvedModifier, composer);
            TypeStyle titleStyle = ((TypeScale) composer.consume(compositionLocalTextStyle)).titleStyle;
            Weight titleWeight = Weight.BOLD;
            // dirtyAll & 0xe passes title's own slot into the text call, and 0x30180 fixes the
            // constant slots. The text is bold and colored ColorTitle.
            Texts.text(title, null, ColorTitle, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirtyAll & 0xe | 0x30180, 3120, 55258);
            composer.end(true);
            // The replace group is opened and closed whether or not showDelete holds. Remembered
            // values after it therefore keep the same positions when the icon appears or goes
            // away.
            composer.startReplaceGroup(1384678735);
            if (showDelete) {
                ModifierChain deleteModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(backTapModifier, backButtonSizePx), false, null,
                        onDelete, 7);
                // The delete box reuses the back button's alignment and the size argument 44, so
                // the two tap targets match.
                MeasurePolicy deleteMeasure = Boxes.measurePolicy(backButtonAlignment, false);
                int deleteCompositeKeyHash = composer.compoundKeyHash;
                LocalValues deleteLocalMap = composer.currentLocalMap();
                ModifierChain deleteResolvedModifier = Modifiers.materialize(deleteModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setRowMeasure, deleteMeasure, composer);
                Updaters.set(setRowLocalMap, deleteLocalMap, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), deleteCompositeKeyHash)) {
                    HashCombiner.applyKeyHash(deleteCompositeKeyHash, composer, deleteCompositeKeyHash,
                            setRowCompositeKey);
                }
                Updaters.set(setRowModifier, deleteResolvedModifier, composer);
                // The delete icon comes from a fixed drawable id and uses a fixed color literal.
                // 删除任务 is its text argument.
                IconPainter deleteIcon = DrawableLoader.load(2131165300, composer);
                long deleteColor = Colors.fromArgb(4281479992L);
                IconViews.icon(deleteIcon, "删除任务", androidx.compose.foundation.layout.c_2.f(backTapModifier, 24),
                        deleteColor, composer, 3504);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(1384695950);
            // Same structure as the delete icon: the scan icon loads another fixed drawable, uses
            // accentColor and runs onScanAnother. Its own replace group again keeps later slots
            // stable.
            if (showScanAnother) {
                ModifierChain scanModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.j(
                                backTapModifier, 6, 0.0F, 0.0F, 0.0F, 14), backButtonSizePx),
                        false, null, onScanAnother, 7);
                MeasurePolicy scanMeasure = Boxes.measurePolicy(backButtonAlignment, false);
                int scanCompositeKeyHash = composer.compoundKeyHash;
                LocalValues scanLocalMap = composer.currentLocalMap();
                ModifierChain scanResolvedModifier = Modifiers.materialize(scanModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setRowMeasure, scanMeasure, composer);
                Updaters.set(setRowLocalMap, scanLocalMap, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), scanCompositeKeyHash)) {
                    HashCombiner.applyKeyHash(scanCompositeKeyHash, composer, scanCompositeKeyHash, setRowCompositeKey);
                }
                Updaters.set(setRowModifier, scanResolvedModifier, composer);
                IconViews.icon(DrawableLoader.load(2131165304, composer), "扫一扫",
                        androidx.compose.foundation.layout.c_2.f(backTapModifier, 28), accent, composer, 3504);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ToolbarContent keeps the seven arguments and the caller's changed value, not
            // dirtyAll.
            restartScope.block = new ToolbarContent(
                title,
                onBack,
                onBackToList,
                showDelete,
                onDelete,
                showScanAnother,
                onScanAnother,
                changed
            );
        }
    }

    /**
     * Training-tab body. It derives a progress number and an indeterminate flag from the snapshot
     * and formats elapsed text with formatElapsed. Both go to showProgressPanel, whose action area
     * is StageScaffoldContent carrying the import, retry and close callbacks, context and the two
     * settings.
     */
    public static final void TaskStatusDialog(
        TrainingRunSnapshot runSnapshot,
        TrainingRunHandle activeRun,
        TaskSource requestAck,
        UiAdvancedParams trainingAck,
        Function1 onImport,
        Function1 onRetry,
        Function0 onClose,
        Function0 onEdit,
        ModifierChain modifier,
        ComposerHandle composer,
        int changed
    ) {
        composer.startRestartGroup(95583081);
        int dirty;
        // Nine slots: runSnapshot 1-3, activeRun 4-6, requestAck 7-9, trainingAck 10-12, onImport
        // 13-15, onRetry 16-18, onClose 19-21, onEdit 22-24 and modifier 25-27. 0x2492493 is bit 0
        // plus bit 3k+1 of each, and 38347922 is the same without bit 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(runSnapshot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(activeRun) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(requestAck) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(trainingAck) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onImport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        if ((dirtyAll & 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // context is read here only to be captured by StageScaffoldContent.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Without a caller snapshot, one is built from activeRun, and it feeds the elapsed
            // text only. The value is not remembered, so buildRunSnapshot reads the run's log
            // again on every such pass. The progress computation below still uses runSnapshot.
            TrainingRunSnapshot dialogRunSnapshot = runSnapshot == null
                    ? activeRun != null ? buildRunSnapshot(activeRun) : null
                    : runSnapshot;
            TrainingMode mode = TrainingMode.Training;
            // shifted moves every slot down by one, which puts activeRun in formatElapsed's slot
            // 0. 0x180 puts 6 in that call's third slot (modeConfig). formatElapsed then treats it
            // as unchanged, because 384 ^ 384 is 0 and 384 is not 256.
            int shifted = dirtyAll >> 3;
            String statusText = formatElapsed(activeRun, dialogRunSnapshot, mode, composer, shifted & 0xe | 0x180);
            // Progress rules. No snapshot gives 0. A completed run gives 100, unless it failed, in
            // which case its own percent clamped to 0..100 is used. An unfinished run maps 本机训练
            // through a 55..90 window, gives 100 for 导出 PLY and 0 for any other stage.
            int progress;
            if (runSnapshot == null) {
                progress = 0;
            } else {
                boolean completed = runSnapshot.completed;
                progress = 100;
                int percent = runSnapshot.progressPercent;
                if (completed) {
                    if (runSnapshot.failed) {
                        progress = MathUtils.clampInt(percent, 0, 100);
                    }
                } else {
                    String stageLabel = runSnapshot.stageLabel;
                    // Worked values for 本机训练: 72 gives (72 − 55) / 35 × 100 ≈ 48.6, truncated to
                    // 48. 90 gives 100, which is clamped to 99. Anything under 55 is first raised
                    // to 55 and gives 0, so this stage never shows 100.
                    if (Objects.equals(stageLabel, "本机训练")) {
                        // Local training reports 55..90; spread that over 0..99
                        progress = MathUtils.clampInt(
                                (int) ((MathUtils.clampInt(percent, 55, 90) - 55) / 35.0F * 100.0F), 0, 99);
                    } else if (!Objects.equals(stageLabel, "导出 PLY")) {
                        progress = 0;
                    }
                }
            }
            // indeterminate holds only for CompleteAsset runs that have not finished successfully
            // and are not interrupted; a missing snapshot counts as unfinished. For the flags,
            // dirtyAll << 6 & 0x380 moves runSnapshot into slot 2, and 0x30030036 fixes slots 0,
            // 1, 5 (the fixed 取消) and 9 (the content lambda) at 6. shifted keeps onEdit and
            // modifier in slots 6 and 7.
            showProgressPanel(runSnapshot, progress,
                    (activeRun != null ? activeRun.mode : null) == TaskKind.CompleteAsset
                    && (runSnapshot == null || !runSnapshot.completed || runSnapshot.failed)
                    && (runSnapshot == null || !runSnapshot.interrupted), "取消", (j4.a_2) onEdit, modifier, statusText,
                    ComposableLambdas.create(87628473, new StageScaffoldContent(requestAck, trainingAck, runSnapshot,
                            activeRun, (j4.a_2) onClose, (j4.c_2) onImport, context, (j4.c_2) onRetry), composer),
                    (q0.o_2) composer, dirtyAll << 6 & 0x380 | 0x30030036 | shifted & 0x380000 | shifted & 0x1c00000);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PanelContent(runSnapshot, activeRun, requestAck, trainingAck,
                    onImport, onRetry, onClose, onEdit, modifier, changed);
        }
    }

    /**
     * Wraps the tab row in a surface that fills its parent with corner size 24 and whiteColor.
     * wrapper and content both go into ShareContentLambda. JobContent passes its workflow state
     * and its tab selector.
     */
    public static final void RoundedPanel(
        final TaskWorkflowState wrapper,
        final Function1 content,
        final ComposerHandle composer,
        final int changed
    ) {
        composer.startRestartGroup(963330435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(wrapper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots. 0x13 covers bit 0 and bits 1 and 4, and 18 means both slots carry the
        // unchanged mark with bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            // The corner size matches the 24 used by the progress card in showProgressPanel.
            RoundedShape panelShape = CornerShapes.rounded(24);
            ComposableBlock panelContent = ComposableLambdas.create(-944016226, new ShareContentLambda(wrapper, 2, content),
                    composer);
            Surfaces.surface(fillMaxSize, panelShape, whiteColor, 0L, 0.0F, 0.0F, null, panelContent, composer,
                    12583302, 120);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new app.sync.ComposableInvoker(wrapper, (Function1) content, changed);
        }
    }

    /**
     * Submits the current task again and moves the pipeline to the phase matching its kind.
     */
    public static final void resubmitTask(Context context, Function6 createTask, String label, StateHolder taskState,
            StateHolder busyState, StateHolder settingsState, StateHolder advancedState, StateHolder photosState,
            StateHolder coverageSettingsState, StateHolder coverageAdvancedState, StateHolder phaseState,
            StateHolder previousPhaseState) {
        // Nothing happens without a current task. busyState is set true right before the
        // synchronous createTask call and false right after it.
        TrainingRunHandle task = (TrainingRunHandle) taskState.getValue();
        if (task != null) {
            busyState.setValue(Boolean.TRUE);
            TaskKind completeAsset = TaskKind.CompleteAsset;
            TaskKind kind = task.mode;
            TrainingRunHandle created;
            // A CompleteAsset task first has its folders and report reset by
            // markCoverageCheckCompleted. A new CompleteAsset run is then created with the main
            // settings. Any other kind creates a CoverageCheck run with the coverage settings.
            // Both reuse the task's jobId, the photo list and label.
            if (kind == completeAsset) {
                File filesDir = context.getFilesDir();
                // The handle returned by markCoverageCheckCompleted is discarded. Only its side
                // effects on disk count here.
                markCoverageCheckCompleted(filesDir, task);
                created = (TrainingRunHandle) createTask.invoke(completeAsset, (TaskSource) settingsState.getValue(),
                        (UiAdvancedParams) advancedState.getValue(), (List) photosState.getValue(), task.jobId, label);
            } else {
                created = (TrainingRunHandle) createTask.invoke(TaskKind.CoverageCheck,
                        (TaskSource) coverageSettingsState.getValue(),
                        (UiAdvancedParams) coverageAdvancedState.getValue(), (List) photosState.getValue(),
                        task.jobId, label);
            }
            taskState.setValue(created);
            busyState.setValue(Boolean.FALSE);
            // phaseState is written first and then copied into previousPhaseState, so both end up
            // equal: Training after a CompleteAsset resubmit, Pose otherwise. JobContent builds
            // ResumeJobFunction with its arguments in this same order and passes tabState for both
            // phase states.
            phaseState.setValue(kind == completeAsset ? PipelinePhase.Training : PipelinePhase.Pose);
            previousPhaseState.setValue((PipelinePhase) phaseState.getValue());
        }
    }

    /**
     * Returns the nearest anchor position within [maxDistance] pixels, or null if none is close enough.
     */
    public static final AnchorPosition findAnchorAt(Bounds rect, long point, float maxDistance) {
        // A single pass over the anchor map keeps the closest entry. With no entries the result is
        // null.
        Iterator iterator = buildAnchorMap(rect).entrySet().iterator();
        boolean hasNext = iterator.hasNext();
        AnchorPosition anchor = null;
        Object nearest;
        if (!hasNext) {
            nearest = null;
        } else {
            nearest = iterator.next();
            if (iterator.hasNext()) {
                // Float.compare(...) > 0 replaces the best entry only on a strictly smaller
                // distance. On a tie the entry met first stays, so iteration order breaks ties.
                float nearestDistance = distanceBetween(((Point) ((Map.Entry) nearest).getValue()).packed, point);
                do {
                    Object candidate = iterator.next();
                    float distance = distanceBetween(((Point) ((Map.Entry) candidate).getValue()).packed, point);
                    if (Float.compare(nearestDistance, distance) > 0) {
                        nearest = candidate;
                        nearestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) nearest;
        if (entry != null) {
            // The winner counts only within maxDistance, inclusive. Example: rect (0, 0, 100,
            // 100), point (48, 3), maxDistance 20. The top-middle point (50, 0) is √(4 + 9) ≈ 3.6
            // away, the closest, so its anchor is returned. At point (50, 50) every anchor is 50
            // or more away and the result is null.
            if (!(distanceBetween(((Point) entry.getValue()).packed, point) <= maxDistance)) {
                entry = null;
            }
            if (entry != null) {
                anchor = (AnchorPosition) entry.getKey();
            }
        }
        return anchor;
    }

    /**
     * Moves the edges dragged by [anchor], then keeps the rect at least 64 px wide and high inside [bounds].
     */
    public static final I0.d_2 adjustRectForAnchor(Bounds previousRect, AnchorPosition anchor, long dragDelta,
            Bounds bounds) {
        // Ordinals 0, 2, 4 and 6 move two edges (left and top, right and top, right and bottom,
        // left and bottom). Ordinals 1, 3, 5 and 7 move one edge (top, right, bottom, left). Any
        // other ordinal throws UnexpectedBranchException.
        int ordinal = anchor.ordinal();
        float left = previousRect.left;
        float top = previousRect.top;
        float right = previousRect.right;
        float bottom = previousRect.bottom;
        switch (ordinal) {
            case 0:
                left += Point.x(dragDelta);
                top += Point.y(dragDelta);
                break;
            case 1:
                top += Point.y(dragDelta);
                break;
            case 2:
                right += Point.x(dragDelta);
                top += Point.y(dragDelta);
                break;
            case 3:
                right += Point.x(dragDelta);
                break;
            case 4:
                right += Point.x(dragDelta);
                bottom += Point.y(dragDelta);
                break;
            case 5:
                bottom += Point.y(dragDelta);
                break;
            case 6:
                left += Point.x(dragDelta);
                bottom += Point.y(dragDelta);
                break;
            case 7:
                left += Point.x(dragDelta);
                break;
            default:
                throw new UnexpectedBranchException(0);
        }
        // The first pass keeps each edge inside bounds and at least 64 from its opposite edge.
        // Left and top are settled first, and right and bottom are then clamped against the
        // settled values.
        float adjLeft = MathUtils.clampFloat(left, bounds.left, right - 64.0F);
        float boundsRight = bounds.right;
        float adjRight = MathUtils.clampFloat(right, adjLeft + 64.0F, boundsRight);
        float boundsTop = bounds.top;
        float adjTop = MathUtils.clampFloat(top, boundsTop, bottom - 64.0F);
        float boundsBottom = bounds.bottom;
        float adjBottom = MathUtils.clampFloat(bottom, 64.0F + adjTop, boundsBottom);
        // The second pass caps the size to the bounds and shifts left and top so that the whole
        // rect fits. Example: previous (100, 100, 300, 300), ordinal 0, drag (250, −150), bounds
        // (0, 0, 400, 400). Left 350 becomes 236 (right − 64), top −50 becomes 0, right and bottom
        // stay 300, giving (236, 0, 300, 300).
        float adjWidth = MathUtils.coerceAtMost(adjRight - adjLeft, bounds.width());
        float adjHeight = MathUtils.coerceAtMost(adjBottom - adjTop, bounds.height());
        float finalLeft = MathUtils.clampFloat(adjLeft, bounds.left, boundsRight - adjWidth);
        float finalTop = MathUtils.clampFloat(adjTop, boundsTop, boundsBottom - adjHeight);
        return new I0.d_2(finalLeft, finalTop, adjWidth + finalLeft, adjHeight + finalTop);
    }

    public static final String optNullableString(final JSONObject root, final String name) {
        // A JSON null is handled before optString, which would otherwise hand back the text null.
        if (root.isNull(name)) {
            return null;
        }
        String value = root.optString(name);
        // The blank test catches a missing key (optString's blank default) and whitespace-only
        // values. The literal text null also maps to null, so such a field reads as absent.
        return Text.isBlank(value) || value.equals("null") ? null : value;
    }

    public static final float distanceBetween(final long first, final long second) {
        // Euclidean distance between two points packed into longs, unpacked through Point.x and
        // Point.y. findAnchorAt uses it both for the search and for the cut-off.
        float dx = Point.x(first) - Point.x(second);
        float dy = Point.y(first) - Point.y(second);
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Time from the last record accepted by [startMatch] to the first later record accepted by [endMatch],
     * or to [fallbackTimestamp] when there is none; never negative.
     */
    public static final Long findLastMatchingTimestamp(
        final List records,
        final Function1 startMatch,
        final Function1 endMatch,
        long fallbackTimestamp
    ) {
        // The search runs backwards for the last record accepted by startMatch. After previous(),
        // nextIndex() is the index of the element just returned. No match gives null.
        ListIterator iterator = records.listIterator(records.size());
        int startIndex;
        while (true) {
            if (!iterator.hasPrevious()) {
                startIndex = -1;
                break;
            }
            // startMatch receives each raw record and must return a Boolean. A null return fails
            // on unboxing.
            if ((Boolean) startMatch.invoke(iterator.previous())) {
                startIndex = iterator.nextIndex();
                break;
            }
        }
        if (startIndex < 0) {
            return null;
        }
        // Records must be Strings. The start record's time comes from parseInstantMillis, and an
        // unparsable time makes the whole result null.
        Long startTs = parseInstantMillis((String) records.get(startIndex));
        if (startTs != null) {
            long finalStartTs = startTs;
            // The end search starts just after the start record: startIndex is incremented, and
            // that many elements are skipped from the front of a ListSequence over the records.
            ElementSequence remaining = new ListSequence(1, records);
            if (++startIndex < 0) {
                String message = support.HashBuilder.wrap(startIndex, "Requested element count ", " is less than zero.");
                throw new IllegalArgumentException(message);
            }
            if (startIndex != 0) {
                if (remaining instanceof SkippableSequence) {
                    remaining = ((SkippableSequence) remaining).skip(startIndex);
                } else {
                    remaining = new SkippingSequence(remaining, startIndex, 0);
                }
            }
            // The first later record accepted by endMatch supplies the end time when it parses.
            // Otherwise fallbackTimestamp remains the end.
            Object endMatchItem = null;
            for (Iterator iterator1 = remaining.iterator(); iterator1.hasNext();) {
                Object item = iterator1.next();
                if ((Boolean) endMatch.invoke(item)) {
                    endMatchItem = item;
                    break;
                }
            }
            String endRecord = (String) endMatchItem;
            if (endRecord != null) {
                Long endTs = parseInstantMillis(endRecord);
                if (endTs != null) {
                    fallbackTimestamp = endTs;
                }
            }
            // Worked case: start parsed as 1000 ms, no end record and fallback 4500 give 3500. An
            // end time earlier than the start gives 0 through atLeast.
            return MathUtils.atLeast(fallbackTimestamp - finalStartTs, 0L);
        }
        return null;
    }

    public static final String extractParamValue(final String input, final String key) {
        // key is joined into the pattern unquoted, so any regex symbols in it act as pattern
        // syntax. Only the first match counts, and group 1 is the run of non-whitespace after =.
        // Example: key name on "pose_step_start name=compute_matches t=3" gives compute_matches.
        // Text such as filename=x also matches key name, since nothing anchors the key's start.
        RegexMatch matcher = RegexPattern.find(new RegexPattern(key.concat("=([^\\s]+)")), input);
        return matcher != null ? (String) Lists.getOrNull(1, matcher.groups()) : null;
    }

    /**
     * Builds the eight anchor points of rect: its four corners and four edge midpoints, each keyed
     * by its AnchorPosition. findAnchorAt chooses among them by distance.
     */
    public static final Map buildAnchorMap(final Bounds rect) {
        // Pre-compute midpoints
        float midX = (rect.left + rect.right) / 2.0F;
        float midY = (rect.top + rect.bottom) / 2.0F;

        // One entry per anchor, clockwise from the top-left corner
        long tl = Points.pack(rect.left, rect.top);
        long tc = Points.pack(midX, rect.top);
        long tr = Points.pack(rect.right, rect.top);
        long mr = Points.pack(rect.right, midY);
        long br = Points.pack(rect.right, rect.bottom);
        long bc = Points.pack(midX, rect.bottom);
        long bl = Points.pack(rect.left, rect.bottom);
        long ml = Points.pack(rect.left, midY);

        KeyValue[] entries = {
            new KeyValue(AnchorPosition.TopLeft, new Point(tl)),
            new KeyValue(AnchorPosition.Top, new Point(tc)),
            new KeyValue(AnchorPosition.TopRight, new Point(tr)),
            new KeyValue(AnchorPosition.Right, new Point(mr)),
            new KeyValue(AnchorPosition.BottomRight, new Point(br)),
            new KeyValue(AnchorPosition.Bottom, new Point(bc)),
            new KeyValue(AnchorPosition.BottomLeft, new Point(bl)),
            new KeyValue(AnchorPosition.Left, new Point(ml))
        };
        // The map's iteration order is whatever Maps.of provides. findAnchorAt depends on it only
        // to break exact ties.
        return Maps.of(entries);
    }

    public static final TrainingRunSnapshot buildRunSnapshot(final TrainingRunHandle task) {
        // startError alone decides the outcome. Null gives the 已提交 label and a waiting message.
        // Otherwise the result has the 启动失败 label with the error text as its message.
        String startError = task.startError;
        // The error text also fills the third and fourth arguments, and both boolean arguments are
        // true exactly when it is set.
        String stageLabel = startError == null ? "已提交" : "启动失败";
        String message = startError == null ? "训练任务已提交，正在等待服务写入进度" : startError;
        String latestError = task.startError;
        // 128 leaves the eighth field at its default
        TrainingRunSnapshot snapshot = new TrainingRunSnapshot(stageLabel, message, startError, startError,
                buildProgressMessages(task), latestError != null, latestError != null, 128);
        return snapshot;
    }

    public static final PipelinePhase resolveTaskStage(final String backendStartedAt, final TaskKind mode) {
        // A recorded backend start wins over the mode: any non-null backendStartedAt gives Result.
        // Otherwise CoverageCheck gives Pose, any other mode Training, and a null mode Materials.
        if (backendStartedAt != null) {
            return PipelinePhase.Result;
        }
        if (mode == TaskKind.CoverageCheck) {
            return PipelinePhase.Pose;
        }
        return mode != null ? PipelinePhase.Training : PipelinePhase.Materials;
    }

    // An unfinished job is stale when its run state is missing, not running, or older than two minutes.
    public static boolean isStaleJob(File jobFile, File runStateFile) {
        // The clock is read once, before the file is parsed, so the age test uses a time from
        // before any slow reading.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFile = jobFile.isFile();
        boolean stale = false;
        if (isFile) {
            Object result;
            try {
                // The stage name defaults to Created when the key is absent. A name that matches
                // no JobStage also falls back to Created.
                String stageName = new JSONObject(app.io.FileUtils.readText(jobFile)).optString("stage", "Created");
                // A linear search by name() over JobStage.entries. The first equal name wins and
                // no match leaves candidate null.
                Iterator iterator = JobStage.entries.iterator();
                String noStatus;
                Object candidate;
                do {
                    boolean hasNext = iterator.hasNext();
                    noStatus = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((JobStage) candidate).name(), stageName));
                JobStage found = (JobStage) candidate;
                JobStage stage = found == null ? JobStage.Created : found;
                // The run state is read for every stage, including the two ordinals that can never
                // be stale.
                ReconstructionRunState runState = JobStatusParser.readJobStatus(runStateFile);
                switch (stage.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A null run state fails the equality test and short-circuits, so
                        // updatedAt is never read from null. Example: status running and updated
                        // 150000 ms ago gives 150000 > 120000, so stale. Updated 60000 ms ago is
                        // not stale, and any status other than running is stale at once.
                        if (!Intrinsics.areEqual(runState != null ? runState.status : noStatus, "running")
                                || currentTimeMillis - runState.updatedAt > 120000L) {
                            stale = true;
                        }
                        break;
                    // Ordinals 7 and 8 are never stale, whatever the run state says.
                    case 7:
                    case 8:
                        break;
                    default:
                        throw new UnsupportedOrdinalException(0);
                }
                result = stale;
            } catch (Throwable e) {
                // Any exception, from reading the file, parsing the JSON or reading the run state,
                // makes the result false (not stale) rather than propagating.
                result = ResultUtil.createFailure(e);
            }
            Boolean fallback = Boolean.FALSE;
            stale = (Boolean) (result instanceof app.lang.Failure ? fallback : result);
        }
        return stale;
    }

    public static final boolean hasPassedMaterials(TrainingRunSnapshot snapshot, TrainingRunHandle run) {
        // An interrupted snapshot never passes, whatever its kind or stage.
        boolean stopped = snapshot.interrupted;
        boolean passed = false;
        if (stopped) {
            return false;
        }
        TaskKind coverageCheck = TaskKind.CoverageCheck;
        TaskKind kind = run.mode;
        boolean completed = snapshot.completed;
        // Coverage-check tasks pass only on completion. Other tasks pass once the resolved stage
        // ordinal exceeds the Materials ordinal or the run completed.
        if (kind == coverageCheck) {
            passed = completed;
        } else {
            // phaseFor never returns Materials itself, so whether a non-completed run passes
            // depends on where Pose, Training and Result sit relative to Materials in the enum.
            int ordinal = phaseFor(snapshot, run).ordinal();
            PipelinePhase materials = PipelinePhase.Materials;
            if (ordinal > materials.ordinal() || completed) {
                passed = true;
            }
        }
        return passed;
    }

    public static final Long parseInstantMillis(String text) {
        // Only plain spaces are removed before parsing, and a blank result gives null.
        String compact = StringUtils.replace(text, " ", "");
        boolean blank = StringUtils.isBlank(compact);
        Object fallback = null;
        if (blank) {
            return null;
        }
        // Instant.parse accepts ISO-8601 UTC text such as an instant ending in Z. Anything else
        // throws, and the exception is caught and turned into null.
        Object result;
        try {
            result = Instant.parse(compact).toEpochMilli();
        } catch (Throwable e) {
            result = ResultUtil.createFailure(e);
        }
        return (Long) (!(result instanceof app.lang.Failure) ? result : fallback);
    }

    public static final String poseStepLabel(String line) {
        // The name= value picks a fixed label for seven known step names. A missing value or an
        // unknown name gives the final fallback label.
        String step = extractParamValue(line, "name");
        if (step != null) {
            switch (step) {
                case "compute_matches":
                    return "\u5339\u914d\u7279\u5f81\u70b9";
                case "image_listing":
                    return "\u521d\u59cb\u5316\u56fe\u7247\u5217\u8868";
                case "pose":
                    return "\u589e\u91cf\u91cd\u5efa";
                case "compute_features":
                    return "\u63d0\u53d6\u7279\u5f81\u70b9";
                case "geometric_filter":
                    return "\u51e0\u4f55\u8fc7\u6ee4";
                case "pose_to_sceneDataset":
                    return "\u6574\u7406\u8bad\u7ec3\u6570\u636e";
                case "compute_pose_data_color":
                    return "\u751f\u6210\u7a00\u758f\u70b9\u4e91\u989c\u8272";
                default:
                    break;
            }
        }
        return "\u7a7a\u4e09\u8ba1\u7b97";
    }

    public static final List readLogLines(File file) {
        // A missing file and a failed read both give the shared EmptyLists.EMPTY. Read lines
        // replace it only when the read succeeded.
        boolean isFile = file.isFile();
        List lines = EmptyLists.EMPTY;
        Object result = lines;
        if (isFile) {
            Object read;
            try {
                read = app.io.FileUtils.readLines(file);
            } catch (Throwable e) {
                read = ResultUtil.createFailure(e);
            }
            if (!(read instanceof app.lang.Failure)) {
                result = read;
            }
            lines = (List) result;
            result = lines;
        }
        return lines;
    }

    // Turns the last log lines into user-facing progress messages.
    public static final List buildProgressMessages(TrainingRunHandle run) {
        // A missing log gives an empty list. An existing one is read in full, and an exception
        // from that read is not caught here.
        File logFile = new File(run.mvpLogPath);
        if (!logFile.exists()) {
            return EmptyLists.EMPTY;
        }
        // Only the last eight lines are considered, oldest first, and each line adds at most one
        // message.
        Iterable recent = CollectionUtils.lastItems(8, app.io.FileUtils.readLines(logFile));
        ArrayList messages = new ArrayList<>();
        for (String line : (Iterable<String>) recent) {
            // Each check on event is a plain substring test, and the first matching branch wins.
            // For example, pipeline_completed and pipeline_pose_finished success=false are tested
            // before pipeline_fail, so those lines never fall into the generic failure message.
            String event = StringUtils.substringAfter(
                    StringUtils.substringAfter(StringUtils.substringAfter(line, " I ", line), " W ", line), " E ", line);
            String message;
            // The marker tests are case-sensitive (the false argument), and a line matching no
            // marker adds nothing.
            if (StringUtils.contains(event, "ui_start_training_clicked", false)) {
                message = "\u5df2\u6536\u5230\u5f00\u59cb\u8bad\u7ec3\u8bf7\u6c42";
            } else if (StringUtils.contains(event, "ui_start_foreground_service_success", false)) {
                message = "\u8bad\u7ec3\u670d\u52a1\u5df2\u542f\u52a8";
            } else if (StringUtils.contains(event, "media_prepare_frames_start", false)) {
                message = "\u5f00\u59cb\u6574\u7406\u7d20\u6750\u5e76\u62bd\u53d6\u8bad\u7ec3\u5e27";
            } else if (StringUtils.contains(event, "media_extract_video_result", false)) {
                // Count-bearing events add a message only when their key (written or
                // outputFrameCount) is present. The count text is inserted exactly as found.
                String count = extractParamValue(event, "written");
                if (count != null) {
                    message = "\u89c6\u9891\u62bd\u5e27\u5b8c\u6210\uff1a" + count + " \u5e27";
                } else {
                    message = null;
                }
            } else if (StringUtils.contains(event, "pipeline_frames_prepared", false)) {
                String count = extractParamValue(event, "outputFrameCount");
                if (count != null) {
                    message = "\u8bad\u7ec3\u5e27\u51c6\u5907\u5b8c\u6210\uff1a" + count + " \u5e27";
                } else {
                    message = null;
                }
            } else if (StringUtils.contains(event, "pose_native_library_dir_ready", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u51c6\u5907\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pose_step_start", false)) {
                // Step events name the step through poseStepLabel, which falls back to a generic
                // label for unknown or missing names.
                message = "\u5f00\u59cb\u7a7a\u4e09\u8ba1\u7b97\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pose_step_finish", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u6b65\u9aa4\u5b8c\u6210\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pose_step_failed", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u5931\u8d25\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pipeline_pose_finished success=false", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u5931\u8d25\uff0c\u5df2\u505c\u6b62\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_sceneDataset_validation", false)) {
                message = "\u8bad\u7ec3\u6570\u636e\u6821\u9a8c\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pipeline_scene_start", false)) {
                message = "\u5f00\u59cb\u672c\u673a\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_scene_progress", false)) {
                message = "\u6b63\u5728\u672c\u673a\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_result_ply_validated", false)) {
                message = "PLY \u8f93\u51fa\u6821\u9a8c\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pipeline_completed", false)) {
                // pipeline_completed is tested before pipeline_fail, so a line holding both
                // reports completion.
                message = "\u91cd\u5efa\u5b8c\u6210\uff0c\u53ef\u4ee5\u67e5\u770b\u8d44\u4ea7";
            } else if (StringUtils.contains(event, "pipeline_fail", false)) {
                message = "\u4efb\u52a1\u5931\u8d25\uff0c\u8bf7\u67e5\u770b\u4e0a\u65b9\u9519\u8bef\u539f\u56e0";
            } else {
                message = null;
            }
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    public static final Long readStartedAtMillis(File file) {
        // A missing file gives null without reading anything.
        boolean isFile = file.isFile();
        Object fallback = null;
        if (!isFile) {
            return null;
        }
        Object result;
        try {
            // A missing key (default −1), a value of 0 or less, or unreadable JSON all give null.
            // For example, startedAtMillis 0 gives null, not a start at the epoch.
            long optLong = new JSONObject(app.io.FileUtils.readText(file)).optLong("startedAtMillis", -1L);
            result = optLong;
            if (optLong <= 0L) {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultUtil.createFailure(e);
        }
        return (Long) (!(result instanceof app.lang.Failure) ? result : fallback);
    }

    /**
     * Crop-box overlay for the pose preview. It measures its container and either takes the given
     * overlay rectangle or fits one from onClampBox. That rectangle goes with onRelocate to
     * LoadDetectionCoroutine, drags go to PanelFlowJob, and ProgressCanvasDraw draws the box under
     * a pill showing focusHint.
     */
    public static final void ProgressOverlay(
            final I0.d_2 analysisOverlay,
            final int focusHint,
            final Function1 onRelocate,
            final Function1 onClampBox,
            Modifier modifier,
            app.runtime.Composer composer,
            final int changed
    ) {
        I0.d_2 fittedOverlay = analysisOverlay;
        composer.W(-1170604892);
        int dirty;
        // Five slots: analysisOverlay 1-3, focusHint 4-6, onRelocate 7-9, onClampBox 10-12 and
        // modifier 13-15. 9363 (0x2493) is bit 0 plus bit 3k+1 of each.
        if ((changed & 6) == 0) {
            dirty = (composer.f(analysisOverlay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(focusHint) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onRelocate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClampBox) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            composer.U(-285313446);
            Object sizeSlot = composer.K();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            RuntimeMarker policy = RuntimeMarker.STRUCTURAL;
            if (sizeSlot == empty) {
                // containerSize starts at a zero w1.j_2 and is filled by the size-change callback
                // below. Until then width and height are 0 and no overlay is fitted.
                sizeSlot = app.runtime.ComposeUtils.mutableStateOf(new w1.j_2(0L), policy);
                composer.e0(sizeSlot);
            }
            app.runtime.MutableState containerSize = (app.runtime.MutableState) sizeSlot;
            // The drag anchor state starts null and is handed only to PanelFlowJob.
            Object anchorSlot = GroupOutlines.nextGroupValue(composer, false, -285311329);
            if (anchorSlot == empty) {
                anchorSlot = app.runtime.ComposeUtils.mutableStateOf(null, policy);
                composer.e0(anchorSlot);
            }
            app.runtime.MutableState dragAnchor = (app.runtime.MutableState) anchorSlot;
            composer.p(false);
            Density density = (Density) composer.k(CompositionLocals.localDensity);
            // Three lengths go through density.T: handleThreshold from 48, and outerRadius and
            // pointRadius from 12 and 7. ProgressIndicator converts the same three values with
            // toPx.
            final float handleThreshold = density.T(48.0f);
            final float outerRadius = density.T(12.0f);
            final float pointRadius = density.T(7.0f);
            float width;
            float height;
            // Width is the upper 32 bits of the packed size and height the lower 32 bits, each
            // cast to int. fullBounds spans the whole container from the origin.
            RectBounds fullBounds = new RectBounds(0.0f, 0.0f,
                    width = (int) (((w1.j_2) containerSize.getValue()).a >> 32),
                    height = (int) (((w1.j_2) containerSize.getValue()).a & 4294967295L));
            // A caller-supplied overlay is used as is. Without one, onClampBox proposes a box for
            // the container, which is shrunk to fit and shifted inside. Example: a 400×300
            // container and the proposal (350, −20, 450, 80) give width 100, height 100, left 300
            // and top 0, so (300, 0, 400, 100).
            if (analysisOverlay == null) {
                if ((int) (((w1.j_2) containerSize.getValue()).a >> 32) > 0
                        && (int) (((w1.j_2) containerSize.getValue()).a & 4294967295L) > 0) {
                    // Fit the suggested box inside the measured container.
                    I0.d_2 clamped = (I0.d_2) onClampBox.invoke(fullBounds);
                    float clampedWidth = app.math.MathUtils.coerceAtMost(clamped.width(), fullBounds.width());
                    float clampedHeight = app.math.MathUtils.coerceAtMost(clamped.height(), fullBounds.height());
                    float left = app.math.MathUtils.coerceIn(clamped.left, 0.0f, width - clampedWidth);
                    float top = app.math.MathUtils.coerceIn(clamped.top, 0.0f, height - clampedHeight);
                    fittedOverlay = new RectBounds(left, top, clampedWidth + left, clampedHeight + top);
                } else {
                    fittedOverlay = null;
                }
            }
            // The size key is a fresh w1.j_2 around the same packed value, so the effect below
            // restarts when the container size changes.
            long packedSize = ((w1.j_2) containerSize.getValue()).a;
            w1.j_2 sizeKey = new w1.j_2(packedSize);
            composer.U(-285290460);
            // The sync effect is rebuilt when analysisOverlay's slot carries the changed mark 4,
            // when fittedOverlay changes, or when onRelocate's slot (mask 896) carries 256.
            boolean overlayChanged = (dirty & 14) == 4 | composer.f(fittedOverlay);
            int relocateBits = dirty & 896;
            boolean relocateChanged;
            if (relocateBits == 256) {
                relocateChanged = true;
            } else {
                relocateChanged = false;
            }
            boolean syncChanged = overlayChanged | relocateChanged;
            Object syncSlot = composer.K();
            if (syncChanged || syncSlot == empty) {
                // LoadDetectionCoroutine gets both the given and the fitted overlay plus
                // onRelocate. It runs keyed on the container size and analysisOverlay, not on
                // fittedOverlay.
                syncSlot = new LoadDetectionCoroutine(analysisOverlay, fittedOverlay, (j4.c_2) onRelocate, null);
                composer.e0(syncSlot);
            }
            Function2 syncEffect = (Function2) syncSlot;
            composer.p(false);
            app.runtime.ComposeUtils.launchedEffect(sizeKey, analysisOverlay, syncEffect, composer);
            // The current overlay and bounds go through rememberUpdatedState, so the drag handler
            // reads them from state objects instead of holding one pass's values.
            app.runtime.MutableState currentOverlay = app.runtime.ComposeUtils.rememberUpdatedState(fittedOverlay, composer);
            app.runtime.MutableState currentBounds = app.runtime.ComposeUtils.rememberUpdatedState(fullBounds, composer);
            composer.U(-285281122);
            Object sizeCallbackSlot = composer.K();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new StateSetter(containerSize, 9);
                composer.e0(sizeCallbackSlot);
            }
            Function1 onSizeChanged = (Function1) sizeCallbackSlot;
            composer.p(false);
            Modifier sizedModifier = androidx.compose.ui.layout.a_2.e(modifier, onSizeChanged);
            Unit unit = Unit.INSTANCE;
            composer.U(-285278936);
            // The drag handler is rebuilt when onRelocate is marked changed, when either
            // updated-state object changes, or when handleThreshold changes.
            boolean dragChanged = relocateBits == 256 | (composer.f(currentOverlay) | composer.c(handleThreshold)) | composer.f(currentBounds);
            Object dragSlot = composer.K();
            if (dragChanged || dragSlot == empty) {
                PanelFlowJob dragHandler = new PanelFlowJob(handleThreshold, currentOverlay, dragAnchor, onRelocate, currentBounds, null);
                composer.e0(dragHandler);
                dragSlot = dragHandler;
            }
            Function2 dragBlock = (Function2) dragSlot;
            composer.p(false);
            // The pointer input is keyed on Unit and installed on the modifier that already
            // reports size changes.
            Modifier pointerModifier = PointerInputs.pointerInput(sizedModifier, unit, dragBlock);
            Alignment alignment = Alignments.boxAlignment;
            app.layout.MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = ModifierMaterializer.materialize(pointerModifier, composer);
            UiNode.COMPANION.getClass();
            app.node.NodeFactory nodeFactory = app.node.NodeSetters.nodeFactory;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            // Box node setup in the usual order: measure policy, locals, key hash when inserting
            // or changed, then modifier.
            app.runtime.ComposeUtils.updateNode(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
            app.runtime.ComposeUtils.updateNode(app.node.NodeSetters.setLocalMap, localMap, composer);
            KeyHashSetter hashSetter = app.node.NodeSetters.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                HashCombiner.updateCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            app.runtime.ComposeUtils.updateNode(app.node.NodeSetters.setModifier, materializedModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composer.U(1496481765);
            // The draw block depends on fittedOverlay and both radii. A null fittedOverlay is
            // passed on as null.
            boolean drawChanged = composer.f(fittedOverlay) | composer.c(outerRadius) | composer.c(pointRadius);
            Object drawSlot = composer.K();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new ProgressCanvasDraw(fittedOverlay, outerRadius, pointRadius);
                composer.e0(drawSlot);
            }
            Function1 drawBlock = (Function1) drawSlot;
            composer.p(false);
            PainterRenderer.drawPainter(fillElement, (j4.c_2) drawBlock, (q0.o_2) composer, 6);
            // The pill sits at the box alignment with a fixed color literal and shows focusHint
            // through CropPointHint. TrainingStatusPanel passes its sample count there.
            app.material.Surfaces.surface(androidx.compose.foundation.layout.a_2.g(boxScope.a(baseModifier, alignment), 10),
                    app.shape.Shapes.roundedCorner(999), app.graphics.Colors.fromArgb(3423606816L), 0L,
                    0.0f, 0.0f, null,
                    app.lambda.ComposableLambdas.remember(-2009151611, new CropPointHint(focusHint), composer),
                    composer, 12583296, 120);
            composer.p(true);
        }

        app.runtime.RestartScope restartScope = composer.t();
        if (restartScope != null) {
            // AreaListContent keeps the given analysisOverlay, not the fitted one.
            restartScope.updateBlock = new AreaListContent(analysisOverlay, focusHint, (j4.c_2) onRelocate, (j4.c_2) onClampBox, (C0.o_2) modifier, changed);
        }
    }

    /**
     * Returns an elapsed or final-time label such as 已耗时 2m05s, or null when no duration can be
     * found. The label is remembered on job id, stage, completion, the clock value and modeConfig.
     * ClockTickTask runs keyed on job id, stage and completion and receives the clock state.
     */
    public static final String formatElapsed(
            final TrainingRunHandle run,
            final TrainingRunSnapshot runState,
            final TrainingMode modeConfig,
            runtime.Composer composer,
            final int changed
    ) {
        composer.U(1857995958);
        String label = null;
        // The job id, stage label and completion flag are taken three times, for the clock key,
        // the effect keys and the label keys. They use the same values because run and runState do
        // not change within one call.
        String clockJobId = run != null ? run.jobId : null;
        String clockStage = runState != null ? runState.stageLabel : null;
        Boolean clockCompleted = runState != null ? Boolean.valueOf(runState.completed) : null;
        composer.U(284442383);
        boolean clockKeysChanged = composer.f(clockJobId) | composer.f(clockStage) | composer.f(clockCompleted);
        Object clockSlot = composer.K();
        RuntimeMarker empty = ComposerConstants.EMPTY;
        // The clock state is recreated with the current time when job id, stage label or
        // completion changes. Otherwise it keeps its value, and a new value recomputes the label
        // below.
        if (clockKeysChanged || clockSlot == empty) {
            clockSlot = app.runtime.ComposeUtils.mutableStateOf(Long.valueOf(System.currentTimeMillis()), RuntimeMarker.STRUCTURAL);
            composer.e0(clockSlot);
        }
        final app.runtime.MutableState nowState = (app.runtime.MutableState) clockSlot;
        composer.p(false);
        String effectJobId = run != null ? run.jobId : null;
        String stageKey = runState != null ? runState.stageLabel : null;
        Boolean effectCompleted = runState != null ? Boolean.valueOf(runState.completed) : null;
        composer.U(284448759);
        // & binds before ^, so the run test reads ((changed & 14) ^ 6) > 4. Slot 0 (unknown) gives
        // 6 > 4, so composer.f(run) is asked. Slot 2 gives 4, which is not asked, and (2 & 6) ≠ 4,
        // so false. Slot 4 gives 2, not asked, but (4 & 6) == 4, so true. Slot 6 is false.
        // runState and the clock state are always checked.
        boolean tickChanged = ((changed & 14 ^ 6) > 4 && composer.f(run) || (changed & 6) == 4) | composer.h(runState) | composer.f(nowState);
        Object slot = composer.K();
        if (tickChanged || slot == empty) {
            slot = new ClockTickTask(run, runState, nowState, null);
            composer.e0(slot);
        }
        Function2 tickEffect = (Function2) slot;
        composer.p(false);
        // The effect restarts when job id, stage label or completion changes. The tick object
        // itself is replaced only when the test above holds.
        app.runtime.ComposeUtils.launchedEffect(effectJobId, stageKey, effectCompleted, tickEffect, composer);
        String labelJobId = run != null ? run.jobId : null;
        String labelStage = runState != null ? runState.stageLabel : null;
        Boolean labelCompleted = runState != null ? Boolean.valueOf(runState.completed) : null;
        long nowKey = ((Number) nowState.getValue()).longValue();
        composer.U(284455304);
        boolean labelKeysChanged = composer.f(labelJobId) | composer.f(labelStage) | composer.f(labelCompleted) | composer.e(nowKey);
        // modeConfig goes through the same test on its slot (mask 896, marks 256 and 384). Callers
        // pass 0x180 there, which always reads as unchanged.
        boolean labelChanged = ((changed & 896 ^ 384) > 256 && composer.f(modeConfig) || (changed & 384) == 256) | labelKeysChanged;
        slot = composer.K();
        if (labelChanged || slot == empty) {
            // Without a run the label stays null, and that null is stored.
            if (run != null) {
                long now = ((Number) nowState.getValue()).longValue();
                int modeOrdinal = modeConfig.ordinal();
                String legacyLogFile = run.mvpLogPath;
                long startedAtMillis = run.startedAtMillis;
                String reportJsonPath = run.reportJsonPath;
                Long durationMillis;
                resolve:
                {
                    Long candidate;
                    // Ordinal 1 path: a completed run with trainingMillis in the metrics file uses
                    // that figure. Otherwise the time since start is the base, and a log span from
                    // the LineParsers(19) and (20) records replaces it. Without a span, the base
                    // is kept only while the stage label is 本机训练, otherwise the duration is null.
                    if (modeOrdinal != 0) {
                        if (modeOrdinal != 1) {
                            throw new UnsupportedOrdinalException(0);
                        }
                        File reportDir = new File(reportJsonPath).getParentFile();
                        if (reportDir != null) {
                            durationMillis = readStageTiming(reportDir, "trainingMillis");
                        } else {
                            durationMillis = null;
                        }
                        // The recorded training time is used only once the run has completed.
                        if (runState == null || !runState.completed || durationMillis == null) {
                            // remainingMillis prefers the report's startedAtMillis over the
                            // handle's startedAtMillis and returns null when neither is positive.
                            durationMillis = remainingMillis(now, startedAtMillis, readStartedAtMillis(new File(reportJsonPath)));
                            candidate = findLastMatchingTimestamp(readLogLines(new File(legacyLogFile)),
                                    new LineParsers(19), new LineParsers(20), now);
                            if (candidate == null) {
                                if (!Intrinsics.areEqual(runState != null ? runState.stageLabel : null, "本机训练")) {
                                    durationMillis = null;
                                }
                            } else {
                                durationMillis = candidate;
                            }
                        }
                    } else {
                        // Ordinal 0 path: a completed run with poseMillis of at least 1000 uses it
                        // directly. Otherwise the time since start is the base. A completed run
                        // then prefers readDuration when present, and an unfinished run uses
                        // readDuration only when there is no start time.
                        File reportDir = new File(reportJsonPath).getParentFile();
                        Number poseMillis;
                        if (reportDir != null) {
                            poseMillis = readStageTiming(reportDir, "poseMillis");
                        } else {
                            poseMillis = null;
                        }
                        if (runState != null && runState.completed) {
                            // A metrics value under one second counts as missing, so a 0 or 500 ms
                            // poseMillis falls through to the other sources.
                            if (poseMillis == null || poseMillis.longValue() < 1000L) {
                                poseMillis = null;
                            }
                            if (poseMillis != null) {
                                durationMillis = poseMillis.longValue();
                                break resolve;
                            }
                        }
                        candidate = remainingMillis(now, startedAtMillis, readStartedAtMillis(new File(reportJsonPath)));
                        if (runState != null && runState.completed) {
                            Long reported = readDuration(run);
                            if (reported != null) {
                                candidate = reported;
                            }
                        } else if (candidate == null) {
                            candidate = readDuration(run);
                        }
                        // A log span from the LineParsers(21) and (22) records of at least 1000 ms
                        // overrides every earlier candidate. Shorter spans are ignored.
                        Long last = findLastMatchingTimestamp(readLogLines(new File(legacyLogFile)),
                                new LineParsers(21), new LineParsers(22), now);
                        if (last != null) {
                            if (last.longValue() < 1000L) {
                                last = null;
                            }
                            if (last != null) {
                                candidate = last;
                            }
                        }
                        durationMillis = candidate;
                    }
                }
                // A completed run, or an unfinished one whose label is 已完成, gets 最终耗时. All others,
                // including a null runState, get 已耗时.
                if (durationMillis != null) {
                    long elapsedMillis = durationMillis;
                    String prefix;
                    if (runState == null || !runState.completed) {
                        if (runState != null) {
                            label = runState.stageLabel;
                        }
                        if (!Intrinsics.areEqual(label, "已完成")) {
                            prefix = "已耗时";
                        } else {
                            prefix = "最终耗时";
                        }
                    } else {
                        prefix = "最终耗时";
                    }
                    // Negative durations count as 0. Examples: 3725000 ms is 3725 s, shown as
                    // 1h02m05s. 125000 shows 2m05s and 42000 shows 42s. 3600000 has 0 minutes but
                    // shows 1h00m00s, since hours are tested first.
                    long totalSeconds = app.math.MathUtils.coerceAtLeast(elapsedMillis, 0L) / 1000L;
                    long seconds = totalSeconds % 60;
                    long minutes = (totalSeconds / 60) % 60;
                    long hours = totalSeconds / 3600L;
                    String duration;
                    if (hours > 0L) {
                        // Locale.US fixes the digits of the format, whatever the device locale.
                        duration = String.format(Locale.US, "%dh%02dm%02ds", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                    } else if (minutes > 0L) {
                        duration = String.format(Locale.US, "%dm%02ds", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    } else {
                        duration = seconds + "s";
                    }
                    label = prefix + " " + duration;
                }
            }
            // The label, null included, is stored in the slot, so passes with unchanged keys
            // return it without reading any files.
            composer.e0(label);
            slot = label;
        }

        String result = (String) slot;
        composer.p(false);
        composer.p(false);
        return result;
    }


    /**
     * Sheet showing one job's point cloud with a Local or Cloud choice. The choice starts at Cloud
     * when resultPlyFile is an existing file, and the content gets plyFile or resultPlyFile to
     * match.
     */
    public static final void showJobDetails(String jobId, File plyFile, File resultPlyFile, File metricsFile, Callback onBack, Callback onShowDetail, Modifier modifier, Composer composer, int changed) {
        File resultPly = resultPlyFile;
        // Both callbacks are checked for null up front, and a null one throws before any composer
        // call.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onShowDetail, "onShowDetail");
        composer.startRestartGroup(1718084918);
        // Each parameter owns three bits of changed, in order from bit 0. When the caller left a slot
        // at zero, the composer is asked, and the slot gets 4 for changed or 2 for unchanged.
        int dirty = (changed & 6) == 0 ? (composer.changed(jobId) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(plyFile) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedRef(resultPly) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedRef(metricsFile) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedRef(onBack) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedRef(onShowDetail) ? 131072 : 65536;
        }
        // 1572864 (0x180000) puts 6 in modifier's slot (bits 19 to 21), so the skip test never
        // depends on the modifier. The body also replaces it with ModifierCompanion.INSTANCE,
        // which is what the restart block then stores.
        int dirtyAll = dirty | 1572864;
        Modifier effectiveModifier;
        if ((dirtyAll & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1719791694);
            // The choice resets whenever either file changes, and Cloud is chosen only if
            // resultPly is an existing file at that moment.
            boolean filesChanged = composer.changed(plyFile) | composer.changed(resultPly);
            Object storageSlot = composer.rememberedValue();
            if (filesChanged || storageSlot == ComposerEmpty.EMPTY) {
                // EqualityPolicy.DEFAULT is the policy given to the new state, and the same policy
                // is used for the other states in the named-composer functions.
                storageSlot = composition.ComposeUtils.mutableStateOf((resultPly == null || !resultPly.isFile()) ? StorageLocation.Local : StorageLocation.Cloud, EqualityPolicy.DEFAULT);
                composer.updateValue(storageSlot);
            }
            composition.MutableState storageChoice = (composition.MutableState) storageSlot;
            composer.endGroup(false);
            // Even with Cloud chosen, plyFile is shown when resultPly is null or no longer a file.
            File shownPlyFile = ((StorageLocation) storageChoice.getValue()) != StorageLocation.Cloud || resultPly == null || !resultPly.isFile() ? plyFile : resultPly;
            effectiveModifier = modifierCompanion;
            // (dirtyAll >> 12) & 14 carries onBack's slot (bits 13 to 15) into slot 0, matching
            // onBack as the first argument, and 384 fixes slot 2 at 6.
            TrainingSheet.show(onBack, new SheetProperties(), ComposableLambdas.composableLambda(55093133, new SplatScreenLambda(jobId, shownPlyFile, metricsFile, resultPlyFile, (q0.U_2) storageChoice, (j4.a_2) onBack, (j4.a_2) onShowDetail, (C0.o_2) modifierCompanion), composer), composer, ((dirtyAll >> 12) & 14) | 384);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ImportDialogContent(jobId, plyFile, resultPlyFile, metricsFile, onBack, onShowDetail, effectiveModifier, changed);
        }
    }

    // Rewrites the job report as a finished coverage check and clears the training outputs.
    public static final TrainingRunHandle markCoverageCheckCompleted(File filesDir, TrainingRunHandle trainingRun) {
        // The scene, output and metrics folders are deleted before the report is read and
        // rewritten, so a failure later in this method still leaves them deleted.
        try {
            Object parsed;
            String jobId = trainingRun.jobId;
            JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
            File reportFile = paths.reportJson;
            // deleteRecursively is called on all three folders even if some do not exist.
            FileUtils.deleteRecursively(paths.sceneEngineDir);
            FileUtils.deleteRecursively(paths.outputDir);
            FileUtils.deleteRecursively(paths.metricsDir);
            try {
                // A missing report starts from an empty object. An unreadable one is replaced by
                // the fresh object created right after.
                parsed = reportFile.isFile() ? new JSONObject(FileUtils.readText(reportFile)) : new JSONObject();
            } catch (Throwable th) {
                parsed = ResultUtil.failure(th);
            }
            JSONObject report = new JSONObject();
            if (parsed instanceof Failure) {
                parsed = report;
            }
            JSONObject json = (JSONObject) parsed;
            // A non-blank jobId already in the report is kept in the file. The returned handle
            // still uses trainingRun.jobId.
            String reportJobId = json.optString("jobId");
            if (!text.StringUtils.isBlank(reportJobId)) {
                jobId = reportJobId;
            }
            // mode, stage and progressPercent are overwritten so that the report reads as a
            // finished coverage check at 100.
            json.put("jobId", jobId);
            json.put("mode", "CoverageCheck");
            json.put("stage", "Completed");
            json.put("progressPercent", 100);
            // Training-specific fields are removed: iterations, maxGaussians, plyPath,
            // plySizeBytes and error.
            json.remove("iterations");
            json.remove("maxGaussians");
            json.remove("plyPath");
            json.remove("plySizeBytes");
            json.remove("error");
            File parentFile = reportFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The report is written with 2-space indentation after the parent folders are created.
            String reportText = json.toString(2);
            Intrinsics.checkNotNullExpressionValue(reportText, "toString(...)");
            FileUtils.writeText(reportFile, reportText);
            TaskKind taskKind = TaskKind.CoverageCheck;
            String reportPath = reportFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(reportPath, "getAbsolutePath(...)");
            String logPath = paths.mvpLogTxt.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(logPath, "getAbsolutePath(...)");
            Long startedAt = readStartedAtMillis(reportFile);
            // startedAtMillis is read back from the written report and falls back to 0. The log
            // path is the layout's mvpLogTxt.
            return new TrainingRunHandle(trainingRun.jobId, taskKind, reportPath, logPath, startedAt != null ? startedAt.longValue() : 0L, null, 32);
        } catch (Throwable thrown) {
            // JSON errors are passed on unchecked
            throw rethrow(thrown);
        }
    }

    /**
     * Crop-editor layer. It converts the fractional cropRect to pixels of its measured size, hands
     * drags to PanelFlowWideJob together with onValueChange and the size state, and draws the box
     * with BoundsGridDrawer under a fixed badge.
     */
    public static final void ProgressIndicator(CropRect cropRect, Function1 onValueChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1540802765);
        int dirty = (changed & 6) == 0 ? (composer.changed(cropRect) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Three slots, tested the same way as in the other three-argument functions: 147 selects
        // bit 0 and bit 3k+1 of each slot.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(215751071);
            Object sizeSlot = composer.rememberedValue();
            EqualityPolicy empty = ComposerEmpty.EMPTY;
            EqualityPolicy policy = EqualityPolicy.DEFAULT;
            if (sizeSlot == empty) {
                // The size state starts at zero and is set by the size callback, and the drag
                // anchor state starts null.
                sizeSlot = composition.ComposeUtils.mutableStateOf(new w1.j_2(0L), policy);
                composer.updateValue(sizeSlot);
            }
            composition.MutableState pixelSize = (composition.MutableState) sizeSlot;
            Object anchorSlot = GroupOutlines.nextGroupValue(composer, false, 215753188);
            if (anchorSlot == empty) {
                anchorSlot = composition.ComposeUtils.mutableStateOf(null, policy);
                composer.updateValue(anchorSlot);
            }
            composition.MutableState dragAnchor = (composition.MutableState) anchorSlot;
            composer.endGroup(false);
            unit.Density density = (unit.Density) composer.consume(LocalDensity.current);
            float handleThreshold = density.toPx(48.0f);
            float outerRadius = density.toPx(12.0f);
            float pointRadius = density.toPx(7.0f);
            // viewRect spans the measured size, with width from the upper 32 bits and height from
            // the lower 32 bits.
            RectBounds viewRect = new RectBounds(0.0f, 0.0f, (int) (((w1.j_2) pixelSize.getValue()).a >> 32), (int) (((w1.j_2) pixelSize.getValue()).a & 4294967295L));
            long packedSize = ((w1.j_2) pixelSize.getValue()).a;
            int widthPx = (int) (packedSize >> 32);
            int heightPx;
            RectBounds cropPixels;
            // Before the first measurement cropPixels is null. Afterwards the clamped fractions
            // are scaled: the default rect (0.16, 0.24, 0.84, 0.76), if clamped() leaves it as is,
            // gives (160, 120, 840, 380) on 1000×500 px.
            if (widthPx > 0 && (heightPx = (int) (packedSize & 4294967295L)) > 0) {
                CropRect cropRectClamped = cropRect.clamped();
                float width = widthPx;
                float height = heightPx;
                cropPixels = new RectBounds(cropRectClamped.left * width, cropRectClamped.top * height, cropRectClamped.right * width, cropRectClamped.bottom * height);
            } else {
                cropPixels = null;
            }
            // Both pixel rects go through rememberState, so the drag handler reads current values
            // instead of the ones from its first pass.
            composition.MutableState currentCropPixels = composition.ComposeUtils.rememberState(cropPixels, composer);
            composition.MutableState currentViewRect = composition.ComposeUtils.rememberState(viewRect, composer);
            composer.startReplaceGroup(215772803);
            Object sizeCallbackSlot = composer.rememberedValue();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new StateSetter(pixelSize, 8);
                composer.updateValue(sizeCallbackSlot);
            }
            composer.endGroup(false);
            // The size callback is built once around pixelSize and attached before the pointer
            // input.
            Modifier sizedModifier = androidx.compose.ui.layout.a_2.e(modifier, (Function1) sizeCallbackSlot);
            base.Unit unit = base.Unit.INSTANCE;
            composer.startReplaceGroup(215775008);
            // (dirty & 112) == 32 holds when onValueChange was reported changed. Its slot is bits
            // 3–5, and the changed mark 4 shifted by 3 gives 32.
            boolean dragChanged = (dirty & 112) == 32 | (composer.changed(currentCropPixels) | composer.changedFloat(handleThreshold)) | composer.changed(currentViewRect);
            Object dragSlot = composer.rememberedValue();
            if (dragChanged || dragSlot == empty) {
                // PanelFlowWideJob receives the pixel-size state along with the updated rects, so
                // it can turn pixel drags back into fractions for onValueChange.
                dragSlot = new PanelFlowWideJob(handleThreshold, currentCropPixels, dragAnchor, onValueChange, currentViewRect, pixelSize, null);
                composer.updateValue(dragSlot);
            }
            composer.endGroup(false);
            Modifier pointerModifier = PointerInputs.pointerInput(sizedModifier, unit, (Function2) dragSlot);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionScope localScope = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposeModifiers.materialize(pointerModifier, composer);
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composition.ComposeUtils.set(ComposeNode.setMeasurePolicy, measurePolicy, composer);
            composition.ComposeUtils.set(ComposeNode.setLocals, localScope, composer);
            SetBlock setKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is compared as a boxed Integer and applied only when inserting or when
            // it differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composition.ComposeUtils.set(ComposeNode.setModifier, materializedModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composer.startReplaceGroup(-866009423);
            // The drawer is rebuilt when cropPixels or either radius changes, and it also receives
            // the size state.
            boolean drawChanged = composer.changed(cropPixels) | composer.changedFloat(outerRadius) | composer.changedFloat(pointRadius);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new BoundsGridDrawer(cropPixels, (q0.U_2) pixelSize, outerRadius, pointRadius);
                composer.updateValue(drawSlot);
            }
            composer.endGroup(false);
            PainterRenderer.drawPainter(fillElement, (j4.c_2) drawSlot, (q0.o_2) composer, 6);
            Modifier badgeModifier = boxScope.a(modifierCompanion, Alignments.topCenter);
            WeakHashMap themeInstances = ThemeCache.instances;
            // The badge sits at top center over the editor, with ShareLambdas.lambda34 as content
            // and a fixed color literal.
            Surface.draw(androidx.compose.foundation.layout.a_2.j(BackgroundModifiers.apply(badgeModifier, ThemeLocals.current(composer).insets), 0.0f, 70, 0.0f, 0.0f, 13), Shapes.roundedPercent(999), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ShareLambdas.lambda34, composer, 12583296, 120);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenContentFunction, given 3 as its last argument, stores the arguments and the
            // caller's changed value.
            scopeUpdate.block = new ScreenContentFunction(cropRect, (j4.c_2) onValueChange, (C0.o_2) modifier, changed, 3);
        }
    }

    // Returns the file only when it lies directly in the job's output folder and has the expected extension.
    public static final File findOutputFile(File filesDir, String jobId, String fileName, String expectedExtension) {
        // The file name is resolved inside the job's output folder from JobFileLayout.
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File outputDir = paths.outputDir;
        File candidate = new File(outputDir, fileName);
        Object canonical;
        try {
            // getCanonicalFile resolves .. segments and symbolic links, so a name or link leading
            // outside the folder fails the parent check below. An exception here gives null.
            canonical = candidate.getCanonicalFile();
        } catch (Throwable th) {
            canonical = ResultUtil.failure(th);
        }
        if (canonical instanceof Failure) {
            canonical = null;
        }
        File canonicalFile = (File) canonical;
        if (canonicalFile == null) {
            return null;
        }
        if (canonicalFile.isFile()) {
            // Only existing regular files reach the extension test. Directories and missing files
            // give null.
            String extension = FileUtils.extension(canonicalFile);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerExtension = extension.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
            // The extension is lowercased under Locale.US and compared exactly, so RESULT.PLY
            // passes for ply. expectedExtension itself must be lowercase.
            if (lowerExtension.equals(expectedExtension)) {
                Object canonicalDir;
                try {
                    // The output folder is canonicalised too, so both sides of the parent
                    // comparison are in the same form.
                    canonicalDir = outputDir.getCanonicalFile();
                } catch (Throwable th2) {
                    canonicalDir = ResultUtil.failure(th2);
                }
                if (canonicalDir instanceof Failure) {
                    canonicalDir = null;
                }
                File canonicalOutputDir = (File) canonicalDir;
                if (canonicalOutputDir == null) {
                    return null;
                }
                // Only a direct child of the canonical output folder passes. A file in a subfolder
                // of output gives null.
                if (Intrinsics.areEqual(canonicalFile.getParentFile(), canonicalOutputDir)) {
                    return canonicalFile;
                }
            }
        }
        return null;
    }

    /**
     * Bottom controls of the crop editor. They switch between one pill while editing and two
     * separate round buttons otherwise.
     */
    public static final void ActionButtons(boolean editing, Callback onShowFileDialog, Callback onHideControls, Callback onSaveCrop, Callback onClearCrop, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1353526056);
        int dirty = (changed & 6) == 0 ? (composer.changedBoolean(editing) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(onShowFileDialog) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedRef(onHideControls) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedRef(onSaveCrop) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedRef(onClearCrop) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74899 (0x12493) is bit 0 plus bit 3k+1 of the six slots.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment alignment = Alignments.topStart;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionScope localScope = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposeModifiers.materialize(modifier, composer);
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNode.setMeasurePolicy;
            composition.ComposeUtils.set(setMeasurePolicy, measurePolicy, composer);
            SetBlock setLocals = ComposeNode.setLocals;
            composition.ComposeUtils.set(setLocals, localScope, composer);
            SetBlock setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SetBlock setModifier = ComposeNode.setModifier;
            composition.ComposeUtils.set(setModifier, materializedModifier, composer);
            // While editing, only onClearCrop and onSaveCrop are wired.
            // Otherwise only onHideControls (start edge) and onShowFileDialog (end edge) are used.
            if (editing) {
                composer.startReplaceGroup(-2086338701);
                // The editing pill takes no modifier (null with flag 121), and ShareContentLambda
                // holds onClearCrop and onSaveCrop.
                Surface.draw(null, Shapes.roundedPercent(999), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-271717140, new ShareContentLambda(onClearCrop, 0, onSaveCrop), composer), composer, 12583296, 121);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2085604869);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The idle layout is a box from c_2.g with 126 and 58, holding two buttons built
                // with c_2.f and 54, one at top start and one at top end. Each has corner size 27,
                // half of 54.
                Modifier innerBoxModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 126, 58);
                MeasurePolicy innerMeasurePolicy = BoxLayout.measurePolicy(alignment, false);
                int innerKeyHash = composer.compoundKeyHash;
                CompositionScope innerLocalScope = composer.currentCompositionLocalScope();
                Modifier innerMaterialized = ComposeModifiers.materialize(innerBoxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composition.ComposeUtils.set(setMeasurePolicy, innerMeasurePolicy, composer);
                composition.ComposeUtils.set(setLocals, innerLocalScope, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                    HashCombiner.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                composition.ComposeUtils.set(setModifier, innerMaterialized, composer);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                Modifier startAligned = boxScope.a(modifierCompanion, alignment);
                long buttonColor = Colors.fromArgb(3423606816L);
                // The start button runs onHideControls through ShareButtonLambda variant 0, and
                // the end button runs onShowFileDialog through variant 1.
                Surface.draw(androidx.compose.foundation.layout.c_2.f(startAligned, 54), Shapes.rounded(27), buttonColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-314383491, new ShareButtonLambda((j4.a_2) onHideControls, 0), composer), composer, 12583296, 120);
                Surface.draw(androidx.compose.foundation.layout.c_2.f(boxScope.a(modifierCompanion, Alignments.topEnd), 54), Shapes.rounded(27), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(820485798, new ShareButtonLambda((j4.a_2) onShowFileDialog, 1), composer), composer, 12583296, 120);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DetectionPanelLambda(editing, (j4.a_2) onShowFileDialog, (j4.a_2) onHideControls, (j4.a_2) onSaveCrop, (j4.a_2) onClearCrop, (C0.o_2) modifier, changed);
        }
    }

    // Accepts only .ply files that lie in an output folder of a job under gartevel/jobs.
    public static final File resolvePlyFile(File filesDir, String path) {
        // Null or blank paths give null, and a relative path is taken under filesDir.
        if (path == null || text.StringUtils.isBlank(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(filesDir, path);
        }
        Object canonical;
        try {
            // Canonicalising resolves .. and links before any check, so the prefix tests below see
            // the real location. An exception gives null.
            canonical = file.getCanonicalFile();
        } catch (Throwable th) {
            canonical = ResultUtil.failure(th);
        }
        if (canonical instanceof Failure) {
            canonical = null;
        }
        File canonicalFile = (File) canonical;
        if (canonicalFile == null || !canonicalFile.isFile()) {
            return null;
        }
        String extension = FileUtils.extension(canonicalFile);
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerExtension = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
        // Extension test as in findOutputFile: lowercased under Locale.US, it must equal ply.
        if (!lowerExtension.equals("ply")) {
            return null;
        }
        Object canonicalRoot;
        try {
            // The jobs root is canonicalised as well, so both paths compare in the same form.
            canonicalRoot = new File(filesDir, "gartevel/jobs").getCanonicalFile();
        } catch (Throwable th2) {
            canonicalRoot = ResultUtil.failure(th2);
        }
        if (canonicalRoot instanceof Failure) {
            canonicalRoot = null;
        }
        File jobsRoot = (File) canonicalRoot;
        if (jobsRoot == null) {
            return null;
        }
        String separator = File.separator;
        // The trailing separator stops a sibling folder such as "gartevel/jobsOld" from passing as
        // having the "gartevel/jobs" prefix.
        String jobsPrefix = HashCombiner.concat(jobsRoot.getPath(), separator);
        // outputSegment only needs an output folder somewhere below the jobs root. Example: <jobs
        // root>/abc/output/x.ply passes, <jobs root>/abc/x.ply fails, and <jobs
        // root>/abc/output/sub/x.ply also passes.
        String outputSegment = separator + "output" + separator;
        String pathForPrefix = canonicalFile.getPath();
        Intrinsics.checkNotNullExpressionValue(pathForPrefix, "getPath(...)");
        // startsWith works on the path strings, so a file outside the root fails even when its
        // path holds an output folder.
        if (!StringChecks.startsWith(pathForPrefix, jobsPrefix)) {
            return null;
        }
        String pathForSegment = canonicalFile.getPath();
        Intrinsics.checkNotNullExpressionValue(pathForSegment, "getPath(...)");
        if (text.StringUtils.contains(pathForSegment, outputSegment, false)) {
            return canonicalFile;
        }
        return null;
    }

    public static final void showFileRow(String label, File file, Callback onTap, Composer composer, int changed) {
        composer.startRestartGroup(638475685);
        int dirty = (changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(file) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedRef(onTap) ? 256 : 128;
        }
        // Three slots, with the same 147 and 146 test as ProgressIndicator.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onTap is TrainingSheet.show's first argument, and the content is SyncStatusLambda
            // with file, onTap and label. (dirty >> 6) & 14 moves onTap's slot (bits 7 to 9) into
            // slot 0, and 432 (0x1B0) sets slots 1 and 2 to 6.
            TrainingSheet.show(onTap, new SheetProperties(3), ComposableLambdas.composableLambda(1710007534, new SyncStatusLambda(file, onTap, label, 1), composer), composer, ((dirty >> 6) & 14) | 432);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenContentFunction(label, file, (j4.a_2) onTap, changed, 1);
        }
    }

    /**
     * Rebuilds a run handle from the report on disk. JobContent uses it when it enters a job it
     * did not just start.
     */
    public static final TrainingRunHandle readAssetSummary(File filesDir, String jobId) {
        Object mode;
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File reportFile = paths.reportJson;
        // Without a report there is no handle.
        if (!reportFile.isFile()) {
            return null;
        }
        try {
            // The mode name defaults to CompleteAsset. An unknown name, or any failure while
            // reading or parsing, also ends at CompleteAsset.
            String modeName = new JSONObject(FileUtils.readText(reportFile)).optString("mode", "CompleteAsset");
            Object found = null;
            // A linear search by name() over TaskKind.entries, stopping at the first equal name.
            Iterator it = TaskKind.entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((TaskKind) next).name(), modeName)) {
                    found = next;
                    break;
                }
            }
            mode = (TaskKind) found;
            if (mode == null) {
                mode = TaskKind.CompleteAsset;
            }
        } catch (Throwable th) {
            mode = ResultUtil.failure(th);
        }
        if (mode instanceof Failure) {
            mode = TaskKind.CompleteAsset;
        }
        TaskKind taskKind = (TaskKind) mode;
        String reportPath = reportFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(reportPath, "getAbsolutePath(...)");
        String logPath = paths.mvpLogTxt.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(logPath, "getAbsolutePath(...)");
        Long startedAt = readStartedAtMillis(reportFile);
        // startedAt comes from the same report and is 0 when missing or not positive. The log path
        // is the layout's mvpLogTxt, whether or not that file exists.
        return new TrainingRunHandle(jobId, taskKind, reportPath, logPath, startedAt != null ? startedAt.longValue() : 0L, null, 32);
    }


    /**
     * Materials-tab body: a materials card from CropSummary, followed by the Pose-mode
     * TrainingPanel. The reorder, select and lump callbacks are combined with isLiveTask before
     * they reach the panel.
     */
    public static final void PoseContent(List preview, String depthSource, UiMaterialItem item, boolean isLiveTask,
                                         TaskSource source, UiAdvancedParams params, boolean isProcessing,
                                         boolean isEmpty, j4.a_2 onRefreshStage, j4.c_2 onRenameMaterial,
                                         j4.c_2 onDeleteMaterial, j4.c_2 onClearMaterial,
                                         j4.c_2 onReorderMaterial, j4.c_2 onSelectMaterial, j4.a_2 onLumpTh,
                                         C0.o_2 modifier, q0.o_2 composer, int changed, int changed1) {
        composer.W(-1476749191);
        int dirty;
        // changed holds ten slots: preview 1-3, depthSource 4-6, item 7-9, isLiveTask 10-12,
        // source 13-15, params 16-18, isProcessing 19-21, isEmpty 22-24, onRefreshStage 25-27 and
        // onRenameMaterial 28-30. changed1 holds the other five callbacks and modifier from its
        // slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer.h(preview) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // unchanged16, unchanged1024, unchanged8192 and unchanged65536 are the unchanged marks
        // 2<<3k for slots 1, 3, 4 and 5, reused when filling changed1.
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(depthSource) ? 32 : 16;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isLiveTask) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(source) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(params) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isProcessing) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(isEmpty) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onRefreshStage) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onRenameMaterial) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDeleteMaterial) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onClearMaterial) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onReorderMaterial) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onSelectMaterial) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onLumpTh) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.f(modifier) ? 131072 : unchanged65536;
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x12492413) == 306783250 && (0x12493 & dirty1) == 74898 && composer.B()) {
            // 0x12492413 leaves out bit 7, item's slot. item is never checked, so a new item alone
            // never forces a new pass, and it is only stored for the restart block. 0x12493 covers
            // bit 0 and the six slots of changed1.
            composer.P();
        } else {
            b0.b_2 verticalArrangement = b0.j_2.a;
            // Column with spacing 14: the card first, then the panel.
            b0.u_2 measurePolicy = b0.s_2.a(new b0.g_2(14), C0.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setKeyHash = b1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                A.e_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            q0.d_2.U(b1.i.c, materializedModifier, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The card spans the width with the size arguments 220 and NaN. CropSummary gets
            // preview, depthSource, the refresh, rename, delete and clear callbacks and
            // isLiveTask.
            C0.o_2 cardModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 220, Float.NaN);
            g0.d_2 shape = g0.e_2.a(28);
            y0.a_2 cardContent = y0.f_2.b(189162504,
                    new CropSummary(preview, depthSource, onRefreshStage, onRenameMaterial, onDeleteMaterial,
                            onClearMaterial, isLiveTask), composer);
            w1_2.a(cardModifier, shape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12583302, 120);
            app.training.ui.TrainingMode mode = app.training.ui.TrainingMode.Pose;
            composer.U(1188636559);
            int liveTaskBits = dirty & 0x1c00;
            // Reorder is rebuilt when onReorderMaterial's changed1 slot (mask 0x380) carries 256,
            // or isLiveTask's slot (mask 0x1c00) carries 2048. Select and lump follow the same
            // rule with their own slots.
            int reorderChanged = ((dirty1 & 0x380) == 256 ? 1 : 0) | (liveTaskBits == 2048 ? 1 : 0);
            Object rememberedReorder = composer.K();
            q0.O_2 emptySlot = q0.l_2.a;
            if (reorderChanged != 0 || rememberedReorder == emptySlot) {
                // ForwardingHandler takes isLiveTask with the callback, and variants 0 and 1 tell
                // reorder and select apart.
                rememberedReorder = new ForwardingHandler(isLiveTask, onReorderMaterial, 0);
                composer.e0(rememberedReorder);
            }
            j4.c_2 reorderCallback = (j4.c_2) rememberedReorder;
            composer.p(false);
            composer.U(1188639062);
            int selectChanged = (liveTaskBits == 2048 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedSelect = composer.K();
            if (selectChanged != 0 || rememberedSelect == emptySlot) {
                rememberedSelect = new ForwardingHandler(isLiveTask, onSelectMaterial, 1);
                composer.e0(rememberedSelect);
            }
            j4.c_2 selectCallback = (j4.c_2) rememberedSelect;
            composer.p(false);
            composer.U(1188641516);
            int lumpChanged = (liveTaskBits == 2048 ? 1 : 0) | ((0xe000 & dirty1) == 16384 ? 1 : 0);
            Object rememberedLump = composer.K();
            if (lumpChanged != 0 || rememberedLump == emptySlot) {
                // The lump action is a ConditionalAction on onLumpTh and isLiveTask. JobContent's
                // pose start arrives here.
                rememberedLump = new ConditionalAction(onLumpTh, isLiveTask);
                composer.e0(rememberedLump);
            }
            j4.a_2 lumpAction = (j4.a_2) rememberedLump;
            composer.p(false);
            // dirty >> 9 moves source (bits 13-15) and params (16-18) into TrainingPanel's slots 1
            // and 2. isProcessing and isEmpty keep slots 6 and 7 unshifted, and 0x30000006 sets
            // slot 0 (mode) and slot 9 (fillMaxWidth) to 6. The ninth argument is true only when
            // the task is neither live nor empty.
            int shiftedDirty = dirty >> 9;
            app.training.ui.TrainingControls.TrainingPanel(mode, source, params, reorderCallback, selectCallback, lumpAction, isProcessing,
                    isEmpty, !isLiveTask && !isEmpty, fillMaxWidth, composer,
                    shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 0x30000006) | 0x380000 & dirty | 0x1c00000 & dirty, 0);
            composer.p(true);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContent(preview, depthSource, item, isLiveTask, source, params, isProcessing,
                    isEmpty, onRefreshStage, onRenameMaterial, onDeleteMaterial, onClearMaterial, onReorderMaterial,
                    onSelectMaterial, onLumpTh, modifier, changed, changed1);
        }
    }

    public static final long rotateOffset(float degrees, long offset) {
        float radians = (float) Math.toRadians(degrees);
        // With x = I0.c_2.e(offset) and y = I0.c_2.f(offset), the result is (x cos − y sin, x sin
        // + y cos), built by V2.H0_2.a. Example: 90° on (1, 0) gives about (0, 1), since cos 90°
        // is only near 0 in float.
        return V2.H0_2.a((I0.c_2.e(offset) * ((float) Math.cos(radians))) - (I0.c_2.f(offset) * ((float) Math.sin(radians))), (I0.c_2.e(offset) * ((float) Math.sin(radians))) + (I0.c_2.f(offset) * ((float) Math.cos(radians))));
    }

    /**
     * Pose summary card built from PosePreviewContent with the snapshot, frame count, elapsed
     * text, preview data, processing flag and onStartOptimize.
     */
    public static final void PoseBackdrop(TrainingRunSnapshot snapshot, PoseSet previewData, int frameCount,
                                          String elapsedText, boolean isProcessing, j4.a_2 onStartOptimize,
                                          C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(1560816806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(snapshot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(previewData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Slots: snapshot 1-3, previewData 4-6, frameCount 7-9, elapsedText 10-12,
            // isProcessing 13-15 and onStartOptimize 16-18. The modifier slot is filled with 6
            // below.
            dirty |= composer.d(frameCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(elapsedText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isProcessing) ? 16384 : 8192;
        }
        C0.o_2 usedModifier;
        // The modifier slot is always treated as default here
        if (((((0x30000 & changed) == 0 ? dirty | (composer.h(onStartOptimize) ? 131072 : 65536) : dirty) | 0x180000) & 0x92493) == 599186 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            C0.l_2 defaultModifier = C0.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g0.d_2 shape = g0.e_2.a(22);
            // The card always spans the width with corner 22 and whiteColor. The restart block
            // stores C0.l_2.a as the modifier.
            y0.a_2 cardContent = y0.f_2.b(458665003,
                    new PosePreviewContent(snapshot, frameCount, elapsedText, previewData, isProcessing, onStartOptimize),
                    composer);
            w1_2.a(fillMaxWidth, shape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12583296, 120);
            usedModifier = defaultModifier;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionWrapper(snapshot, previewData, frameCount, elapsedText, isProcessing,
                    onStartOptimize, usedModifier, changed);
        }
    }

    public static final Long remainingMillis(long now, long startedAt, Long reportedStart) {
        // Elapsed time since the start: the reported start, else startedAt when positive, else null.
        // For example, with reportedStart null, startedAt 2000 and now 5000, the value 3000 is passed on.
        Long start = (reportedStart == null || reportedStart.longValue() <= 0) ? startedAt > 0 ? startedAt : null : reportedStart;
        if (start != null) {
            return W2.K_2.b(now - start.longValue(), 0L);
        }
        return null;
    }

    /**
     * Pose preview canvas. With nothing to draw it shows a centered progress or waiting message.
     * Otherwise it hands points, cameras and the view states to SkeletonCanvasDrawer, can overlay
     * a crop box through ProgressOverlay, and replaces a SelectionExportCoroutine effect whenever
     * the view or selection changes.
     */
    public static final void TrainingStatusPanel(PoseSet previewData, boolean showCameras, boolean usePointColors,
            boolean exportCroppedSelection, File cropFile, boolean coverageInProgress, String statusText,
            int coverageProgress, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-456282198);
        // Track which arguments changed since the last composition
        int dirty;
        // Nine slots: previewData 1-3, showCameras 4-6, usePointColors 7-9, exportCroppedSelection
        // 10-12, cropFile 13-15, coverageInProgress 16-18, statusText 19-21, coverageProgress
        // 22-24 and modifier 25-27.
        if ((changed & 6) == 0) {
            dirty = (composer.h(previewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showCameras) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(usePointColors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(exportCroppedSelection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(cropFile) ? 16384 : 8192;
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
        if ((dirty & 0x2492493) == 38347922 && composer.B()) {
            composer.P();
        } else {
            composer.U(-454173388);
            Object scaleSlot = composer.K();
            q0.O_2 empty = q0.l_2.a;
            q0.O_2 policy = q0.O_2.O;
            if (scaleSlot == empty) {
                // The view states come in a fixed order: scale 1, pan offset 0, yaw 0, pitch 0 and
                // canvas size 0. None is keyed, so new preview data keeps the current view.
                scaleSlot = q0.d_2.M(1.0F, policy);
                composer.e0(scaleSlot);
            }
            q0.U_2 scaleState = (q0.U_2) scaleSlot;
            Object offsetSlot = h0.H_2.b(composer, false, -454171779);
            if (offsetSlot == empty) {
                // The pan offset state holds an I0.c_2 around 0L, and projectToCanvas reads its
                // value.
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
            // The selection resets to null whenever previewData changes. The sample count does not
            // reset.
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
                // PosePreviewResetEffect is built once around the sample-count state and runs
                // keyed on exportCroppedSelection.
                selectionEffectSlot = new PosePreviewResetEffect(sampleCountState, null);
                composer.e0(selectionEffectSlot);
            }
            kotlin.jvm.functions.Function2 selectionEffect = (kotlin.jvm.functions.Function2) selectionEffectSlot;
            composer.p(false);
            // The key is the boxed flag, so the effect restarts each time the selection mode is
            // turned on or off.
            q0.d_2.e(selectionEffect, selectionKey, composer);
            composer.U(-454156137);
            C0.l_2 baseModifier = C0.l_2.a;
            // Empty case: preview data is null, or has neither points nor cameras.
            if (previewData == null || previewData.points.isEmpty() && previewData.cameras.isEmpty()) {
                Z0.F_2 boxPolicy = b0.o_2.e(C0.b_2.N, false);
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
                b1.h_2 setMeasurePolicy = b1.i.e;
                q0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                b1.h_2 setLocals = b1.i.d;
                q0.d_2.U(setLocals, boxLocals, composer);
                b1.h_2 setHash = b1.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                    A.e_2.t(boxHash, composer, boxHash, setHash);
                }
                b1.h_2 setModifier = b1.i.c;
                q0.d_2.U(setModifier, boxModifier, composer);
                C0.e_2 centerHorizontally = C0.b_2.V;
                // The message column centers its children horizontally with spacing 12. The inner
                // row uses spacing 10.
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
                if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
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
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                    A.e_2.t(rowHash, composer, rowHash, setHash);
                }
                q0.d_2.U(setModifier, rowModifier, composer);
                composer.U(943487795);
                // The spinner and the percent appear only while coverage runs. Each check sits in
                // its own group.
                if (coverageInProgress) {
                    C0.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 28);
                    long trackColor = J0.J_2.c(570456680);
                    n0.d1.b(indicatorModifier, accentColor, 0.0F, trackColor, 0, composer, 3126, 20);
                }
                composer.p(false);
                composer.U(943497783);
                if (coverageInProgress) {
                    // The percent text is W2.K_2.f(coverageProgress, 0, 100) followed by %.
                    String percentText = W2.K_2.f(coverageProgress, 0, 100) + "%";
                    k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).g;
                    p1.k_2 fontWeight = p1.k_2.O;
                    B1_2.b(percentText, null, accentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 196992, 0, 65498);
                }
                composer.p(false);
                composer.p(true);
                // While coverage runs the text is statusText, otherwise a fixed waiting message.
                B1_2.b(coverageInProgress ? statusText
                        : "\u7a7a\u4e09\u5b8c\u6210\u540e\u663e\u793a\u7a00\u758f\u70b9\u4e91\u4e0e\u76f8\u673a\u4f4d\u59ff",
                        null, colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        384, 0, 131066);
                composer.p(true);
                composer.p(true);
                composer.p(false);
                // This branch returns early, so it stores its own restart block (last argument 0)
                // after closing its groups. The normal path stores one with 1 at the end.
                q0.i0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new SwitchableWrapper(previewData, showCameras, usePointColors,
                            exportCroppedSelection, cropFile, coverageInProgress, statusText, coverageProgress,
                            modifier, changed, 0);
                }
                return;
            }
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
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                A.e_2.t(boxHash, composer, boxHash, setHash);
            }
            q0.d_2.U(b1.i.c, boxModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            C0.o_2 canvasBase = V2.t0_2.b(fillMaxSize);
            // The padding of 14 is reused for the overlay and both badges, so they line up with
            // the canvas.
            float padding = 14;
            C0.o_2 paddedCanvas = androidx.compose.foundation.layout.a_2.g(canvasBase, padding);
            composer.U(336798631);
            Object sizeCallbackSlot = composer.K();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new StateSetter(canvasSizeState, 3);
                composer.e0(sizeCallbackSlot);
            }
            j4.c_2 onCanvasSize = (j4.c_2) sizeCallbackSlot;
            composer.p(false);
            C0.o_2 sizedCanvas = androidx.compose.ui.layout.a_2.e(paddedCanvas, onCanvasSize);
            Boolean gestureKey = exportCroppedSelection;
            composer.U(336801254);
            int selectionBits = dirty & 0x1c00;
            boolean selectionArgChanged = selectionBits == 2048;
            Object gestureSlot = composer.K();
            if (selectionArgChanged || gestureSlot == empty) {
                // The gesture handler is rebuilt only when exportCroppedSelection's slot (mask
                // 0x1c00) carries 2048. The gesture modifier is keyed on that flag and gets the
                // yaw, pitch, scale and offset states.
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
            // point-colors flag or show-cameras flag changes.
            boolean drawerChanged = composer.h(previewData) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object drawerSlot = composer.K();
            if (drawerChanged || drawerSlot == empty) {
                // SkeletonCanvasDrawer reads the view states when it runs, so gestures change the
                // drawing without a rebuild.
                drawerSlot = new SkeletonCanvasDrawer(previewData, showCameras, yawState, pitchState, usePointColors,
                        scaleState, offsetState);
                composer.e0(drawerSlot);
            }
            j4.c_2 onDraw = (j4.c_2) drawerSlot;
            composer.p(false);
            t6.a(gestureModifier, onDraw, composer, 0);
            composer.U(336911809);
            // The overlay shows only while exportCroppedSelection holds. Its box is
            // selectionState's value and its hint is the sample count. Its relocate callback is a
            // StateSetter on selectionState and its clamp callback is LineParsers(18).
            if (exportCroppedSelection) {
                I0.d_2 selection = (I0.d_2) selectionState.getValue();
                int sampleCount = ((Number) sampleCountState.getValue()).intValue();
                composer.U(336916965);
                boolean selectionStateChanged = composer.f(selectionState);
                Object selectionCallbackSlot = composer.K();
                if (selectionStateChanged || selectionCallbackSlot == empty) {
                    selectionCallbackSlot = new StateSetter(selectionState, 4);
                    composer.e0(selectionCallbackSlot);
                }
                j4.c_2 onSelectionChange = (j4.c_2) selectionCallbackSlot;
                Object secondCallbackSlot = h0.H_2.b(composer, false, 336919088);
                if (secondCallbackSlot == empty) {
                    secondCallbackSlot = new LineParsers(18);
                    composer.e0(secondCallbackSlot);
                }
                j4.c_2 secondCallback = (j4.c_2) secondCallbackSlot;
                composer.p(false);
                C0.o_2 overlayBase = V2.t0_2.b(androidx.compose.foundation.layout.a_2.g(fillMaxSize, padding));
                composer.U(336936647);
                Object overlaySizeSlot = composer.K();
                if (overlaySizeSlot == empty) {
                    overlaySizeSlot = new StateSetter(canvasSizeState, 5);
                    composer.e0(overlaySizeSlot);
                }
                j4.c_2 onOverlaySize = (j4.c_2) overlaySizeSlot;
                composer.p(false);
                // 27648 (0x6C00) sets slots 3 and 4 (onClampBox and modifier) to 6. The overlay's
                // own size callback also writes canvasSizeState.
                ProgressOverlay(selection, sampleCount, onSelectionChange, secondCallback,
                        androidx.compose.ui.layout.a_2.e(overlayBase, onOverlaySize), composer, 27648);
            }
            composer.p(false);
            // A change in any of these nine keys restarts the sync effect: the flag, the
            // selection, the canvas size, the scale, the offset, yaw, pitch, the preview and the
            // crop file. Reading the states here also makes this composition depend on them.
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
            effectKeys[8] = cropFile;
            composer.U(336947196);
            // The sync block is rebuilt when the selection state, cropFile, previewData or the
            // flag's slot changes. The nine keys below decide when it runs.
            boolean syncChanged = composer.f(selectionState) | composer.h(cropFile) | selectionBits == 2048
                    | composer.h(previewData);
            Object syncSlot = composer.K();
            if (syncChanged || syncSlot == empty) {
                // SelectionExportCoroutine receives every view state and the sample-count state,
                // so it works from current values at run time.
                syncSlot = new SelectionExportCoroutine(cropFile, exportCroppedSelection, previewData,
                        selectionState, canvasSizeState, scaleState, offsetState, yawState, pitchState,
                        sampleCountState, null);
                composer.e0(syncSlot);
            }
            j4.e_2 syncBlock = (j4.e_2) syncSlot;
            composer.p(false);
            a4.i effectContext = composer.b.h();
            Object[] keys = Arrays.copyOf(effectKeys, 9);
            boolean keysChanged = false;
            // Every key is compared on each pass, and any difference stores a new q0.M_2 holding
            // the effect context and syncBlock.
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
            // The top badge shows SelectionLabel with the flag, the data and the sample-count
            // state.
            w1_2.a(badgeModifier, g0.e_2.a(cornerPercent), J0.J_2.d(3423606816L), 0L, 0.0F, 0.0F, null,
                    y0.f_2.b(-1271505397, new SelectionLabel(exportCroppedSelection, previewData,
                            sampleCountState), composer),
                    composer, 12583296, 120);
            composer.U(336996747);
            // A second badge with ShareLambdas.lambda40 appears only when no crop selection is
            // being exported.
            if (!exportCroppedSelection) {
                w1_2.a(androidx.compose.foundation.layout.a_2.g(boxScope.a(baseModifier, C0.b_2.R), padding),
                        g0.e_2.a(cornerPercent), J0.J_2.d(2853181472L), 0L, 0.0F, 0.0F, null,
                        ShareLambdas.lambda40, composer, 12583296, 120);
            }
            composer.p(false);
            composer.p(true);
        }
        q0.i0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SwitchableWrapper(previewData, showCameras, usePointColors,
                    exportCroppedSelection, cropFile, coverageInProgress, statusText, coverageProgress, modifier,
                    changed, 1);
        }
    }

    public static final boolean isLabelShown(String text, boolean visible) {
        // True only when the text is non-null and visible is set.
        return text != null && visible;
    }

    public static final float readScale(q0.U_2 state) {
        // Unboxes the stored Number, and null throws NullPointerException. readYaw and readPitch
        // do the same for their states.
        return ((Number) state.getValue()).floatValue();
    }

    public static final Long readStageTiming(File workDir, String stageKey) {
        Object result;
        try {
            // Looks for workDir/metrics/training_metrics.json and its stageTimings object. A
            // missing file, object or key (default −1), or a negative value, gives null, while 0
            // is kept as 0.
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
            // A caught exception is passed to q6.a, and a V3.i result is replaced by null.
            result = q6.a(e);
        }
        return (Long) (!(result instanceof V3.i) ? result : null);
    }

    public static final float readYaw(q0.U_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Order matters: a failed run wins over `interrupted`, which wins over the stage label.
     * Two labels map to Training and one to Result, except for coverage checks. Any other label,
     * including an unknown one, maps to Pose. `job.status` must not be null, because a string
     * switch throws on null.
     */
    public static final PipelinePhase phaseFor(TrainingRunSnapshot job, TrainingRunHandle task) {
        boolean failed = job.failed;
        TaskKind kind = task.mode;
        if (failed) {
            return kind == TaskKind.CompleteAsset ? PipelinePhase.Training : PipelinePhase.Pose;
        }
        if (job.interrupted) {
            return kind == TaskKind.CoverageCheck ? PipelinePhase.Pose : PipelinePhase.Training;
        }
        switch (job.stageLabel) {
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
    public static final long projectToCanvas(PosePreviewFrame projector, L0.d_2 drawScope, q0.U_2 yawState,
            q0.U_2 pitchState, q0.U_2 scaleState, q0.U_2 offsetState, PosePreviewSample point) {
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
        PoseProjectedPoint projected = projector.project(new PosePreviewSample(sinYaw * z + cosYaw * x, rotatedY, finalZ));
        float halfWidth = I0.f_2.d(drawScope.h()) / 2.0F;
        float relativeX = projected.x - halfWidth;
        float halfHeight = I0.f_2.b(drawScope.h()) / 2.0F;
        long relative = V2.H0_2.a(relativeX, projected.y - halfHeight);
        return I0.c_2.i(I0.c_2.i(V2.H0_2.a(I0.f_2.d(drawScope.h()) / 2.0F, I0.f_2.b(drawScope.h()) / 2.0F),
                I0.c_2.j(readScale(scaleState), relative)), ((I0.c_2) offsetState.getValue()).a);
    }

    public static final void DatasetScreen(
            TrainingRunSnapshot state,
            TrainingRunHandle runHandle,
            TaskSource taskSource,
            UiAdvancedParams advancedParams,
            Function1 onAdvancedChange,
            Function1 onConfirm,
            Callback onStartGlobal,
            boolean canStart,
            Callback onRetryTraining,
            Callback onStartOptimize,
            Modifier modifier,
            runtime.Composer composer,
            int changed,
            int changed1) {
        try {
            TrainingRunSnapshot progressState = state;
            composer.startRestartGroup(-1712565368);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(runHandle) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(taskSource) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(advancedParams) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(onAdvancedChange) ? 16384 : 8192;
            }
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
            }
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onStartGlobal) ? 1048576 : 524288;
            }
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedBoolean(canStart) ? 8388608 : 4194304;
            }
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(onRetryTraining) ? 67108864 : 33554432;
            }
            int dirtyAll = (changed & 0x30000000) == 0
                    ? dirty | (composer.changedInstance(onStartOptimize) ? 536870912 : 268435456) : dirty;
            int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
            if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                EmptyList emptyList = EmptyList.INSTANCE;
                if (state == null) {
                    progressState = new TrainingRunSnapshot("", "点击素材页底部按钮后开始空三计算", null, null, emptyList, false,
                            false, 192);
                }
                String jobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102118978);
                boolean jobChanged = composer.changed(jobId);
                boolean completed = progressState.completed;
                boolean previewInvalid = jobChanged | composer.changedBoolean(completed);
                Object previewValue = composer.rememberedValue();
                StatePolicy empty = Composers.EMPTY;
                if (previewInvalid || previewValue == empty) {
                    if (runHandle != null) {
                        String reportJsonPath = runHandle.reportJsonPath;
                        File parentFile = new File(reportJsonPath).getParentFile();
                        if (parentFile != null) {
                            File sceneDir = new File(parentFile, "pose/sceneDataset");
                            // Fall back to a second dataset folder when the default one holds no data
                            if (!new File(sceneDir, "").isFile() && !new File(sceneDir, "images.txt").isFile()) {
                                File flatDir = new File(parentFile,
                                        new String(new char[]{}) + "/"
                                        + new String(new char[]{}));
                                if (new File(flatDir, "").isFile() || new File(flatDir, "images.txt").isFile()) {
                                    sceneDir = flatDir;
                                }
                            }
                            File pointsFile = new File(sceneDir, "");
                            if (!pointsFile.isFile()) {
                                pointsFile = null;
                            }
                            List points;
                            if (pointsFile != null) {
                                ArrayList lines = io.FileUtils.readLines(pointsFile);
                                ListSequence lineSequence = new ListSequence(1, lines);
                                LineParsers lineFilter = new LineParsers(16);
                                points = Sequences.toList(Sequences.take(Sequences.map(
                                        new FilteringSequence(lineSequence, false, lineFilter), new LineParsers(17)), 1800));
                            } else {
                                points = null;
                            }
                            if (points == null) {
                                points = emptyList;
                            }
                            Iterable records = RecordFileParser.readRecordsFromFile(new File(sceneDir, "images.txt"));
                            ArrayList cameras = new ArrayList<>();
                            for (ImageEntry entry : (Iterable<ImageEntry>) records) {
                                List fields = entry.tokens;
                                Double qwValue = DoubleParser.toDoubleOrNull((String) fields.get(1));
                                PosePreviewCamera camera;
                                parse: {
                                    if (qwValue != null) {
                                        double qw = qwValue;
                                        Double qxValue = DoubleParser.toDoubleOrNull((String) fields.get(2));
                                        if (qxValue != null) {
                                            double qx = qxValue;
                                            Double qyValue = DoubleParser.toDoubleOrNull((String) fields.get(3));
                                            if (qyValue != null) {
                                                double qy = qyValue;
                                                Double qzValue = DoubleParser.toDoubleOrNull((String) fields.get(4));
                                                if (qzValue != null) {
                                                    double qz = qzValue;
                                                    Double txValue = DoubleParser.toDoubleOrNull((String) fields.get(5));
                                                    if (txValue != null) {
                                                        double tx = txValue;
                                                        Double tyValue = DoubleParser.toDoubleOrNull((String) fields.get(6));
                                                        if (tyValue != null) {
                                                            double ty = tyValue;
                                                            Double tzValue = DoubleParser.toDoubleOrNull((String) fields.get(7));
                                                            if (tzValue != null) {
                                                                double tz = tzValue;
                                                                // Camera center -R^T * t from the rotation quaternion,
                                                                // followed by the third row of the rotation matrix
                                                                double yy = qy * qy;
                                                                double zz = qz * qz;
                                                                double xy = qx * qy;
                                                                double zw = qz * qw;
                                                                double xz = qx * qz;
                                                                double yw = qy * qw;
                                                                double xx = qx * qx;
                                                                double yz = qy * qz;
                                                                double xw = qx * qw;
                                                                double r20 = (xz - yw) * 2.0;
                                                                double r21 = (yz + xw) * 2.0;
                                                                double r22 = 1.0 - (xx + yy) * 2.0;
                                                                camera = new PosePreviewCamera(-(r20 * tz + ((xy + zw) * 2.0
                                                                        * ty
                                                                        + (1.0 - (yy + zz) * 2.0) * tx)),
                                                                        -(r21 * tz + ((1.0 - (xx + zz) * 2.0)
                                                                        * ty
                                                                        + (xy - zw) * 2.0 * tx)),
                                                                        -(tz * r22 + ((yz - xw) * 2.0
                                                                        * ty
                                                                        + (xz + yw) * 2.0 * tx)), r20, r21,
                                                                        r22);
                                                                break parse;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    camera = null;
                                }
                                if (camera != null) {
                                    cameras.add(camera);
                                }
                            }
                            previewValue = new PoseSet(points, cameras);
                        } else {
                            previewValue = null;
                        }
                    } else {
                        previewValue = null;
                    }
                    composer.updateRememberedValue(previewValue);
                }
                PoseSet previewData = (PoseSet) previewValue;
                Object showPreviewValue = GroupOutlines.nextGroupValue(composer, false, -102114453);
                StatePolicy policy = StatePolicy.STRUCTURAL;
                if (showPreviewValue == empty) {
                    showPreviewValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(showPreviewValue);
                }
                MutableState showPreview = (MutableState) showPreviewValue;
                composer.endGroup(false);
                String stageJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102112383);
                boolean stageChanged = composer.changed(stageJobId) | composer.changedBoolean(completed);
                Object stageValue = composer.rememberedValue();
                if (stageChanged || stageValue == empty) {
                    stageValue = ComposeUtils.mutableStateOf(completed, policy);
                    composer.updateRememberedValue(stageValue);
                }
                MutableState stageCompletedLocal = (MutableState) stageValue;
                composer.endGroup(false);
                File filesDir = context.getFilesDir();
                String cropJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102107701);
                boolean cropFileChanged = composer.changed(filesDir) | composer.changed(cropJobId);
                Object cropFileValue = composer.rememberedValue();
                if (cropFileChanged || cropFileValue == empty) {
                    File cropBoundsFile;
                    if (runHandle != null) {
                        File currentFilesDir = context.getFilesDir();
                        cropBoundsFile = JobFileLayout.forJob(currentFilesDir, runHandle.jobId).poseCropRegionJson;
                    } else {
                        cropBoundsFile = null;
                    }
                    composer.updateRememberedValue(cropBoundsFile);
                    cropFileValue = cropBoundsFile;
                }
                File cropFile = (File) cropFileValue;
                composer.endGroup(false);
                File layoutFilesDir = context.getFilesDir();
                String layoutJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102102920);
                boolean layoutChanged = composer.changed(layoutFilesDir) | composer.changed(layoutJobId);
                Object layoutValue = composer.rememberedValue();
                if (layoutChanged || layoutValue == empty) {
                    JobPaths paths;
                    if (runHandle != null) {
                        File currentFilesDir = context.getFilesDir();
                        paths = JobFileLayout.forJob(currentFilesDir, runHandle.jobId);
                    } else {
                        paths = null;
                    }
                    composer.updateRememberedValue(paths);
                    layoutValue = paths;
                }
                JobPaths jobPaths = (JobPaths) layoutValue;
                composer.endGroup(false);
                String cropPath = cropFile != null ? cropFile.getAbsolutePath() : null;
                Long cropModified = cropFile != null ? Long.valueOf(cropFile.lastModified()) : null;
                composer.startReplaceGroup(-102098463);
                boolean regionChanged = composer.changed(cropPath) | composer.changed(cropModified)
                        | composer.changedBoolean(completed);
                Object regionValue = composer.rememberedValue();
                if (regionChanged || regionValue == empty) {
                    if (cropFile != null && cropFile.isFile()) {
                        try {
                            JSONObject json = new JSONObject(io.FileUtils.readText(cropFile));
                            regionValue = new SceneCropRegion(json.getDouble("minX"), json.getDouble("minY"),
                                    json.getDouble("minZ"), json.getDouble("maxX"), json.getDouble("maxY"),
                                    json.getDouble("maxZ"), json.optInt("selectedPointCount", 0));
                        } catch (Throwable th) {
                            regionValue = null;
                        }
                    } else {
                        regionValue = null;
                    }
                    composer.updateRememberedValue(regionValue);
                }
                SceneCropRegion cropRegion = (SceneCropRegion) regionValue;
                composer.endGroup(false);
                int hasTrainingOutput = jobPaths != null && jobPaths.resultPly.isFile() ? 1 : 0;
                int hasExportOutput = jobPaths != null && jobPaths.finalPly.isFile() ? 1 : 0;
                int hasPoints = previewData != null && !previewData.points.isEmpty() ? 1 : 0;
                String error = progressState.userErrorText;
                boolean canCrop;
                if (completed && hasPoints != 0 && hasTrainingOutput == 0 && hasExportOutput == 0 && error == null) {
                    canCrop = true;
                } else {
                    canCrop = false;
                }
                composer.startReplaceGroup(-102079358);
                boolean visibleChanged = composer.changed(previewData) | composer.changed(cropRegion)
                        | composer.changedBoolean(canCrop);
                Object visibleValue = composer.rememberedValue();
                if (visibleChanged || visibleValue == empty) {
                    // Outside crop mode only the points inside the saved crop region are shown
                    if (!canCrop && cropRegion != null) {
                        if (previewData != null) {
                            ArrayList inside = new ArrayList<>();
                            for (Object item : previewData.points) {
                                PosePreviewPoint point = (PosePreviewPoint) item;
                                if (cropRegion.contains(point.x, point.y, point.z)) {
                                    inside.add(item);
                                }
                            }
                            List cameras = previewData.cameras;
                            previewData = new PoseSet(inside, cameras);
                        } else {
                            previewData = null;
                        }
                    }
                    composer.updateRememberedValue(previewData);
                    visibleValue = previewData;
                }
                PoseSet visiblePreviewData = (PoseSet) visibleValue;
                composer.endGroup(false);
                String cropReadyJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102071765);
                boolean cropReadyChanged = composer.changed(cropReadyJobId);
                Object cropReadyValue = composer.rememberedValue();
                if (cropReadyChanged || cropReadyValue == empty) {
                    cropReadyValue = ComposeUtils.mutableStateOf(cropFile != null && cropFile.isFile() && canCrop, policy);
                    composer.updateRememberedValue(cropReadyValue);
                }
                MutableState cropReady = (MutableState) cropReadyValue;
                composer.endGroup(false);
                Boolean canCropKey = canCrop;
                composer.startReplaceGroup(-102067594);
                boolean clearChanged = composer.changedBoolean(canCrop) | composer.changed(cropReady);
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    clearValue = new ClearFlagCoroutine(canCrop, (q0.U_2) cropReady, null);
                    composer.updateRememberedValue(clearValue);
                }
                Function2 clearEffect = (Function2) clearValue;
                composer.endGroup(false);
                ComposeUtils.launchedEffect(clearEffect, canCropKey, composer);
                boolean continuesTraining = progressState.interrupted;
                int progress = 100;
                int percent = progressState.progressPercent;
                if (completed) {
                    if (continuesTraining) {
                        progress = mathutil.MathUtils.clamp(percent, 0, 100);
                    }
                } else {
                    progress = mathutil.MathUtils.clamp(percent, 0, 100);
                }
                String framesPath = runHandle != null ? runHandle.reportJsonPath : null;
                composer.startReplaceGroup(-102062161);
                boolean framesChanged = composer.changed(framesPath);
                Object frameCountValue = composer.rememberedValue();
                if (framesChanged || frameCountValue == empty) {
                    frameCountValue = ComposeUtils.mutableStateOf(
                            runHandle != null ? ImportFrameCounter.countFrames(runHandle.reportJsonPath) : 0, policy);
                    composer.updateRememberedValue(frameCountValue);
                }
                MutableState frameCount = (MutableState) frameCountValue;
                composer.endGroup(false);
                String pollPath = runHandle != null ? runHandle.reportJsonPath : null;
                Boolean completedKey = completed;
                composer.startReplaceGroup(-102055833);
                boolean pollChanged = (dirtyAll & 0x70) == 32 | composer.changed(frameCount)
                        | composer.changedInstance(progressState);
                Object pollValue = composer.rememberedValue();
                if (pollChanged || pollValue == empty) {
                    pollValue = new ProgressPollTask(runHandle, progressState, frameCount, null);
                    composer.updateRememberedValue(pollValue);
                }
                Function2 pollTask = (Function2) pollValue;
                composer.endGroup(false);
                ComposeUtils.launchedEffectWithKeys(pollPath, completedKey, pollTask, composer);
                TrainingMode mode = TrainingMode.Pose;
                int shifted = dirtyAll >> 3;
                String elapsed = formatElapsed(runHandle, progressState, mode, composer, shifted & 0xe | 0x180);
                Modifier scrolled = (Modifier) RememberedSaveableKt.withScrollState((app.ui.UiModifier) modifier, RememberedSaveableKt.rememberLazyState((app.runtime.ComposerHandle) composer));
                WeakHashMap insetsHolders = InsetsHolder.INSTANCES;
                Modifier padded = androidx.compose.foundation.layout.a_2.j(
                        InsetsPadding.windowInsetsPadding(scrolled, LayoutSupport.insets(composer).systemBars), 0.0F,
                        0.0F, 0.0F, 16, 7);
                LayoutSupport arrangement = Arrangements.DEFAULT;
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(14), Alignments.COLUMN_HORIZONTAL,
                        composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                LocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(padded, composer);
                NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                ComposeUtils.updateNode(setMeasurePolicy, columnPolicy, composer);
                NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                ComposeUtils.updateNode(setLocalMap, columnLocals, composer);
                NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                State frameCountState;
                if (!composer.inserting) {
                    Object storedHash = composer.rememberedValue();
                    frameCountState = (State) frameCount;
                    if (!Intrinsics.areEqual(storedHash, columnKeyHash)) {
                        HashCombiner.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                } else {
                    frameCountState = (State) frameCount;
                    HashCombiner.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                ComposeUtils.updateNode(setModifier, columnModifier, composer);
                shapes.RoundedShape boxShape = RoundedShapes.rounded(28);
                app.flow.EmptyModifier base = app.flow.EmptyModifier.INSTANCE;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                Modifier boxModifier = androidx.compose.foundation.a_2.a(ModifierExt.applyLayer(
                        androidx.compose.foundation.layout.c_2.c(fillWidth, 420), boxShape), Palette.BASE, boxShape);
                MeasurePolicy boxPolicy = layout.BoxLayout.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(setMeasurePolicy, boxPolicy, composer);
                ComposeUtils.updateNode(setLocalMap, boxLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    HashCombiner.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(setModifier, boxMaterialized, composer);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                boolean showPreviewFlag = (Boolean) showPreview.getValue();
                boolean stageCompletedFlag = (Boolean) stageCompletedLocal.getValue();
                boolean cropReadyFlag = (Boolean) cropReady.getValue();
                FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                TrainingStatusPanel(visiblePreviewData, showPreviewFlag, stageCompletedFlag, cropReadyFlag, cropFile,
                        !completed, progressState.statusText, progress, (C0.o_2) fillSize, (q0.o_2) composer, 100663296);
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(
                        boxScope.a(base, Alignments.OVERLAY_ANCHOR), 12);
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(8), Alignments.ROW_VERTICAL, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(setMeasurePolicy, rowPolicy, composer);
                ComposeUtils.updateNode(setLocalMap, rowLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(setModifier, rowMaterialized, composer);
                float buttonSize = 42;
                Modifier cropButtonBase = androidx.compose.foundation.layout.c_2.f(base, buttonSize);
                boolean cropActive = (Boolean) cropReady.getValue();
                long accent = accentColor;
                long cropButtonColor = cropActive && canCrop ? accent : Colors.fromArgb(3424396587L);
                float cornerRadius = 21;
                Modifier cropButton = androidx.compose.foundation.a_2.a(cropButtonBase, cropButtonColor,
                        RoundedShapes.rounded(cornerRadius));
                composer.startReplaceGroup(1512768925);
                boolean toggleChanged = composer.changedBoolean(canCrop) | composer.changed(cropReady)
                        | composer.changedInstance(cropFile);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new FileToggleAction(canCrop, cropFile, (q0.U_2) cropReady);
                    composer.updateRememberedValue(toggleValue);
                }
                Callback toggleCrop = (Callback) toggleValue;
                composer.endGroup(false);
                Buttons.iconButton(toggleCrop, cropButton, canCrop, null, null,
                        ComposableLambdas.remember(300985643, new TrainingAreaContent(1, canCrop), composer), composer,
                        196608, 24);
                composer.startReplaceGroup(1512803052);
                boolean stageToggleChanged = composer.changed(stageCompletedLocal);
                Object stageToggleValue = composer.rememberedValue();
                if (stageToggleChanged || stageToggleValue == empty) {
                    stageToggleValue = new FlagSetter(stageCompletedLocal, 5);
                    composer.updateRememberedValue(stageToggleValue);
                }
                Callback toggleStage = (Callback) stageToggleValue;
                composer.endGroup(false);
                Buttons.iconButton(toggleStage,
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(base, buttonSize),
                        ((Boolean) stageCompletedLocal.getValue()).booleanValue() ? accent : Colors.fromArgb(3424396587L),
                        RoundedShapes.rounded(cornerRadius)), false,
                        null, null, ShareLambdas.lambda10, composer, 196608, 28);
                composer.startReplaceGroup(1512825866);
                Object previewToggleValue = composer.rememberedValue();
                MutableState previewState;
                if (previewToggleValue == empty) {
                    previewToggleValue = new FlagSetter(previewState = showPreview, 6);
                    composer.updateRememberedValue(previewToggleValue);
                } else {
                    previewState = showPreview;
                }
                Callback togglePreview = (Callback) previewToggleValue;
                composer.endGroup(false);
                Buttons.iconButton(togglePreview,
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(base, buttonSize),
                        !((Boolean) previewState.getValue()).booleanValue() ? Colors.fromArgb(3424396587L) : accent,
                        RoundedShapes.rounded(cornerRadius)), false,
                        null, null, ShareLambdas.lambda11, composer, 196614, 28);
                composer.endGroup(true);
                composer.endGroup(true);
                int frames = ((Number) frameCountState.getValue()).intValue();
                TaskKind taskKind = runHandle != null ? runHandle.mode : null;
                TaskKind coverageCheck = TaskKind.CoverageCheck;
                boolean failed = progressState.failed;
                PoseBackdrop(progressState, visiblePreviewData, frames, elapsed,
                        taskKind == coverageCheck && !completed && !failed, (j4.a_2) onStartOptimize, null, (q0.o_2) composer,
                        dirtyAll >> 12 & 0x70000);
                composer.startReplaceGroup(-1753439819);
                if (failed && runHandle != null) {
                    Buttons.textButton(onRetryTraining, fillWidth, false, null, null, null, null, null, null,
                            ShareLambdas.lambda12, composer,
                            dirtyAll >> 24 & 0xe | 0x30000030, 508);
                }
                composer.endGroup(false);
                int showTraining = completed && error == null && ((runHandle != null ? runHandle.mode : null) == coverageCheck
                        || (runHandle != null ? runHandle.mode : null) == TaskKind.CompleteAsset && continuesTraining) ? 1 : 0;
                composer.startReplaceGroup(-1753424228);
                if (showTraining != 0) {
                    app.training.ui.TrainingControls.TrainingPanel(TrainingMode.Training, taskSource, advancedParams, (j4.c_2) onAdvancedChange,
                            (j4.c_2) onConfirm, (j4.a_2) onStartGlobal, canStart, false, false, (C0.o_2) fillWidth, (q0.o_2) composer,
                            shifted & 0x70 | 0x30c00006 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000 | shifted & 0x380000, 256);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new StageContentWrapper(state, runHandle, taskSource, advancedParams, (j4.c_2) onAdvancedChange,
                        (j4.c_2) onConfirm, (j4.a_2) onStartGlobal, canStart, (j4.a_2) onRetryTraining, (j4.a_2) onStartOptimize, (C0.o_2) modifier, changed, changed1);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void SectionTitle(String title, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1726733378);
        if ((((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Surfaces.surface(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(18),
                    Colors.fromArgbInt(452966275), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-865955069, new TextLabel(title, 0), composer), composer, 12583302, 120);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(title, changed, 0);
        }
    }

    // Compose UI for the 3DGS preview: viewer, crop editor, action buttons and info dialog.

    public static final void showPreview(
            final String title,
            final File modelFile,
            final File cropFile,
            final boolean hasCloudPly,
            final StorageLocation storageLocation,
            final j4.c_2 onSelectLocation,
            final j4.a_2 onSave,
            final j4.a_2 onClose,
            q0.o_2 $composer,
            final int $changed) {
        $composer.W(-1743534255);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(modelFile) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(cropFile) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(hasCloudPly) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(storageLocation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onSelectLocation) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onSave) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onClose) ? 8388608 : 4194304;
        }
        if (($dirty & 4793491) != 4793490 || !$composer.B()) {
            // Dialog dismissed through onClose, holding the preview content.
            G3.a_2.a(
                    onClose,
                    new A1.C_2(),
                    y0.f_2.b(-1729430616, new UpdateScreen(
                            title,
                            modelFile,
                            cropFile,
                            hasCloudPly,
                            storageLocation,
                            onSelectLocation,
                            onSave,
                            onClose), $composer),
                    $composer,
                    ($dirty >> 21) & 14 | 384);
        } else {
            $composer.P();
        }
        q0.i0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ModelSectionWrapper(
                    title,
                    modelFile,
                    cropFile,
                    hasCloudPly,
                    storageLocation,
                    onSelectLocation,
                    onSave,
                    onClose,
                    $changed);
        }
    }

    /**
     * Returns the current snapshot for a training run, or null when progressInfo is null. The
     * snapshot state is recreated, with a fresh buildRunSnapshot, whenever the handle changes.
     */
    public static final TrainingRunSnapshot rememberPreviewState(TrainingRunHandle progressInfo, q0.o_2 composer) {
        composer.U(-1956871294);
        composer.U(1502624643);
        boolean handleChanged = composer.f(progressInfo);
        Object rememberedSnapshot = composer.K();
        q0.O_2 empty = q0.l_2.a;
        if (handleChanged || rememberedSnapshot == empty) {
            rememberedSnapshot = q0.d_2.M(progressInfo != null ? buildRunSnapshot(progressInfo) : null, q0.O_2.O);
            composer.e0(rememberedSnapshot);
        }
        q0.U_2 snapshotState = (q0.U_2) rememberedSnapshot;
        composer.p(false);
        String runJobId = progressInfo != null ? progressInfo.jobId : null;
        composer.U(1502627698);
        boolean launchChanged = composer.f(progressInfo) | composer.f(snapshotState);
        Object rememberedLaunch = composer.K();
        if (launchChanged || rememberedLaunch == empty) {
            rememberedLaunch = new LaunchTaskJob(progressInfo, snapshotState, null);
            composer.e0(rememberedLaunch);
        }
        j4.e_2 launchEffect = (j4.e_2) rememberedLaunch;
        composer.p(false);
        q0.d_2.e(launchEffect, runJobId, composer);
        composer.U(1502638150);
        boolean readerChanged = composer.f(progressInfo) | composer.f(snapshotState);
        Object rememberedReader = composer.K();
        if (readerChanged || rememberedReader == empty) {
            rememberedReader = new ProgressFileReader(progressInfo, snapshotState, null);
            composer.e0(rememberedReader);
        }
        j4.e_2 readerEffect = (j4.e_2) rememberedReader;
        composer.p(false);
        q0.d_2.e(readerEffect, progressInfo, composer);
        TrainingRunSnapshot trainingRunSnapshot = (TrainingRunSnapshot) snapshotState.getValue();
        composer.p(false);
        return trainingRunSnapshot;
    }

    public static final void showCropEditor(
            final String title,
            final File modelFile,
            final File cropFile,
            final boolean hasCloudPly,
            final StorageLocation storageLocation,
            final j4.c_2 onSelectLocation,
            final j4.a_2 onSave,
            final j4.a_2 onClose,
            final C0.o_2 modifier,
            q0.o_2 $composer,
            final int $changed) {
        $composer.W(2130418911);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(modelFile) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(cropFile) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(hasCloudPly) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(storageLocation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onSelectLocation) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onSave) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onClose) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.f(modifier) ? 67108864 : 33554432;
        }
        if (($dirty & 38347923) != 38347922 || !$composer.B()) {
            q0.O_2 empty = q0.l_2.a;
            $composer.U(1921684452);
            Object rememberedInfo = $composer.K();
            q0.O_2 stateMergePolicy = q0.O_2.O;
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
            String editingModelPath = modelFile != null ? modelFile.getAbsolutePath() : null;
            String editingCropPath = cropFile != null ? cropFile.getAbsolutePath() : null;
            $composer.U(1921688435);
            boolean pathsChanged = $composer.f(editingModelPath) | $composer.f(editingCropPath);
            Object rememberedEditing = $composer.K();
            if (pathsChanged || rememberedEditing == empty) {
                rememberedEditing = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedEditing);
            }
            q0.U_2 editingCrop = (q0.U_2) rememberedEditing;
            $composer.p(false);
            String hiddenModelPath = modelFile != null ? modelFile.getAbsolutePath() : null;
            $composer.U(1921691803);
            boolean hiddenPathChanged = $composer.f(hiddenModelPath);
            Object rememberedHidden = $composer.K();
            // Hidden controls come back whenever the model path changes.
            if (hiddenPathChanged || rememberedHidden == empty) {
                rememberedHidden = q0.d_2.M(Boolean.FALSE, stateMergePolicy);
                $composer.e0(rememberedHidden);
            }
            q0.U_2 controlsHidden = (q0.U_2) rememberedHidden;
            $composer.p(false);
            String savedCropPath = cropFile != null ? cropFile.getAbsolutePath() : null;
            Long lastModified = cropFile != null ? Long.valueOf(cropFile.lastModified()) : null;
            $composer.U(1921694398);
            boolean savedCropKeysChanged = $composer.f(savedCropPath) | $composer.f(lastModified);
            Object rememberedSavedCrop = $composer.K();
            if (savedCropKeysChanged || rememberedSavedCrop == empty) {
                CropRect loadedCrop;
                // The saved crop is read again only when the crop file path or its lastModified
                // time changes. Rewriting the file therefore refreshes the crop on the next pass,
                // even at the same path.
                if (cropFile != null && cropFile.isFile()) {
                    Object parsed;
                    try {
                        JSONObject object = new JSONObject(h4.k_2.k(cropFile));
                        float left = (float) object.getDouble("left");
                        float top = (float) object.getDouble("top");
                        float right = (float) object.getDouble("right");
                        float bottom = (float) object.getDouble("bottom");
                        // Keep the crop inside the image and at least 0.08 wide and high.
                        float clampedLeft = W2.K_2.e(left, 0.0F, 0.95F);
                        float clampedTop = W2.K_2.e(top, 0.0F, 0.95F);
                        float clampedRight = W2.K_2.e(right, clampedLeft + 0.08F, 1.0F);
                        float clampedBottom = W2.K_2.e(bottom, 0.08F + clampedTop, 1.0F);
                        parsed = new CropRect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                    } catch (Throwable th) {
                        parsed = ResultUtil.failure(th);
                    }
                    loadedCrop = (CropRect) (parsed instanceof V3.i ? null : parsed);
                } else {
                    loadedCrop = null;
                }
                rememberedSavedCrop = q0.d_2.M(loadedCrop, stateMergePolicy);
                $composer.e0(rememberedSavedCrop);
            }
            q0.U_2 savedCrop = (q0.U_2) rememberedSavedCrop;
            $composer.p(false);
            String draftModelPath = modelFile != null ? modelFile.getAbsolutePath() : null;
            CropRect cropRect = (CropRect) savedCrop.getValue();
            $composer.U(1921699061);
            boolean draftKeysChanged = $composer.f(draftModelPath) | $composer.f(cropRect);
            Object rememberedDraftCrop = $composer.K();
            // The draft is rebuilt from the saved crop, or from DefaultCropRect when none is
            // saved, each time the model path or the saved crop changes. Unsaved draft edits
            // are lost at that point.
            if (draftKeysChanged || rememberedDraftCrop == empty) {
                CropRect it = (CropRect) savedCrop.getValue();
                rememberedDraftCrop = q0.d_2.M(it == null ? DefaultCropRect : it, stateMergePolicy);
                $composer.e0(rememberedDraftCrop);
            }
            q0.U_2 draftCrop = (q0.U_2) rememberedDraftCrop;
            $composer.p(false);
            CropRect viewerCrop = ((Boolean) editingCrop.getValue()).booleanValue() ? null : (CropRect) savedCrop.getValue();
            Boolean editingKey = (Boolean) editingCrop.getValue();
            $composer.U(1921705783);
            boolean effectStatesChanged = $composer.f(editingCrop) | $composer.f(controlsHidden);
            Object rememberedEffect = $composer.K();
            if (effectStatesChanged || rememberedEffect == empty) {
                rememberedEffect = new ClearFlagEffect(editingCrop, controlsHidden, null);
                $composer.e0(rememberedEffect);
            }
            j4.e_2 busyEffect = (j4.e_2) rememberedEffect;
            $composer.p(false);
            q0.d_2.e(busyEffect, editingKey, $composer);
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
            if ($composer.O || !Intrinsics.areEqual($composer.K(), compositeKey)) {
                A.e_2.t(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, materializedModifier, $composer);
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            C0.g_2 center = C0.b_2.N;
            C0.l_2 modifierCompanion = C0.l_2.a;
            // The viewer appears only when modelFile exists and is a regular file. A null
            // file, a missing file or a directory all show the fixed notice instead.
            if (modelFile != null && modelFile.isFile()) {
                $composer.U(-671236700);
                // ($dirty >> 3) & 14 moves the modelFile group (bits 4-6) into the first
                // group, matching the viewer's first argument.
                ViewerScreen.show(modelFile, true, viewerCrop, null, androidx.compose.foundation.layout.c_2.b, $composer, ($dirty >> 3) & 14 | 24624, 8);
                $composer.p(false);
            } else {
                $composer.U(-671012973);
                long textColor = J0.u_2.c;
                B1_2.b("结果文件不存在", boxScopeInstance.a(modifierCompanion, center), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 131064);
                $composer.p(false);
            }
            $composer.U(-1268565668);
            if (((Boolean) editingCrop.getValue()).booleanValue()) {
                CropRect draft = (CropRect) draftCrop.getValue();
                $composer.U(-1268561837);
                boolean draftStateChanged = $composer.f(draftCrop);
                Object rememberedCropSetter = $composer.K();
                if (draftStateChanged || rememberedCropSetter == empty) {
                    rememberedCropSetter = new StateSetter(draftCrop, 6);
                    $composer.e0(rememberedCropSetter);
                }
                j4.c_2 onCropChange = (j4.c_2) rememberedCropSetter;
                $composer.p(false);
                ProgressIndicator(draft, onCropChange, androidx.compose.foundation.layout.c_2.b, $composer, 384);
            }
            $composer.p(false);
            $composer.U(-1268558400);
            if (((Boolean) controlsHidden.getValue()).booleanValue()) {
                C0.o_2 fullSizeModifier = boxScopeInstance.b();
                $composer.U(-1268553991);
                boolean hiddenStateChanged = $composer.f(controlsHidden);
                Object rememberedShowControls = $composer.K();
                if (hiddenStateChanged || rememberedShowControls == empty) {
                    rememberedShowControls = new FlagSetter(controlsHidden, 8);
                    $composer.e0(rememberedShowControls);
                }
                j4.a_2 onShowControls = (j4.a_2) rememberedShowControls;
                $composer.p(false);
                b0.o_2.a(androidx.compose.foundation.a_2.e(fullSizeModifier, false, null, onShowControls, 7), $composer, 0);
            }
            $composer.p(false);
            $composer.U(-1268551791);
            // The status card needs both hasCloudPly and visible controls.
            if (hasCloudPly && !((Boolean) controlsHidden.getValue()).booleanValue()) {
                C0.o_2 cardModifier = boxScopeInstance.a(modifierCompanion, topStart);
                WeakHashMap themeInstances = b0.a0_2.v;
                showStatusCard(storageLocation, onSelectLocation,
                        androidx.compose.foundation.layout.a_2.j(b0.c0_2.a(cardModifier, b0.b_2.e($composer).f), 30, 64, 0.0F, 0.0F, 12),
                        $composer, ($dirty >> 12) & 126);
            }
            $composer.p(false);
            $composer.U(-1268536288);
            if (!((Boolean) controlsHidden.getValue()).booleanValue()) {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                WeakHashMap themeInstances = b0.a0_2.v;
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
                if ($composer.O || !Intrinsics.areEqual($composer.K(), rowCompositeKey)) {
                    A.e_2.t(rowCompositeKey, $composer, rowCompositeKey, setCompositeKey);
                }
                q0.d_2.U(setModifier, rowMaterialized, $composer);
                float buttonSize = 46;
                n0.f0_2.e(onSave, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ShareLambdas.lambda27, $composer,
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
                if ($composer.O || !Intrinsics.areEqual($composer.K(), titleCompositeKey)) {
                    A.e_2.t(titleCompositeKey, $composer, titleCompositeKey, setCompositeKey);
                }
                q0.d_2.U(setModifier, titleMaterialized, $composer);
                // The fixed preview title replaces title when the check on title passes.
                // Otherwise title itself is shown, limited to one line.
                String shownTitle = s4.h_2.p(title) ? "3DGS 预览" : title;
                k1.H_2 titleStyle = ((C1_2) $composer.k(D1_2.a)).h;
                p1.k_2 fontWeight = p1.k_2.O;
                B1_2.b(shownTitle, null, J0.u_2.c, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer,
                        196992, 3120, 55258);
                Object rememberedShowInfo = h0.H_2.b($composer, true, -1323641799);
                if (rememberedShowInfo == empty) {
                    rememberedShowInfo = new FlagSetter(showInfoDialog, 9);
                    $composer.e0(rememberedShowInfo);
                }
                j4.a_2 onShowInfo = (j4.a_2) rememberedShowInfo;
                $composer.p(false);
                n0.f0_2.e(onShowInfo, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ShareLambdas.lambda28, $composer, 196662,
                        28);
                $composer.U(-1323626993);
                boolean toggleStatesChanged = $composer.f(draftCrop) | $composer.f(savedCrop) | $composer.f(editingCrop);
                Object rememberedCropToggle = $composer.K();
                if (toggleStatesChanged || rememberedCropToggle == empty) {
                    rememberedCropToggle = new ScanSetupAction(savedCrop, draftCrop, editingCrop);
                    $composer.e0(rememberedCropToggle);
                }
                j4.a_2 onToggleCrop = (j4.a_2) rememberedCropToggle;
                $composer.p(false);
                n0.f0_2.e(onToggleCrop, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ShareLambdas.lambda29, $composer, 196656,
                        28);
                n0.f0_2.e(onClose, androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSize), false, null, null, ShareLambdas.lambda30, $composer,
                        ($dirty >> 21) & 14 | 196656, 28);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.U(-1268447440);
            if (!((Boolean) controlsHidden.getValue()).booleanValue()) {
                boolean editing = ((Boolean) editingCrop.getValue()).booleanValue();
                $composer.U(-1268444514);
                Object rememberedShowFileDialog = $composer.K();
                if (rememberedShowFileDialog == empty) {
                    rememberedShowFileDialog = new FlagSetter(showFileDialog, 11);
                    $composer.e0(rememberedShowFileDialog);
                }
                j4.a_2 onShowFileDialog = (j4.a_2) rememberedShowFileDialog;
                $composer.p(false);
                $composer.U(-1268442313);
                boolean hideStatesChanged = $composer.f(controlsHidden) | $composer.f(editingCrop);
                Object rememberedHideControls = $composer.K();
                if (hideStatesChanged || rememberedHideControls == empty) {
                    rememberedHideControls = new ScanToggleAction(controlsHidden, editingCrop, 3);
                    $composer.e0(rememberedHideControls);
                }
                j4.a_2 onHideControls = (j4.a_2) rememberedHideControls;
                $composer.p(false);
                $composer.U(-1268434602);
                // onSaveCrop captures cropFile, so a different file object rebuilds it. The
                // same holds for onClearCrop below.
                boolean saveStatesChanged = $composer.f(savedCrop) | $composer.f(draftCrop) | $composer.h(cropFile) | $composer.f(editingCrop);
                Object rememberedSaveCrop = $composer.K();
                if (saveStatesChanged || rememberedSaveCrop == empty) {
                    rememberedSaveCrop = new UpdateActionTask(cropFile, savedCrop, draftCrop, editingCrop);
                    $composer.e0(rememberedSaveCrop);
                }
                j4.a_2 onSaveCrop = (j4.a_2) rememberedSaveCrop;
                $composer.p(false);
                $composer.U(-1268426914);
                boolean clearStatesChanged = $composer.f(savedCrop) | $composer.h(cropFile) | $composer.f(editingCrop);
                Object rememberedClearCrop = $composer.K();
                if (clearStatesChanged || rememberedClearCrop == empty) {
                    rememberedClearCrop = new ScanSetupAction(cropFile, savedCrop, editingCrop, 4);
                    $composer.e0(rememberedClearCrop);
                }
                j4.a_2 onClearCrop = (j4.a_2) rememberedClearCrop;
                $composer.p(false);
                C0.o_2 actionBarModifier = boxScopeInstance.a(modifierCompanion, C0.b_2.Q);
                WeakHashMap themeInstances = b0.a0_2.v;
                ActionButtons(editing, onShowFileDialog, onHideControls, onSaveCrop, onClearCrop,
                        b0.c0_2.a(actionBarModifier, b0.b_2.e($composer).e)
                        .h(((Boolean) editingCrop.getValue()).booleanValue()
                        ? androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 126, 7)
                        : androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 164, 7)), $composer, 48);
            }
            $composer.p(false);
            $composer.U(-1268406778);
            // The file dialog also requires modelFile to still be a regular file. A flag left
            // set after the file disappears therefore shows nothing.
            if (((Boolean) showFileDialog.getValue()).booleanValue() && (modelFile != null && modelFile.isFile())) {
                $composer.U(-1268401377);
                Object rememberedOpen = $composer.K();
                if (rememberedOpen == empty) {
                    rememberedOpen = new FlagSetter(showFileDialog, 12);
                    $composer.e0(rememberedOpen);
                }
                j4.a_2 onOpen = (j4.a_2) rememberedOpen;
                $composer.p(false);
                // $dirty & 14 and $dirty & 112 pass the title and modelFile groups
                // unchanged, since both keep the same positions in showFileRow.
                showFileRow(title, modelFile, onOpen, $composer, $dirty & 14 | 384 | ($dirty & 112));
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
                j4.a_2 onCloseInfo = (j4.a_2) rememberedClose;
                $composer.p(false);
                n0.f0_2.a(onCloseInfo, y0.f_2.b(579745397, new scan.ErrorDismissContent(showInfoDialog, 0), $composer), null, null, null, ShareLambdas.lambda32, ShareLambdas.lambda33, null, 0L, 0L,
                        0L, 0L, 0.0F, null, $composer, 1769526, 0, 16284);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.P();
        }
        q0.i0_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ModelPanelFunction(title, modelFile, cropFile, hasCloudPly, storageLocation, onSelectLocation, onSave, onClose, modifier, $changed);
        }
    }

    /** Throws t unchanged (checked or not), as Kotlin code may; declared to return for `throw rethrow(t)`. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Reads "durationMillis" from the run's progress file; null when missing, negative or unreadable.
    public static final Long readDuration(TrainingRunHandle progressInfo) {
        Object result;
        try {
            long durationMillis = new JSONObject(h4.k_2.k(new File(progressInfo.reportJsonPath))).optLong("durationMillis", -1L);
            result = durationMillis;
            if (durationMillis < 0L) {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultUtil.failure(th);
        }
        return (Long) (!(result instanceof V3.i) ? result : null);
    }

    /**
     * The job detail screen: header, tab row and the selected tab's panel. The run handle is read
     * again from the files directory whenever jobId changes (unless it is the run just started);
     * tabs past the run's phase stay locked.
     */
    public static final void JobContent(Modifier modifier, UiMaterialItem item, List materials, List selected,
            String title, String jobId, int fps, boolean canProceed, kotlin.jvm.functions.Function0 onNavigateBack,
            kotlin.jvm.functions.Function0 onSetFlag, kotlin.jvm.functions.Function1 onSelectJob,
            kotlin.jvm.functions.Function0 onPick, kotlin.jvm.functions.Function0 onPickAgain,
            kotlin.jvm.functions.Function0 onCapture, kotlin.jvm.functions.Function0 onRestoreSelection,
            kotlin.jvm.functions.Function0 onToggleSelection, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onJobAction, kotlin.jvm.functions.Function1 onStateChange,
            kotlin.jvm.functions.Function1 onScopedAction, j4.h_2 onStartTraining, q0.o_2 composer, int changed,
            int changed1, int changed2) {
        composer.W(-1571902184);
        q0.O_2 empty = q0.l_2.a;
        q0.O_2 policy = q0.O_2.O;
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // The job's asset record, read once per job and again when 修改标题 opens: its name is the
        // title, 修改标题 renames it and the Result tab's 返回位姿结果 updates its status.
        asset.AssetIndex index = new asset.AssetIndex(context.getFilesDir());
        composer.U(-1571898114);
        boolean assetJobChanged = composer.f(jobId);
        Object assetSlot = composer.K();
        if (assetJobChanged || assetSlot == empty) {
            assetSlot = q0.d_2.M(jobId != null ? index.findById(jobId) : null, policy);
            composer.e0(assetSlot);
        }
        q0.U_2 assetState = (q0.U_2) assetSlot;
        Object renameTextSlot = composer.K();
        if (renameTextSlot == empty) {
            renameTextSlot = q0.d_2.M("", policy);
            composer.e0(renameTextSlot);
        }
        q0.U_2 renameText = (q0.U_2) renameTextSlot;
        Object renameVisibleSlot = composer.K();
        if (renameVisibleSlot == empty) {
            renameVisibleSlot = q0.d_2.M(Boolean.FALSE, policy);
            composer.e0(renameVisibleSlot);
        }
        q0.U_2 renameVisible = (q0.U_2) renameVisibleSlot;
        // The chosen quality preset and its parameters: shown on the tabs, every run starts with them.
        Object presetSlot = composer.K();
        if (presetSlot == empty) {
            presetSlot = q0.d_2.M(TaskSource.Standard, policy);
            composer.e0(presetSlot);
        }
        q0.U_2 presetState = (q0.U_2) presetSlot;
        Object paramsSlot = composer.K();
        if (paramsSlot == empty) {
            paramsSlot = q0.d_2.M(TaskSource.Standard.advancedParams, policy);
            composer.e0(paramsSlot);
        }
        q0.U_2 paramsState = (q0.U_2) paramsSlot;
        TaskSource preset = (TaskSource) presetState.getValue();
        UiAdvancedParams params = (UiAdvancedParams) paramsState.getValue();
        j4.c_2 onPresetChange = new app.sync.StateUpdateCallback(presetState, paramsState, 3);
        j4.c_2 onParamsChange = new StateSetter(paramsState, 0);
        composer.p(false);
        asset.AssetRecord record = (asset.AssetRecord) assetState.getValue();
        String shownTitle = record != null ? record.name : title != null ? title : "";
        composer.U(-1571897512);
        boolean jobChanged = composer.f(jobId);
        Object handleSlot = composer.K();
        if (jobChanged || handleSlot == empty) {
            // A start on a new job names the job after it returned its handle: keep that handle.
            TrainingRunHandle started = handleSlot != empty ? (TrainingRunHandle) ((q0.U_2) handleSlot).getValue() : null;
            handleSlot = q0.d_2.M(started != null && started.jobId.equals(jobId) ? started
                    : jobId != null ? readAssetSummary(context.getFilesDir(), jobId) : null, policy);
            composer.e0(handleSlot);
        }
        q0.U_2 handleState = (q0.U_2) handleSlot;
        composer.p(false);
        TrainingRunHandle handle = (TrainingRunHandle) handleState.getValue();
        TrainingRunSnapshot snapshot = rememberPreviewState(handle, composer);
        // Without a run only the materials tab is open.
        PipelinePhase highestUnlocked = snapshot != null ? phaseFor(snapshot, handle) : PipelinePhase.Materials;
        composer.U(-1571880203);
        Object tabSlot = composer.K();
        if (tabSlot == empty) {
            tabSlot = q0.d_2.M(highestUnlocked, policy);
            composer.e0(tabSlot);
        }
        q0.U_2 tabState = (q0.U_2) tabSlot;
        boolean tabChanged = composer.f(tabState);
        Object selectSlot = composer.K();
        if (tabChanged || selectSlot == empty) {
            selectSlot = (j4.c_2) phase -> {
                tabState.setValue(phase);
                return V3.o_2.a;
            };
            composer.e0(selectSlot);
        }
        j4.c_2 onSelectTab = (j4.c_2) selectSlot;
        composer.p(false);
        PipelinePhase selectedTab = (PipelinePhase) tabState.getValue();
        composer.U(-1571874402);
        Object deleteSlot = composer.K();
        if (deleteSlot == empty) {
            deleteSlot = q0.d_2.M(Boolean.FALSE, policy);
            composer.e0(deleteSlot);
        }
        q0.U_2 deleteDialogState = (q0.U_2) deleteSlot;
        composer.p(false);
        // Tapping the title of a job with an asset record opens 修改标题 with its name.
        TaskActionBar(shownTitle, (Function0) onNavigateBack, record == null ? (Function0) onNavigateBack : (Function0) (j4.a_2) () -> {
                    assetState.setValue(index.findById(jobId));
                    renameText.setValue(shownTitle);
                    renameVisible.setValue(Boolean.TRUE);
                    return V3.o_2.a;
                }, jobId != null,
                (j4.a_2) () -> {
                    deleteDialogState.setValue(Boolean.TRUE);
                    return V3.o_2.a;
                }, jobId != null, (Function0) onBack, composer, 0);
        if ((Boolean) deleteDialogState.getValue() && jobId != null) {
            j4.a_2 dismiss = () -> {
                deleteDialogState.setValue(Boolean.FALSE);
                return V3.o_2.a;
            };
            n0.f0_2.a(dismiss, y0.f_2.b(-1571873310, (j4.e_2) (c, changedArg) -> {
                n0.f0_2.h(() -> onSelectJob.invoke(jobId), null, false, null, null, null, null, null, null,
                        ShareLambdas.lambda06, (q0.o_2) c, 805306368, 510);
                return V3.o_2.a;
            }, composer), null, y0.f_2.b(-1571872894, (j4.e_2) (c, changedArg) -> {
                n0.f0_2.h(dismiss, null, false, null, null, null, null, null, null, ShareLambdas.lambda07,
                        (q0.o_2) c, 805306368, 510);
                return V3.o_2.a;
            }, composer), null, ShareLambdas.lambda08, ShareLambdas.lambda09, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772592, 0, 16276);
        }
        if ((Boolean) renameVisible.getValue()) {
            // 修改标题: the 任务标题 field (清空标题 empties it); 保存 renames the record (JobComposable kind 0).
            FlagSetter hide = new FlagSetter(renameVisible, 7);
            n0.f0_2.a(hide, y0.f_2.b(-1571872016, new JobComposable(renameText, assetState, index, renameVisible), composer), null,
                    y0.f_2.b(-1571871605, (j4.e_2) (c, changedArg) -> {
                        n0.f0_2.h(hide, null, false, null, null, null, null, null, null, ShareLambdas.lambda02, (q0.o_2) c, 805306368, 510);
                        return V3.o_2.a;
                    }, composer), null, ShareLambdas.lambda03, y0.f_2.b(-1571871190, (j4.e_2) (c, changedArg) -> {
                        y0.a_2 clear = y0.f_2.b(-1571870801, (j4.e_2) (c2, clearChanged) -> {
                            n0.f0_2.e(new FlagSetter(renameText, 19), null, false, null, null, ShareLambdas.lambda05, (q0.o_2) c2, 196608, 30);
                            return V3.o_2.a;
                        }, (q0.o_2) c);
                        app.geometry.InputField.draw((String) renameText.getValue(), new StateSetter(renameText, 18), null, false, false, null,
                                ShareLambdas.lambda04, null, null, clear, null, null, null, false, null, null, null, true, 0, 0,
                                null, null, null, (q0.o_2) c, 0, 12582912, 0, 8256956);
                        return V3.o_2.a;
                    }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        TaskWorkflowState workflow = new TaskWorkflowState(selectedTab, highestUnlocked,
                snapshot != null ? snapshot.progressPercent : 0);
        RoundedPanel(workflow, onSelectTab, composer, 0);
        switch (selectedTab.ordinal()) {
            case 0:
                composer.U(-1571851177);
                // The tab edits its own copy of the materials; selection and removal act on it.
                boolean materialsChanged = composer.f(materials);
                Object materialsSlot = composer.K();
                if (materialsChanged || materialsSlot == empty) {
                    materialsSlot = q0.d_2.M(materials, policy);
                    composer.e0(materialsSlot);
                }
                q0.U_2 materialsState = (q0.U_2) materialsSlot;
                Object selectedIdSlot = composer.K();
                if (materialsChanged || selectedIdSlot == empty) {
                    selectedIdSlot = q0.d_2.M(null, policy);
                    composer.e0(selectedIdSlot);
                }
                q0.U_2 selectedIdState = (q0.U_2) selectedIdSlot;
                // "+" opens the sources sheet, as on the workspace; each source appends to this job.
                Object sheetSlot = composer.K();
                if (sheetSlot == empty) {
                    sheetSlot = q0.d_2.M(Boolean.FALSE, policy);
                    composer.e0(sheetSlot);
                }
                q0.U_2 sheetVisible = (q0.U_2) sheetSlot;
                Object expandedSlot = composer.K();
                if (expandedSlot == empty) {
                    expandedSlot = q0.d_2.M(Boolean.FALSE, policy);
                    composer.e0(expandedSlot);
                }
                if ((Boolean) sheetVisible.getValue()) {
                    // Videos, images, folder, take photos, record video; choosing one closes the sheet.
                    kotlin.jvm.functions.Function0[] given = {onPick, onPickAgain, onCapture, onRestoreSelection, onToggleSelection};
                    j4.a_2[] sources = new j4.a_2[given.length];
                    for (int i = 0; i < given.length; i++) {
                        kotlin.jvm.functions.Function0 source = given[i];
                        sources[i] = () -> {
                            sheetVisible.setValue(Boolean.FALSE);
                            return source.invoke();
                        };
                    }
                    n0.BottomSheet.a(new FlagSetter(sheetVisible, 1), null, y0.f_2.b(-1571849817, new app.training.ui.SourcePickerSheet(
                            (q0.U_2) expandedSlot, sources[0], sources[1], sources[2], sources[3], sources[4]), composer), composer, 0);
                }
                j4.c_2 onUpdateMaterial = updated -> {
                    ArrayList replaced = new ArrayList();
                    for (Object old : (List) materialsState.getValue()) {
                        replaced.add(((UiMaterialItem) old).id.equals(((UiMaterialItem) updated).id) ? updated : old);
                    }
                    materialsState.setValue(replaced);
                    return V3.o_2.a;
                };
                // The materials card and the pose panel: pose estimation starts here while the job has no run
                // or its run failed.
                PoseContent((List) materialsState.getValue(), (String) selectedIdState.getValue(), item,
                        handle == null || snapshot != null && snapshot.failed,
                        preset, params, false,
                        handle != null && (snapshot == null || !snapshot.completed), new FlagSetter(sheetVisible, 3), (j4.c_2) material -> {
                            selectedIdState.setValue(((UiMaterialItem) material).id);
                            return V3.o_2.a;
                        }, new app.sync.JobActionContinuation(workflow, materialsState, selectedIdState, 1),
                        onUpdateMaterial, onPresetChange, onParamsChange, () -> {
                            handleState.setValue(onStartTraining.invoke(TaskKind.CoverageCheck, presetState.getValue(),
                                    paramsState.getValue(), materialsState.getValue(), jobId, shownTitle));
                            return V3.o_2.a;
                        }, C0.l_2.a, composer, 0, 0);
                composer.p(false);
                break;
            case 2:
                composer.U(-1571845000);
                // The training panel; its report action is onScopedAction, its upload status
                // lookup onStateChange, its 取消 cancels the run (onJobAction) and its onClose
                // leaves the screen while the run goes on.
                TaskStatusDialog(snapshot, handle, preset, params,
                        (Function1) onStateChange, (Function1) onScopedAction, (Function0) onNavigateBack,
                        (Function0) (j4.a_2) () -> onJobAction.invoke(jobId),
                        (ModifierChain) C0.l_2.a, (ComposerHandle) composer, 0);
                composer.p(false);
                break;
            case 1:
                composer.U(-1571845021);
                // Pose tab: the point preview with its crop box; training starts from here, a failed pose step reruns.
                j4.a_2 startTraining = () -> {
                    handleState.setValue(onStartTraining.invoke(TaskKind.CompleteAsset, presetState.getValue(),
                            paramsState.getValue(), materials, jobId, shownTitle));
                    return V3.o_2.a;
                };
                j4.a_2 rerunPose = () -> {
                    handleState.setValue(onStartTraining.invoke(TaskKind.CoverageCheck, presetState.getValue(),
                            paramsState.getValue(), materials, jobId, shownTitle));
                    return V3.o_2.a;
                };
                // An unfinished pose run (interrupted) is started again through resumeInterruptedJob.
                ResumeJobFunction resume = new ResumeJobFunction(context, onStartTraining, shownTitle, handleState, q0.d_2.M(false, policy),
                        presetState, paramsState, q0.d_2.M(materials, policy), presetState, paramsState, tabState, tabState, 0);
                DatasetScreen(snapshot, handle, preset, params, (Function1) onPresetChange, (Function1) onParamsChange,
                        startTraining, false, rerunPose, resume, C0.l_2.a, composer, 0, 0);
                composer.p(false);
                break;
            default:
                composer.U(-1571826617);
                // "返回位姿结果" goes back to the pose result (ActionRunner kind 1).
                boolean backChanged = composer.f(assetState);
                Object backSlot = composer.K();
                if (backChanged || backSlot == empty) {
                    backSlot = new ActionRunner(context, handleState, assetState, index, tabState, tabState);
                    composer.e0(backSlot);
                }
                // Opening, closing or saving the fullscreen viewer needs nothing more from this screen.
                j4.a_2 none = () -> V3.o_2.a;
                showModelPanel(shownTitle, jobId, null, handle, fps, false, none, none, (ActionRunner) backSlot, null, composer, 0);
                composer.p(false);
                break;
        }
        q0.i0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenContent(modifier, item, materials, selected, title, jobId, fps, canProceed,
                    onNavigateBack, onSetFlag, onSelectJob, onPick, onPickAgain, onCapture, onRestoreSelection,
                    onToggleSelection, onBack, onJobAction, onStateChange, onScopedAction, onStartTraining, changed,
                    changed1, changed2);
        }
    }

    /**
     * Sends the job back to forStage: the run is marked coverage-check completed, its asset record
     * goes back to Training status through onAssetUpdated, the flag state (the ready flag that
     * RestoreSelectionAction also clears) is cleared, both tab states move to forStage and a toast
     * says so.
     */
    public static final void resetAsset(kotlin.jvm.functions.Function1 onAssetUpdated, Context context,
            androidx.compose.runtime.MutableState jobState, androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState tabState, androidx.compose.runtime.MutableState visibleTabState,
            PipelinePhase forStage) {
        TrainingRunHandle job = (TrainingRunHandle) jobState.getValue();
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        if (job != null) {
            jobState.setValue(markCoverageCheckCompleted(filesDir, job));
            asset.AssetRecord record = new asset.AssetIndex(filesDir).findById(job.jobId);
            if (record != null) {
                onAssetUpdated.invoke(asset.AssetRecord.copy$default(record, null, null, asset.AssetStatus.Training, 15));
            }
        }
        flagState.setValue(Boolean.FALSE);
        tabState.setValue(forStage);
        visibleTabState.setValue(forStage);
        android.widget.Toast.makeText(context, forStage.label, 0).show();
    }
}
