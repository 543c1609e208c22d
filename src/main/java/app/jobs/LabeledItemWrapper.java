/*
 * Stores the arguments for CropPreview.showProgressPanel and repeats that call on each invoke with
 * the composer passed in, so the panel can be called again with the same inputs. The second invoke
 * argument is read as a Number and discarded. $onClick is cast to j4.a_2 when passed on.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledItemWrapper implements j4.Function2 {
    public final y0.a_2 $content;
    public final TrainingRunSnapshot $panelType;
    public final boolean $enabled;
    public final String $subtitle;
    public final C0.o_2 $modifier;
    public final String $title;
    public final Function0 $onClick;
    /**
     * The stored mask is kept as received, and invoke adjusts it before each call.
     */
    public final int $$changed;
    public final int $variant;

    public LabeledItemWrapper(TrainingRunSnapshot panelType, int variant, boolean enabled, String title, Function0 onClick, C0.o_2 modifier, String subtitle, y0.a_2 content, int changed) {
        this.$panelType = panelType;
        this.$variant = variant;
        this.$enabled = enabled;
        this.$title = title;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored mask is set before it goes through q0.d_2.Y, so a stored 6 becomes 7
        // and a stored 7 stays 7.
        int changedFlags = q0.d_2.Y(this.$$changed | 1);
        CropPreview.showProgressPanel(this.$panelType, this.$variant, this.$enabled, this.$title, (j4.a_2) this.$onClick, this.$modifier, this.$subtitle, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
