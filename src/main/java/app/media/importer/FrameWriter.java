/*
 * Resizes bitmaps to the preset's input resolution and saves them as JPEG frames, backed by a
 * writer thread that the constructor starts along with a bounded FrameJob queue. writeFrame does
 * the per-frame work: it adds each saved file to writtenFiles, passes the file to frameSink and
 * adds its elapsed time to writeMillis. A run ends in one of two ways. finish queues END_MARKER,
 * waits for the thread, rethrows any stored error and returns the files and time. shutdown
 * discards pending jobs and stops the thread.
 */
package app.media.importer;

import app.core.ImageProcessor;

import app.util.hash.FrameWriterTask;

import android.graphics.Bitmap;
import android.os.SystemClock;

import reconstruction.ReconstructionPreset;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class FrameWriter {
    public final File outputDir;
    public final ReconstructionPreset preset;
    public final j4.c_2 frameSink;
    public final ArrayBlockingQueue queue;
    public final ArrayList writtenFiles;
    public final AtomicLong writeMillis;
    public final AtomicReference error;
    /**
     * Set by shutdown or finish so that a repeat call skips the queue and thread steps; finish
     * after shutdown still reports the stored error and the results.
     */
    public volatile boolean finished;
    public final Thread thread;

    public FrameWriter(File outputDir, ReconstructionPreset preset, int capacity, j4.c_2 frameSink) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        this.outputDir = outputDir;
        this.preset = preset;
        this.frameSink = frameSink;
        this.queue = new ArrayBlockingQueue(capacity);
        this.writtenFiles = new ArrayList();
        this.writeMillis = new AtomicLong(0L);
        this.error = new AtomicReference(null);
        Thread thread = new Thread(new FrameWriterTask(7, this));
        thread.setName("GarteVel-FrameWriter");
        thread.start();
        this.thread = thread;
    }

    public final void shutdown() throws InterruptedException {
        if (this.finished) {
            return;
        }
        // Drained jobs are taken off the queue before the writer reaches them, so their bitmaps
        // are recycled here; END_MARKER carries no bitmap and is passed over by the null check.
        ArrayList drained = new ArrayList();
        this.queue.drainTo(drained);
        Iterator it = drained.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = ((FrameJob) it.next()).bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        this.queue.clear();
        this.thread.interrupt();
        // Waits at most one second, so shutdown may return before the thread has ended.
        this.thread.join(1000L);
        this.finished = true;
    }

    public final FrameWriterResult finish() throws InterruptedException {
        if (!this.finished) {
            // put blocks while the queue is full, and join has no time limit.
            this.queue.put(FrameJob.END_MARKER);
            this.thread.join();
            this.finished = true;
        }
        Throwable th = (Throwable) this.error.get();
        if (th != null) {
            throw new RuntimeException("Frame writer failed", th);
        }
        return new FrameWriterResult(W3.m_2.O(this.writtenFiles), this.writeMillis.get());
    }

    public final void writeFrame(int frameIndex, Bitmap bitmap) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Bitmap downscaleBitmap = ImageProcessor.downscaleBitmap(this.preset.inputResolution, bitmap);
        try {
            File savedFile = ImageProcessor.saveFrameAsJpeg(downscaleBitmap, this.outputDir, frameIndex);
            this.writtenFiles.add(savedFile);
            this.frameSink.k(savedFile);
        } finally {
            // downscaleBitmap may return the input itself, so only a distinct copy is recycled
            // here, which avoids freeing one bitmap twice; the input is always recycled, so
            // callers must not use it after this call.
            if (downscaleBitmap != bitmap) {
                downscaleBitmap.recycle();
            }
            bitmap.recycle();
            // Sits in finally, so time spent on a save that throws still counts toward
            // writeMillis.
            this.writeMillis.addAndGet(SystemClock.elapsedRealtime() - elapsedRealtime);
        }
    }
}
