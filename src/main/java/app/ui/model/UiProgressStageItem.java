/*
 * Immutable pairing of a JobStage with two flags, completed and active, used as one entry in a
 * progress stage list. The two flags are stored independently, and nothing here stops both from
 * being true at once.
 */
package app.ui.model;

import reconstruction.JobStage;
import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UiProgressStageItem {
    public final JobStage stage;
    public final boolean completed;
    public final boolean active;

    public UiProgressStageItem(JobStage stage, boolean completed, boolean active) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.stage = stage;
        this.completed = completed;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiProgressStageItem)) {
            return false;
        }
        UiProgressStageItem uiProgressStageItem = (UiProgressStageItem) obj;
        return this.stage == uiProgressStageItem.stage && this.completed == uiProgressStageItem.completed && this.active == uiProgressStageItem.active;
    }

    /**
     * Hashes stage, then completed, then active with multiplier 31, in the same field order that
     * equals compares them.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.active) + HashCombiner.addBooleanHash(this.stage.hashCode() * 31, 31, this.completed);
    }

    public final String toString() {
        return "UiProgressStageItem(stage=" + this.stage + ", completed=" + this.completed + ", active=" + this.active + ")";
    }
}
