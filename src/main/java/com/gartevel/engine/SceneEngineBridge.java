/*
 * Declares native entry points for creating, starting, reading, cancelling and releasing an engine
 * job addressed by a long handle, plus runtime description and library-directory setup, reached
 * through one shared INSTANCE and a volatile loaded flag.
 */
package com.gartevel.engine;

public final class SceneEngineBridge {
    public static final SceneEngineBridge INSTANCE = new SceneEngineBridge();

    public static volatile boolean libraryLoaded;

    public final native long createJob(String request);

    public final native int startJob(long engineHandle, String internalJobId, String requestJson);

    public final native String readJob(long engineHandle);

    public final native int cancelJob(long engineHandle);

    public final native void releaseJob(long engineHandle);

    public final native String debugDescribeRuntime();

    public final native void configureNativeLibraryDir(String path);
}
