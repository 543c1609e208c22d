/*
 * A zero-argument task that passes the current value of a shared counter, together with a fixed
 * index, to the store function.
 */
package app.media.importer;

import j4.Function0;

import k4.IntRef;

import reconstruction2.InterruptibleBiFunction;

import V3.Unit;

public final class FrameIndexWriteTask implements Function0 {
   public final IntRef counter;
   public final int index;
   public final InterruptibleBiFunction store;

   public FrameIndexWriteTask(InterruptibleBiFunction store, IntRef counter, int index) {
      this.store = store;
      this.counter = counter;
      this.index = index;
   }

   public final Object c() {
      // counter.J is read when c runs, not at construction, so the store sees later changes to the
      // shared counter.
      this.store.invoke(this.counter.J, this.index);
      return Unit.INSTANCE;
   }
}
