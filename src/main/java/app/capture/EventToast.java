/*
 * Reacts to one ToastEvent by showing its message as a long Android toast, chosen by the ordinal
 * of the event's ToastKind. Only ordinal 0 also bumps the counter kept in countState. j discards
 * the value of l and returns V3.o_2.a once l completes.
 */
package app.capture;

import app.core.ResultUtil;
import app.events.ToastEvent;
import app.events.ToastKind;

import android.content.Context;
import android.widget.Toast;

public final class EventToast extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ ToastEvent $event;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ q0.U_2 $countState;

    public EventToast(ToastEvent roomEditEvent, Context context, q0.U_2 countState, a4.d_2 continuation) {
        super(2, continuation);
        this.$event = roomEditEvent;
        this.$context = context;
        this.$countState = countState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        return new EventToast(this.$event, this.$context, this.$countState, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        V3.o_2 unit = V3.o_2.a;
        ((EventToast) f((a4.d_2) continuation, (t4.v_2) scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ToastKind toastKind;
        ResultUtil.throwIfFailed(result);
        ToastEvent event = this.$event;
        // A null event or a null kind ends the task with no toast and no counter change.
        if (event == null || (toastKind = event.kind) == null) {
            return V3.o_2.a;
        }
        Context context = this.$context;
        int ordinal = toastKind.ordinal();
        if (ordinal == 0) {
            n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
            q0.U_2 countState = this.$countState;
            // This is a read-then-write increment: a count of 3 becomes 4 before the toast shows.
            countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
            Toast.makeText(context, event.message, 1).show();
        } else if (ordinal == 1) {
            Toast.makeText(context, event.message, 1).show();
        } else if (ordinal != 2) {
            throw new J1.j_2(0);
        }
        return V3.o_2.a;
    }
}
