// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (obfuscated name c4.a_2): f is create(value, completion); c4.j_2 implements it.
package c4;

public interface a_2 {
    a4.d_2 f(a4.d_2 completion, Object value);
}
