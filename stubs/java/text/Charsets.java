// Stand-in for kotlin.text.Charsets (invented name text.Charsets): UTF_8 is UTF-8, alias of s4.a_2.
package text;

public class Charsets extends s4.a_2 {
    public static final java.nio.charset.Charset UTF_8 = a;
}
