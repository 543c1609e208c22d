// Stand-in for AndroidFlingSpline.FlingResult under the alias name fling.Easing: the distance and velocity
// (factor) coefficients at a point of the fling.
package fling;

public final class Easing {
    public final float distance, factor;

    public Easing(float distance, float factor) {
        this.distance = distance;
        this.factor = factor;
    }
}
