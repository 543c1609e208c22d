/*
 * Single-argument callback whose behaviour depends on mode, bound to an o_2 target that the
 * assignment below shows is a ViewGroup. Mode 0 treats the argument as a MotionEvent, sends it
 * into the target's dispatch methods and returns the boxed result. Any other mode treats the
 * argument as an i0_2. If that is a w, it schedules a b_2 on the w's Z0_3 queue, then clears the
 * target's children in both cases and returns Unit.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

import b1.i0_2;
import c1.w;
import G0.b_2;
import s0.d_2;
import app.ticker.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchForwarder extends Lambda implements j4.Function1 {
   public final int mode;
   public final o_2 target;

   public TouchForwarder(o_2 target, int mode) {
      super(1);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.mode) {
         case 0:
            MotionEvent event = (MotionEvent)p1;
            boolean handled;
            // Pointer actions go through the touch path, everything else through the generic motion path.
            switch (event.getActionMasked()) {
               // Masked actions 0 to 6 are ACTION_DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN
               // and POINTER_UP. Hover and scroll actions fall to the default.
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  handled = this.target.dispatchTouchEvent(event);
                  break;
               default:
                  handled = this.target.dispatchGenericMotionEvent(event);
            }
            return handled;
         default:
            // A non-i0_2 argument throws ClassCastException, while an i0_2 that is not a w skips
            // the queueing step.
            i0_2 item = (i0_2)p1;
            w scene = item instanceof w ? (w)item : null;
            ViewGroup root = this.target;
            if (scene != null) {
               b_2 w = new b_2(scene, 8, root);
               d_2 queue = scene.Z0_3;
               // queue.b is called only when queue.i reports false for w.
               if (!queue.i(w)) {
                  queue.b(w);
               }
            }

            // This runs whether or not anything was queued, removing every child without
            // requesting a layout pass.
            root.removeAllViewsInLayout();
            return Unit.INSTANCE;
      }
   }
}
