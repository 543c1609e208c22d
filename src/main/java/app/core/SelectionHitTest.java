/*
 * Tests whether a packed point falls inside a rectangle built from a layout's placed position and
 * packed size. The test runs only when both V flags are set, and all four edges count as inside.
 */
package app.core;

public abstract class SelectionHitTest {
    /** Returns true when the given point lies within this node's placed bounds. */
    public static boolean containsPoint(F0.f_2 nodeCoordinates, long point) {
        if (((C0.n_2) nodeCoordinates).J.V) {
            b1.t_2 layoutCoordinates = (b1.t_2) b1.f_2.t(nodeCoordinates).f0.c;
            if (layoutCoordinates.s0.V) {
                long size = layoutCoordinates.L;
                long topLeft = layoutCoordinates.C(0L);
                float left = I0.c_2.e(topLeft);
                float top = I0.c_2.f(topLeft);
                // The size's high 32 bits are added to left and its low 32 bits to top. For
                // example, high 100 and low 50 with left 10 and top 20 give right 110 and bottom
                // 70, so x 110 still hits.
                float right = left + (int) (size >> 32);
                float bottom = top + (int) (size & 0xffff_ffffL);
                float x = I0.c_2.e(point);
                if (left <= x && x <= right) {
                    float y = I0.c_2.f(point);
                    if (top <= y && y <= bottom) return true;
                }
            }
        }
        return false;
    }
}
