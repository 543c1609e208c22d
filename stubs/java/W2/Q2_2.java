// Stand-in for kotlin.text.StringsKt (obfuscated name W2.Q2_2): appendElement(appendable, element, transform), handed on to StringsKt.
package W2;

public class Q2_2 {
    public static void a(Appendable appendable, Object element, kotlin.jvm.functions.Function1 transform) {
        kotlin.text.StringsKt.appendElement(appendable, element, transform);
    }
}
