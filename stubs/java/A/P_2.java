// Stand-in for CameraX PreviewView's re-dispatch lambda (obfuscated A.P_2, kind 11): hands the
// surface request back to the provider on the executor.
package A;

public final class P_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public P_2(Object provider, int kind, Object request) {
        this.a = provider;
        this.kind = kind;
        this.b = request;
    }

    @Override
    public void run() {
        ((y.W_2) a).m((y.g0_2) b);
    }
}
