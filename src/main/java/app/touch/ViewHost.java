/*
 * Holder that ties a touch callback and a flag callback to one object, with an enabled flag that
 * FlagSetter writes. The E_2 handler is created in the constructor, pointed back at this host and
 * given J = 1 before the field is assigned. touchForwarder must be assigned from outside before
 * getTouchDispatcher is called.
 */
package app.touch;

import A0.E_2;
import C0.m_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHost implements m_2 {
   public TouchForwarder touchForwarder;
   public FlagSetter flagSetter;
   public boolean enabled;
   public final E_2 handler;

   public ViewHost() {
      E_2 created = new E_2();
      created.L = this;
      created.J = 1;
      this.handler = created;
   }

   public final Function1 getTouchDispatcher() {
      TouchForwarder forwarder = this.touchForwarder;
      if (forwarder != null) {
         return forwarder;
      } else {
         // Throws UninitializedPropertyAccessException naming onTouchEvent; the following throw
         // null is never reached and only ends the branch for the compiler.
         Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
         throw null;
      }
   }
}
