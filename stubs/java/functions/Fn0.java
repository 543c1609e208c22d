// Stand-in for kotlin.jvm.functions.Function0 (invented alias functions.Fn0): a real Function0; every j4.a_2 is one of these, so j4.a_2 values pass where it is named.
package functions;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {}
