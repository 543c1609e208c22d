/*
 * Immutable set of fifteen diagnostic numbers: a vertex count, per-axis minimum and maximum
 * bounds, three opacity percentiles with a ratio, and three scaleMax percentiles with a ratio. It
 * only holds values handed to its constructor. It renders them in two forms: toJson for a
 * multi-line JSON document, and toLogLine for one space-separated key=value log line tagged with a
 * phase. Equality and hashing cover all fifteen fields.
 */
package reconstruction2;

import app.core.DoubleText;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlyDiagnosticsResult {
   public final int vertexCount;
   /**
    * Bounds are declared in the order minX, minY, minZ, then maxX, maxY, maxZ. They appear in that
    * order in both the JSON bounds object and the log line's (min)-(max) pair.
    */
   public final double minX;
   public final double minY;
   public final double minZ;
   public final double maxX;
   public final double maxY;
   public final double maxZ;
   /**
    * In JSON, the three opacity percentiles and lowOpacityRatio are grouped under "opacity" with
    * the keys p10, p50, p90 and lowRatio.
    */
   public final double opacityP10;
   public final double opacityP50;
   public final double opacityP90;
   public final double lowOpacityRatio;
   public final double scaleMaxP50;
   /**
    * The scaleMax values go under "scaleMax" as p50, p90, p99 and largeRatio. Scale uses
    * p50/p90/p99 while opacity uses p10/p50/p90, so the two key sets differ.
    */
   public final double scaleMaxP90;
   public final double scaleMaxP99;
   public final double largeScaleRatio;

   public PlyDiagnosticsResult(int vertexCount, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, double opacityP10, double opacityP50, double opacityP90, double lowOpacityRatio, double scaleMaxP50, double scaleMaxP90, double scaleMaxP99, double largeScaleRatio) {
      this.vertexCount = vertexCount;
      this.minX = minX;
      this.minY = minY;
      this.minZ = minZ;
      this.maxX = maxX;
      this.maxY = maxY;
      this.maxZ = maxZ;
      this.opacityP10 = opacityP10;
      this.opacityP50 = opacityP50;
      this.opacityP90 = opacityP90;
      this.lowOpacityRatio = lowOpacityRatio;
      this.scaleMaxP50 = scaleMaxP50;
      this.scaleMaxP90 = scaleMaxP90;
      this.scaleMaxP99 = scaleMaxP99;
      this.largeScaleRatio = largeScaleRatio;
   }

   @NotNull
   public final String toJson() {
      // Numbers are inserted with Java's default double-to-string conversion at full precision,
      // unlike toLogLine, which rounds through DoubleText. The text uses two-space indentation and
      // ends with a newline. Keys are fixed literals, so any reader of this JSON depends on these
      // exact names and this nesting.
      String json = "{\n  \"vertexCount\": " + this.vertexCount + ",\n  \"bounds\": {\n    \"minX\": " + this.minX + ",\n    \"minY\": " + this.minY + ",\n    \"minZ\": " + this.minZ + ",\n    \"maxX\": " + this.maxX + ",\n    \"maxY\": " + this.maxY + ",\n    \"maxZ\": " + this.maxZ + "\n  },\n  \"opacity\": {\n    \"p10\": " + this.opacityP10 + ",\n    \"p50\": " + this.opacityP50 + ",\n    \"p90\": " + this.opacityP90 + ",\n    \"lowRatio\": " + this.lowOpacityRatio + "\n  },\n  \"scaleMax\": {\n    \"p50\": " + this.scaleMaxP50 + ",\n    \"p90\": " + this.scaleMaxP90 + ",\n    \"p99\": " + this.scaleMaxP99 + ",\n    \"largeRatio\": " + this.largeScaleRatio + "\n  }\n}\n";
      Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
      return json;
   }

   @NotNull
   public final String toLogLine(@Nullable String phase) {
      // Each value is formatted once by DoubleText.rounding before assembly, so the log line
      // carries the rounded form while toJson keeps the raw values.
      String minXText = DoubleText.rounding(this.minX);
      String minYText = DoubleText.rounding(this.minY);
      String minZText = DoubleText.rounding(this.minZ);
      String maxXText = DoubleText.rounding(this.maxX);
      String maxYText = DoubleText.rounding(this.maxY);
      String maxZText = DoubleText.rounding(this.maxZ);
      String opacityP10Text = DoubleText.rounding(this.opacityP10);
      String opacityP50Text = DoubleText.rounding(this.opacityP50);
      String opacityP90Text = DoubleText.rounding(this.opacityP90);
      String lowOpacityRatioText = DoubleText.rounding(this.lowOpacityRatio);
      String scaleMaxP50Text = DoubleText.rounding(this.scaleMaxP50);
      String scaleMaxP90Text = DoubleText.rounding(this.scaleMaxP90);
      String scaleMaxP99Text = DoubleText.rounding(this.scaleMaxP99);
      String largeScaleRatioText = DoubleText.rounding(this.largeScaleRatio);
      StringBuilder builder = new StringBuilder();
      // A null phase appends the text null, since StringBuilder.append(String) writes "null" for a
      // null reference.
      builder.append("pipeline_result_ply_diagnostics phase=");
      builder.append(phase);
      builder.append(" vertices=");
      builder.append(this.vertexCount);
      // Bounds come out as bounds=(minX,minY,minZ)-(maxX,maxY,maxZ), with commas and no spaces
      // inside. This keeps single spaces as the only separator between key=value pairs, for
      // example phase=train vertices=1000 bounds=(0,0,0)-(1,1,1) opacityP10=...
      builder.append(" bounds=(");
      builder.append(minXText);
      builder.append(',');
      builder.append(minYText);
      builder.append(',');
      builder.append(minZText);
      builder.append(")-(");
      builder.append(maxXText);
      builder.append(',');
      builder.append(maxYText);
      builder.append(',');
      builder.append(maxZText);
      builder.append(") opacityP10=");
      builder.append(opacityP10Text);
      builder.append(" opacityP50=");
      builder.append(opacityP50Text);
      builder.append(" opacityP90=");
      builder.append(opacityP90Text);
      builder.append(" lowOpacityRatio=");
      builder.append(lowOpacityRatioText);
      builder.append(" scaleMaxP50=");
      builder.append(scaleMaxP50Text);
      builder.append(" scaleMaxP90=");
      builder.append(scaleMaxP90Text);
      builder.append(" scaleMaxP99=");
      builder.append(scaleMaxP99Text);
      builder.append(" largeScaleRatio=");
      builder.append(largeScaleRatioText);
      return builder.toString();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlyDiagnosticsResult)) {
         return false;
      } else {
         PlyDiagnosticsResult that = (PlyDiagnosticsResult)other;
         // Fields are compared in declaration order. The doubles go through Double.compare, so NaN
         // matches NaN and 0.0 differs from -0.0, consistent with Double.hashCode.
         if (this.vertexCount != that.vertexCount) {
            return false;
         } else if (Double.compare(this.minX, that.minX) != 0) {
            return false;
         } else if (Double.compare(this.minY, that.minY) != 0) {
            return false;
         } else if (Double.compare(this.minZ, that.minZ) != 0) {
            return false;
         } else if (Double.compare(this.maxX, that.maxX) != 0) {
            return false;
         } else if (Double.compare(this.maxY, that.maxY) != 0) {
            return false;
         } else if (Double.compare(this.maxZ, that.maxZ) != 0) {
            return false;
         } else if (Double.compare(this.opacityP10, that.opacityP10) != 0) {
            return false;
         } else if (Double.compare(this.opacityP50, that.opacityP50) != 0) {
            return false;
         } else if (Double.compare(this.opacityP90, that.opacityP90) != 0) {
            return false;
         } else if (Double.compare(this.lowOpacityRatio, that.lowOpacityRatio) != 0) {
            return false;
         } else if (Double.compare(this.scaleMaxP50, that.scaleMaxP50) != 0) {
            return false;
         } else if (Double.compare(this.scaleMaxP90, that.scaleMaxP90) != 0) {
            return false;
         } else if (Double.compare(this.scaleMaxP99, that.scaleMaxP99) != 0) {
            return false;
         } else {
            return Double.compare(this.largeScaleRatio, that.largeScaleRatio) == 0;
         }
      }
   }

   public int hashCode() {
      // All fifteen fields feed the hash in declaration order: the int count through
      // Integer.hashCode and the doubles through Double.hashCode. Int overflow wraps silently.
      int result = Integer.hashCode(this.vertexCount) * 31 + Double.hashCode(this.minX);
      result = (result * 31 + Double.hashCode(this.minY)) * 31 + Double.hashCode(this.minZ);
      result = (result * 31 + Double.hashCode(this.maxX)) * 31 + Double.hashCode(this.maxY);
      result = (result * 31 + Double.hashCode(this.maxZ)) * 31 + Double.hashCode(this.opacityP10);
      result = (result * 31 + Double.hashCode(this.opacityP50)) * 31 + Double.hashCode(this.opacityP90);
      result = (result * 31 + Double.hashCode(this.lowOpacityRatio)) * 31 + Double.hashCode(this.scaleMaxP50);
      result = (result * 31 + Double.hashCode(this.scaleMaxP90)) * 31 + Double.hashCode(this.scaleMaxP99);
      return result * 31 + Double.hashCode(this.largeScaleRatio);
   }

   @NotNull
   public String toString() {
      // The text form is labelled SceneResultPlyDiagnosticsResult and lists fields in declaration
      // order with their raw values.
      return "SceneResultPlyDiagnosticsResult(vertexCount=" + this.vertexCount + ", minX=" + this.minX + ", minY=" + this.minY + ", minZ=" + this.minZ + ", maxX=" + this.maxX + ", maxY=" + this.maxY + ", maxZ=" + this.maxZ + ", opacityP10=" + this.opacityP10 + ", opacityP50=" + this.opacityP50 + ", opacityP90=" + this.opacityP90 + ", lowOpacityRatio=" + this.lowOpacityRatio + ", scaleMaxP50=" + this.scaleMaxP50 + ", scaleMaxP90=" + this.scaleMaxP90 + ", scaleMaxP99=" + this.scaleMaxP99 + ", largeScaleRatio=" + this.largeScaleRatio + ")";
   }
}
