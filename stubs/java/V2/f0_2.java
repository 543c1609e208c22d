// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors (CameraX; obfuscated name V2.f0_2):
// a is directExecutor(), handed on to Guava's direct executor.
package V2;

import java.util.concurrent.Executor;

public final class f0_2 {
    public static Executor a() {
        return com.google.common.util.concurrent.MoreExecutors.directExecutor();
    }
}
