package app.core;

public abstract class HashScrambler {
    // Spreads the bits of a hash code by multiply, rotate and multiply.
    public static int mixHash(int hash) {
        // Multiplication and rotation wrap on overflow. A hash of 0 maps to 0.
        hash *= -862048943;
        hash = Integer.rotateLeft(hash, 15);
        return hash * 461845907;
    }
}
