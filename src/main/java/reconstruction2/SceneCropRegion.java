/*
 * Axis-aligned 3D box given by minimum and maximum corners, plus a count of selected points.
 * contains tests a point against the box, and the count only takes part in equality, hashing and
 * printing.
 */
package reconstruction2;

import app.util.hash.HashCombiner;
import support.HashBuilder;

public final class SceneCropRegion {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;
	public final int selectedPointCount;

	public SceneCropRegion(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, int selectedPointCount) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		this.selectedPointCount = selectedPointCount;
	}

	public final boolean contains(double x, double y, double z) {
		// Bounds are inclusive on all six sides. With min (0,0,0) and max (1,1,1), the point (1,
		// 0.5, 0) is inside and (1.01, 0.5, 0) is not. A NaN coordinate fails every comparison,
		// and an axis with min above max admits no point.
		return x <= this.maxX && this.minX <= x && y <= this.maxY && this.minY <= y && z <= this.maxZ && this.minZ <= z;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SceneCropRegion)) return false;
		SceneCropRegion sceneCropRegion = (SceneCropRegion) obj;
		// Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. This keeps
		// equals consistent with the Double.hashCode used below.
		if (Double.compare(this.minX, sceneCropRegion.minX) != 0) return false;
		if (Double.compare(this.minY, sceneCropRegion.minY) != 0) return false;
		if (Double.compare(this.minZ, sceneCropRegion.minZ) != 0) return false;
		if (Double.compare(this.maxX, sceneCropRegion.maxX) != 0) return false;
		if (Double.compare(this.maxY, sceneCropRegion.maxY) != 0) return false;
		if (Double.compare(this.maxZ, sceneCropRegion.maxZ) != 0) return false;
		if (this.selectedPointCount != sceneCropRegion.selectedPointCount) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.selectedPointCount) + HashCombiner.combineDouble(this.maxZ, HashCombiner.combineDouble(this.maxY, HashCombiner.combineDouble(this.maxX, HashCombiner.combineDouble(this.minZ, HashCombiner.combineDouble(this.minY, Double.hashCode(this.minX) * 31, 31), 31), 31), 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("SceneCropRegion(minX=");
		sb.append(this.minX);
		sb.append(", minY=");
		sb.append(this.minY);
		sb.append(", minZ=");
		sb.append(this.minZ);
		sb.append(", maxX=");
		sb.append(this.maxX);
		sb.append(", maxY=");
		sb.append(this.maxY);
		sb.append(", maxZ=");
		sb.append(this.maxZ);
		sb.append(", selectedPointCount=");
		return HashBuilder.appendAndBuild(sb, this.selectedPointCount, ")");
	}
}
