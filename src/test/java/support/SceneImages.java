/*
 * Renders test photos by casting one ray per pixel. A texture from a fixed seed makes every run
 * produce identical images. For each of count cameras, on a radius-4 ring at height 2.5, swept
 * from -40 to 40 degrees and aimed at (0, 0.3, 0), shade gives each pixel the colour of the
 * nearest surface its ray meets. The images are written as JPEG files in order.
 */
package support;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;

/** Test photos: renders of a randomly textured box on a textured floor, seen from a ring of viewpoints. */
public final class SceneImages {
    public static List<File> write(File dir, int count) throws Exception {
        dir.mkdirs();
        Random random = new Random(7);
        int[][] texture = new int[64][64];
        // Random colours below 0xffffff; the seed 7 keeps them the same across runs.
        for (int[] row : texture) for (int i = 0; i < row.length; i++) row[i] = random.nextInt(0xffffff);
        List<File> files = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            double angle = Math.toRadians(-40 + 80.0 * n / (count - 1));
            double[] eye = {4 * Math.sin(angle), 2.5, 4 * Math.cos(angle)};
            double[] forward = norm(new double[] {-eye[0], -eye[1] + 0.3, -eye[2]});
            double[] right = norm(cross(forward, new double[] {0, 1, 0}));
            double[] up = cross(right, forward);
            BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 360; y++) {
                for (int x = 0; x < 480; x++) {
                    // Pinhole with focal length 400 px and centre (240, 180); v is flipped so that
                    // image rows grow downwards.
                    double u = (x - 240) / 400.0, v = (180 - y) / 400.0;
                    double[] ray = norm(new double[] {forward[0] + u * right[0] + v * up[0],
                            forward[1] + u * right[1] + v * up[1], forward[2] + u * right[2] + v * up[2]});
                    image.setRGB(x, y, shade(eye, ray, texture));
                }
            }
            // Named view_00.jpg onwards; PoseJob renames these into its frames.
            File file = new File(dir, String.format("view_%02d.jpg", n));
            ImageIO.write(image, "jpg", file);
            files.add(file);
        }
        return files;
    }

    /** Colour of the nearest hit: the box [-1,1]^3 or the floor y = -1 (|x|,|z| < 4); grey sky otherwise. */
    static int shade(double[] eye, double[] ray, int[][] texture) {
        double best = Double.MAX_VALUE;
        double s = 0, t = 0;
        // Tests the six box faces as planes x, y or z = ±1. A face hit counts only if it lies
        // ahead of the eye, is nearer than the best so far, and its other two coordinates stay
        // within [-1, 1].
        for (int axis = 0; axis < 3; axis++) {
            for (int side = -1; side <= 1; side += 2) {
                if (Math.abs(ray[axis]) < 1e-9) continue;
                double d = (side - eye[axis]) / ray[axis];
                if (d <= 0 || d >= best) continue;
                double a = eye[(axis + 1) % 3] + d * ray[(axis + 1) % 3], b = eye[(axis + 2) % 3] + d * ray[(axis + 2) % 3];
                if (Math.abs(a) <= 1 && Math.abs(b) <= 1) {
                    best = d;
                    // Offsetting by axis and side moves each face onto a different patch of
                    // texture. For example, face x = +1 gets s in [0, 1] and t in [1, 2].
                    s = (a + 1) / 2 + axis;
                    t = (b + 1) / 2 + side;
                }
            }
        }
        if (Math.abs(ray[1]) > 1e-9) {
            double d = (-1 - eye[1]) / ray[1];
            double a = eye[0] + d * ray[0], b = eye[2] + d * ray[2];
            // The floor wins only where it is nearer than any box face, so the box hides the floor
            // behind it.
            if (d > 0 && d < best && Math.abs(a) < 4 && Math.abs(b) < 4) {
                best = d;
                s = a / 2 + 7;
                t = b / 2 + 7;
            }
        }
        // A ray that meets nothing gets flat grey.
        if (best == Double.MAX_VALUE) return 0x808080;
        // Scaling by 16 and masking with 63 wraps coordinates into the 64x64 texture, negatives
        // included. For example, t = -0.5 gives floor(-8) = -8, and -8 & 63 = 56.
        return texture[(int) Math.floor(t * 16) & 63][(int) Math.floor(s * 16) & 63];
    }

    static double[] cross(double[] a, double[] b) {
        return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }

    static double[] norm(double[] a) {
        double l = Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]);
        return new double[] {a[0] / l, a[1] / l, a[2] / l};
    }
}
