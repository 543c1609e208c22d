/*
 * Wraps one call on a connection together with the source that receives its outcome. The method
 * holder b supplies the auto-resolve flag and the feature array, and e runs the call stored in b
 * against the connection's client. Failures reach source.a: a Status is wrapped as G2.l_2 when it
 * carries L and as G2.d_2 otherwise. f records the source in the holder's map with a boolean, then
 * attaches a listener to the source's task.
 */
package H2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class x_2 extends r_2 {
   public final a3.g_2 c;
   public final i b;
   public final p3.a_2 d;

   public x_2(int type, i methods, a3.g_2 source, p3.a_2 mapper) {
      super(type);
      this.c = source;
      this.b = methods;
      this.d = mapper;
      // Type 2 combined with methods.c is refused here, so a() can return true only for instances
      // of other types.
      if (type == 2 && methods.c) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }

   @Override
   public final boolean a(m_2 connection) {
      return this.b.c;
   }

   @Override
   public final F2.c_2[] b(m_2 connection) {
      return (F2.c_2[]) this.b.b;
   }

   @Override
   public final void c(Status status) {
      this.d.getClass();
      // A status that carries a resolution is reported with the resolvable exception type
      G2.d_2 exception = status.L != null ? new G2.l_2(status) : new G2.d_2(status);
      this.c.a(exception);
   }

   @Override
   public final void d(RuntimeException e) {
      this.c.a(e);
   }

   @Override
   public final void e(m_2 connection) throws DeadObjectException {
      a3.g_2 source = this.c;
      try {
         i methods = this.b;
         G2.c_2 client = connection.c;
         ((h_2) ((i) methods.e).e).i(client, source);
      } catch (DeadObjectException e) {
         // A dead connection is rethrown without being reported to the source, leaving recovery to
         // the caller.
         throw e;
      } catch (RemoteException e) {
         // Other remote failures become a Status through r_2.g and take the c path, so they reach
         // the source as exceptions.
         c(r_2.g(e));
      } catch (RuntimeException e) {
         source.a(e);
      }
   }

   @Override
   public final void f(j0.t_2 holder, boolean value) {
      Boolean boxed = value;
      Map map = (Map) holder.K;
      a3.g_2 source = this.c;
      map.put(source, boxed);
      j0.t_2 listener = new j0.t_2(holder, 6, source);
      a3.j_2 task = source.a;
      task.getClass();
      C.i executor = a3.h_2.a;
      a3.i entry = new a3.i(executor, listener);
      // The entry pairs the executor a3.h_2.a with a listener holding both the holder and the
      // source, and it is queued on task.b before task.l() is called.
      task.b.q(entry);
      task.l();
   }
}
