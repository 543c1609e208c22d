package pose.pipeline;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Runs one pose stage executable and reads the scene dataset it exports. A stage that runs past
 * the time limit is killed and reported with exit code -124, which PoseRunner reads as a timeout.
 */
public final class ColmapRunner {
    public static final long TIMEOUT_MINUTES = 30;
    public static final int TAIL_CHARS = 4000;

    public final PosePipelineCommandLog run(PosePipelineCommand command) throws IOException, InterruptedException {
        long start = System.currentTimeMillis();
        ProcessBuilder builder = new ProcessBuilder(command.buildCommandLine());
        builder.directory(command.workingDir);
        // The stage binaries load their shared libraries (libomp.so) from their own directory.
        File binDir = command.executable.getParentFile();
        if (binDir != null) {
            builder.environment().put("LD_LIBRARY_PATH", binDir.getAbsolutePath());
        }
        Process process = builder.start();
        StringBuilder stdout = new StringBuilder();
        StringBuilder stderr = new StringBuilder();
        Thread outReader = drain(process.getInputStream(), stdout);
        Thread errReader = drain(process.getErrorStream(), stderr);
        int exitCode;
        boolean finished;
        try {
            finished = process.waitFor(TIMEOUT_MINUTES, TimeUnit.MINUTES);
        } catch (InterruptedException error) {
            process.destroyForcibly();
            throw error;
        }
        if (finished) {
            exitCode = process.exitValue();
        } else {
            process.destroyForcibly();
            exitCode = -124;
        }
        outReader.join();
        errReader.join();
        return new PosePipelineCommandLog(command.buildCommandLine(), exitCode, tail(stdout), tail(stderr), System.currentTimeMillis() - start);
    }

    private static Thread drain(InputStream stream, StringBuilder sink) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream input = stream) {
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    synchronized (sink) {
                        sink.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
                        if (sink.length() > TAIL_CHARS * 2) {
                            sink.delete(0, sink.length() - TAIL_CHARS);
                        }
                    }
                }
            } catch (IOException ignored) {
                // the process was killed; what was read so far stays
            }
        });
        thread.start();
        return thread;
    }

    private static String tail(StringBuilder text) {
        synchronized (text) {
            int from = Math.max(0, text.length() - TAIL_CHARS);
            return text.substring(from);
        }
    }

    /**
     * Reads cameras.txt, images.txt and points3D.txt of a dataset. In images.txt each registered
     * image has a header line followed by its observation line; lines starting with # are comments.
     */
    public static DatasetStats readDatasetStats(File sceneDatasetDir) throws FileNotFoundException {
        File imagesTxt = new File(sceneDatasetDir, "images.txt");
        int registered = 0;
        if (imagesTxt.isFile()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(imagesTxt))) {
                boolean header = true;
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#")) continue;
                    if (header && !line.trim().isEmpty()) registered++;
                    header = !header;
                }
            } catch (FileNotFoundException error) {
                throw error;
            } catch (IOException error) {
                throw new FileNotFoundException(imagesTxt.getAbsolutePath() + ": " + error.getMessage());
            }
        }
        return new DatasetStats(new File(sceneDatasetDir, "cameras.txt").isFile(), imagesTxt.isFile(), new File(sceneDatasetDir, "points3D.txt").isFile(), registered);
    }
}
