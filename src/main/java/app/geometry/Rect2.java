/*
 * Immutable value object holding four float edges, compared and hashed edge by edge so that equal
 * rectangles hash alike.
 */
package app.geometry;

import app.util.hash.HashCombiner;

public final class Rect2
{
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * No ordering between edges is checked, so left may exceed right, and any value, NaN included,
     * is stored as given.
     */
    public Rect2(float left, float top, float right, float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        if (obj == null || !(obj instanceof Rect2)) return false;

        Rect2 other = (Rect2)obj;
        // Each edge is compared with Float.compare rather than ==, as Float.hashCode hashes it.
        return Float.compare(left, other.left) == 0 &&
		Float.compare(top, other.top) == 0 &&
		Float.compare(right, other.right) == 0 &&
		Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode()
    {
        // Edges fold in the fixed order left, top, right, bottom; matching equals, an edge of 0.0f
        // differs from -0.0f while two NaN edges match.
        int hash = Float.hashCode(left) * 31;
	hash = HashCombiner.combine(top, hash, 31);
	hash = HashCombiner.combine(right, hash, 31);
	return Float.hashCode(bottom) + hash;
    }
}
