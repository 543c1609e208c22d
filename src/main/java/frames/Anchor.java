/*
 * Bundles many unrelated helpers into one two-slot holder: the final int variant, fixed by the
 * constructor, decides what primary and secondary hold and which branch of onFailure, onResult and
 * toString runs. Most other methods assume one variant and cast the slots to the types that role
 * stores, so calling them on an instance built for another role throws ClassCastException. The
 * largest path is video import: extractFramesWithRetriever first runs decodeVideoFrames on the
 * nested Anchor kept in primary, and if that throws it samples the same timestamp grid again
 * through MediaMetadataRetriever. Other groups keep depth-sorted layout node sets, a camera map
 * guarded by a lock object, observer adapters keyed by observer, emoji spans and document tree
 * children. The slots are plain public fields, and a method locks only where it synchronizes on
 * one of them.
 */
package frames;

import observers.FontCallback;
import observers.Observable;
import observers.Observer;
import observers.ObserverAdapter;
import observers.RemoveObserverTask;

import common.Checks;
import common.Closeables;
import common.Errors;
import common.Lazies;
import common.MainExecutors;
import common.Results;
import common.Targets;
import common.UsageTracker;

import util.Logger;
import util.Ranges;
import util.Startup;

import layout.LayoutValue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nodes.DepthComparator;
import nodes.LayoutNode;
import nodes.SortedNodeSet;

import com.google.android.gms.common.api.Status;

import strings.Concat;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import state.MutableValue;
import state.Policies;

import camera.InitException;
import kotlin.jvm.internal.Intrinsics;

public final class Anchor implements Observable, tasks.CompletionListener, futures.FutureCallback, emoji.EmojiCallback {
    /**
     * Set once by a constructor; every switch below compares against it. For example, 11 and 14
     * are the single and dual processor-node callbacks, and 16 settles a completer.
     */
    public final int variant;
    /**
     * Type depends on variant; the methods below cast it to whatever their role expects.
     */
    public Object primary;
    /**
     * Type likewise depends on variant; addSpan is the only method that replaces it after
     * construction.
     */
    public Object secondary;

    /**
     * Leaves both slots null and ignores marker, so any method that reads the slots needs them
     * assigned by the caller first.
     */
    public Anchor(int kind, boolean marker) {
        this.variant = kind;
    }

    /**
     * Argument order is crossed: first goes to secondary and second to primary, the reverse of the
     * constructor below. listChildDocuments builds its variant 22 children this way, with the
     * Context in secondary and the Uri in primary.
     */
    public Anchor(int kind, Object first, Object second, boolean marker) {
        this.variant = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Here first lands in primary and second in secondary, with the kind in the middle.
     */
    public Anchor(Object first, int kind, Object second) {
        this.variant = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Variants 11 and 14 only log. For them a CancellationException on target 2 counts as
     * expected, so it only probes the debug level instead of logging an error. Variant 16 passes
     * the failure on to the completer in secondary. Every other variant throws
     * IllegalStateException with th as the cause.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.variant) {
            case 11: {
                // For these variants secondary must hold the output configuration. Its target
                // decides the quiet-cancellation case and the text of the error message.
                int target = ((processing.OutConfig) this.secondary).target;
                if (target == 2 && th instanceof CancellationException) {
                    Logger.isEnabled("SurfaceProcessorNode", 3);
                } else {
                    Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + Targets.describe(target), th);
                }
                return;
            }
            case 14: {
                int target = ((processing.OutConfig) this.secondary).target;
                if (target == 2 && th instanceof CancellationException) {
                    Logger.isEnabled("DualSurfaceProcessorNode", 3);
                } else {
                    Logger.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + Targets.describe(target), th);
                }
                return;
            }
            // Fails the completer, so whoever waits on it receives th.
            case 16:
                ((concurrent.Completer) this.secondary).fail(th);
                return;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    /**
     * Mirrors onFailure's variant split. Variants 11 and 14 pass the delivered surface output to
     * the processor node held by the holder in primary. Variant 16 ignores the Void result and
     * completes the completer in secondary with the surface output kept in primary. Any other
     * variant treats obj as a surface request result.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.variant) {
            case 11: {
                processing.SurfaceOut output = (processing.SurfaceOut) obj;
                // getClass() works only as a null check: a null output throws NullPointerException
                // before the node is touched.
                output.getClass();
                ((processing.SingleProcessor) ((callbacks.NodeHolder) this.primary).node).setOutput(output);
                return;
            }
            case 14: {
                processing.SurfaceOut output = (processing.SurfaceOut) obj;
                output.getClass();
                ((processing.DualProcessor) ((observers.DualNodeHolder) this.primary).node).setOutput(output);
                return;
            }
            case 16: {
                Void result = (Void) obj;
                ((concurrent.Completer) this.secondary).complete((camera.SurfaceOutput) this.primary);
                return;
            }
            default: {
                camera.RequestResult result = (camera.RequestResult) obj;
                // The code check runs before the SurfaceTexture in secondary is released or the
                // renderer state is changed.
                Checks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", result.code != 3);
                Logger.isEnabled("TextureViewImpl", 3);
                ((SurfaceTexture) this.secondary).release();
                preview.TextureRenderer renderer = ((preview.SurfaceCallback) this.primary).renderer;
                if (renderer.pendingRequest != null) {
                    renderer.pendingRequest = null;
                }
                return;
            }
        }
    }

    /**
     * Variant 4 keeps the source in secondary and a newly created Stage in primary.
     */
    public Anchor(pipeline.Source source) {
        this.variant = 4;
        pipeline.Stage stage = new pipeline.Stage();
        this.secondary = source;
        this.primary = stage;
    }

    /**
     * Variant 12 serves appendEntry and toString. Primary is the object being described, of which
     * only its simple class name is printed, and secondary collects name=value strings in
     * insertion order.
     */
    public Anchor(Object target) {
        this.variant = 12;
        this.primary = target;
        this.secondary = new ArrayList();
    }

    /**
     * Variant 29 wraps value in a mutable state holder with the default policy, which
     * getCameraProvider reads back; the node goes to secondary.
     */
    public Anchor(LayoutNode node, LayoutValue value) {
        this.variant = 29;
        this.secondary = node;
        this.primary = state.States.create(value, Policies.DEFAULT);
    }

    /**
     * Variant 5 stores only name and options.
     */
    public Anchor(String name, gmsapi.ApiOptions options, helpers.IndexedTask task) {
        this.variant = 5;
        this.primary = name;
        this.secondary = options;
    }

    /**
     * Variant 0 puts in primary a lazy value, created with mode NONE, whose task receives this
     * instance; getInputMethodManager casts that lazy's value.
     */
    public Anchor(View view) {
        this.variant = 0;
        this.secondary = view;
        this.primary = Lazies.create(lang.LazyMode.NONE, new input.LazyTask(27, this));
    }

    /**
     * Kind 10 is the decoder role that decodeVideoFrames reads: the Context in secondary and a
     * default pipeline config in primary. Kind 21 keeps an AtomicLong starting at -1 and a
     * telemetry client. Any other kind keeps the Context in secondary and a nested kind-10 Anchor
     * in primary, which is the layout extractFramesWithRetriever needs.
     */
    public Anchor(Context context, int kind) {
        this.variant = kind;
        switch (kind) {
            case 10:
                app.media.importer.FrameWriterPipelineConfig config = new app.media.importer.FrameWriterPipelineConfig();
                this.secondary = context;
                this.primary = config;
                return;
            case 21:
                this.primary = new AtomicLong(-1L);
                api.ApiClientOptions loggingOptions = new api.ApiClientOptions("mlkit:vision");
                this.secondary = new telemetry.client.TelemetryClient(context, telemetry.client.TelemetryClient.API, loggingOptions, api.ClientSettings.DEFAULT);
                return;
            default:
                Anchor inner = new Anchor(context, 10);
                this.secondary = context;
                this.primary = inner;
                return;
        }
    }

    /**
     * The default branch gives a plain lock object in primary and a LinkedHashMap in secondary,
     * the layout that copyValues and loadCameras rely on.
     */
    public Anchor(int kind) {
        this.variant = kind;
        switch (kind) {
            case 2:
                this.secondary = new androidx.lifecycle.C_2();
                // Kind 2 makes primary the observer-to-adapter map that addCallbacks and
                // removeCallbacks both lock on and edit.
                this.primary = new HashMap();
                return;
            case 7:
                // Kind 7 creates two synchronized weak-key maps. notifyListeners reads secondary
                // as pending results and primary as task sources, each with Boolean values.
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 13:
                // Kind 13 puts the shared glyph checker in primary and an empty sparse int array
                // in secondary.
                glyphs.GlyphChecker checker = glyphs.GlyphChecker.INSTANCE;
                this.secondary = new SparseIntArray();
                this.primary = checker;
                return;
            case 26:
                // Kind 26, which toString prints as a FragmentManager, keeps an ArrayList in
                // secondary and an AtomicInteger in primary.
                this.secondary = new ArrayList();
                new helpers.IndexedTask(6);
                new fragments.BackCallback(0, this);
                this.primary = new AtomicInteger();
                Collections.synchronizedMap(new HashMap());
                Collections.synchronizedMap(new HashMap());
                Collections.synchronizedMap(new HashMap());
                new hooks.LifecycleHook(this);
                new CopyOnWriteArrayList();
                new ArrayDeque();
                new callbacks.HostTask(10, this);
                return;
            case 27:
                // Kind 27 is one depth-sorted node set. Secondary is the SortedNodeSet ordered by
                // DepthComparator(1), which addNode, removeNode and toString use; primary is a
                // lazy value from the comparator factory.
                this.primary = Lazies.create(lang.LazyMode.NONE, nodes.ComparatorFactory.INSTANCE);
                DepthComparator comparator = new DepthComparator(1);
                this.secondary = new SortedNodeSet(comparator);
                return;
            case 28:
                // Kind 28 pairs two empty kind-27 sets, which updateNode, containsNode and
                // hasNodes consult.
                this.secondary = new Anchor(27);
                this.primary = new Anchor(27);
                return;
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                new HashSet();
                return;
        }
    }

    /**
     * Variant 25 attaches an emoji text watcher to editText, keeps it in primary, and then
     * installs the process-wide editable factory on the field.
     */
    public Anchor(widget.EmojiEditText editText) {
        this.variant = 25;
        this.secondary = editText;
        emojiwidget.EmojiTextWatcher watcher = new emojiwidget.EmojiTextWatcher(editText);
        this.primary = watcher;
        editText.addTextChangedListener(watcher);
        // Lazily create the shared editable factory once.
        if (emojiwidget.EmojiEditableFactory.instance == null) {
            // Second null test inside the lock: two threads that both saw null outside it cannot
            // each create and publish a factory.
            synchronized (emojiwidget.EmojiEditableFactory.lock) {
                if (emojiwidget.EmojiEditableFactory.instance == null) {
                    emojiwidget.EmojiEditableFactory factory = new emojiwidget.EmojiEditableFactory();
                    try {
                        // Loads the class without initializing it. If the lookup fails,
                        // watcherClass keeps its earlier value and the factory is still published
                        // below.
                        emojiwidget.EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, emojiwidget.EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional.
                    }
                    emojiwidget.EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(emojiwidget.EmojiEditableFactory.instance);
    }

    /**
     * Variant 23 keeps a new usage tracker in primary and the holder in secondary; constructing it
     * also runs Startup.init().
     */
    public Anchor(callbacks.NodeHolder holder) {
        this.variant = 23;
        this.primary = new UsageTracker();
        this.secondary = holder;
        Startup.init();
    }

    /**
     * Writes frames sampled at frameRateFps into outputDir and numbers the files from 1. It first
     * calls decodeVideoFrames on the decoder Anchor in anchor.primary, catching any throwable as a
     * failure outcome; on success that result is returned unchanged. On failure it walks the same
     * timestamp grid with MediaMetadataRetriever, saves each frame it finds as a JPEG, passes the
     * file to sink, and tags the result RetrieverFallback with the failure message. anchor must
     * come from the Context constructor with a kind other than 10 or 21.
     */
    public static app.media.importer.FrameExtractionResult extractFramesWithRetriever(Anchor anchor, String videoUri, File outputDir, reconstruction.ReconstructionPreset preset, double frameRateFps, j4.c_2 sink) throws IOException {
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Uri uri = app.core.ImageProcessor.toFileUri(videoUri);
        // Rejects NaN, infinite, zero and negative rates before any I/O; both extraction paths
        // repeat the check.
        if (Double.isInfinite(frameRateFps) || Double.isNaN(frameRateFps) || !(frameRateFps > 0.0)) {
            throw new IllegalArgumentException("Frame rate must be positive.");
        }
        // The decoder also receives 1 as its first index. In the fallback this counter grows only
        // when a frame is written, and its final value goes into the result.
        int frameIndex = 1;
        Object outcome;
        try {
            outcome = ((Anchor) anchor.primary).decodeVideoFrames(uri, outputDir, preset, 1, frameRateFps, sink);
        } catch (Throwable th) {
            outcome = Results.failure(th);
        }
        if (outcome instanceof lang.Failure) {
            // The codec path failed: fall back to MediaMetadataRetriever.
            Throwable failure = lang.Outcome.exceptionOrNull(outcome);
            // The message is picked in order: the failure's message, then its simple class name,
            // then a fixed placeholder. For example, an IOException with no message yields
            // "IOException".
            String message;
            if (failure == null || (message = failure.getMessage()) == null) {
                Throwable cause = lang.Outcome.exceptionOrNull(outcome);
                message = cause != null ? cause.getClass().getSimpleName() : null;
                if (message == null) {
                    message = "unknown_sequential_decoder_error";
                }
            }
            // Fallback path; everything below reads the Context in anchor.secondary.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            ArrayList files = new ArrayList<>();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Context context = (Context) anchor.secondary;
            // The file size is optional; failures to read it are ignored.
            Long fileSize;
            try {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    long length;
                    try {
                        length = descriptor.getLength();
                    } catch (Throwable th) {
                        // Closes the descriptor with the pending error attached and rethrows it. A
                        // RuntimeException or IOException then reaches the outer catch and gives a
                        // null size; any other throwable propagates.
                        Closeables.closeFinally(descriptor, th);
                        throw th;
                    }
                    // A negative length means the size is unknown, so it is stored as null.
                    fileSize = length < 0L ? null : Long.valueOf(length);
                    Closeables.closeFinally(descriptor, null);
                } else {
                    fileSize = null;
                }
            } catch (RuntimeException | IOException e) {
                fileSize = null;
            }
            app.media.importer.VideoMetadata videoInfo;
            int missing;
            int requested;
            long writeMillis;
            try {
                // If setDataSource fails, the exception leaves the method after the finally block
                // has released the retriever.
                retriever.setDataSource(context, uri);
                String durationText = retriever.extractMetadata(9);
                Long parsedDuration;
                long durationMs;
                // Duration text that is missing or not numeric becomes 0 ms.
                if (durationText != null && (parsedDuration = textutil.Strings.toLongOrNull(durationText)) != null) {
                    durationMs = parsedDuration;
                } else {
                    durationMs = 0L;
                }
                // Converts ms to µs and floors the result at 1, so the sampling loop always has a
                // positive end. For example, 0 ms becomes 1 µs, which produces a single timestamp
                // at 0.
                long durationUs = Ranges.atLeast(durationMs * 1000L, 1L);
                String widthText;
                String heightText;
                // Width and height become null when they are missing or not numeric; the file size
                // may be null too.
                videoInfo = new app.media.importer.VideoMetadata(durationUs,
                        (widthText = retriever.extractMetadata(18)) != null ? textutil.Strings.toIntOrNull(widthText) : null,
                        (heightText = retriever.extractMetadata(19)) != null ? textutil.Strings.toIntOrNull(heightText) : null,
                        retriever.extractMetadata(12), fileSize);
                if (Double.isInfinite(frameRateFps) || Double.isNaN(frameRateFps) || !(frameRateFps > 0.0)) {
                    throw new IllegalArgumentException("Frame rate must be positive.");
                }
                // Sample timestamps at fixed intervals from the start of the video.
                long stepUs = Ranges.atLeast(numeric.Rounding.roundToLong(1E06 / frameRateFps), 1L);
                long endUs = Ranges.atLeast(durationUs, 1L);
                ArrayList<Long> timestamps = new ArrayList<>();
                for (long timeUs = 0L; timeUs < endUs; timeUs += stepUs) {
                    timestamps.add(Long.valueOf(timeUs));
                }
                Iterator<Long> iterator = timestamps.iterator();
                missing = 0;
                requested = 0;
                writeMillis = 0L;
                while (iterator.hasNext()) {
                    long timeUs = iterator.next().longValue();
                    // Counts every timestamp tried, so unless a write throws, requested equals
                    // missing plus files written.
                    requested++;
                    Bitmap bitmap = null;
                    try {
                        bitmap = retriever.getFrameAtTime(timeUs, 3);
                    } catch (RuntimeException e) {
                        // An unreadable frame is counted as missing.
                    }
                    // A missing frame uses no file index, so the written files stay numbered
                    // without gaps.
                    if (bitmap == null) {
                        missing++;
                        continue;
                    }
                    long writeStart = SystemClock.elapsedRealtime();
                    // downscaleBitmap may return the same bitmap, and the scaled != bitmap tests
                    // below stop it from being recycled twice.
                    Bitmap scaled = app.core.ImageProcessor.downscaleBitmap(preset.inputResolution, bitmap);
                    try {
                        File frameFile = app.core.ImageProcessor.saveFrameAsJpeg(scaled, outputDir, frameIndex);
                        files.add(frameFile);
                        sink.invoke(frameFile);
                    } catch (Throwable th) {
                        // On a save failure both bitmaps are freed before the throwable
                        // propagates; the outer finally still releases the retriever.
                        if (scaled != bitmap) {
                            scaled.recycle();
                        }
                        bitmap.recycle();
                        throw th;
                    }
                    frameIndex++;
                    if (scaled != bitmap) {
                        scaled.recycle();
                    }
                    bitmap.recycle();
                    // Only resize-and-save time is added here; the diagnostics count the rest of
                    // the elapsed time as decoding.
                    writeMillis = SystemClock.elapsedRealtime() - writeStart + writeMillis;
                }
            } finally {
                // Runs on every exit, including a failed setDataSource or a failed write.
                retriever.release();
            }
            // Decode time reported below is total minus write time, floored at 0. For example, 900
            // ms total with 600 ms of writing reports 300 ms.
            long totalMillis = SystemClock.elapsedRealtime() - elapsedRealtime;
            return new app.media.importer.FrameExtractionResult(files, missing, requested, frameIndex,
                    new app.media.importer.VideoFrameExtractionDiagnostics(app.media.importer.ExtractionMethod.RetrieverFallback, videoInfo, requested, Ranges.atLeast(totalMillis - writeMillis, 0L), writeMillis, totalMillis, "synchronous", message));
        }
        // Reached only when outcome is not a Failure, so the cast returns the decoder's own
        // result.
        Results.throwOnFailure(outcome);
        return (app.media.importer.FrameExtractionResult) outcome;
    }

    /**
     * Converts an image of format 35 with three planes into an opaque ARGB_8888 bitmap, one pixel
     * at a time. Luma is read at each pixel's own position and chroma at half its row and column,
     * using each plane's own row and pixel stride instead of assuming packed rows. Any other
     * format throws IllegalArgumentException naming the format number.
     */
    public static Bitmap yuvImageToBitmap(Image image) {
        if (image.getFormat() != 35) {
            String message = Concat.join("Unsupported decoder image format: ", image.getFormat());
            throw new IllegalArgumentException(message.toString());
        }
        Image.Plane yPlane = image.getPlanes()[0];
        Image.Plane uPlane = image.getPlanes()[1];
        Image.Plane vPlane = image.getPlanes()[2];
        int width = image.getWidth();
        int[] pixels = new int[image.getHeight() * width];
        int height = image.getHeight();
        for (int row = 0; row < height; row++) {
            int yRowOffset = yPlane.getRowStride() * row;
            // Chroma is subsampled 2x2: rows 4 and 5 both read chroma row 2, and columns are
            // halved the same way below.
            int chromaRow = row / 2;
            int uRowOffset = uPlane.getRowStride() * chromaRow;
            int rowWidth = image.getWidth();
            for (int col = 0; col < rowWidth; col++) {
                ByteBuffer yBuffer = yPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(yBuffer, "getBuffer(...)");
                int luma = yBuffer.get(yPlane.getPixelStride() * col + yRowOffset) & 0xff;
                int chromaCol = col / 2;
                int uIndex = uPlane.getPixelStride() * chromaCol + uRowOffset;
                ByteBuffer uBuffer = uPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(uBuffer, "getBuffer(...)");
                // Chroma bytes are read unsigned and centred by subtracting 128, giving -128..127.
                int u = (uBuffer.get(uIndex) & 0xff) - 128;
                ByteBuffer vBuffer = vPlane.getBuffer();
                Intrinsics.checkNotNullExpressionValue(vBuffer, "getBuffer(...)");
                int vRowOffset = vPlane.getRowStride() * chromaRow;
                int v = (vBuffer.get(vPlane.getPixelStride() * chromaCol + vRowOffset) & 0xff) - 128;
                // Luma is offset by 16, clamped at 0 and then scaled by 1.164, so luma 0..16 maps
                // to black before chroma is added. For example, Y=235 with U=V=128 gives 219*1.164
                // ≈ 254.9, which rounds to 255 on every channel.
                int lumaOffset = luma - 16;
                if (lumaOffset < 0) {
                    lumaOffset = 0;
                }
                float scaledLuma = lumaOffset * 1.164F;
                float vValue = v;
                // Each channel is rounded and then clamped to 0..255, so saturated colours do not
                // wrap around.
                int red = Ranges.clamp(numeric.Rounding.roundToInt(1.596F * vValue + scaledLuma), 0, 255);
                float uValue = u;
                int green = Ranges.clamp(numeric.Rounding.roundToInt(scaledLuma - vValue * 0.813F - 0.391F * uValue), 0, 255);
                int blue = Ranges.clamp(numeric.Rounding.roundToInt(uValue * 2.018F + scaledLuma), 0, 255);
                // Packs full alpha with red, green and blue in bytes 2, 1 and 0. The index uses
                // the image width rather than a row stride, so pixels is densely packed for
                // createBitmap.
                pixels[image.getWidth() * row + col] = blue | (0xff000000 | red << 16 | green << 8);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        return bitmap;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, emoji.EmojiInfo info) {
        if ((info.flags & 4) > 0) {
            return true;
        }
        emoji.SpanBuilder builder = (emoji.SpanBuilder) this.secondary;
        if (builder == null) {
            builder = new emoji.SpanBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.secondary = builder;
        ((glyphs.SpanFactory) this.primary).getClass();
        emoji.EmojiSpanImpl span = new emoji.EmojiSpanImpl(info);
        ((emoji.SpanBuilder) this.secondary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Variant 27 only: adds node to the depth-sorted set in secondary. Unattached nodes go to
     * Errors.illegalState instead.
     */
    public void addNode(LayoutNode node) {
        if (node.isAttached()) {
            ((SortedNodeSet) this.secondary).add(node);
        } else {
            // illegalState always throws.
            Errors.illegalState("DepthSortedSet.add called on an unattached node");
            // Unreachable statement that ends the branch for flow analysis.
            throw null;
        }
    }

    /**
     * Completion hook: primary must be an Anchor whose primary is a map keyed by task sources. The
     * TaskSource in secondary is removed from that map whatever the task's outcome.
     */
    @Override
    public void removeCallback(tasks.Task task) {
        ((Map) ((Anchor) this.primary).primary).remove((tasks.TaskSource) this.secondary);
    }

    /**
     * Variant 28. With affectsBoth the node goes into the secondary set first and then the primary
     * set, so an unattached node throws before either is touched. Otherwise it is added to primary
     * only when secondary does not already hold it; for example, affectsBoth=false for a node
     * already in secondary changes nothing.
     */
    public void updateNode(LayoutNode node, boolean affectsBoth) {
        Anchor primarySet = (Anchor) this.primary;
        Anchor secondarySet = (Anchor) this.secondary;
        if (affectsBoth) {
            secondarySet.addNode(node);
            primarySet.addNode(node);
        } else if (!((SortedNodeSet) secondarySet.secondary).contains(node)) {
            primarySet.addNode(node);
        }
    }

    /**
     * Variant 12 records one name=value entry for toString. For example, appendEntry(3, "count")
     * adds "count=3", and a null value is written as "null".
     */
    public void appendEntry(Object value, String name) {
        StringBuilder sb = new StringBuilder(name);
        sb.append('=');
        sb.append(value);
        ((ArrayList) this.secondary).add(sb.toString());
    }

    /**
     * True when the secondary set holds node, or, unless secondaryOnly, when the primary set holds
     * it.
     */
    public boolean containsNode(LayoutNode node, boolean secondaryOnly) {
        return ((SortedNodeSet) ((Anchor) this.secondary).secondary).contains(node) || (!secondaryOnly && ((SortedNodeSet) ((Anchor) this.primary).secondary).contains(node));
    }

    /**
     * Variant 10 decoder. It picks the first track whose mime starts with "video/", decodes it
     * with MediaCodec, and keeps one frame per sampling timestamp. Files are numbered from
     * frameOffset and written inline, or through a FrameWriter queue when the config in primary is
     * enabled. It throws IllegalArgumentException when there is no video track, the track has no
     * mime, or the rate is not positive, and the finally block releases the writer, codec and
     * extractor.
     */
    public app.media.importer.FrameExtractionResult decodeVideoFrames(Uri uri, File outputDir, reconstruction.ReconstructionPreset preset, int frameOffset, double frameRateFps, j4.c_2 onFrame) throws IOException, InterruptedException {
        Context context = (Context) this.secondary;
        Intrinsics.checkNotNullParameter(preset, "preset");
        MediaExtractor extractor = new MediaExtractor();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        app.media.importer.FrameWriter writer = null;
        MediaCodec codec = null;
        try {
            extractor.setDataSource(context, uri, null);
            int trackCount = extractor.getTrackCount();
            int trackIndex = -1;
            // The search stops at the first video track; tracks of any other type are passed over.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat candidate = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(candidate, "getTrackFormat(...)");
                String candidateMime = candidate.getString("mime");
                if (candidateMime != null && textutil.Strings.startsWith(candidateMime, "video/")) {
                    trackIndex = i;
                    break;
                }
            }
            if (trackIndex < 0) {
                throw new IllegalArgumentException("No video track found: " + uri);
            }
            extractor.selectTrack(trackIndex);
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String mime = trackFormat.getString("mime");
            if (mime == null) {
                throw new IllegalArgumentException("Video track missing mime type: " + uri);
            }
            // The file size is optional; failures to read it are ignored.
            Long fileSize;
            try {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    long length;
                    try {
                        length = descriptor.getLength();
                    } catch (Throwable th) {
                        Closeables.closeFinally(descriptor, th);
                        throw th;
                    }
                    fileSize = length < 0L ? null : Long.valueOf(length);
                    Closeables.closeFinally(descriptor, null);
                } else {
                    fileSize = null;
                }
            } catch (RuntimeException | IOException e) {
                fileSize = null;
            }
            Long trackDurationUs = trackFormat.containsKey("durationUs") ? Long.valueOf(trackFormat.getLong("durationUs")) : null;
            // A track without a durationUs key counts as 1 µs long, which gives a single timestamp
            // at 0.
            long durationUs = trackDurationUs != null ? Ranges.atLeast(trackDurationUs, 1L) : 1L;
            Integer width = trackFormat.containsKey("width") ? Integer.valueOf(trackFormat.getInteger("width")) : null;
            Integer height = trackFormat.containsKey("height") ? Integer.valueOf(trackFormat.getInteger("height")) : null;
            app.media.importer.VideoMetadata videoInfo = new app.media.importer.VideoMetadata(durationUs, width, height, trackFormat.getString("mime"), fileSize);
            if (Double.isInfinite(frameRateFps) || Double.isNaN(frameRateFps) || !(frameRateFps > 0.0)) {
                throw new IllegalArgumentException("Frame rate must be positive.");
            }
            // Sample timestamps at fixed intervals from the start of the video.
            long stepUs = Ranges.atLeast(numeric.Rounding.roundToLong(1E06 / frameRateFps), 1L);
            long endUs = Ranges.atLeast(durationUs, 1L);
            ArrayList<Long> timestamps = new ArrayList<>();
            for (long timeUs = 0L; timeUs < endUs; timeUs += stepUs) {
                timestamps.add(Long.valueOf(timeUs));
            }
            app.media.importer.FrameWriterPipelineConfig config = (app.media.importer.FrameWriterPipelineConfig) this.primary;
            if (timestamps.isEmpty()) {
                String mode = config.enabled ? "bounded_single_writer_queue_" + config.queueCapacity : "synchronous";
                app.media.importer.VideoFrameExtractionDiagnostics stats = new app.media.importer.VideoFrameExtractionDiagnostics(videoInfo, 0, 0L, 0L, 0L, mode);
                return new app.media.importer.FrameExtractionResult(collections.EmptyList.INSTANCE, 0, 0, frameOffset, stats);
            }
            // The decoder is created only after metadata and sampling succeed. With no output
            // surface configured, decoded frames are read back through getOutputImage.
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(trackFormat, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            ArrayList<File> files = new ArrayList<>();
            // When enabled, frames go to a FrameWriter whose queue holds queueCapacity jobs;
            // otherwise they are scaled and saved on this thread.
            if (config.enabled) {
                int capacity = config.queueCapacity;
                writer = new app.media.importer.FrameWriter(outputDir, preset, capacity, onFrame);
            }
            int frameIndex = frameOffset;
            // Index of the first sampling time not yet served by a decoded frame.
            int nextTimestamp = 0;
            boolean outputDone = false;
            boolean inputDone = false;
            long writeMillis = 0L;
            // Stops at end of output or as soon as every timestamp has been served, even if the
            // stream is not fully decoded.
            while (!outputDone && nextTimestamp < timestamps.size()) {
                if (!inputDone) {
                    // Waits up to 10 ms for an input buffer; a negative index just skips feeding
                    // on this pass.
                    int inputIndex = codec.dequeueInputBuffer(10000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                        int sampleSize;
                        if (inputBuffer != null) {
                            ((Buffer) inputBuffer).clear();
                            sampleSize = extractor.readSampleData(inputBuffer, 0);
                        } else {
                            sampleSize = -1;
                        }
                        // A negative size means the extractor has no more samples. One empty
                        // buffer flagged 4, the bit the output side tests to stop, is queued and
                        // input ends.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                            inputDone = true;
                        } else {
                            // Sample times are floored at 0 before queueing.
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, Ranges.atLeast(extractor.getSampleTime(), 0L), extractor.getSampleFlags());
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                // Negative indices carry no frame. Only for -1 after input has ended does the loop
                // update outputDone from flag bit 4; otherwise it simply polls again.
                if (outputIndex < 0) {
                    if (outputIndex != -2 && (outputIndex == -1 && inputDone)) {
                        outputDone = (bufferInfo.flags & 4) != 0;
                    }
                    continue;
                }
                // A frame is kept only if it is non-empty and its time has reached the next wanted
                // timestamp; earlier frames are released unused. For example, with wanted times 0,
                // 33333, 66666 and frames at 0, 16683, 33366, the frames at 0 and 33366 are kept.
                if (bufferInfo.size > 0 && nextTimestamp < timestamps.size() && bufferInfo.presentationTimeUs >= timestamps.get(nextTimestamp).longValue()) {
                    Image outputImage = codec.getOutputImage(outputIndex);
                    // When the codec returns no image, the timestamp is still used up below and
                    // later counts as missing.
                    if (outputImage != null) {
                        try {
                            Bitmap bitmap = yuvImageToBitmap(outputImage);
                            // The inline path works like the retriever fallback: scale, save, pass
                            // the file to onFrame, recycle, and add the time to writeMillis.
                            if (writer == null) {
                                long writeStart = SystemClock.elapsedRealtime();
                                Bitmap scaled = app.core.ImageProcessor.downscaleBitmap(preset.inputResolution, bitmap);
                                try {
                                    File frameFile = app.core.ImageProcessor.saveFrameAsJpeg(scaled, outputDir, frameIndex);
                                    files.add(frameFile);
                                    onFrame.invoke(frameFile);
                                } catch (Throwable th) {
                                    if (scaled != bitmap) {
                                        scaled.recycle();
                                    }
                                    bitmap.recycle();
                                    throw th;
                                }
                                if (scaled != bitmap) {
                                    scaled.recycle();
                                }
                                bitmap.recycle();
                                writeMillis = SystemClock.elapsedRealtime() - writeStart + writeMillis;
                            } else {
                                // Wait for room in the writer's queue, stopping if the writer has failed.
                                while (true) {
                                    boolean offered;
                                    try {
                                        Throwable failure = (Throwable) writer.error.get();
                                        if (failure != null) {
                                            throw new RuntimeException("Frame writer failed", failure);
                                        }
                                        // Each offer waits at most 100 ms, so the writer's error
                                        // is checked again between attempts. Once queued, the
                                        // bitmap belongs to the writer and is not recycled here.
                                        offered = writer.queue.offer(new app.media.importer.FrameJob(frameIndex, bitmap), 100L, TimeUnit.MILLISECONDS);
                                    } catch (Throwable th) {
                                        // The writer never received this bitmap, so it is freed
                                        // here before rethrowing.
                                        bitmap.recycle();
                                        throw th;
                                    }
                                    if (offered) {
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // The output image is closed before any throwable propagates, as it is
                            // on success below.
                            outputImage.close();
                            throw th;
                        }
                        frameIndex++;
                        outputImage.close();
                    }
                    // Skip every timestamp already covered by this frame.
                    do {
                        // Always advances at least once. For example, a frame at 100000 while
                        // 33333 is wanted uses up 33333, 66666 and 99999, writing one file and
                        // leaving two timestamps counted as missing.
                        nextTimestamp++;
                    } while (nextTimestamp < timestamps.size() && timestamps.get(nextTimestamp).longValue() <= bufferInfo.presentationTimeUs);
                }
                // The end-of-stream bit on this buffer ends the loop once the buffer is released.
                outputDone = (bufferInfo.flags & 4) != 0;
                // Every dequeued buffer is released without rendering, whether its frame was kept
                // or not.
                codec.releaseOutputBuffer(outputIndex, false);
            }
            List outputFiles = files;
            app.media.importer.FrameWriterResult writerResult;
            // When a writer was used, its result supplies the file list and its resize-and-write
            // time; the inline list stays empty in that mode.
            if (writer != null) {
                writerResult = writer.finish();
            } else {
                writerResult = null;
            }
            if (writerResult != null) {
                outputFiles = writerResult.frameFiles;
            }
            long totalWriteMillis = writeMillis + (writerResult != null ? writerResult.resizeAndWriteMillis : 0L);
            long elapsedMillis = SystemClock.elapsedRealtime() - elapsedRealtime;
            // missing is the number of timestamps minus the files in the result, covering both
            // skipped timestamps and frames that had no image.
            int missing = timestamps.size() - outputFiles.size();
            int requested = timestamps.size();
            int sampled = timestamps.size();
            // Floored at 0; for example, 800 ms elapsed with 1000 ms of writing reports 0 ms of
            // decoding.
            long decodeMillis = Ranges.atLeast(elapsedMillis - totalWriteMillis, 0L);
            String mode = config.enabled ? "bounded_single_writer_queue_" + config.queueCapacity : "synchronous";
            app.media.importer.VideoFrameExtractionDiagnostics stats = new app.media.importer.VideoFrameExtractionDiagnostics(videoInfo, sampled, decodeMillis, totalWriteMillis, elapsedMillis, mode);
            return new app.media.importer.FrameExtractionResult(outputFiles, missing, requested, frameIndex, stats);
        } finally {
            // Runs on every exit, including after finish() has already run on success.
            if (writer != null) {
                writer.shutdown();
            }
            // Failures while stopping or releasing the codec are ignored.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Throwable th) {
                    Results.failure(th);
                }
            }
            if (codec != null) {
                try {
                    codec.release();
                } catch (Throwable th) {
                    Results.failure(th);
                }
            }
            // The extractor is released last, after the codec it fed.
            extractor.release();
        }
    }

    /**
     * Returns the builder that addSpan created and stored in secondary, or null if secondary still
     * holds no builder.
     */
    @Override
    public Object getSpannable() {
        return (emoji.SpanBuilder) this.secondary;
    }

    /**
     * Variant 0: resolves the lazy in primary and casts its value.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((lang.Lazy) this.primary).getValue();
    }

    /**
     * Variant 29: reads the current value of the state holder in primary.
     */
    public LayoutValue getCameraProvider() {
        return (LayoutValue) ((MutableValue) this.primary).getValue();
    }

    /**
     * Takes a snapshot of the map values under the primary lock, so callers iterate a copy.
     * Insertion order is kept, and equal values collapse into one entry.
     */
    public LinkedHashSet copyValues() {
        LinkedHashSet linkedHashSet;
        synchronized (this.primary) {
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.secondary).values());
        }
        return linkedHashSet;
    }

    /**
     * Adds one camera per id, keyed by id, while holding the primary lock. Ids are deduplicated in
     * first-seen order, and loading again overwrites entries with the same id. An
     * UnavailableException from getCamera becomes InitException, and the entries added before it
     * remain in the map.
     */
    public void loadCameras(cameras.CameraFactory factory) throws InitException {
        synchronized (this.primary) {
            try {
                // getClass() only null-checks factory.
                factory.getClass();
                Iterator it = new LinkedHashSet((ArrayList) factory.cameraIds).iterator();
                while (it.hasNext()) {
                    String cameraId = (String) it.next();
                    Logger.isEnabled("CameraRepository", 3);
                    ((LinkedHashMap) this.secondary).put(cameraId, factory.getCamera(cameraId));
                }
            } catch (camera.UnavailableException e) {
                throw new InitException(e);
            }
        }
    }

    /**
     * Variant 28: true when either depth-sorted set holds at least one node.
     */
    public boolean hasNodes() {
        return !((SortedNodeSet) ((Anchor) this.primary).secondary).isEmpty() || !((SortedNodeSet) ((Anchor) this.secondary).secondary).isEmpty();
    }

    /**
     * Lists the direct children of the tree document Uri in primary, using the Context in
     * secondary, and returns one variant 22 Anchor per child that shares the same Context. A
     * failed query, including a null cursor, is logged and returns only the children read before
     * the failure, possibly none.
     */
    public Anchor[] listChildDocuments() {
        Context context = (Context) this.secondary;
        ContentResolver contentResolver = context.getContentResolver();
        Uri treeUri = (Uri) this.primary;
        // Child Uris are built under the same tree Uri, starting from the tree's own document id.
        Uri childDocumentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        ArrayList<Uri> childUris = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(childDocumentsUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                childUris.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (RuntimeException e) {
                    // A RuntimeException from close is rethrown; any other exception is dropped.
                    throw e;
                } catch (Exception ignored) {
                    // Other close failures are ignored.
                }
            }
        }
        Uri[] uris = childUris.toArray(new Uri[childUris.size()]);
        Anchor[] documents = new Anchor[uris.length];
        for (int i = 0; i < uris.length; i++) {
            documents[i] = new Anchor(22, context, uris[i], false);
        }
        return documents;
    }

    /**
     * Posts the outcome to the handler in primary rather than calling back on this thread. Status
     * 0 delivers the typeface to the callback in secondary; any other status is passed to a
     * failure task along with that callback.
     */
    public void dispatchResult(fonts.FontResult result) {
        int status = result.status;
        Handler handler = (Handler) this.primary;
        FontCallback callback = (FontCallback) this.secondary;
        if (status == 0) {
            handler.post(new futures.CallbackTask(callback, 4, result.typeface));
        } else {
            handler.post(new fonts.FailureTask(callback, status));
        }
    }

    /**
     * Variant 27: returns whether the node was in the set; unattached nodes are refused the same
     * way addNode refuses them.
     */
    public boolean removeNode(LayoutNode node) {
        if (node.isAttached()) {
            return ((SortedNodeSet) this.secondary).remove(node);
        }
        // illegalState always throws.
        Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * Throws unconditionally with a fixed message.
     */
    public void throwNotAttached() {
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    /**
     * Variant 12 prints primary's simple class name followed by the entries in braces, for example
     * Foo{count=3, name=x}. Variant 17 prints secondary as lower and primary as upper. Variant 26
     * shows this instance's identity hash in hex. Variant 27 delegates to the node set, and every
     * other variant uses Object.toString.
     */
    @Override
    public String toString() {
        StringBuilder sb;
        String text;
        switch (this.variant) {
            case 12:
                sb = new StringBuilder(100);
                sb.append(this.primary.getClass().getSimpleName());
                sb.append('{');
                ArrayList entries = (ArrayList) this.secondary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) entries.get(i));
                    // A separator goes only between entries, so there is no trailing comma, and an
                    // empty list prints Foo{}.
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                text = sb.toString();
                break;
            case 17:
                return "Bounds{lower=" + ((insets.InsetValues) this.secondary) + " upper=" + ((insets.InsetValues) this.primary) + "}";
            case 26:
                sb = new StringBuilder(128);
                sb.append("FragmentManager{").append(Integer.toHexString(System.identityHashCode(this))).append(" in ").append("null");
                sb.append("}}");
                text = sb.toString();
                break;
            case 27:
                text = ((SortedNodeSet) this.secondary).toString();
                break;
            default:
                text = super.toString();
                break;
        }
        return text;
    }

    /**
     * Variant 2: while locking the map, removes the observer's adapter, marks it inactive, and
     * then schedules the removal task on the main executor. An observer that was never registered
     * is a no-op.
     */
    @Override
    public void removeCallbacks(Observer observer) {
        synchronized (this.primary) {
            ObserverAdapter adapter = (ObserverAdapter) ((HashMap) this.primary).remove(observer);
            if (adapter != null) {
                adapter.active.set(false);
                MainExecutors.get().execute(new RemoveObserverTask(this, 1, adapter));
            }
        }
    }

    /**
     * Variant 7: copies both maps, each under its own lock, and then iterates the copies without
     * holding either lock. An entry is acted on when always is true or its Boolean value is true;
     * task sources from primary are then failed with a StatusException built from status.
     */
    public void notifyListeners(boolean always, Status status) {
        HashMap pendingResults;
        HashMap taskSources;
        synchronized (((Map) this.secondary)) {
            pendingResults = new HashMap((Map) this.secondary);
        }
        synchronized (((Map) this.primary)) {
            taskSources = new HashMap((Map) this.primary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (always || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) taskSources.entrySet()) {
            if (always || ((Boolean) entry.getValue()).booleanValue()) {
                ((tasks.TaskSource) entry.getKey()).fail(new gmscommon.StatusException(status));
            }
        }
    }

    /**
     * Variant 2: registering an observer again replaces its adapter, and the old adapter is
     * deactivated first. The add task gets both the old and new adapters and runs on the main
     * executor; the given executor goes into the new adapter. observer must be a StateObserver, or
     * the cast throws.
     */
    @Override
    public void addCallbacks(Executor executor, Observer observer) {
        synchronized (this.primary) {
            ObserverAdapter previous = (ObserverAdapter) ((HashMap) this.primary).get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverAdapter adapter = new ObserverAdapter(executor, (cameraobs.StateObserver) observer);
            ((HashMap) this.primary).put(observer, adapter);
            MainExecutors.get().execute(new observers.AddObserverTask(this, previous, adapter, 0));
        }
    }
}
