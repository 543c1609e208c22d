package app.sync;

import app.core.ResultUtil;

import scanning.ScannerAvailability;

/**
 * Effect launched once when the scan layout enters composition: the barcode scanner must be
 * available (bundled with the app, or as Play services' optional module); when it is not, the
 * scanner start failure message goes to onError, so the user falls back to pasting the link.
 */
public final class ScanModuleCheck extends c4.j_2 implements j4.e_2 {
    public final j4.c_2 onError;

    public ScanModuleCheck(j4.c_2 onError, a4.d_2 continuation) {
        super(2, continuation);
        this.onError = onError;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object obj) {
        return new ScanModuleCheck(this.onError, continuation);
    }

    @Override // j4.e_2
    public final Object j(Object obj, Object obj2) {
        return ((ScanModuleCheck) f((a4.d_2) obj2, obj)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtil.throwIfFailed(obj);
        if (!ScannerAvailability.isBundled()) {
            new NavigationAction(0, this.onError).c();
        }
        return V3.o_2.a;
    }
}
