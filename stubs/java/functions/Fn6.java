// Stand-in for kotlin.jvm.functions.Function6 (invented alias functions.Fn6): a real Function6; every j4.h_2 is one of these, so j4.h_2 values pass where it is named.
package functions;

public interface Fn6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {}
