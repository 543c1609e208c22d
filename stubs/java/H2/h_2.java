// Stand-in for CameraX's Observable.Observer (obfuscated H2.h_2): onNewData (j) and onError (g).
package H2;

public interface h_2 {
    void j(Object value);

    void g(Throwable error);
}
