/*
 * Draws a crop overlay when bounds are given: four translucent bands around the bounds region
 * sized from the viewport value, an outline of the region, and two circles at each anchor from
 * CropPreview.buildAnchorMap. With null bounds nothing is drawn. The viewport state is read inside
 * invoke, so each draw uses its current value.
 */
package app.jobs;

import app.core.TimeUtilsKt;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundsGridDrawer implements j4.Function1 {
    public final I0.d_2 $bounds;
    public final float $pointRadius;
    public final q0.U_2 $viewport;
    public final float $outerRadius;

    public BoundsGridDrawer(I0.d_2 bounds, q0.U_2 viewport, float outerRadius, float pointRadius) {
        this.$bounds = bounds;
        this.$viewport = viewport;
        this.$outerRadius = outerRadius;
        this.$pointRadius = pointRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        L0.d_2 drawScope = (L0.d_2) obj;
        I0.d_2 rectBounds = this.$bounds;
        if (rectBounds != null) {
            // Dim everything outside the bounds: above, below, left and right.
            L0.d_2.o(drawScope, J0.J_2.d(2852126720L), 0L, V2.K0_2.a((int) (((w1.j_2) this.$viewport.getValue()).a >> 32), rectBounds.b), 0.0f, null, 120);
            long dimColor = J0.J_2.d(2852126720L);
            float bottom = rectBounds.d;
            // The bottom band runs from y = bounds.d down to the low 32 bits of the viewport
            // value's a; for example, a low half of 1920 and d = 1500 give a band 420 high
            // starting at 1500.
            L0.d_2.o(drawScope, dimColor, TimeUtilsKt.packOffset(0.0f, bottom), V2.K0_2.a((int) (((w1.j_2) this.$viewport.getValue()).a >> 32), (int) (((w1.j_2) this.$viewport.getValue()).a & 0xffffffffL) - bottom), 0.0f, null, 120);
            L0.d_2.o(drawScope, J0.J_2.d(2852126720L), TimeUtilsKt.packOffset(0.0f, rectBounds.b), V2.K0_2.a(rectBounds.a, rectBounds.b()), 0.0f, null, 120);
            // The right band starts at x = bounds.c and spans the rest of the high-half width,
            // taking its height from bounds.b() like the left band.
            L0.d_2.o(drawScope, J0.J_2.d(2852126720L), TimeUtilsKt.packOffset(rectBounds.c, rectBounds.b), V2.K0_2.a((int) (((w1.j_2) this.$viewport.getValue()).a >> 32) - rectBounds.c, rectBounds.b()), 0.0f, null, 120);
            L0.d_2.o(drawScope, J0.u_2.c, TimeUtilsKt.packOffset(rectBounds.a, rectBounds.b), V2.K0_2.a(rectBounds.c(), rectBounds.b()), 0.0f, new L0.h_2(2.5f, 0.0f, 0, 0, 30), 104);
            for (I0.c_2 anchor : (Collection<I0.c_2>) CropPreview.buildAnchorMap(rectBounds).values()) {
                long center = anchor.a;
                // The accent circle is drawn second, over the first, so the first circle shows
                // only where $outerRadius is larger than $pointRadius.
                L0.d_2.L(drawScope, J0.u_2.c, this.$outerRadius, center, 120);
                L0.d_2.L(drawScope, CropPreview.accentColor, this.$pointRadius, center, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
