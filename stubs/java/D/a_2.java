// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (obfuscated D.a_2).
package D;

public interface a_2 {
    c3.a_2 a(Object input);
}
