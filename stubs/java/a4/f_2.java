// Stand-in for kotlin.coroutines.ContinuationInterceptor (obfuscated name a4.f_2): the type a context's interceptor is cast to (see t4.r_2).
package a4;

public interface f_2 {
}
