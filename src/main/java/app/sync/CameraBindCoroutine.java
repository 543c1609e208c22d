/*
 * A two-argument function object that holds a continuation. When run, it attaches a listener to a
 * camera future, so that preview and scanner binding happen on the view's main executor once that
 * future completes. f copies the captured fields into a new instance bound to a given
 * continuation. j calls f and then l with the unit value. l only registers the listener and
 * returns unit straight away.
 */
package app.sync;

import app.core.ContextHelper;
import app.core.ResultUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class CameraBindCoroutine extends c4.j_2 implements j4.e_2 {
    public final c3.a_2 future;
    public final O.j_2 previewView;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final ExecutorService backgroundExecutor;
    public final q3.a_2 scanner;
    public final j4.c_2 onCode;
    public final j4.a_2 onFailure;

    public CameraBindCoroutine(c3.a_2 future, O.j_2 previewView, androidx.lifecycle.v_2 lifecycleOwner, ExecutorService backgroundExecutor, q3.a_2 scanner, j4.c_2 onCode, j4.a_2 onFailure, a4.d_2 continuation) {
        // Arity 2 matches the two arguments that j receives.
        super(2, continuation);
        this.future = future;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
        this.backgroundExecutor = backgroundExecutor;
        this.scanner = scanner;
        this.onCode = onCode;
        this.onFailure = onFailure;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object obj) {
        return new CameraBindCoroutine(this.future, this.previewView, this.lifecycleOwner, this.backgroundExecutor, this.scanner, this.onCode, this.onFailure, continuation);
    }

    @Override // j4.e_2
    public final Object j(Object obj, Object obj2) {
        t4.v_2 coroutineScope = (t4.v_2) obj;
        // The scope argument goes into f but f does not read it; the fresh instance then runs its
        // body with unit.
        return ((CameraBindCoroutine) f((a4.d_2) obj2, coroutineScope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        // The resumed value goes through ResultUtil before any setup work starts.
        ResultUtil.throwIfFailed(obj);
        ExecutorService executorService = this.backgroundExecutor;
        // This null check makes the call fail early if no background executor was supplied, since
        // the runnable receives it.
        Intrinsics.checkNotNull(executorService);
        Executor mainExecutor = ContextHelper.getMainExecutor(this.previewView.getContext());
        q3.a_2 scanner = this.scanner;
        j4.c_2 onCode = this.onCode;
        j4.a_2 onFailure = this.onFailure;
        c3.a_2 cameraFuture = this.future;
        androidx.lifecycle.v_2 lifecycleOwner = this.lifecycleOwner;
        // The runnable runs on the main executor of the view's context once the future completes,
        // so binding starts on that executor with the future's result available.
        cameraFuture.addListener(new CameraBindRunnable(cameraFuture, lifecycleOwner, this.previewView, executorService, scanner, mainExecutor, onCode, onFailure), mainExecutor);
        // Unit comes back as soon as the listener is registered, and binding happens later.
        return V3.o_2.a;
    }
}
