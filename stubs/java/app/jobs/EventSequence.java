// Stand-in for Compose material-ripple's StateLayer under the alias name app.jobs.EventSequence (region = bounded,
// flag = the ripple alpha state): emit(interaction, scope) is handleInteraction; current is the interaction the
// layer shows (null when none).
package app.jobs;

import androidx.compose.runtime.MutableState;

public final class EventSequence {
    public final boolean region;
    public final MutableState<PreviewController.Alpha> flag;
    public Object current;

    public EventSequence(boolean region, MutableState<PreviewController.Alpha> flag) {
        this.region = region;
        this.flag = flag;
    }

    public void emit(Object interaction, Object scope) {
        current = interaction;
    }
}
