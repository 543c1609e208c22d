/*
 * Tells whether the four long fields e, f, g and h of an I0.e_2 all give one value from both
 * I0.a_2.b and I0.a_2.c.
 */
package app.core;

public abstract class CornerRadii {
    public static final boolean isUniformCornerRadius(I0.e_2 rect) {
        long topLeft = rect.e;
        // Each later step compares against field e's b value, so a single mismatch in any field
        // falls through to false.
        if (I0.a_2.b(topLeft) == I0.a_2.c(topLeft)) {
            long topRight = rect.f;
            if (I0.a_2.b(topLeft) == I0.a_2.b(topRight) && I0.a_2.b(topLeft) == I0.a_2.c(topRight)) {
                long bottomRight = rect.g;
                if (I0.a_2.b(topLeft) == I0.a_2.b(bottomRight) && I0.a_2.b(topLeft) == I0.a_2.c(bottomRight)) {
                    long bottomLeft = rect.h;
                    if (I0.a_2.b(topLeft) == I0.a_2.b(bottomLeft) && I0.a_2.b(topLeft) == I0.a_2.c(bottomLeft)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
