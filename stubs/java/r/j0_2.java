// Stand-in for androidx.camera.camera2.internal.ZslControlImpl (obfuscated r.j0_2): b is its ring
// buffer of recent images (ZslRingBuffer, capacity 3; the oldest is closed when it overflows).
package r;

import java.util.ArrayDeque;

public final class j0_2 {
    public final Buffer b = new Buffer();

    public static final class Buffer {
        private final ArrayDeque<y.O_2> images = new ArrayDeque<>();

        public synchronized void i(y.O_2 image) {
            images.addLast(image);
            if (images.size() > 3) {
                images.removeFirst().close();
            }
        }
    }
}
