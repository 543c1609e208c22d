// Stand-in for androidx.camera.core.MetadataImageReader (obfuscated y.T_2): J is its lock, L counts
// images made available, f takes the next image from the reader.
package y;

public abstract class T_2 {
    public final Object J = new Object();
    public int L;

    public abstract void f(A.d0_2 imageReader);
}
