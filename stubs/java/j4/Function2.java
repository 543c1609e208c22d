// Stand-in for kotlin.jvm.functions.Function2 (invented alias j4.Function2): implementers define invoke(a, b); j(a, b) hands on to it.
package j4;

public interface Function2 extends e_2 {
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
