// Stand-in for androidx.lifecycle.Observer (obfuscated androidx.lifecycle.D_2): p is onChanged.
package androidx.lifecycle;

public interface D_2 {
    void p(Object value);
}
