// Stand-in for kotlin.jvm.functions.Function0 (invented alias j4.Function0): implementers define either c() or invoke(); each falls back on the other.
package j4;

public interface Function0 extends a_2 {
    @Override
    default Object c() {
        return invoke();
    }
}
