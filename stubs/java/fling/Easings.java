// Stand-in for androidx.compose.foundation.gestures.AndroidFlingSpline under the alias name fling.Easings:
// forFraction is flingPosition(time), read from the spline sampled as Android's OverScroller does.
package fling;

public final class Easings {
    private static final int SAMPLES = 100;
    private static final float START_TENSION = 0.5f, P1 = 0.35f * START_TENSION, P2 = 1.0f - (1.0f - 0.35f);
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES, xMax = 1f, x, coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) break;
                if (tx > alpha) xMax = x;
                else xMin = x;
            }
            POSITIONS[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1f;
    }

    public static Easing forFraction(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1f, velocity = 0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES, tSup = (float) (index + 1) / SAMPLES;
            velocity = (POSITIONS[index + 1] - POSITIONS[index]) / (tSup - tInf);
            distance = POSITIONS[index] + (time - tInf) * velocity;
        }
        return new Easing(distance, velocity);
    }
}
