// Stand-in for kotlin.jvm.functions.Function1 (invented alias functions.UnaryFunction): a real Function1; every j4.c_2 is one of these, so j4.c_2 values pass where it is named.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
