// Stand-in for kotlin.text.Charsets (obfuscated name s4.a_2): a is UTF_8, handed on to kotlin.text.Charsets.
package s4;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
