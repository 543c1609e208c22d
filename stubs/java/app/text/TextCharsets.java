// Stand-in for kotlin.text.Charsets (invented name app.text.TextCharsets): DEFAULT is UTF-8, alias of s4.a_2.
package app.text;

public class TextCharsets extends s4.a_2 {
    public static final java.nio.charset.Charset DEFAULT = a;
}
