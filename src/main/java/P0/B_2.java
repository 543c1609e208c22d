/*
 * Abstract node drawn through a(drawScope); c() passes the node to the callback stored by d(),
 * when one is set.
 */
package P0;

public abstract class B_2 {
    public A0.B_2 a;

    public abstract void a(L0.d_2 drawScope);

    public j4.c_2 b() {
        return a;
    }

    public final void c() {
        j4.c_2 callback = b();
        if (callback != null) {
            callback.k(this);
        }
    }

    public void d(A0.B_2 callback) {
        this.a = callback;
    }
}
