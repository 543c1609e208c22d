// Stand-in for the Compose text key of a font load (obfuscated U.S_2): a is the shared instance.
package U;

public final class S_2 {
    public static final S_2 a = new S_2();
}
