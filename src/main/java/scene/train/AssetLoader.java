package scene.train;

import android.content.Context;

import com.gartevel.engine.SceneEngineBridge;

import util.logging.FileLogger;

/**
 * Loads the native scene engine once and opens engine sessions. Without the library a session
 * handle is 0, and the caller trains through its CLI fallback instead.
 */
public final class AssetLoader {
    public static final String LIBRARY_NAME = "scene_engine";
    public final Context context;

    public AssetLoader(Context context, boolean loadNow) {
        this.context = context;
        if (loadNow) {
            ensureLoaded();
        }
    }

    /** True once the library is in; a missing library is logged once per attempt. */
    public final synchronized boolean ensureLoaded() {
        if (SceneEngineBridge.libraryLoaded) {
            return true;
        }
        try {
            System.loadLibrary(LIBRARY_NAME);
            SceneEngineBridge.INSTANCE.configureNativeLibraryDir(context.getApplicationInfo().nativeLibraryDir);
            SceneEngineBridge.libraryLoaded = true;
        } catch (UnsatisfiedLinkError error) {
            FileLogger.logWarning("scene_engine_library_missing name=" + LIBRARY_NAME, error);
        }
        return SceneEngineBridge.libraryLoaded;
    }

    /** Handle of a new engine job for the request JSON, or 0 when the engine is not available. */
    public final long createSession(String requestJson) {
        if (!ensureLoaded()) {
            return 0L;
        }
        return SceneEngineBridge.INSTANCE.createJob(requestJson);
    }

    public static void releaseSession(long session) {
        if (session != 0L && SceneEngineBridge.libraryLoaded) {
            SceneEngineBridge.INSTANCE.releaseJob(session);
        }
    }
}
