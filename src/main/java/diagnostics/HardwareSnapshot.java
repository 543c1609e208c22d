/*
 * Records a device's chip, hardware, API level, ABI and total and available memory, with value
 * equality over all six fields. The two memory values are boxed so either may be null.
 */
package diagnostics;

import app.util.hash.HashCombiner;

public final class HardwareSnapshot {

   public final String chip;

   public final String hardware;

   public final int apiLevel;

   public final String abi;

   public final Long memoryTotal;

   public final Long memoryAvailable;

   public HardwareSnapshot(String chip, String hardware, int apiLevel, String abi, Long memoryTotal, Long memoryAvailable) {
      super();
      this.chip = chip;
      this.hardware = hardware;
      this.apiLevel = apiLevel;
      this.abi = abi;
      this.memoryTotal = memoryTotal;
      this.memoryAvailable = memoryAvailable;
   }

   // 重写 equals 方法
   @Override
   public final boolean equals(Object other) {
      // Null fields equal only null; the memory values use Long.equals, so two separately boxed 5L
      // values still match.
      if (this == other) return true;
      if (!(other instanceof HardwareSnapshot)) return false;
      HardwareSnapshot otherHardwareSnapshot = (HardwareSnapshot) other;
      return  (chip != null ? chip.equals(otherHardwareSnapshot.chip) : otherHardwareSnapshot.chip == null) &&
              (hardware != null ? hardware.equals(otherHardwareSnapshot.hardware) : otherHardwareSnapshot.hardware == null) &&
              (this.apiLevel == otherHardwareSnapshot.apiLevel) &&
              (this.abi != null ? this.abi.equals(otherHardwareSnapshot.abi) : otherHardwareSnapshot.abi == null) &&
              (this.memoryTotal != null ? this.memoryTotal.equals(otherHardwareSnapshot.memoryTotal) : otherHardwareSnapshot.memoryTotal == null) &&
              (this.memoryAvailable != null ? this.memoryAvailable.equals(otherHardwareSnapshot.memoryAvailable) : otherHardwareSnapshot.memoryAvailable == null);
   }

   // 重写 hashCode 方法
   @Override
   public final int hashCode() {
      // Each step adds one field's hash (0 for null) and multiplies by 31, apiLevel instead going
      // through HashCombiner.mixInt with the running result and 31; the last field is multiplied
      // by 31 too.
      int result = (chip != null ? chip.hashCode() : 0) * 31;
      result = (result + (hardware != null ? hardware.hashCode() : 0)) * 31;
      result = HashCombiner.mixInt(this.apiLevel, result, 31);
      result = (result + (this.abi != null ? this.abi.hashCode() : 0)) * 31;
      result = (result + (this.memoryTotal != null ? this.memoryTotal.hashCode() : 0)) * 31;
      return (result + (this.memoryAvailable != null ? this.memoryAvailable.hashCode() : 0)) * 31;
   }

   // 重写 toString 方法
   @Override
   public final String toString() {
      // 重写 toString 方法, 包含 chip、hardware、apiLevel、abi、memoryTotal、memoryAvailable、null
      return "HardwareSnapshot(c=" + chip + ", g=" + hardware + ", api=" + apiLevel + ", abi=" + this.abi + ", mt=" + this.memoryTotal + ", ma=" + this.memoryAvailable + ", low=null)";
   }
}
