// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (obfuscated N.e_2). The camera is a
// device: the back camera of this stand-in "sees" the image file named by the system property
// gartevel.camera.image. Once use cases are bound, each ImageAnalysis analyzer gets a frame built
// from that file's pixels on its own executor, again whenever it has closed the last one (keep only
// latest), until unbindAll (f) or the owner is destroyed. Preview use cases get nothing drawn.
package N;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import usecase.AnalysisBuilder;
import usecase.CameraSelector;
import usecase.Frame;

public final class e_2 {
    public static final e_2 INSTANCE = new e_2();
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-standin");
        t.setDaemon(true);
        return t;
    });

    private final List<Object> bound = new ArrayList<>();
    private int generation;

    /** bindToLifecycle: returns the bound use cases (the "Camera"). */
    public synchronized Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        int gen = generation;
        for (Object useCase : useCases) {
            bound.add(useCase);
            if (useCase instanceof AnalysisBuilder) {
                schedule((AnalysisBuilder) useCase, owner, gen, null);
            }
        }
        return new ArrayList<>(bound);
    }

    public synchronized void unbindAll() {
        bound.clear();
        generation++;
    }

    /** unbindAll under its obfuscated name. */
    public void f() {
        unbindAll();
    }

    private synchronized boolean live(AnalysisBuilder analysis, LifecycleOwner owner, int gen) {
        return gen == generation && bound.contains(analysis)
                && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private void schedule(AnalysisBuilder analysis, LifecycleOwner owner, int gen, Frame last) {
        CLOCK.schedule(() -> deliver(analysis, owner, gen, last), last == null ? 0 : 200, TimeUnit.MILLISECONDS);
    }

    private void deliver(AnalysisBuilder analysis, LifecycleOwner owner, int gen, Frame last) {
        if (!live(analysis, owner, gen)) {
            return;
        }
        if (last != null && !last.closed) {
            schedule(analysis, owner, gen, last);
            return;
        }
        Frame frame = readFrame();
        if (frame == null) {
            Frame none = new Frame(0, 0, new int[0], 0);
            none.close();
            schedule(analysis, owner, gen, none);
            return;
        }
        analysis.executor.execute(() -> analysis.analyzer.analyze(frame));
        schedule(analysis, owner, gen, frame);
    }

    private static Frame readFrame() {
        String path = System.getProperty("gartevel.camera.image");
        if (path == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                return null;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            return new Frame(w, h, image.getRGB(0, 0, w, h, null, 0, w), 0);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
