// Stand-in for kotlin.jvm.functions.Function0 (invented alias functions.Callback): a real Function0; every j4.a_2 is one of these, so j4.a_2 values pass where it is named. get() and call() are invoke().
package functions;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }
}
