/*
 * Writes false into a shared flag state when the preview is not open. j makes a fresh copy through
 * f, bound to the given completion and carrying both captured values, then runs its body l. l
 * leaves the flag untouched when $previewOpen is true and returns V3.o_2.a either way.
 */
package app.jobs;

import V2.q6;

public final class ClearFlagCoroutine extends c4.j_2 implements j4.e_2 {

    public final boolean $previewOpen;
    public final q0.U_2 $flagState;

    public ClearFlagCoroutine(final boolean $previewOpen, final q0.U_2 $flagState, final a4.d_2 continuation) {
        super(2, continuation);
        this.$previewOpen = $previewOpen;
        this.$flagState = $flagState;
    }

    @Override
    public final a4.d_2 f(final a4.d_2 completion, final Object value) {
        return new ClearFlagCoroutine(this.$previewOpen, this.$flagState, completion);
    }

    @Override
    public final Object j(final Object p1, final Object p2) {
        return ((ClearFlagCoroutine)this.f((a4.d_2)p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object o) {
        q6.b(o);
        if (!this.$previewOpen) {
            o = CropPreview.DefaultCropRect;
            o = Boolean.FALSE;
            this.$flagState.setValue(o);
        }
        return V3.o_2.a;
    }
}
