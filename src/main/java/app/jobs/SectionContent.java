/*
 * Callback that, when invoked with a composer as its first argument, hands its captured title,
 * enabled flag and action to CropPreview.showActionButton. It passes $$changed with its lowest bit
 * set and returns V3.o_2.a.
 */
package app.jobs;

public final class SectionContent implements j4.e_2 {
    public final boolean $actionEnabled;
    public final int $$changed;
    public final j4.a_2 $onAction;
    public final String $title;

    public SectionContent(final String $title, final boolean $actionEnabled, final j4.a_2 $onAction, final int $$changed) {
        this.$title = $title;
        this.$actionEnabled = $actionEnabled;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object j(final Object p0, final Object p1) {
        final q0.o_2 composer = (q0.o_2)p0;
        CropPreview.showActionButton(this.$title, this.$actionEnabled, this.$onAction, composer, q0.d_2.Y(this.$$changed | 0x1));
        return V3.o_2.a;
    }
}
