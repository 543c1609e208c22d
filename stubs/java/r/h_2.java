// Stand-in for a camera2 capture request listener (obfuscated r.h_2): c is the completer of its
// future.
package r;

public final class h_2 {
    public B1.i c;
}
