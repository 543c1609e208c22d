// Stand-in for androidx.camera.view.PreviewStreamStateObserver (obfuscated H2.o_2): keeps the last
// camera state it was given.
package H2;

public final class o_2 implements h_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public volatile Object state;

    public o_2(Object cameraInfo, Object streamState, Object implementation) {
        a = cameraInfo;
        b = streamState;
        c = implementation;
    }

    @Override
    public void j(Object value) {
        state = value;
    }

    @Override
    public void g(Throwable error) {
        state = null;
    }
}
