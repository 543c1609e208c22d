/*
 * An immutable record of one frame-extraction run: the list of frame files, counts of skipped and
 * attempted frames, a next frame index and optional diagnostics. equals, hashCode and toString
 * each cover all five fields in declaration order. hashCode needs a non-null frameFiles list,
 * while diagnostics may be null in all three.
 */
package app.media.importer;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FrameExtractionResult {
   public final List frameFiles;
   public final int skippedFrameCount;
   public final int attemptedFrameCount;
   public final int nextFrameIndex;
   public final VideoFrameExtractionDiagnostics diagnostics;

   public FrameExtractionResult(List frameFiles, int skippedFrameCount, int attemptedFrameCount, int nextFrameIndex, VideoFrameExtractionDiagnostics diagnostics) {
      this.frameFiles = frameFiles;
      this.skippedFrameCount = skippedFrameCount;
      this.attemptedFrameCount = attemptedFrameCount;
      this.nextFrameIndex = nextFrameIndex;
      this.diagnostics = diagnostics;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameExtractionResult)) {
         return false;
      } else {
         FrameExtractionResult result = (FrameExtractionResult)other;
         // The list is compared with its own equals, so two results match only when they hold
         // equal files in the same order.
         if (!Intrinsics.areEqual(this.frameFiles, result.frameFiles)) {
            return false;
         } else if (this.skippedFrameCount != result.skippedFrameCount) {
            return false;
         } else if (this.attemptedFrameCount != result.attemptedFrameCount) {
            return false;
         } else if (this.nextFrameIndex != result.nextFrameIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.diagnostics, result.diagnostics)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int filesHash = this.frameFiles.hashCode();
      // Each int field is folded into the running hash with multiplier 31, in the same order that
      // equals checks them, so equal results always hash alike.
      int hash = HashCombiner.mixInt(this.skippedFrameCount, filesHash * 31, 31);
      hash = HashCombiner.mixInt(this.attemptedFrameCount, hash, 31);
      hash = HashCombiner.mixInt(this.nextFrameIndex, hash, 31);
      Object diagnostics = this.diagnostics;
      int diagnosticsHash;
      if (diagnostics == null) {
         // Null diagnostics adds 0, which keeps hashCode defined for results without diagnostics.
         diagnosticsHash = 0;
      } else {
         diagnosticsHash = diagnostics.hashCode();
      }

      // The last field is added without a further multiply.
      return hash + diagnosticsHash;
   }

   public final String toString() {
      List frameFiles = this.frameFiles;
      int skippedFrameCount = this.skippedFrameCount;
      int attemptedFrameCount = this.attemptedFrameCount;
      int nextFrameIndex = this.nextFrameIndex;
      VideoFrameExtractionDiagnostics diagnostics = this.diagnostics;
      StringBuilder builder = new StringBuilder();
      builder.append("FrameExtractionResult(frameFiles=");
      builder.append(frameFiles);
      builder.append(", skippedFrameCount=");
      builder.append(skippedFrameCount);
      builder.append(", attemptedFrameCount=");
      builder.append(attemptedFrameCount);
      builder.append(", nextFrameIndex=");
      builder.append(nextFrameIndex);
      builder.append(", diagnostics=");
      // A null diagnostics prints as the text null.
      builder.append(diagnostics);
      builder.append(")");
      return builder.toString();
   }
}
