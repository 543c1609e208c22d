/*
 * Holds constant a, set to zero during static initialization.
 */
package P0;

public abstract class G_2 {
    public static final int a;

    static {
        a = 0;
        int value = J0.u_2.h;
    }
}
