// Stand-in for androidx.camera.core.impl.utils.Threads.checkMainThread (invented name app.core.ThreadAssert): hands on to V2.X_2.
package app.core;

public final class ThreadAssert {
    public static void assertMainThread() {
        V2.X_2.a();
    }
}
