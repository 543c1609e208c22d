package app.sync;

import app.core.ContextHelper;
import app.core.ResultUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend block that attaches the camera bind to the camera future as a listener; it does no
 * waiting itself.
 */
public final class CameraBindCoroutine extends c4.j_2 implements j4.e_2 {
    public final c3.a_2 future;
    public final O.j_2 lifecycleOwner;
    public final androidx.lifecycle.v_2 viewModel;
    public final ExecutorService backgroundExecutor;
    public final q3.a_2 cameraProvider;
    public final j4.c_2 errorCallback;
    public final j4.a_2 completeCallback;

    public CameraBindCoroutine(c3.a_2 future, O.j_2 lifecycleOwner, androidx.lifecycle.v_2 viewModel, ExecutorService backgroundExecutor, q3.a_2 cameraProvider, j4.c_2 errorCallback, j4.a_2 completeCallback, a4.d_2 continuation) {
        super(2, continuation);
        this.future = future;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.backgroundExecutor = backgroundExecutor;
        this.cameraProvider = cameraProvider;
        this.errorCallback = errorCallback;
        this.completeCallback = completeCallback;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        // Each continuation gets a new instance carrying the same captured references.
        return new CameraBindCoroutine(this.future, this.lifecycleOwner, this.viewModel, this.backgroundExecutor, this.cameraProvider, this.errorCallback, this.completeCallback, continuation);
    }

    @Override // j4.e_2
    public final Object j(Object scopeArg, Object continuation) {
        t4.v_2 coroutineScope = (t4.v_2) scopeArg;
        // Builds a copy bound to the given continuation and runs it at once with the unit value.
        return ((CameraBindCoroutine) f((a4.d_2) continuation, coroutineScope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        // A failed resume value is rethrown here, before anything is scheduled.
        ResultUtil.throwIfFailed(result);
        ExecutorService executorService = this.backgroundExecutor;
        Intrinsics.checkNotNull(executorService);
        Executor mainExecutor = ContextHelper.getMainExecutor(this.lifecycleOwner.getContext());
        q3.a_2 cameraProvider = this.cameraProvider;
        j4.c_2 errorCallback = this.errorCallback;
        j4.a_2 callback = this.completeCallback;
        c3.a_2 cameraFuture = this.future;
        androidx.lifecycle.v_2 viewModel = this.viewModel;
        // The runnable runs on the main executor of the owner's context once the future completes,
        // so binding starts on that executor with the future's result available.
        cameraFuture.addListener(new CameraBindRunnable(cameraFuture, viewModel, this.lifecycleOwner, executorService, cameraProvider, mainExecutor, errorCallback, callback), mainExecutor);
        return V3.o_2.a;
    }
}
