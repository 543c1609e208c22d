/*
 * Prepares on-device prerequisites for the pose pipeline as a one-shot coroutine lambda, with
 * taskId choosing the job. Task 0 checks that every stage binary and OpenMP library listed by
 * PoseRunner exists in the app's native library directory, logs the result and returns that
 * directory. Any other taskId makes sure a runtime-data directory exists under the app's files
 * directory and copies the camera profile from assets into it when the file is absent or empty,
 * then returns the profile file. Neither job suspends; failures surface as PoseException or as
 * rethrown errors.
 */
package pose.pipeline;

import collections.CollectionUtils;

import app.core.CloseableHelper;
import app.core.ResultUtil;
import app.core.StreamCopier;

import util.logging.FileLogger;

import coroutines.SuspendLambda;


import continuations.Continuation;

import lang.Unit;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class PoseRuntimeSetup extends SuspendLambda implements j4.Function1 {
    public final Context context;
    /**
     * 0 runs the native-library check; any other value runs the camera-profile install.
     */
    public final int taskId;

    public PoseRuntimeSetup(Context context, Continuation completion, int taskId) {
        super(1, completion);
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object completion) {
        int taskId = this.taskId;
        Continuation continuation = (Continuation)completion;
        switch(taskId) {
            case 0: {
                return new PoseRuntimeSetup(this.context, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return new PoseRuntimeSetup(this.context, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Used by both the missing-library branch and the missing-asset branch.
            PoseErrorCode missingCode = PoseErrorCode.BinaryMissing;
            Context context = this.context;
            switch(this.taskId) {
                case 0: {
                    ResultUtil.throwIfFailed(result);
                    File libraryDir = new File(context.getApplicationInfo().nativeLibraryDir);
                    // Stage binaries and OpenMP libraries are checked together, each name resolved
                    // against the native library directory. An empty list skips the check
                    // entirely.
                    ArrayList requiredFiles = CollectionUtils.plus(((Map)PoseRunner.STAGE_LIBRARIES).values(), PoseRunner.OPENMP_LIBS);
                    if(!requiredFiles.isEmpty()) {
                        for(String fileName : (ArrayList<String>)requiredFiles) {
                            // The first absent file triggers a second full pass, so the log lists
                            // every missing name, not just the first, before the exception ends
                            // setup. For example, if two of five names are absent, both appear
                            // after missing=.
                            if(!new File(libraryDir, fileName).exists()) {
                                ArrayList missingFiles = new ArrayList<>();
                                for(Object candidate : requiredFiles) {
                                    if(!new File(libraryDir, (String)candidate).exists()) {
                                        missingFiles.add(candidate);
                                    }
                                }
                                String missing = CollectionUtils.joinToString(missingFiles, null, null, null, 0, null, 63);
                                FileLogger.logError("pose_native_library_dir_missing dir=" + libraryDir.getAbsolutePath() + " missing=" + missing, null);
                                throw new PoseException(missingCode);
                            }
                        }
                    }

                    FileLogger.logInfo("pose_native_library_dir_ready dir=" + libraryDir.getAbsolutePath());
                    for(String binaryName : (Collection<String>)((Map)PoseRunner.STAGE_LIBRARIES).values()) {
                        File binaryFile = new File(libraryDir, binaryName);
                        // For logging only: it reports each stage binary's executable flag and
                        // size, and does not fail even when canExecute is false.
                        FileLogger.logInfo("pose_native_binary_ready binary=" + binaryName + " path=" + binaryFile.getAbsolutePath() + " canExecute=" + binaryFile.canExecute() + " size=" + binaryFile.length());
                    }

                    return libraryDir;
                }
                default: {
                    ResultUtil.throwIfFailed(result);
                    File runtimeDir = new File(context.getFilesDir(), "gartevel/bin/runtime-data");
                    // An existing directory is kept as it is; PermissionDenied is raised only when
                    // creation fails.
                    if(!runtimeDir.exists() && !runtimeDir.mkdirs()) {
                        throw new PoseException(PoseErrorCode.PermissionDenied);
                    }

                    File profileFile = new File(runtimeDir, "camera_profile.dat");
                    // A zero-length file counts as not installed, so such a leftover is
                    // overwritten by a fresh copy.
                    if(!profileFile.exists() || profileFile.length() <= 0L) {
                        try {
                            InputStream input = context.getAssets().open("runtime/camera_profile.dat");
                            try {
                                FileOutputStream output = new FileOutputStream(profileFile);
                                try {
                                    // The output stream is closed whether the copy succeeds or
                                    // fails, and a copy error is rethrown after closing.
                                    StreamCopier.copy(input, output, 0x2000);
                                }
                                catch(Throwable copyError) {
                                    CloseableHelper.closeFinally(output, copyError);
                                    throw copyError;
                                }
                                CloseableHelper.closeFinally(output, null);
                            }
                            catch(Throwable outputError) {
                                CloseableHelper.closeFinally(input, outputError);
                                // Any failure after the asset opens deletes the partial file. The
                                // next call then finds it absent and copies again, instead of
                                // keeping a broken non-empty file.
                                profileFile.delete();
                                throw outputError;
                            }
                            CloseableHelper.closeFinally(input, null);
                            FileLogger.logInfo("pose_camera_profile_installed path=" + profileFile.getAbsolutePath() + " size=" + profileFile.length());
                            return profileFile;
                        }
                        catch(FileNotFoundException notFound) {
                            // Reached when the asset cannot be opened, and also when the output
                            // file cannot be created, because the inner handler rethrows that
                            // error after cleanup. Other I/O errors propagate unchanged.
                            throw new PoseException(missingCode, notFound);
                        }
                    }

                    return profileFile;
                }
            }
        }
        catch(Throwable undeclared) {
            // Every throwable, including PoseException, reaches the caller as it is.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
