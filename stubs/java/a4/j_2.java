// Stand-in for kotlin.coroutines.EmptyCoroutineContext (obfuscated name a4.j_2): J is the real empty context seen as a4.i.
package a4;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final i J = new i.View(EmptyCoroutineContext.INSTANCE);
}
