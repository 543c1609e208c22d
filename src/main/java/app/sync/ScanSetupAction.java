package app.sync;

import app.core.ContextHelper;
import app.jobs.CropPreview;
import app.viewer.CropRect;

import q0.U_2;

import android.content.Context;

import java.io.File;

/**
 * Kind picks the body of c(). The constructors store their arguments into context, callback and
 * state in different orders, so each kind's casts only hold for the constructor it is built with.
 */
public final class ScanSetupAction implements j4.a_2 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final U_2 state;

    public ScanSetupAction(final Object obj, final Object obj2, final U_2 mutableState, int i) {
        this.kind = i;
        this.context = obj;
        this.callback = obj2;
        this.state = mutableState;
    }

    public ScanSetupAction(final Object obj, final U_2 mutableState, final U_2 mutableState2, int i) {
        this.kind = i;
        this.context = obj;
        this.state = mutableState;
        this.callback = mutableState2;
    }

    public ScanSetupAction(U_2 mutableState, U_2 mutableState2, U_2 mutableState3) {
        this.kind = 3;
        this.state = mutableState;
        this.context = mutableState2;
        this.callback = mutableState3;
    }

    @Override // j4.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                Object obj = this.callback;
                final U_2 mutableState = this.state;
                // A result of 0 is taken as granted, so the state flips to true at once; otherwise
                // the permission request goes through the callback.
                if (ContextHelper.checkPermission(context, "android.permission.CAMERA") == 0) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    ((d.h_2) obj).a("android.permission.CAMERA");
                }
                return V3.o_2.a;
            case 1:
                String str = (String) this.context;
                // The fixed label replaces str whenever s4.h_2.p returns true for it.
                this.state.setValue(s4.h_2.p(str) ? "客厅采集" : str);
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
                // A missing crop falls back to the shared default rectangle before it is
                // published.
                if (cropRect == null) {
                    cropRect = CropPreview.DefaultCropRect;
                }
                ((U_2) this.context).setValue(cropRect);
                ((U_2) this.callback).setValue(Boolean.TRUE);
                return V3.o_2.a;
            case 4:
                CropRect previous = (CropRect) this.state.getValue();
                // The crop is cleared and the file deleted if one was given, and only then is the
                // second state set to false.
                this.state.setValue(null);
                File file = (File) this.context;
                if (file != null) {
                    file.delete();
                }
                ((U_2) this.callback).setValue(Boolean.FALSE);
                return V3.o_2.a;
            default:
                CropRect cropRect2 = CropPreview.DefaultCropRect;
                this.state.setValue(null);
                ((j4.c_2) this.context).k((String) this.callback);
                return V3.o_2.a;
        }
    }
}
