// Stand-in for CameraX ListFuture (obfuscated D.m_2): O is its completer, set once.
package D;

public class m_2 {
    public B1.i O;
}
