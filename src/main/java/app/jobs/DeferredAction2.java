package app.jobs;

import app.ui.model.TaskSource;
import app.ui.model.UiAssetItem;

/**
 * Variant 0 passes second, a UiAssetItem, to the callback held in first. Any other variant stores
 * first, a TaskSource, into the state held in second. The roles of first and second swap between
 * variants.
 */
public final class DeferredAction2 implements j4.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DeferredAction2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                ((j4.c_2) this.first).k((UiAssetItem) this.second);
                return V3.o_2.a;
            default:
                ((q0.U_2) this.second).setValue((TaskSource) this.first);
                return V3.o_2.a;
        }
    }
}
