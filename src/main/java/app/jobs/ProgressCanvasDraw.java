package app.jobs;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCanvasDraw implements j4.c_2 {
    public final I0.d_2 area;
    public final float outerRadius;
    public final float pointRadius;

    public ProgressCanvasDraw(I0.d_2 area, float outerRadius, float pointRadius) {
        this.area = area;
        this.outerRadius = outerRadius;
        this.pointRadius = pointRadius;
    }

    @Override
    public final Object k(Object obj) {
        L0.d_2 scope = (L0.d_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        I0.d_2 mappedArea = this.area;
        // A null area draws nothing.
        if (mappedArea != null) {
            // Outline of the area, then a white and an accent circle on each anchor point.
            L0.d_2.o(scope, J0.u_2.c, V2.H0_2.a(mappedArea.a, mappedArea.b), V2.K0_2.a(mappedArea.c(), mappedArea.b()), 0.0F,
                    new L0.h_2(2.5F, 0.0F, 0, 0, 30), 104);
            // Both circles share the anchor's offset. The accent circle is drawn second, so it
            // lies on top where they overlap. outerRadius goes to the white circle and
            // pointRadius to the accent one.
            for (I0.c_2 point : (Collection<I0.c_2>) CropPreview.buildAnchorMap(mappedArea).values()) {
                long offset = point.a;
                L0.d_2.L(scope, J0.u_2.c, this.outerRadius, offset, 120);
                L0.d_2.L(scope, CropPreview.accentColor, this.pointRadius, offset, 120);
            }
        }
        return V3.o_2.a;
    }
}
