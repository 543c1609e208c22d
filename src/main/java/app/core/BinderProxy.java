/*
 * Wraps an IBinder together with its descriptor and code as a C8 by handing all three to the
 * superclass.
 */
package app.core;

import android.os.IBinder;

import S2.a_2;

public final class BinderProxy extends a_2 implements C8 {
   public BinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
