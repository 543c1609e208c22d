// Stand-in for kotlin.jvm.functions.Function1 (invented alias app.functions.Function1): a real Function1; every j4.c_2 is one of these, so j4.c_2 values pass where it is named.
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {}
