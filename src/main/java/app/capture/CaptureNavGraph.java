package app.capture;

import app.core.NavGraphBuilders;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers four routes on the builder: "workspace", "reconstruction_detail", "asset_fullscreen"
 * and "about", each with its own fixed int key. The same state and launcher instances go to
 * several screens, so those screens share that state.
 */
public final class CaptureNavGraph implements j4.Function1 {
    public final Context context;
    public final app.ui.model.UiReconstructionProgress captureServices;
    public final q0.U_2 stateL;
    public final q0.U_2 stateM;
    public final q0.U_2 stateN;
    public final g2.B_2 buildConfig;
    public final d.h_2 startA;
    public final d.h_2 startB;
    public final d.h_2 startC;
    public final d.h_2 startD;
    public final d.h_2 startE;
    public final q0.U_2 stateU;
    public final q0.U_2 stateV;
    public final q0.U_2 stateW;
    public final q0.U_2 stateX;
    public final q0.U_2 stateY;
    public final q0.U_2 stateZ;
    public final q0.U_2 stateA0;
    public final q0.U_2 stateB0;
    public final Function0 composableA;
    public final y4.d_2 reconstructionParams;
    public final d.h_2 startF;
    public final q0.U_2 stateF0;
    public final q0.U_2 stateG0;
    public final q0.U_2 stateH0;
    public final q0.U_2 stateI0;
    public final q0.U_2 stateJ0;
    public final q0.U_2 stateK0;
    public final q0.U_2 stateL0;
    public final q0.U_2 stateM0;
    public final q0.U_2 stateN0;
    public final q0.U_2 stateO0;

    /**
     * Parameter order differs from field order. mutableState1 to 3 map to stateL to stateN, 4 to
     * 11 map to stateU to stateB0, and 12 to 21 map to stateF0 to stateO0.
     */
    public CaptureNavGraph(app.ui.model.UiReconstructionProgress uiReconstructionProgress, Context context, d.h_2 startA, d.h_2 startB, d.h_2 startC, d.h_2 startD, d.h_2 startE, d.h_2 startF, g2.B_2 buildConfig, Function0 composableA, q0.U_2 mutableState, q0.U_2 mutableState2, q0.U_2 mutableState3, q0.U_2 mutableState4, q0.U_2 mutableState5, q0.U_2 mutableState6, q0.U_2 mutableState7, q0.U_2 mutableState8, q0.U_2 mutableState9, q0.U_2 mutableState10, q0.U_2 mutableState11, q0.U_2 mutableState12, q0.U_2 mutableState13, q0.U_2 mutableState14, q0.U_2 mutableState15, q0.U_2 mutableState16, q0.U_2 mutableState17, q0.U_2 mutableState18, q0.U_2 mutableState19, q0.U_2 mutableState20, q0.U_2 mutableState21, y4.d_2 reconstructionParams) {
        this.context = context;
        this.captureServices = uiReconstructionProgress;
        this.stateL = mutableState;
        this.stateM = mutableState2;
        this.stateN = mutableState3;
        this.buildConfig = buildConfig;
        this.startA = startA;
        this.startB = startB;
        this.startC = startC;
        this.startD = startD;
        this.startE = startE;
        this.stateU = mutableState4;
        this.stateV = mutableState5;
        this.stateW = mutableState6;
        this.stateX = mutableState7;
        this.stateY = mutableState8;
        this.stateZ = mutableState9;
        this.stateA0 = mutableState10;
        this.stateB0 = mutableState11;
        this.composableA = composableA;
        this.reconstructionParams = reconstructionParams;
        this.startF = startF;
        this.stateF0 = mutableState12;
        this.stateG0 = mutableState13;
        this.stateH0 = mutableState14;
        this.stateI0 = mutableState15;
        this.stateJ0 = mutableState16;
        this.stateK0 = mutableState17;
        this.stateL0 = mutableState18;
        this.stateM0 = mutableState19;
        this.stateN0 = mutableState20;
        this.stateO0 = mutableState21;
    }

    @Override
    public final Object invoke(Object receiver) {
        g2.z_2 builder = (g2.z_2) receiver;
        // The receiver must not be null; the check throws before any route is added.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        NavGraphBuilders.composable(builder, "workspace", new y0.a_2(-2051159678, new WorkspaceScreen(this.context, this.captureServices, this.stateL, this.stateM, this.stateN, this.buildConfig, this.startA, this.startB, this.startC, this.startD, this.startE, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA0, this.stateB0), true));
        // Arguments are positional, and the order differs from workspace: stateN comes before
        // stateL and stateM here. Swapping two q0.U_2 arguments still compiles but wires the wrong
        // state.
        NavGraphBuilders.composable(builder, "reconstruction_detail", new y0.a_2(930402283, new TrainingScreenContent(this.context, this.buildConfig, this.stateN, this.stateL, this.stateM, this.startA, this.startB, this.startC, this.startD, this.startE, (j4.a_2) this.composableA, this.stateV, this.reconstructionParams, this.startF, this.stateW, this.stateF0, this.stateX, this.stateY, this.stateZ, this.stateA0, this.stateB0, this.stateG0, this.stateH0, this.stateI0, this.stateJ0), true));
        NavGraphBuilders.composable(builder, "asset_fullscreen", new y0.a_2(1703444234, new ViewerScreen(this.buildConfig, this.stateL, this.context), true));
        // Only this route receives the stateK0 to stateO0 group, and only reconstruction_detail
        // receives stateF0 to stateJ0.
        NavGraphBuilders.composable(builder, "about", new y0.a_2(-1818481111, new TrainingScreen(this.reconstructionParams, this.stateK0, this.stateL0, this.context, this.buildConfig, this.stateM0, this.stateN0, this.stateO0), true));
        return Unit.INSTANCE;
    }
}
