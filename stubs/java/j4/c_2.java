// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name j4.c_2): invoke(p) is k(p); it is a real Function1.
package j4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
