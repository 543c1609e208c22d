package app.ui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Training presets offered in the panel. TrainingStarter maps them to reconstruction.QualityTier
 * by ordinal; the default params follow app.core.QualityConfigs for the same tier.
 */
public enum TaskSource {
    Fast("快速", "快速预览", new UiAdvancedParams(600, 120_000, "768", 1.0f, 120, 1)),
    Standard("标准", "标准质量", new UiAdvancedParams(3_000, 500_000, "960", 2.0f, 240, 2)),
    Ultra("精细", "精细质量", new UiAdvancedParams(5_000, 1_000_000, "1440", 3.0f, 360, 3));

    public static final EnumEntries<TaskSource> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final String title;
    /** Advanced params a selection of this preset resets to. */
    public final UiAdvancedParams advancedParams;

    TaskSource(String label, String title, UiAdvancedParams advancedParams) {
        this.label = label;
        this.title = title;
        this.advancedParams = advancedParams;
    }
}
