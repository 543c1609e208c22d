/*
 * Fills int arrays indexed by enum ordinal with case numbers starting at 1, once, when the class
 * is first initialized, so a switch can turn a constant's ordinal into a dense case label. Any
 * ordinal left unassigned reads 0, which matches no case.
 */
package reconstruction2;

import pose.pipeline.ProgressPhase;
import reconstruction.JobStage;
import app.media.importer.MediaType;
import pose.pipeline.PoseErrorCode;

// Ordinal-to-case tables for switches over these enums.
public abstract class EnumSwitchMaps {
   /**
    * This field holds the PoseErrorCode table. The other tables built below stay local.
    */
   public static final int[] $SwitchMap$pose$pipeline$ProgressPhase;

   static {
      // Each array is sized from values().length, so it has one slot per constant at
      // initialization time.
      int[] phaseMap = new int[ProgressPhase.values().length];
      phaseMap[0] = 1;
      phaseMap[1] = 2;
      // Case order differs from declaration order here: PoseErrorCode ordinal 3 maps to case 1 and
      // ordinal 0 maps to case 5.
      int[] featureMap = new int[PoseErrorCode.values().length];
      featureMap[3] = 1;
      featureMap[4] = 2;
      featureMap[8] = 3;
      featureMap[6] = 4;
      featureMap[0] = 5;
      featureMap[1] = 6;
      featureMap[2] = 7;
      featureMap[5] = 8;
      featureMap[7] = 9;
      $SwitchMap$pose$pipeline$ProgressPhase = featureMap;
      int[] stageMap = new int[JobStage.values().length];
      stageMap[0] = 1;
      stageMap[1] = 2;
      stageMap[2] = 3;
      stageMap[3] = 4;
      stageMap[4] = 5;
      stageMap[5] = 6;
      stageMap[6] = 7;
      stageMap[7] = 8;
      stageMap[8] = 9;
      int[] qualityMap = new int[MediaType.values().length];
      qualityMap[0] = 1;
      qualityMap[3] = 2;
      qualityMap[1] = 3;
      qualityMap[4] = 4;
      qualityMap[2] = 5;
   }
}
