/*
 * Stateless singleton d_2 whose a method always throws e_2.j(msg); the static block runs e_2.x on
 * a MessageType FieldSpec once at class load.
 */
package app.core;

import A.e_2;
import f3.d_2;

public final class ThrowingHandler1 implements d_2 {
   public static final ThrowingHandler1 INSTANCE = new ThrowingHandler1();

   // Always throws.
   public final void a(Object msg, Object opt) {
      throw e_2.j(msg);
   }

   static {
      e_2.x(e_2.p(MessageType.class, new FieldSpec(1)));
   }
}
