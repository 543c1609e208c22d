// Stand-in for Compose material-ripple's RippleNode under the alias name app.jobs.PreviewWindow: ready = has a
// valid size, pending = presses queued before that, handle = handlePressInteraction, sequence = the state layer
// (region bounded, flag ripple alpha); pressed lists the presses being shown.
package app.jobs;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

public class PreviewWindow {
    public boolean ready;
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> pressed = new ArrayList<>();
    public EventSequence sequence;
    public boolean region;
    public MutableState<PreviewController.Alpha> flag;

    public void handle(WindowEvent event) {
        if (event instanceof PreviewStart) {
            pressed.add(event);
        } else {
            pressed.clear();
        }
    }
}
