/*
 * Fills the content slot of a StageScaffold. It calls w1_2.a with a fill modifier, the shape from
 * g0.e_2.a(24) and CropPreview.tealColor. The content is a SplatScreenLambda built from the stage,
 * config, snapshot, callbacks, both j4.c_2 handlers, the action and the Context held here.
 */
package app.jobs;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

import app.geometry.w1_2;
import kotlin.jvm.internal.Intrinsics;

public final class StageScaffoldContent implements j4.f_2 {

    public final UiAdvancedParams $stageConfig;

    public final TaskSource $stage;

    public final TrainingRunSnapshot $viewState;

    public final TrainingRunHandle $callbacks;

    public final j4.a_2 $onAction;

    public final j4.c_2 $onSelect;

    public final Context $context;

    public final j4.c_2 $onDismiss;

    /**
     * The stage comes first here and the config second, which is the reverse of the order in which
     * the fields are declared. SplatScreenLambda also receives the stage first.
     */
    public StageScaffoldContent(TaskSource taskSource, UiAdvancedParams uiAdvancedParams, TrainingRunSnapshot trainingRunSnapshot, TrainingRunHandle complexFragmentHostSession, j4.a_2 reconstruction, j4.c_2 function1, Context context, j4.c_2 function12) {
        this.$stage = taskSource;
        this.$stageConfig = uiAdvancedParams;
        this.$viewState = trainingRunSnapshot;
        this.$callbacks = complexFragmentHostSession;
        this.$onAction = reconstruction;
        this.$onSelect = function1;
        this.$context = context;
        this.$onDismiss = function12;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        b0.v_2 scaffoldScope = (b0.v_2) scope;
        q0.o_2 composer = (q0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The scaffold scope is only null-checked and is not used after this.
        Intrinsics.checkNotNullParameter(scaffoldScope, "$this$StageScaffold");
        // Content is emitted unless the low bits of the mask equal 16 and composer.B() is true. In
        // that case composer.P() is called instead.
        if ((intValue & 17) != 16 || !composer.B()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            g0.d_2 shape = g0.e_2.a(24);
            long color = CropPreview.tealColor;
            // A new SplatScreenLambda receiving the eight captured values is created on each pass.
            // The masks 12583302 and 120 are passed to w1_2.a as constants.
            w1_2.a(fillElement, shape, color, 0L, 0.0f, 0.0f, null, y0.f_2.b(-1369299244, new SplatScreenLambda(this.$stage, this.$stageConfig, this.$viewState, this.$callbacks, this.$onAction, this.$onSelect, this.$context, this.$onDismiss), composer), composer, 12583302, 120);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
