// Stand-in for kotlin.jvm.functions.Function2 (invented alias functions.Function2): a real Function2; every j4.e_2 is one of these, so j4.e_2 values pass where it is named.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
