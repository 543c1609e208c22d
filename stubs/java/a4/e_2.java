// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (obfuscated name a4.e_2): J is the real key.
package a4;

import kotlin.coroutines.ContinuationInterceptor;

public final class e_2 {
    public static final ContinuationInterceptor.Key J = ContinuationInterceptor.Key;
}
