// Stand-in for androidx.camera.core.impl.utils.executor.MainThreadExecutor (obfuscated C.l_2): holds
// the one main-looper executor J (built by SingletonProvider.getMainHandlerExecutor).
package C;

public final class l_2 {
    public static volatile g_2 J;

    private l_2() {
    }
}
