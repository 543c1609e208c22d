/*
 * Looks up an entry by key through the captured AssetIndex and stores the result in a shared state
 * holder. j makes a copy through f for the given completion and runs its body l once, which
 * returns V3.o_2.a after the write.
 */
package app.jobs;

import V2.q6;
import app.viewer.CropRect;
import asset.AssetIndex;

public final class LoadPreviewCoroutine extends c4.j_2 implements j4.e_2 {

    public final String $cacheKey;
    public final AssetIndex $loader;
    public final q0.U_2 $resultState;

    public LoadPreviewCoroutine(final String $cacheKey, final AssetIndex $loader, final q0.U_2 $resultState, final a4.d_2 continuation) {
        super(2, continuation);
        this.$cacheKey = $cacheKey;
        this.$loader = $loader;
        this.$resultState = $resultState;
    }

    @Override
    public final a4.d_2 f(final a4.d_2 completion, final Object value) {
        return new LoadPreviewCoroutine(this.$cacheKey, this.$loader, this.$resultState, completion);
    }

    @Override
    public final Object j(final Object p1, final Object p2) {
        return ((LoadPreviewCoroutine)this.f((a4.d_2)p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        q6.b(value);
        final String $cacheKey = this.$cacheKey;
        // A null key skips the lookup and stores null, so it clears any earlier result rather than
        // keeping it.
        if ($cacheKey != null) {
            value = this.$loader.findById($cacheKey);
        }
        else {
            value = null;
        }
        final CropRect default_CROP_RECT = CropPreview.DefaultCropRect;
        this.$resultState.setValue(value);
        return V3.o_2.a;
    }
}
