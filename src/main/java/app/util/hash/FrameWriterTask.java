package app.util.hash;

import app.media.importer.FrameJob;
import app.media.importer.FrameWriter;
import reconstruction2.ReconstructionWatchdog;

/**
 * Background loop chosen by kind. Kind 16: run-state heartbeat of a ReconstructionWatchdog, which
 * hands the current stage to the watchdog's heartbeatAction every intervalMillis until stopped or
 * interrupted. Kind 7: drains a FrameWriter's queue, writing each frame until the end marker; the
 * first error is stored in the writer, later frames are only released.
 */
public final class FrameWriterTask implements Runnable {
    public final int kind;
    public final Object target;

    public FrameWriterTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            ReconstructionWatchdog watchdog = (ReconstructionWatchdog) target;
            try {
                while (watchdog.running.get()) {
                    watchdog.heartbeatAction.invoke(watchdog.stage);
                    watchdog.sleep.invoke(watchdog.intervalMillis);
                }
            } catch (Throwable interrupted) {
                // stop() interrupts the sleep; the heartbeat simply ends
            }
            return;
        }
        FrameWriter writer = (FrameWriter) target;
        try {
            while (true) {
                FrameJob job = (FrameJob) writer.queue.take();
                if (job == FrameJob.END_MARKER) {
                    return;
                }
                if (writer.error.get() != null) {
                    // after a failure frames are only released, so producers never block on a full queue
                    if (job.bitmap != null) job.bitmap.recycle();
                    continue;
                }
                try {
                    writer.writeFrame(job.frameIndex, job.bitmap);
                } catch (Throwable error) {
                    writer.error.compareAndSet(null, error);
                }
            }
        } catch (InterruptedException interrupted) {
            // shutdown() interrupts the wait
        }
    }
}
