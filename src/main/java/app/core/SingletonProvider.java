/*
 * Lazily creates and returns four shared instances, stored in static fields of C.a_2, C.i, C.k_2
 * and C.l_2 and guarded by those classes' locks. Each getter reads the field first and takes the
 * lock only when it is null. It checks again inside the lock, so racing threads create the
 * instance only once.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class SingletonProvider {
    public static C.a_2 getPrimaryInstance() {
        C.a_2 instance;
        if (C.a_2.K != null) {
            instance = C.a_2.K;
        } else {
            synchronized (C.a_2.class) {
                if (C.a_2.K == null) {
                    // C.a_2 and C.i are built with argument 0, while C.k_2 takes no argument.
                    C.a_2.K = new C.a_2(0);
                }
            }
            instance = C.a_2.K;
        }
        return instance;
    }

    public static C.i getSecondaryInstance() {
        C.i instance;
        if (C.i.L != null) {
            instance = C.i.L;
        } else {
            synchronized (C.i.class) {
                if (C.i.L == null) {
                    C.i.L = new C.i(0);
                }
            }
            instance = C.i.L;
        }
        return instance;
    }

    public static C.k_2 getTertiaryInstance() {
        C.k_2 instance;
        if (C.k_2.L != null) {
            instance = C.k_2.L;
        } else {
            synchronized (C.k_2.class) {
                if (C.k_2.L == null) {
                    C.k_2.L = new C.k_2();
                }
            }
            instance = C.k_2.L;
        }
        return instance;
    }

    /**
     * The executor is built around a Handler bound to the main Looper. Unlike the other three, its
     * field and lock belong to C.l_2 rather than to C.g_2 itself.
     */
    public static C.g_2 getMainHandlerExecutor() {
        C.g_2 instance;
        if (C.l_2.J != null) {
            instance = C.l_2.J;
        } else {
            synchronized (C.l_2.class) {
                if (C.l_2.J == null) {
                    C.l_2.J = new C.g_2(new Handler(Looper.getMainLooper()));
                }
            }
            instance = C.l_2.J;
        }
        return instance;
    }
}
