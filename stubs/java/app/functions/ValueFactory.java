// Stand-in for kotlin.jvm.functions.Function0 (invented alias app.functions.ValueFactory): a real Function0; every j4.a_2 is one of these, so j4.a_2 values pass where it is named.
package app.functions;

public interface ValueFactory extends kotlin.jvm.functions.Function0<Object> {}
