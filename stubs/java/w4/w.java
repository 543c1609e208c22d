// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (obfuscated name w4.w): a read-only StateFlow over a w4.M_2, handing on to the real flow.
package w4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class w implements StateFlow<Object> {
    private final M_2 flow;

    public w(M_2 flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.real.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.real.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.real.collect(collector, continuation);
    }
}
