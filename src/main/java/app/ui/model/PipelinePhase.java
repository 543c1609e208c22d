package app.ui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Tabs of the reconstruction detail screen, in workflow order. Callers compare ordinals to decide
 * which tabs are unlocked, so the order matters.
 */
public enum PipelinePhase {
    Materials("素材"),
    Pose("空三"),
    Training("训练"),
    Result("结果");

    public static final EnumEntries<PipelinePhase> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    PipelinePhase(String label) {
        this.label = label;
    }
}
