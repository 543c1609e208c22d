/*
 * Frees surface resources when a() runs, ignoring its argument; kind decides what owner and
 * resource hold. Kind 0 releases a Surface and its SurfaceTexture, as set up by
 * ReconstructionHelper.m. Kind 1 and every other kind close an o_2 output, remove its Surface from
 * the processor's h, and hand a found Surface back to the renderer.
 */
package render.surface;

import I.o_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaseCallback implements M1.a_2 {
   public final int kind;
   public final Object owner;
   public final Object resource;

   public SurfaceReleaseCallback(Object owner, int kind, Object resource) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.resource = resource;
   }

   @Override
   public final void a(Object result) {
      switch (kind) {
         case 0: {
            Surface surface = (Surface) owner;
            SurfaceTexture surfaceTexture = (SurfaceTexture) resource;
            // The Surface is released before the SurfaceTexture it wraps.
            surface.release();
            surfaceTexture.release();

            return;
         }
         case 1: {
            I.f_2 processor = (I.f_2) owner;
            o_2 output = (o_2) resource;
            output.close();
            // When processor.h.remove yields no Surface the renderer is left untouched; otherwise
            // the K.i calls on renderer.L and renderer.N run before renderer.s(surface, true).
            Surface surface = (Surface) processor.h.remove(output);
            if (surface != null) {
               I.h_2 renderer = processor.a;
               K.i.d((AtomicBoolean) renderer.L, true);
               K.i.c((Thread) renderer.N);
               renderer.s(surface, true);
            }

            return;
         }
         default: {
            // Same steps as kind 1, with owner a J.e_2 instead of an I.f_2.
            J.e_2 processor = (J.e_2) owner;
            o_2 output = (o_2) resource;
            output.close();
            Surface surface = (Surface) processor.h.remove(output);
            if (surface != null) {
               I.h_2 renderer = processor.a;
               K.i.d((AtomicBoolean) renderer.L, true);
               K.i.c((Thread) renderer.N);
               renderer.s(surface, true);
            }

            return;
         }
      }
   }
}
