// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name j4.a_2): invoke() is c(); it is a real Function0.
package j4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, functions.Callback {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
