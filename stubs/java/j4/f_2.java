// Stand-in for kotlin.jvm.functions.Function3 (obfuscated name j4.f_2): invoke(a, b, c) is i(a, b, c); it is a real Function3.
package j4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
