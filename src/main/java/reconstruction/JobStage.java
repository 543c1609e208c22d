package reconstruction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stage of a reconstruction job, written to report.json and run_state.json by name(). The order
 * is fixed: StageStatusMapper, EnumSwitchMaps and the service switch on ordinals 0 to 8.
 * 0 created, 1 saving inputs, 2 frame extraction, 3 pose solving, 4 training data, 5 training,
 * 6 PLY export, 7 completed, 8 failed.
 */
public enum JobStage {
    Created,
    Step01,
    Step02,
    Step03,
    Step04,
    TrainingScene,
    Step06,
    Completed,
    Failed;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final d4.a_2 ENTRIES = new d4.a_2(values());
}
