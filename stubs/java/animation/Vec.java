// Stand-in for androidx.compose.animation.core.AnimationVector (invented name animation.Vec): a vector of floats.
package animation;

public class Vec {
    private final float[] values;

    /**
     * Any size works here; the library's vectors hold one to four values.
     */
    public Vec(int size) {
        values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public Vec copy() {
        Vec copy = new Vec(values.length);
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }
}
