// Stand-in for kotlin.jvm.functions.Function0 (invented alias j4.Callback): a real Function0; every j4.a_2 is one of these, so j4.a_2 values pass where it is named.
package j4;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {}
