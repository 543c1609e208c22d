// Stand-in for kotlin.jvm.functions.Function6 (obfuscated name j4.h_2): invoke(a..f) is b(a..f); it is a real Function6.
package j4;

public interface h_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return b(p1, p2, p3, p4, p5, p6);
    }
}
