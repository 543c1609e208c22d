/*
 * Draws one of five Compose screens when j is called with a composer and a change mask. The screen
 * is chosen by screenId: a CropPreview.showCropEditor panel (0), a model viewer with a status
 * card, an overlay and two corner buttons (1), a share-or-upload form (2), a training summary with
 * a report button (3), or a single upload button (the default branch). Each constructor fixes
 * screenId and spreads its eight arguments over the same eight Object fields, so a field's type
 * depends on screenId and each branch casts the fields back. Callbacks for child composables are
 * built inside j. Each is rebuilt only when a change flag is set or the value read back from the
 * composer is the empty marker; otherwise the value read back is reused.
 */
package app.jobs;

import app.capture.CaptureComposables;
import app.core.JobFileLayout;
import app.core.ResultUtil;
import app.core.ViewerScreen;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import app.util.hash.HashCombiner;
import support.HashBuilder;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.w1_2;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements j4.e_2 through the single two-argument method j. All fields are final, so an instance
 * always draws the screen its constructor chose.
 */
public final class SplatScreenLambda implements j4.e_2 {
    /**
     * Selects the branch of j. Values 0 to 3 have their own case. The constructor that sets 4
     * lands in the default branch, as would any other value.
     */
    public final int screenId;
    /**
     * Holds the title String for screen 0, the first button's state for screen 1, the busy state
     * for screens 2 and 4, and the TaskSource for screen 3.
     */
    public final Object sourceText;
    /**
     * Holds a File for screens 0, 1 and 2 (screen 2 allows null), the file state for screen 4, and
     * the UiAdvancedParams for screen 3.
     */
    public final Object modelFile;
    /**
     * Holds the preview File for screens 0 and 1, the description state for screens 2 and 4, and
     * the TrainingRunSnapshot for screen 3.
     */
    public final Object previewFile;
    /**
     * Holds the source File for screens 0 and 1, the message state for screen 2, the Context for
     * screen 4, and the TrainingRunHandle for screen 3.
     */
    public final Object fileSource;
    /**
     * Holds the action callback for screens 0, 1 and 3, the Context for screen 2, and the scope
     * for screen 4.
     */
    public final Object onAction;
    /**
     * Holds the mode state for screens 0 and 1, the title state for screens 2 and 4, and the
     * status lookup function for screen 3.
     */
    public final Object stateSource;
    /**
     * Holds the second callback for screen 0, the second button's state for screen 1, the scope
     * for screen 2, the message state for screen 4, and the Context for screen 3.
     */
    public final Object onChange;
    /**
     * Holds the caller's modifier for screen 0, the overlay flag state for screen 1, the link
     * state for screen 2, the upload state for screen 4, and the report callback for screen 3.
     */
    public final Object extra;

    /**
     * Builds screen 0. The leading String sets this overload apart from the screen 1 constructor,
     * which also takes two Files and a state, in another order.
     */
    public SplatScreenLambda(String title, File modelFile, File previewFile, File sourceFile, q0.U_2 modeState, j4.a_2 onAction, j4.a_2 onChange, C0.o_2 modifier) {
        this.screenId = 0;
        this.sourceText = title;
        this.modelFile = modelFile;
        this.previewFile = previewFile;
        this.fileSource = sourceFile;
        this.stateSource = modeState;
        this.onAction = onAction;
        this.onChange = onChange;
        this.extra = modifier;
    }

    /**
     * Builds screen 1. firstActionState and secondActionState feed the two DeferredAction
     * callbacks. busyState decides whether the overlay is drawn; j unboxes its value, so that
     * value must not be null.
     */
    public SplatScreenLambda(File modelFile, File previewFile, q0.U_2 modeState, File sourceFile, j4.a_2 onAction, q0.U_2 firstActionState, q0.U_2 secondActionState, q0.U_2 busyState) {
        this.screenId = 1;
        this.modelFile = modelFile;
        this.previewFile = previewFile;
        this.stateSource = modeState;
        this.fileSource = sourceFile;
        this.onAction = onAction;
        this.sourceText = firstActionState;
        this.onChange = secondActionState;
        this.extra = busyState;
    }

    /**
     * Builds screen 4, the default branch. The second parameter is a state here and a File in the
     * screen 2 constructor, and that is how Java tells the two overloads apart.
     */
    public SplatScreenLambda(Context context, q0.U_2 titleState, q0.U_2 busyState, q0.U_2 fileState, q0.U_2 descriptionState, q0.U_2 messageState, q0.U_2 uploadState, y4.d_2 scope) {
        this.screenId = 4;
        this.stateSource = titleState;
        this.sourceText = busyState;
        this.modelFile = fileState;
        this.previewFile = descriptionState;
        this.fileSource = context;
        this.onAction = scope;
        this.onChange = messageState;
        this.extra = uploadState;
    }

    /**
     * Builds screen 2. modelFile may be null: j then skips the current-file line and keeps both
     * buttons disabled.
     */
    public SplatScreenLambda(Context context, File modelFile, q0.U_2 titleState, q0.U_2 busyState, q0.U_2 descriptionState, q0.U_2 messageState, q0.U_2 linkState, y4.d_2 scope) {
        this.screenId = 2;
        this.stateSource = titleState;
        this.modelFile = modelFile;
        this.sourceText = busyState;
        this.previewFile = descriptionState;
        this.fileSource = messageState;
        this.onAction = context;
        this.onChange = scope;
        this.extra = linkState;
    }

    /**
     * Builds screen 3. trainingRunSnapshot and trainingRunHandle may be null, and j then shows
     * neither button. taskSource and uiAdvancedParams are dereferenced without a check, so they
     * must be non-null.
     */
    public SplatScreenLambda(TaskSource taskSource, UiAdvancedParams uiAdvancedParams, TrainingRunSnapshot trainingRunSnapshot, TrainingRunHandle trainingRunHandle, j4.a_2 onAction, j4.c_2 statusLookup, Context context, j4.c_2 onReport) {
        this.screenId = 3;
        this.sourceText = taskSource;
        this.modelFile = uiAdvancedParams;
        this.previewFile = trainingRunSnapshot;
        this.fileSource = trainingRunHandle;
        this.onAction = onAction;
        this.stateSource = statusLookup;
        this.onChange = context;
        this.extra = onReport;
    }

    /**
     * Each branch casts composerArg to the composer type and changedArg to a Number. In every
     * branch, each composer.U call (and the composer.Q call in screen 1) is later matched by
     * composer.p(false), and each composer.Y node setup by composer.p(true). Keep these pairs
     * balanced when adding or removing conditional content.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // These four values are shared across branches. backgroundShape goes to each foundation
        // a_2.a call in screens 0 and 1, emptyModifier starts every aligned or padded child
        // modifier, unit is every branch's return value, and empty is the marker compared against
        // values read back from the composer.
        F2.g_2 backgroundShape = J0.J_2.a;
        C0.l_2 emptyModifier = C0.l_2.a;
        V3.o_2 unit = V3.o_2.a;
        q0.O_2 empty = q0.l_2.a;
        switch (this.screenId) {
            case 0: {
                q0.o_2 composer = (q0.o_2) composerArg;
                // Skip test: when changedArg's low two bits equal 2 (for example 6, since 6 & 3 =
                // 2) and composer.B() is true, only composer.P() runs and nothing is drawn. A mask
                // such as 7 (7 & 3 = 3) always draws. Every branch opens with this test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    File sourceFile = (File) this.fileSource;
                    // hasSource is false for a null file, a missing path or a directory, because
                    // File.isFile needs an existing regular file.
                    boolean hasSource = sourceFile != null && sourceFile.isFile();
                    q0.U_2 modeState = (q0.U_2) this.stateSource;
                    // The mode value is read on every call and must be a StorageLocation, or the
                    // cast throws ClassCastException.
                    StorageLocation storageLocationType = (StorageLocation) modeState.getValue();
                    composer.U(-2137507394);
                    boolean modeChanged = composer.f(modeState);
                    Object modeSetter = composer.K();
                    // A changed modeState instance always gets a fresh StateSetter bound to it.
                    // Otherwise the setter read back through composer.K() is reused, unless that
                    // value is the empty marker.
                    if (modeChanged || modeSetter == empty) {
                        modeSetter = new StateSetter(modeState, 10);
                        composer.e0(modeSetter);
                    }
                    j4.c_2 onModeChange = (j4.c_2) modeSetter;
                    composer.p(false);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    // panelModifier starts from the modifier passed to the constructor, adds
                    // fillMaxSize through h, and hands the result to the foundation a_2.a call
                    // with a colour and backgroundShape.
                    C0.o_2 panelModifier = androidx.compose.foundation.a_2.a(((C0.o_2) this.extra).h(fillMaxSize), J0.u_2.b, backgroundShape);
                    // Only hasSource, the mode value and its setter are derived here. The title,
                    // both Files and both callbacks go through exactly as the constructor stored
                    // them.
                    CropPreview.showCropEditor((String) this.sourceText, (File) this.modelFile, (File) this.previewFile, hasSource, storageLocationType, onModeChange, (j4.a_2) this.onAction, (j4.a_2) this.onChange, panelModifier, composer, 0);
                }
                return unit;
            }
            case 1: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    C0.g_2 centerAlignment = C0.b_2.N;
                    File file = (File) this.modelFile;
                    // Only an existing regular model file gets the viewer layout. A null or
                    // missing file falls through to the placeholder branch further down.
                    if (file != null && file.isFile()) {
                        composer.U(-1099551186);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        C0.g_2 startAlignment = C0.b_2.J;
                        Z0.F_2 boxPolicy = b0.o_2.e(startAlignment, false);
                        // compositeKey is captured before the node is set up.
                        // HashCombiner.applyKeyHash later runs only when composer.O is true or
                        // composer.K() differs from this key.
                        int compositeKey = composer.P;
                        q0.e0_2 locals = composer.m();
                        C0.o_2 boxModifier = C0.a_2.d(fillMaxSize, composer);
                        b1.j_2.G.getClass();
                        b1.n_2 nodeFactory = b1.i.b;
                        composer.Y();
                        // composer.O chooses between composer.l with nodeFactory and
                        // composer.h0(). The same choice comes before every layout node in this
                        // method.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        b1.h_2 setMeasurePolicy = b1.i.e;
                        q0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                        b1.h_2 setLocals = b1.i.d;
                        q0.d_2.U(setLocals, locals, composer);
                        b1.h_2 setKeyHash = b1.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            HashCombiner.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        b1.h_2 setModifier = b1.i.c;
                        q0.d_2.U(setModifier, boxModifier, composer);
                        // boxScope.a with emptyModifier and an alignment places each child of this
                        // box: startAlignment for the status card, endAlignment for both buttons.
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // Keyed by path so the viewer restarts when the model file changes
                        composer.Q(133734832, 0, file.getAbsolutePath(), null);
                        // The viewer runs inside the keyed group opened just above, and the
                        // composer.p(false) right after it closes that group.
                        ViewerScreen.show(file, false, null, null, androidx.compose.foundation.layout.a_2.g(fillMaxSize, 10), composer, 24576, 14);
                        composer.p(false);
                        File previewFile = (File) this.previewFile;
                        // Status card priority: an existing preview file wins, then an existing
                        // source file (the w1_2.a card with lambda14). With neither, nothing is
                        // drawn, but the composer.U/composer.p pair with key -147674640 still
                        // runs.
                        if (previewFile != null && previewFile.isFile()) {
                            composer.U(-148815626);
                            q0.U_2 modeState = (q0.U_2) this.stateSource;
                            StorageLocation storageLocationType = (StorageLocation) modeState.getValue();
                            composer.U(133751150);
                            boolean modeChanged = composer.f(modeState);
                            Object modeSetter = composer.K();
                            if (modeChanged || modeSetter == empty) {
                                // Same setter pattern as screen 0, but with 12 passed to
                                // StateSetter instead of 10.
                                modeSetter = new StateSetter(modeState, 12);
                                composer.e0(modeSetter);
                            }
                            j4.c_2 onModeChange = (j4.c_2) modeSetter;
                            composer.p(false);
                            CropPreview.showStatusCard(storageLocationType, onModeChange, androidx.compose.foundation.layout.a_2.g(boxScope.a(emptyModifier, startAlignment), 14), composer, 0);
                            composer.p(false);
                        } else {
                            File sourceFile = (File) this.fileSource;
                            if (sourceFile != null && sourceFile.isFile()) {
                                composer.U(-148389624);
                                w1_2.a(androidx.compose.foundation.layout.a_2.g(boxScope.a(emptyModifier, startAlignment), 14), g0.e_2.a(18),
                                        J0.J_2.d(3942120184L), 0L, 0.0f, 0.0f, null, ShareLambdas.lambda14, composer, 12583296, 120);
                                composer.p(false);
                            } else {
                                composer.U(-147674640);
                                composer.p(false);
                            }
                        }
                        composer.U(133785858);
                        // The overlay is drawn only while the state stored in extra holds true; a
                        // null value throws NullPointerException on unboxing. It is its own
                        // centred node, set up after the viewer and the status card.
                        if ((Boolean) ((q0.U_2) this.extra).getValue()) {
                            C0.o_2 overlay = androidx.compose.foundation.a_2.a(fillMaxSize, J0.J_2.c(1711276032), backgroundShape);
                            Z0.F_2 overlayPolicy = b0.o_2.e(centerAlignment, false);
                            int overlayKey = composer.P;
                            q0.e0_2 overlayLocals = composer.m();
                            C0.o_2 overlayModifier = C0.a_2.d(overlay, composer);
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            q0.d_2.U(setMeasurePolicy, overlayPolicy, composer);
                            q0.d_2.U(setLocals, overlayLocals, composer);
                            if (composer.O || !Intrinsics.areEqual(composer.K(), overlayKey)) {
                                HashCombiner.applyKeyHash(overlayKey, composer, overlayKey, setKeyHash);
                            }
                            q0.d_2.U(setModifier, overlayModifier, composer);
                            w1_2.a(null, g0.e_2.a(18), J0.J_2.d(3942120184L), 0L, 0.0f, 0.0f, null, ShareLambdas.lambda15, composer,
                                    12583296, 121);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.U(133836255);
                        j4.a_2 action = (j4.a_2) this.onAction;
                        // The | operator, not ||, makes sure composer.f runs for both action and
                        // firstState. A change in either one rebuilds the DeferredAction.
                        boolean actionChanged = composer.f(action);
                        q0.U_2 firstState = (q0.U_2) this.sourceText;
                        boolean firstChanged = actionChanged | composer.f(firstState);
                        Object firstClick = composer.K();
                        if (firstChanged || firstClick == empty) {
                            firstClick = new DeferredAction(action, firstState, 6);
                            composer.e0(firstClick);
                        }
                        j4.a_2 onFirstClick = (j4.a_2) firstClick;
                        composer.p(false);
                        C0.g_2 endAlignment = C0.b_2.R;
                        C0.o_2 endAligned = boxScope.a(emptyModifier, endAlignment);
                        // edgePadding, buttonSize and cornerRadius are shared by both buttons.
                        // cornerRadius is exactly half of buttonSize (23 of 46).
                        float edgePadding = 14;
                        C0.o_2 padded = androidx.compose.foundation.layout.a_2.g(endAligned, edgePadding);
                        float buttonSize = 46;
                        C0.o_2 sized = androidx.compose.foundation.layout.c_2.f(padded, buttonSize);
                        long buttonColor = J0.J_2.d(3724016376L);
                        float cornerRadius = 23;
                        n0.f0_2.e(onFirstClick, androidx.compose.foundation.a_2.a(sized, buttonColor, g0.e_2.a(cornerRadius)), false, null, null,
                                ShareLambdas.lambda16, composer, 196608, 28);
                        composer.U(133863325);
                        // action is checked again because its flag above went only into
                        // firstChanged. This callback pairs action with secondState and passes 7
                        // instead of 6.
                        boolean secondActionChanged = composer.f(action);
                        q0.U_2 secondState = (q0.U_2) this.onChange;
                        boolean secondChanged = secondActionChanged | composer.f(secondState);
                        Object secondClick = composer.K();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new DeferredAction(action, secondState, 7);
                            composer.e0(secondClick);
                        }
                        j4.a_2 onSecondClick = (j4.a_2) secondClick;
                        composer.p(false);
                        // The second button repeats the first button's end alignment, size, colour
                        // and radius. It differs in the a_2.j call, whose 68 equals edgePadding
                        // plus buttonSize plus 8 (14 + 46 + 8), and in its lambda17 content.
                        n0.f0_2.e(onSecondClick,
                                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.j(boxScope.a(emptyModifier,
                                endAlignment), 0.0f, 0.0f, 68, edgePadding, 3), buttonSize), J0.J_2.d(3724016376L), g0.e_2.a(cornerRadius)), false,
                                null, null, ShareLambdas.lambda17, composer, 196608, 28);
                        // Matches the composer.Y at the start of the box, then the composer.U with
                        // key -1099551186.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Placeholder for a null or non-file model: a centred box holding only a
                        // fixed text in CropPreview.colorGray.
                        composer.U(-1094799506);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        Z0.F_2 boxPolicy = b0.o_2.e(centerAlignment, false);
                        int compositeKey = composer.P;
                        q0.e0_2 locals = composer.m();
                        C0.o_2 boxModifier = C0.a_2.d(fillMaxSize, composer);
                        b1.j_2.G.getClass();
                        b1.n_2 nodeFactory = b1.i.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        q0.d_2.U(b1.i.e, boxPolicy, composer);
                        q0.d_2.U(b1.i.d, locals, composer);
                        b1.h_2 setKeyHash = b1.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            HashCombiner.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        q0.d_2.U(b1.i.c, boxModifier, composer);
                        B1_2.b("\u7ed3\u679c\u751f\u6210\u540e\u5c06\u5728\u8fd9\u91cc\u5c55\u793a 3DGS \u6a21\u578b",
                                null, CropPreview.colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 390, 0, 131066);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 2: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    b0.b_2 arrangement = b0.j_2.a;
                    // Column spaced by 10. Its children, in order, are the explanation text, the
                    // title field, the description field, the optional file line, the optional
                    // message, and a row of two buttons.
                    b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(10), C0.b_2.U, composer, 6);
                    int compositeKey = composer.P;
                    q0.e0_2 locals = composer.m();
                    C0.o_2 columnModifier = C0.a_2.d(emptyModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 setMeasurePolicy = b1.i.e;
                    q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                    b1.h_2 setLocals = b1.i.d;
                    q0.d_2.U(setLocals, locals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                        HashCombiner.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    b1.h_2 setModifier = b1.i.c;
                    q0.d_2.U(setModifier, columnModifier, composer);
                    q0.M0_2 localTypography = D1_2.a;
                    k1.H_2 bodyStyle = ((C1_2) composer.k(localTypography)).k;
                    long secondaryColor = CropPreview.colorGray;
                    B1_2.b("\u53ef\u4ee5\u76f4\u63a5\u5206\u4eab\u6a21\u578b\u6587\u4ef6\uff0c\u4e5f\u53ef\u4ee5\u4e0a\u4f20\u4e91\u7aef\u751f\u6210\u67e5\u770b\u94fe\u63a5\u3002SOG \u4f1a\u76f4\u63a5\u5206\u4eab\uff1bPLY \u4f1a\u4f18\u5148\u5c1d\u8bd5\u4e91\u7aef\u538b\u7f29\uff0c\u5931\u8d25\u65f6\u56de\u9000\u4e3a PLY \u67e5\u770b\u94fe\u63a5\u3002", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65530);
                    q0.U_2 titleState = (q0.U_2) this.stateSource;
                    String title = (String) titleState.getValue();
                    q0.U_2 busyState = (q0.U_2) this.sourceText;
                    // The title field checks busy through CropPreview.readProgressValue. The description
                    // field and the two buttons below unbox busyState directly, so its value must
                    // not be null.
                    boolean titleEnabled = !CropPreview.readProgressValue(busyState);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.U(1211692143);
                    boolean titleChanged = composer.f(titleState);
                    Object titleSetter = composer.K();
                    if (titleChanged || titleSetter == empty) {
                        titleSetter = new StateSetter(titleState, 13);
                        composer.e0(titleSetter);
                    }
                    j4.c_2 onTitleChange = (j4.c_2) titleSetter;
                    composer.p(false);
                    // Edits to the title go through onTitleChange, a StateSetter built with 13
                    // that writes into titleState.
                    app.geometry.R0_2.a(title, onTitleChange, fillMaxWidth, titleEnabled, false, null, ShareLambdas.lambda23, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456);
                    q0.U_2 descriptionState = (q0.U_2) this.previewFile;
                    String description = (String) descriptionState.getValue();
                    boolean descriptionEnabled = !(Boolean) busyState.getValue();
                    composer.U(1211704534);
                    Object descriptionSetter = composer.K();
                    // Unlike the title setter, this one has no change flag. It is built only when
                    // the value read back is the empty marker, so it stays bound to the first
                    // descriptionState it was built with.
                    if (descriptionSetter == empty) {
                        descriptionSetter = new StateSetter(descriptionState, 14);
                        composer.e0(descriptionSetter);
                    }
                    j4.c_2 onDescriptionChange = (j4.c_2) descriptionSetter;
                    composer.p(false);
                    app.geometry.R0_2.a(description, onDescriptionChange, fillMaxWidth, descriptionEnabled, false, null, ShareLambdas.lambda24, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388528);
                    composer.U(1211713166);
                    File modelFile = (File) this.modelFile;
                    // The current-file line is drawn for any non-null modelFile, whether or not
                    // the file exists. It joins a fixed prefix and the file name through
                    // HashCombiner.concat.
                    if (modelFile != null) {
                        B1_2.b(HashCombiner.concat("当前文件：", modelFile.getName()), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(localTypography)).l, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    q0.U_2 messageState = (q0.U_2) this.fileSource;
                    String message = (String) messageState.getValue();
                    composer.U(1211723429);
                    // A null message draws nothing. Any non-null String, even an empty one, is
                    // drawn in the small style with a colour read from the composer instead of
                    // colorGray.
                    if (message != null) {
                        k1.H_2 smallStyle = ((C1_2) composer.k(localTypography)).l;
                        B1_2.b(message, null, ((n0.x_2) composer.k(n0.z_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // The buttons sit in a row that fills the width with a spacing of 8. Both
                    // button modifiers come from the same b0.U_2.a call on emptyModifier.
                    b0.T_2 rowPolicy = b0.S_2.a(new b0.g_2(8), C0.b_2.S, composer, 6);
                    int rowKey = composer.P;
                    q0.e0_2 rowLocals = composer.m();
                    C0.o_2 rowModifier = C0.a_2.d(fillMaxWidth, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                    q0.d_2.U(setLocals, rowLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                        HashCombiner.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
                    }
                    q0.d_2.U(setModifier, rowModifier, composer);
                    // Share needs an existing regular file while busy holds false. For example, an
                    // existing file with busy true gives false, and a null busy value throws on
                    // unboxing.
                    boolean canShare = modelFile != null && modelFile.isFile() && !(Boolean) busyState.getValue();
                    C0.o_2 shareModifier = b0.U_2.a(emptyModifier);
                    composer.U(134020844);
                    boolean fileChanged = composer.h(modelFile);
                    Context context = (Context) this.onAction;
                    boolean shareChanged = fileChanged | composer.h(context);
                    Object shareClick = composer.K();
                    if (shareChanged || shareClick == empty) {
                        // The share callback is rebuilt when modelFile or context changes and
                        // pairs them with 2 in ActionRunner2.
                        shareClick = new ActionRunner2(modelFile, 2, context);
                        composer.e0(shareClick);
                    }
                    j4.a_2 onShare = (j4.a_2) shareClick;
                    composer.p(false);
                    n0.f0_2.g(onShare, shareModifier, canShare, null, null, null, null, null, null, ShareLambdas.lambda25, composer, 805306368, 504);
                    // canUpload repeats the canShare test, so the two buttons always enable and
                    // disable together.
                    boolean canUpload = modelFile != null && modelFile.isFile() && !(Boolean) busyState.getValue();
                    C0.o_2 uploadModifier = b0.U_2.a(emptyModifier);
                    composer.U(134039687);
                    boolean inputsChanged = composer.h(modelFile) | composer.h(context);
                    y4.d_2 scope = (y4.d_2) this.onChange;
                    // Only modelFile, context, scope and titleState trigger a rebuild. The message,
                    // busy, description and link states are taken from the slots at the time the
                    // callback is built.
                    boolean uploadChanged = inputsChanged | composer.h(scope) | composer.f(titleState);
                    Object uploadClick = composer.K();
                    if (uploadChanged || uploadClick == empty) {
                        q0.U_2 linkState = (q0.U_2) this.extra;
                        uploadClick = new UploadAction(context, modelFile, messageState, busyState, titleState, descriptionState, linkState, scope);
                        composer.e0(uploadClick);
                    }
                    j4.a_2 onUpload = (j4.a_2) uploadClick;
                    composer.p(false);
                    // The upload button's content comes from TrainingPanelContent with busyState,
                    // wrapped by y0.f_2.b under key 1633138043.
                    n0.f0_2.b(onUpload, uploadModifier, canUpload, null, null, null, null, null, null,
                            y0.f_2.b(1633138043, new TrainingPanelContent(1, busyState), composer), composer, 805306368, 504);
                    // Matches the composer.Y calls of the row and then the column, in that order.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Column padded by 16 and spaced by 8. It holds a heading, the TaskSource
                    // title in accentColor, a summary line of the advanced parameters, and then at
                    // most one of two buttons.
                    C0.o_2 padded = androidx.compose.foundation.layout.a_2.g(emptyModifier, 16);
                    b0.b_2 arrangement = b0.j_2.a;
                    b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(8), C0.b_2.U, composer, 6);
                    int compositeKey = composer.P;
                    q0.e0_2 locals = composer.m();
                    C0.o_2 columnModifier = C0.a_2.d(padded, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q0.d_2.U(b1.i.e, columnPolicy, composer);
                    q0.d_2.U(b1.i.d, locals, composer);
                    b1.h_2 setKeyHash = b1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                        HashCombiner.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    q0.d_2.U(b1.i.c, columnModifier, composer);
                    q0.M0_2 localTypography = D1_2.a;
                    k1.H_2 headingStyle = ((C1_2) composer.k(localTypography)).h;
                    B1_2.b("训练速度", null, CropPreview.ColorTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 390, 0, 65530);
                    B1_2.b(((TaskSource) this.sourceText).title, null, CropPreview.accentColor, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    UiAdvancedParams uiAdvancedParams = (UiAdvancedParams) this.modelFile;
                    // The summary joins trainingSteps, maxGaussians and shDegree into one line,
                    // with fixed labels and " · " separators.
                    String summary = HashBuilder.prefixed(uiAdvancedParams.trainingSteps, "训练步数 ", " · 最大高斯点 ").append(uiAdvancedParams.maxGaussians).append(" · SH ")
                            .append(uiAdvancedParams.shDegree).toString();
                    k1.H_2 smallStyle = ((C1_2) composer.k(localTypography)).l;
                    B1_2.b(summary, null, CropPreview.colorGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 0, 65530);
                    composer.U(984789438);
                    TrainingRunSnapshot trainingRunSnapshot = (TrainingRunSnapshot) this.previewFile;
                    TrainingRunHandle trainingRunHandle = (TrainingRunHandle) this.fileSource;
                    // This button needs a run in progress: a non-null snapshot that is neither
                    // completed nor failed, plus a non-null handle. It calls onAction directly,
                    // with no cached wrapper.
                    if (trainingRunSnapshot != null && !trainingRunSnapshot.completed && !trainingRunSnapshot.failed && trainingRunHandle != null) {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        y0.a_2 buttonLabel = ShareLambdas.lambda31;
                        n0.f0_2.g((j4.a_2) this.onAction, fillMaxWidth, false, null, null, null, null, null, null, buttonLabel, composer, 805306416, 508);
                    }
                    composer.p(false);
                    composer.U(984800165);
                    // The report button needs a finished run (completed or failed) and a non-null
                    // handle. This condition and the one above can never both hold, so at most one
                    // button shows.
                    if (trainingRunSnapshot != null && (trainingRunSnapshot.completed || trainingRunSnapshot.failed) && trainingRunHandle != null) {
                        j4.c_2 statusLookup = (j4.c_2) this.stateSource;
                        String jobId = trainingRunHandle.jobId;
                        // The first status value comes from statusLookup for the job id. A null
                        // result triggers the disk fallback below.
                        String status = (String) statusLookup.k(jobId);
                        // Fall back to the status stored on disk when none is known in memory
                        if (status == null) {
                            File filesDir = ((Context) this.onChange).getFilesDir();
                            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                            File statusFile = JobFileLayout.forJob(filesDir, jobId).diagUploadStateJson;
                            // No status file on disk leaves status null, which later leaves
                            // reporting enabled.
                            if (!statusFile.isFile()) {
                                status = null;
                            } else {
                                Object result;
                                try {
                                    String text = h4.k_2.k(statusFile);
                                    // optString returns an empty String when the key is missing.
                                    // Whenever s4.h_2.p(stored) is true, result becomes null
                                    // instead of stored.
                                    String stored = new JSONObject(text).optString("status");
                                    result = stored;
                                    if (s4.h_2.p(stored)) {
                                        result = null;
                                    }
                                } catch (Throwable th) {
                                    result = ResultUtil.createFailure(th);
                                }
                                // A result of type V3.i becomes null; otherwise the String or null
                                // is kept as status.
                                status = (String) (result instanceof V3.i ? null : result);
                            }
                        }
                        // Report stays enabled unless status is exactly "uploading" or "sent",
                        // compared case-sensitively. For example, null or "failed" gives canReport
                        // true, and "sent" gives false.
                        boolean uploading = Intrinsics.areEqual(status, "uploading");
                        boolean sent = Intrinsics.areEqual(status, "sent");
                        boolean canReport = !uploading && !sent;
                        composer.U(984813035);
                        j4.c_2 onReport = (j4.c_2) this.extra;
                        // The report callback is rebuilt when onReport or trainingRunHandle
                        // changes and pairs them with 3 in ActionRunner2.
                        boolean reportChanged = composer.f(onReport) | composer.f(trainingRunHandle);
                        Object reportClick = composer.K();
                        if (reportChanged || reportClick == empty) {
                            reportClick = new ActionRunner2(onReport, 3, trainingRunHandle);
                            composer.e0(reportClick);
                        }
                        j4.a_2 onReportClick = (j4.a_2) reportClick;
                        composer.p(false);
                        // ReportButtonContent receives both status flags, while canReport alone
                        // decides whether the button is enabled.
                        n0.f0_2.g(onReportClick, null, canReport, null, null, null, null, null, null,
                                y0.f_2.b(615284058, new ReportButtonContent(uploading, sent), composer), composer, 805306368, 506);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            // Screen 4 and any screenId without its own case draw a single button whose callback
            // is an UploadAction.
            default: {
                q0.o_2 composer = (q0.o_2) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1246006139);
                    boolean titleChanged = composer.f((q0.U_2) this.stateSource);
                    q0.U_2 busyState = (q0.U_2) this.sourceText;
                    // All eight inputs of UploadAction feed this flag, joined with | so every
                    // composer.f and composer.h call runs. A change in any of them rebuilds the
                    // action, whereas screen 2 checks only four inputs.
                    boolean changed = titleChanged | composer.f(busyState) | composer.f((q0.U_2) this.modelFile) | composer.f((q0.U_2) this.previewFile) | composer.h((Context) this.fileSource);
                    y4.d_2 scope = (y4.d_2) this.onAction;
                    boolean anyChanged = changed | composer.h(scope) | composer.f((q0.U_2) this.onChange) | composer.f((q0.U_2) this.extra);
                    Object uploadClick = composer.K();
                    if (anyChanged || uploadClick == empty) {
                        q0.U_2 fileState = (q0.U_2) this.modelFile;
                        q0.U_2 uploadState = (q0.U_2) this.extra;
                        Context context = (Context) this.fileSource;
                        q0.U_2 titleState = (q0.U_2) this.stateSource;
                        q0.U_2 descriptionState = (q0.U_2) this.previewFile;
                        q0.U_2 messageState = (q0.U_2) this.onChange;
                        // The argument order differs from the UploadAction call in screen 2 (here
                        // uploadState is second and messageState seventh). Check both call sites
                        // when changing that constructor.
                        uploadClick = new UploadAction(context, uploadState, titleState, busyState, fileState, descriptionState, messageState, scope);
                        composer.e0(uploadClick);
                    }
                    j4.a_2 onUpload = (j4.a_2) uploadClick;
                    composer.p(false);
                    // The button's content is CaptureComposables.photoCaptureLambda, and its third
                    // argument is the constant false.
                    n0.f0_2.h(onUpload, null, false, null, null, null, null, null, null, CaptureComposables.photoCaptureLambda, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
