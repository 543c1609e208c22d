/*
 * Clears a mask flag: when run, it sets $maskModel to false if $showMask currently reads true, and
 * otherwise changes nothing. j binds a new copy to the given continuation through f, runs l on
 * that copy with the unit value, and returns unit, so every call works on its own instance that
 * shares the same two state holders.
 */
package app.jobs;

import V2.q6;
import app.viewer.CropRect;

public final class ClearFlagEffect extends c4.j_2 implements j4.e_2 {
    public final q0.U_2 $maskModel;
    public final q0.U_2 $showMask;

    public ClearFlagEffect(q0.U_2 showMask, q0.U_2 maskModel, a4.d_2 continuation) {
        super(2, continuation);
        this.$showMask = showMask;
        this.$maskModel = maskModel;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object obj) {
        return new ClearFlagEffect(this.$showMask, this.$maskModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        t4.v_2 scope = (t4.v_2) obj;
        ClearFlagEffect clearFlagEffect = (ClearFlagEffect) f((a4.d_2) obj2, scope);
        V3.o_2 unit = V3.o_2.a;
        clearFlagEffect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        q6.b(obj);
        q0.L0_2 showMaskState = this.$showMask;
        CropRect rect = CropPreview.DefaultCropRect;
        // The value is cast to Boolean and unboxed, so $showMask must hold a non-null Boolean; a
        // null value fails here.
        if ((Boolean) showMaskState.getValue()) {
            this.$maskModel.setValue(Boolean.FALSE);
        }
        return V3.o_2.a;
    }
}
