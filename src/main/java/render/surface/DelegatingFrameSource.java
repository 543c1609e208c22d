/*
 * Adapts an r_2 to the M_2 interface: b() and c() forward to the delegate, while a() always
 * returns 0.
 */
package render.surface;

import A.L0_2;
import A.r_2;

import y.M_2;

public final class DelegatingFrameSource implements M_2 {

   public final r_2 delegate;

   public DelegatingFrameSource(r_2 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final int a() {
      return 0;
   }

   @Override
   public final L0_2 b() {
      return delegate.b();
   }

   @Override
   public final long c() {
      return delegate.c();
   }
}
