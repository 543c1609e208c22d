// Stand-in for kotlinx.coroutines.CoroutineDispatcher (obfuscated name t4.r_2): holds the real dispatcher found in a context.
package t4;

import kotlinx.coroutines.CoroutineDispatcher;

public final class r_2 implements a4.f_2 {
    public final CoroutineDispatcher real;

    public r_2(CoroutineDispatcher real) {
        this.real = real;
    }
}
