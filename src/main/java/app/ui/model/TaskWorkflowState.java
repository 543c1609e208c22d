/*
 * Immutable value holding the selected pipeline tab, the furthest unlocked tab and an overall
 * progress percent. Equality, hashing and the text form all cover exactly these three fields, so
 * two states with the same values compare equal and can stand in for each other as map keys.
 */
package app.ui.model;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TaskWorkflowState {
    public final PipelinePhase selectedTab;
    public final PipelinePhase highestUnlockedTab;
    public final int overallProgressPercent;

    /**
     * A null tab fails fast. The percent is stored as given with no range check, so values below 0
     * or above 100 are kept.
     */
    public TaskWorkflowState(PipelinePhase selectedTab, PipelinePhase highestUnlockedTab, int overallProgressPercent) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(highestUnlockedTab, "highestUnlockedTab");
        this.selectedTab = selectedTab;
        this.highestUnlockedTab = highestUnlockedTab;
        this.overallProgressPercent = overallProgressPercent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskWorkflowState)) {
            return false;
        }
        TaskWorkflowState taskWorkflowState = (TaskWorkflowState) obj;
        return this.selectedTab == taskWorkflowState.selectedTab && this.highestUnlockedTab == taskWorkflowState.highestUnlockedTab && this.overallProgressPercent == taskWorkflowState.overallProgressPercent;
    }

    /**
     * Computes ((selectedTab * 31) + highestUnlockedTab) * 31 + percent, so field order matters.
     * Enum hash codes are identity based, so the result can differ between runs.
     */
    public final int hashCode() {
        return Integer.hashCode(this.overallProgressPercent) + ((this.highestUnlockedTab.hashCode() + (this.selectedTab.hashCode() * 31)) * 31);
    }

    /**
     * Yields text such as TaskWorkflowState(selectedTab=..., highestUnlockedTab=...,
     * overallProgressPercent=46). The last field and the closing parenthesis are passed to
     * HashBuilder.closeWithInt.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskWorkflowState(selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", highestUnlockedTab=");
        sb.append(this.highestUnlockedTab);
        sb.append(", overallProgressPercent=");
        return HashBuilder.closeWithInt(sb, this.overallProgressPercent, ")");
    }
}
