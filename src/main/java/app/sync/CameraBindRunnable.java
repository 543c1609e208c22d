/*
 * Gets the camera provider from cameraFuture, builds a preview use case fed by the preview view's
 * surface provider and an analysis use case whose analyzer is a ReconstructionJob, then unbinds
 * everything and binds both to the lifecycle owner on the back camera. Any throwable in that
 * sequence, including one from get() on the future, becomes a failure outcome, and onFailure runs
 * only when the outcome holds an exception. The analyzer runs on serviceExecutor. The executor and
 * onCode are only passed on to the job, and this class never calls onCode itself.
 */
package app.sync;

import app.core.ResultUtil;
import app.util.hash.AnalysisConfig;
import app.util.hash.ConfigFactory;
import app.util.hash.ConfigStore;
import app.util.hash.ImmutableConfig;
import app.util.hash.MutableConfig;

import androidx.lifecycle.LifecycleOwner;

import builders.ConfigBuilder;

import usecase.AnalysisBuilder;
import usecase.CameraSelector;
import usecase.PreviewBuilder;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import outcome.OutcomeChecks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/**
 * Binds a camera preview and a frame analyzer on the back camera to the lifecycle owner;
 * runs {@code onFailure} if binding fails.
 */
public final class CameraBindRunnable implements Runnable {

    /**
     * Read with get() inside run(). The result is cast to N.e_2, so a future holding any other
     * type throws there, and that exception ends in onFailure.
     */
    public final c3.a_2 cameraFuture;
    public final LifecycleOwner lifecycleOwner;
    public final O.j_2 previewView;
    /**
     * The executor the analyzer callback is registered on; run() does not shut it down.
     */
    public final ExecutorService serviceExecutor;
    public final q3.a_2 scanner;
    /**
     * Only passed to ReconstructionJob; run() never uses it directly.
     */
    public final Executor executor;
    public final Function1 onCode;
    /**
     * Called with no arguments, at most once per run(), when binding or any earlier step throws.
     */
    public final Callback onFailure;

    public CameraBindRunnable(
            c3.a_2 cameraFuture,
            LifecycleOwner lifecycleOwner,
            O.j_2 previewView,
            ExecutorService serviceExecutor,
            q3.a_2 scanner,
            Executor executor,
            Function1 onCode,
            Callback onFailure) {
        this.cameraFuture = cameraFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.serviceExecutor = serviceExecutor;
        this.scanner = scanner;
        this.executor = executor;
        this.onCode = onCode;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Holds either the bind result or a failure wrapper from ResultUtil.createFailure;
        // OutcomeChecks.exceptionOrNull tells them apart afterwards.
        Object outcome;
        c3.a_2 cameraFutureLocal = this.cameraFuture;
        LifecycleOwner localLifecycleOwner = this.lifecycleOwner;
        O.j_2 previewLocal = this.previewView;
        ExecutorService executorLocal = this.serviceExecutor;
        q3.a_2 scannerLocal = this.scanner;
        Executor executorMain = this.executor;
        Function1 onCodeLocal = this.onCode;
        try {
            // get() blocks until the future completes. An exception from it reaches the catch
            // below, so failing to obtain the provider also triggers onFailure.
            N.e_2 processCameraProvider = (N.e_2) cameraFutureLocal.get();

            ConfigBuilder previewConfigBuilder = new ConfigBuilder(6);
            ImmutableConfig previewConfig = new ImmutableConfig(ConfigFactory.build(previewConfigBuilder.config));

            // The built config is registered before the builder receives it; the analysis config
            // follows the same order.
            ConfigStore.register(previewConfig);

            PreviewBuilder preview = new PreviewBuilder(previewConfig);
            preview.surfaceProviderExecutor = PreviewBuilder.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            // The surface provider is read from the preview view on each run, so a later run picks
            // up whatever provider the view has then.
            preview.setSurfaceProvider(previewLocal.getSurfaceProvider());

            // A fresh flag is created per run and shared with the analyzer job, so each bind
            // starts unhandled. onCode is handed to that job and is not called here.
            AtomicBoolean handled = new AtomicBoolean(false);

            MutableConfig analysisOptions = new ConfigBuilder(4).config;

            analysisOptions.set(AnalysisConfig.KEY, 0);
            AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.build(analysisOptions));

            ConfigStore.register(analysisConfig);

            AnalysisBuilder analysis = new AnalysisBuilder(analysisConfig);
            analysis.setAnalyzer(executorLocal,
                    new ReconstructionJob(scannerLocal, handled, executorMain, onCodeLocal));

            // Unbinding right before binding makes a repeated run replace earlier use cases rather
            // than add to them. If bindToLifecycle then throws, the camera is left unbound.
            processCameraProvider.unbindAll();

            CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
            // A null constant would throw here, and the catch turns that into onFailure.
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");

            outcome = processCameraProvider.bindToLifecycle(localLifecycleOwner, backCamera, preview, analysis);
        } catch (Throwable e) {
            outcome = ResultUtil.createFailure(e);
        }

        // On success the outcome is whatever bindToLifecycle returned; only a failure wrapper
        // yields a non-null exception.
        if (OutcomeChecks.exceptionOrNull(outcome) != null) {
            this.onFailure.call();
        }
    }
}
