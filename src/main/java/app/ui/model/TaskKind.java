package app.ui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of run the UI asks for. TrainingStarter maps it to reconstruction.JobMode by ordinal, and
 * saved runs are matched back by name, so order and names stay as they are.
 */
public enum TaskKind {
    CoverageCheck,
    FastPreview,
    CompleteAsset;

    public static final EnumEntries<TaskKind> entries = EnumEntriesKt.enumEntries(values());
}
