/*
 * Stateless singleton d_2 whose a method always throws e_2.j(msg), ignoring opt; its static block
 * runs once at class load.
 */
package app.core;

import A.e_2;
import f3.d_2;

public final class ThrowingHandler3 implements d_2 {
   public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

   // Always throws.
   public final void a(Object msg, Object opt) {
      throw e_2.j(msg);
   }

   static {
      Class type1 = MessageType.class;
      Class type2 = MessageType.class;
      Class type3 = MessageType.class;
      Class type4 = MessageType.class;
      // Builds the argument from the innermost call outward: FieldSpec(1) is passed through e_2.p
      // and e_2.g five times with the numbers 2, 4, 5 and 6.
      e_2.x(e_2.p(MessageType.class, e_2.g(e_2.p(type4, e_2.g(e_2.p(type3, e_2.g(e_2.p(type2, e_2.g(e_2.p(type1, new FieldSpec(1)), 2)), 4)), 5)), 6)));
   }
}
