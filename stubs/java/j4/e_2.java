// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name j4.e_2): invoke(a, b) is j(a, b); it is a real Function2.
package j4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
