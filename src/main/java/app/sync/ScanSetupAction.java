/*
 * Performs one of six UI-state steps around camera scanning and crop preview, chosen by kind,
 * acting on observable U_2 holders. Kind 0 shows the scanner if camera permission is held, and
 * otherwise launches a permission request. Kinds 3 to 5 manage the crop rectangle and the cropped
 * file. Kinds 1 and 2 set a name, or run two callbacks around clearing a flag. The fields are
 * typed Object and each kind casts them, so the constructor used must match the kind.
 */
package app.sync;

import app.core.ContextHelper;
import app.jobs.CropPreview;
import app.viewer.CropRect;

import q0.U_2;

import android.content.Context;

import java.io.File;

public final class ScanSetupAction implements j4.a_2 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final U_2 state;

    public ScanSetupAction(final Object context, final Object callback, final U_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This stores the same fields with the argument order context, state, callback. It is the more
     * specific overload, so it is chosen whenever the second argument is statically a U_2.
     */
    public ScanSetupAction(final Object context, final U_2 state, final U_2 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.callback = callback;
    }

    /**
     * This constructor always produces kind 3.
     */
    public ScanSetupAction(U_2 state, U_2 context, U_2 callback) {
        this.kind = 3;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    @Override // j4.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                Object permissionLauncher = this.callback;
                final U_2 scannerVisibleState = this.state;
                // A zero result counts as granted, and any other value sends CAMERA to the
                // launcher instead.
                if (ContextHelper.checkPermission(context, "android.permission.CAMERA") == 0) {
                    scannerVisibleState.setValue(Boolean.TRUE);
                } else {
                    ((d.h_2) permissionLauncher).a("android.permission.CAMERA");
                }
                return V3.o_2.a;
            case 1:
                String name = (String) this.context;
                // The fixed label replaces name whenever s4.h_2.p returns true for it.
                this.state.setValue(s4.h_2.p(name) ? "客厅采集" : name);
                Boolean bool = Boolean.TRUE;
                ((U_2) this.callback).setValue(bool);
                return V3.o_2.a;
            case 2:
                ((j4.a_2) this.context).c();
                this.state.setValue(Boolean.FALSE);
                ((j4.a_2) this.callback).c();
                return V3.o_2.a;
            case 3:
                CropRect cropRect = (CropRect) this.state.getValue();
                // With no saved rectangle, the default crop rectangle is shown.
                if (cropRect == null) {
                    cropRect = CropPreview.DefaultCropRect;
                }
                ((U_2) this.context).setValue(cropRect);
                ((U_2) this.callback).setValue(Boolean.TRUE);
                return V3.o_2.a;
            case 4:
                CropRect previous = (CropRect) this.state.getValue();
                // The saved crop is cleared before the file is deleted, and a null file skips
                // deletion.
                this.state.setValue(null);
                File file = (File) this.context;
                if (file != null) {
                    file.delete();
                }
                ((U_2) this.callback).setValue(Boolean.FALSE);
                return V3.o_2.a;
            default:
                CropRect defaultCropRect = CropPreview.DefaultCropRect;
                // The crop state is cleared before the stored string is passed to the context
                // function.
                this.state.setValue(null);
                ((j4.c_2) this.context).k((String) this.callback);
                return V3.o_2.a;
        }
    }
}
