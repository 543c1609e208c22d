// Stand-in for kotlin.jvm.functions.Function4 (invented alias app.functions.ContentFunction): a real Function4; every j4.g_2 is one of these, so j4.g_2 values pass where it is named.
package app.functions;

public interface ContentFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {}
