// Stand-in for kotlin.text.Charsets (invented name s4.Charsets): UTF_8 is UTF-8, alias of s4.a_2.
package s4;

public class Charsets extends s4.a_2 {
    public static final java.nio.charset.Charset UTF_8 = a;
}
