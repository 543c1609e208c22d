package app.sync;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;


import usecase.AnalysisBuilder;
import usecase.Frame;
import kotlin.jvm.functions.Function1;

/**
 * Analyzer of the QR scanner's camera frames. Each frame goes to the barcode scanner; its results
 * are checked on the main executor, where the first valid link is handed on once (the shared flag).
 * The frame is closed when the scan completes, so the camera can deliver the next one; once a link
 * was handed on, later frames are closed unread.
 */
public final class ReconstructionJob implements AnalysisBuilder.Analyzer {
    public final q3.a_2 scanner;
    public final AtomicBoolean handled;
    public final Executor mainExecutor;
    public final Function1 onDetected;

    public ReconstructionJob(q3.a_2 scanner, AtomicBoolean handled, Executor mainExecutor, Function1 onDetected) {
        this.scanner = scanner;
        this.handled = handled;
        this.mainExecutor = mainExecutor;
        this.onDetected = onDetected;
    }

    @Override
    public void analyze(Frame frame) {
        if (this.handled.get()) {
            frame.close();
            return;
        }
        DatasetSyncContinuation onBarcodes = new DatasetSyncContinuation(this.handled, this.onDetected, null);
        this.scanner.process(frame)
                .addOnSuccessListener(this.mainExecutor, onBarcodes::invoke)
                .addOnCompleteListener(this.mainExecutor, task -> frame.close());
    }
}
