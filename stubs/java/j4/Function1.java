// Stand-in for kotlin.jvm.functions.Function1 (invented alias j4.Function1): implementers define either k(p) or invoke(p); each falls back on the other.
package j4;

public interface Function1 extends c_2 {
    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
