// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under the alias name app.jobs.SuspendSignal
// (the real class is final and internal, so this cannot hand on to it): owner is the collector that aborted.
package app.jobs;

import java.util.concurrent.CancellationException;

public final class SuspendSignal extends CancellationException {
    public final transient Object owner;

    public SuspendSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
