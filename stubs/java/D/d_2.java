// Stand-in for CameraX FutureChain (obfuscated D.d_2): K is its completer, set once.
package D;

public class d_2 {
    public B1.i K;
}
