/*
 * Removes the entry held under the null key of a connection's map g and passes false to the
 * source's task through j. a and b look that entry up but answer false and null whatever it holds.
 * Each failure, a dead connection included, is handed to the source as an exception.
 */
package H2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class y_2 extends r_2 {
   public final a3.g_2 b;

   public y_2(f_2 key, a3.g_2 source) {
      super(4);
      this.b = source;
   }

   @Override
   public final boolean a(m_2 connection) {
      v_2 listener = (v_2) connection.g.get(null);
      // The answer is false whatever is stored under the null key.
      return false;
   }

   @Override
   public final F2.c_2[] b(m_2 connection) {
      v_2 listener = (v_2) connection.g.get(null);
      return null;
   }

   @Override
   public final void c(Status status) {
      // Unlike x_2, a resolution on the status is not checked, so the exception is always the
      // plain G2.d_2 type.
      G2.d_2 exception = new G2.d_2(status);
      this.b.a(exception);
   }

   @Override
   public final void d(RuntimeException e) {
      this.b.a(e);
   }

   @Override
   public final void e(m_2 connection) throws DeadObjectException {
      try {
         h(connection);
      } catch (DeadObjectException e) {
         // A dead connection is reported to the source first and then rethrown, unlike in x_2, so
         // both the source and the caller see it.
         c(r_2.g(e));
         throw e;
      } catch (RemoteException e) {
         c(r_2.g(e));
      } catch (RuntimeException e) {
         this.b.a(e);
      }
   }

   @Override
   public final void f(j0.t_2 holder, boolean value) {
   }

   // Drops the pending registration and completes the task with false
   public final void h(m_2 connection) throws RemoteException {
      v_2 listener = (v_2) connection.g.remove(null);
      a3.g_2 source = this.b;
      Boolean result = Boolean.FALSE;
      source.a.j(result);
   }
}
