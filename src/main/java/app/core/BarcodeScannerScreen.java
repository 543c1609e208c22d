/*
 * Builds a camera barcode-scanning screen from two composables. BarcodeScanLayout draws a black
 * full-size box and places BarcodeScannerView inside it. Over the view it lays a rounded panel at
 * the top with two texts, in the typography's title and body styles, and a button at the bottom
 * that runs callback. BarcodeScannerView remembers a scanner client, a single-thread executor, a
 * camera-provider future and a preview view across recompositions, then hands them to a launched
 * effect and a disposable effect. Both composables compute dirty change bits, skip their body when
 * nothing changed, and store a restart block that holds their arguments.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.flow.Alignments;
import app.flow.ComposedModifiers;
import app.flow.EmptyModifier;
import app.flow.HorizontalAlignment;
import app.flow.Modifier;
import app.capture.CaptureComposables;
import app.media.importer.FrameImportStep;
import app.state.DispatchAdapter;
import app.sync.ComposableInvoker;
import app.sync.JobActionContinuation;
import app.sync.NavigationAction;
import app.sync.CameraBindCoroutine;
import app.sync.ScanModuleCheck;
import app.sync.ScreenContentFunction;
import app.util.hash.HashCombiner;
import app.util.hash.ReconstructionHelper;
import async.PendingResult;
import barcode.CodeScanner;
import barcode.ScannerOptions;
import callbacks.CallbackResult;
import camera.CameraSystem;
import cameralifecycle.CameraProviderHolder;
import cameralifecycle.ProviderInitStep;
import cameraview.CameraPreviewView;
import cameraview.PreviewImplementationMode;
import cameraview.PreviewScaleType;
import components.ComponentContext;
import composeutil.GroupHelper;
import futures.FutureChains;
import graphics.Colors;
import graphics.GraphicsFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import lifecycle.LifecycleLocals;
import material.Buttons;
import material.TextComponents;
import material.TextStyles;
import material.TypographyLocal;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptySentinel;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.RestartScope;
import scanning.ScanTask;
import scanning.ScannerAvailability;
import scanning.ScannerClient;
import scanning.ScannerFactory;
import shapes.RoundedShapes;
import startup.CameraInitTask;
import text.TextStyleSpec;

public abstract class BarcodeScannerScreen {
    /**
     * Composable that shows the camera preview and runs the scanner on it. changed holds the
     * caller's change bits, three per parameter, with bit 0 forcing recomposition.
     */
    public static final void BarcodeScannerView(Function1 onCode, Function0 callback, Composer composer, int changed) {
        // Collects per-parameter change bits: slot 1 (mask 14) for onCode and slot 2 (mask 112)
        // for callback, on top of the caller's bits.
        int dirty;
        composer.startRestartGroup(1770238888);
        // If onCode's slot is unset, it is compared with the last composition: 4 means changed,
        // 2 means unchanged.
        if ((changed & 6) == 0) {
            if (composer.changed(onCode)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Same test for callback in slot 2: 32 means changed, 16 means unchanged. dirty already
        // carries the caller's bits from the branch above.
        if ((changed & 48) == 0) {
            if (composer.changed(callback)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 19 is 1|2|16, so the test requires bit 0 clear and both slots reported unchanged.
        // Example: dirty 18 skips when the composer allows it. If onCode changed, dirty is 4|16 =
        // 20, 20 & 19 = 16, and the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context and lifecycle owner come from composition locals. Both feed the remembered
            // objects and the effect inputs below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.consume(LifecycleLocals.LOCAL_OWNER);
            // Each startReplaceGroup/end(false) pair wraps one remembered slot. The groups must
            // keep the same order on every composition, or the slots would be read back in the
            // wrong places.
            composer.startReplaceGroup(647814202);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            // The scanner client is built only on first composition and then reused. The library
            // name passed to it depends on ScannerAvailability.isBundled().
            if (remembered == empty) {
                ScannerOptions options = new ScannerOptions(256);
                ScannerFactory scannerFactory = (ScannerFactory) ComponentContext.getInstance().get(ScannerFactory.class);
                // getClass() throws NullPointerException here if the component lookup returned
                // null.
                scannerFactory.getClass();
                ScannerClient scannerClient = new ScannerClient(options, (ScanTask) scannerFactory.taskFactory.create(options), (Executor) scannerFactory.executorSelector.executorProvider.get(), ResourceHelper.getCachedInstance(true != ScannerAvailability.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
                composer.updateRememberedValue(scannerClient);
                remembered = scannerClient;
            }
            CodeScanner scanner = (CodeScanner) remembered;
            composer.end(false);
            Intrinsics.checkNotNull(scanner);
            composer.startReplaceGroup(647820941);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // One executor per composition position, kept across recompositions. It is also an
                // input to the session and dispose effects, so replacing it rebuilds both.
                remembered2 = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(remembered2);
            }
            ExecutorService executorService = (ExecutorService) remembered2;
            composer.end(false);
            composer.startReplaceGroup(647823517);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered3 = composer.rememberedValue();
            // Rebuilt when a different context instance arrives, so the chained provider setup
            // always uses the current context.
            if (contextChanged || remembered3 == empty) {
                CameraProviderHolder holder = CameraProviderHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "context");
                CallbackResult initFuture;
                // The camera provider is initialized once and shared.
                synchronized (holder.lock) {
                    initFuture = holder.initFuture;
                    // The lock makes check-then-create atomic, so concurrent callers end up
                    // sharing the one future stored in the holder.
                    if (initFuture == null) {
                        CameraSystem cameraSystem = new CameraSystem(context);
                        initFuture = CallbackFutures.create(new CameraInitTask(holder, 1, cameraSystem));
                        holder.initFuture = initFuture;
                    }
                }
                // The per-context provider step is chained onto the shared init future. The
                // chained result, not the raw init future, is what the session and dispose code
                // receive.
                remembered3 = FutureChains.transform(initFuture, new ReconstructionHelper(2, new DispatchAdapter(4, new ProviderInitStep(context, 0))), SingletonProvider.getPrimaryInstance());
                composer.updateRememberedValue(remembered3);
            }
            PendingResult providerFuture = (PendingResult) remembered3;
            // Opens the replace group for the preview view and reads its slot. The end(false)
            // after the cast closes it.
            Object remembered4 = GroupHelper.nextRememberedValue(composer, false, 647826433);
            if (remembered4 == empty) {
                // Created once, with COMPATIBLE implementation mode and FILL_CENTER scaling set
                // before it is stored.
                CameraPreviewView previewView = new CameraPreviewView(context);
                previewView.setImplementationMode(PreviewImplementationMode.COMPATIBLE);
                previewView.setScaleType(PreviewScaleType.FILL_CENTER);
                composer.updateRememberedValue(previewView);
                remembered4 = previewView;
            }
            CameraPreviewView previewView = (CameraPreviewView) remembered4;
            composer.end(false);
            composer.startReplaceGroup(647834720);
            // The last two terms reuse the change bits computed above for onCode and callback
            // instead of comparing again.
            boolean sessionInputsChanged = composer.changed(providerFuture) | composer.changed(previewView) | composer.changed(lifecycleOwner) | composer.changed(executorService) | composer.changed(scanner) | ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object remembered5 = composer.rememberedValue();
            // The session function is rebuilt whenever any of its seven inputs changes, so it
            // never holds a stale lambda or scanner.
            if (sessionInputsChanged || remembered5 == empty) {
                CameraBindCoroutine scanSession = new CameraBindCoroutine(providerFuture, previewView, lifecycleOwner, executorService, scanner, (j4.c_2) onCode, (j4.a_2) callback, null);
                composer.updateRememberedValue(scanSession);
                remembered5 = scanSession;
            }
            Function2 sessionEffect = (Function2) remembered5;
            composer.end(false);
            // previewView, lifecycleOwner and scanner are passed to the effect call together with
            // the session function.
            ComposeUtils.launchedEffectWithKeys(previewView, lifecycleOwner, scanner, sessionEffect, composer);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(647845932);
            // The dispose callback is rebuilt only when the provider future, scanner or executor
            // it captures changes.
            boolean disposeInputsChanged = composer.changed(providerFuture) | composer.changed(scanner) | composer.changed(executorService);
            Object remembered6 = composer.rememberedValue();
            if (disposeInputsChanged || remembered6 == empty) {
                remembered6 = new JobActionContinuation(scanner, executorService, providerFuture, 0);
                composer.updateRememberedValue(remembered6);
            }
            Function1 onDispose = (Function1) remembered6;
            composer.end(false);
            // Keyed on Unit, a value that never changes, so the effect is set up once while this
            // composable stays in the composition.
            ComposeUtils.disposableEffect(unit, onDispose, composer);
            composer.startReplaceGroup(647855532);
            boolean viewChanged = composer.changed(previewView);
            Object remembered7 = composer.rememberedValue();
            if (viewChanged || remembered7 == empty) {
                // The factory captures the remembered preview view and is rebuilt only if that
                // view changes.
                remembered7 = new FrameImportStep(2, previewView);
                composer.updateRememberedValue(remembered7);
            }
            Function1 viewFactory = (Function1) remembered7;
            composer.end(false);
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, androidx.compose.foundation.layout.c_2.b, null, composer, 48);
        }
        // endRestartGroup can return null. When a scope exists, it stores an invoker holding the
        // caller's original changed bits and both lambdas as its update block.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableInvoker(changed, 0, onCode, callback);
        }
    }

    /**
     * Full-screen scan layout. Its change bits use three slots: onCode (mask 14), onError (mask
     * 112) and callback (mask 896). Example: with changed 0 and nothing changed, dirty is 2|16|128
     * = 146.
     */
    public static final void BarcodeScanLayout(Function1 onCode, Function1 onError, Function0 callback, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(797311055);
        if ((changed & 6) == 0) {
            if (composer.changed(onCode)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changed(onError)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.changed(callback)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Mask 147 is 1|2|16|128. The body is skipped only when bit 0 is clear and all three slots
        // report unchanged.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 112 moves callback's bits from slot 3 into slot 2, matching its
            // position as the second argument. Example: 256 >> 3 = 32.
            BackHandlerKt.BackHandler(false, (j4.a_2) callback, (q0.o_2) composer, (dirty >> 3) & 112);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-452823238);
            int onErrorBits = dirty & 112;
            // 32 in slot 2 means onError was reported changed.
            boolean onErrorChanged = onErrorBits == 32;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            // The check function is rebuilt only when onError changes. It is launched with Unit
            // passed alongside it.
            if (onErrorChanged || remembered == empty) {
                remembered = new ScanModuleCheck((j4.c_2) onError, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 moduleCheck = (Function2) remembered;
            composer.end(false);
            ComposeUtils.launchedEffect(moduleCheck, unit, composer);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, Colors.BLACK, GraphicsFactory.RECTANGLE_SHAPE);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            // The key hash and local map are captured before startNode, so the new node receives
            // the values of its surrounding position.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(backgroundModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // The layout node is created when inserting and reused otherwise. Measure policy,
            // locals, key hash and modifier are then written into it, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.setNodeValue(setMeasurePolicy, boxPolicy, composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.setNodeValue(setLocals, localMap, composer);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids rewriting an unchanged node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.setNodeValue(setModifier, materialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(-1885312490);
            // Same test as onErrorChanged, because the cancel action depends only on onError.
            boolean cancelInputsChanged = onErrorBits == 32;
            Object remembered2 = composer.rememberedValue();
            if (cancelInputsChanged || remembered2 == empty) {
                // The cancel action given to the scanner view is built from onError, not
                // callback. It is rebuilt when onError changes.
                remembered2 = new NavigationAction(0, (j4.c_2) onError);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onCancel = (Function0) remembered2;
            composer.end(false);
            // Passes only onCode's bits. Slot 2 is left clear, so the view compares onCancel
            // itself.
            BarcodeScannerView(onCode, onCancel, composer, dirty & 14);
            Modifier alignedModifier = boxScope.a(modifierRoot, Alignments.TOP_CENTER);
            Modifier panelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(alignedModifier, 24, 48, 24, 0.0F, 8), GraphicsFactory.color(3422552064L), RoundedShapes.rounded(16)), 18, 14);
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // Column content is stacked from the top and centered horizontally inside the panel,
            // which is aligned to TOP_CENTER of the box.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(panelModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            ComposeUtils.setNodeValue(setLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashCombiner.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeValue(setModifier, columnModifier, composer);
            
            long white = Colors.WHITE;
            LocalKey typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            // Title text in white, using the title style from the typography local.
            TextComponents.text("扫描电脑接收链接二维码", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(typographyLocal)).titleStyle, composer, 390, 0, 65530);
            
            long grayText = GraphicsFactory.color(4292927712L);
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyLocal)).bodyStyle;
            // Hint text in a lighter color using the body style, with a small top offset from the
            // title.
            TextComponents.text("将二维码放入取景框内，识别后会自动开始同步。", androidx.compose.foundation.layout.a_2.j(modifierRoot, 0.0F, 6, 0.0F, 0.0F, 13), grayText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 438, 0, 65528);
            
            // Closes the column node. The second end(true) closes the box node, so the button is
            // emitted inside the box, not the column.
            composer.end(true);
            // (dirty >> 6) & 14 moves callback's bits into slot 1 for the button's click handler.
            // Example: 256 >> 6 = 4.
            Buttons.button(callback, androidx.compose.foundation.layout.a_2.j(boxScope.a(modifierRoot, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 40, 7), false, null, null, null, null, null, null, CaptureComposables.photoCaptureIconLambda, composer, (dirty >> 6 & 14) | 0x30000000, 508);
            
            composer.end(true);
        }
        // Stores a restart block holding all three lambdas and the caller's original changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenContentFunction(onCode, onError, (j4.a_2) callback, changed, 0);
        }
    }
}
