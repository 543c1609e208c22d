/*
 * An immutable description of where one output frame came from: its name, its kind, the index of
 * the source item, an optional frame index within that source and a display name. The constructor
 * rejects null for frameName, sourceKind and displayName. equals, hashCode and toString cover all
 * five fields.
 */
package app.media.importer;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class FrameSourceEntry {
   public final String frameName;
   public final FrameSourceKind sourceKind;
   public final int sourceItemIndex;
   public final Integer sourceFrameIndex;
   public final String displayName;

   public FrameSourceEntry(String frameName, FrameSourceKind sourceKind, int sourceItemIndex, Integer sourceFrameIndex, String displayName) {
      Intrinsics.checkNotNullParameter(frameName, "frameName");
      Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      this.frameName = frameName;
      this.sourceKind = sourceKind;
      this.sourceItemIndex = sourceItemIndex;
      // Only this field may be null; the checks above leave it open.
      this.sourceFrameIndex = sourceFrameIndex;
      this.displayName = displayName;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameSourceEntry)) {
         return false;
      } else {
         FrameSourceEntry entry = (FrameSourceEntry)other;
         if (!Intrinsics.areEqual(this.frameName, entry.frameName)) {
            return false;
         } else if (this.sourceKind != entry.sourceKind) {
            return false;
         } else if (this.sourceItemIndex != entry.sourceItemIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceFrameIndex, entry.sourceFrameIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, entry.displayName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int nameHash = this.frameName.hashCode();
      int kindHash = this.sourceKind.hashCode();
      // frameName and sourceKind are folded with multiplier 31 before the item index, in the same
      // order equals checks them.
      int hash = HashCombiner.mixInt(this.sourceItemIndex, (nameHash * 31 + kindHash) * 31, 31);
      Integer sourceFrameIndex = this.sourceFrameIndex;
      int frameIndexHash;
      if (sourceFrameIndex == null) {
         // A null frame index adds 0, so hashCode stays defined for entries without one.
         frameIndexHash = 0;
      } else {
         frameIndexHash = sourceFrameIndex.hashCode();
      }

      // displayName is folded last, after one more multiply by 31.
      return (hash + frameIndexHash) * 31 + this.displayName.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FrameSourceEntry(frameName=");
      builder.append(this.frameName);
      builder.append(", sourceKind=");
      builder.append(this.sourceKind);
      builder.append(", sourceItemIndex=");
      builder.append(this.sourceItemIndex);
      builder.append(", sourceFrameIndex=");
      builder.append(this.sourceFrameIndex);
      builder.append(", displayName=");
      return HashCombiner.appendAndBuild(builder, this.displayName, ")");
   }
}
