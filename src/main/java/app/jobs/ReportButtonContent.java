/*
 * Supplies the label text for an OutlinedButton row, based on two flags.
 */
package app.jobs;

import app.geometry.B1_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReportButtonContent implements j4.f_2 {

    public final boolean $isReporting;

    public final boolean $isReported;

    public ReportButtonContent(boolean isReporting, boolean isReported) {
        this.$isReporting = isReporting;
        this.$isReported = isReported;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        b0.U_2 rowScope = (b0.U_2) scope;
        q0.o_2 composer = (q0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Content is emitted unless the low bits of the mask equal 16 and composer.B() is true. In
        // that case composer.P() is called instead.
        if ((intValue & 17) != 16 || !composer.B()) {
            // Trace: isReporting true gives the first string whatever isReported holds. False and
            // true gives the second string. Both false gives the third.
            B1_2.b(this.$isReporting ? "正在上报" : this.$isReported ? "问题已上报" : "上报问题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
