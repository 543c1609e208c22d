// Stand-in for androidx.camera.core.impl.utils.futures.SettableFuture's adapter (obfuscated I.m_2):
// p is the completer behind it.
package I;

public final class m_2 {
    public B1.i p;
}
