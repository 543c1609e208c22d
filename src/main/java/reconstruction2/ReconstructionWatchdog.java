/*
 * Holds a heartbeat action, the latest job stage, a 15000 ms interval, a sleep function and a
 * thread reference. An AtomicBoolean lets stop shut that thread down only once.
 */
package reconstruction2;

import app.update.LineParsers;
import kotlin.jvm.functions.Function1;
import reconstruction.JobStage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReconstructionWatchdog {
	public final ReconstructionFunction heartbeatAction;
	public final AtomicBoolean running;
	public volatile JobStage stage;
	public final long intervalMillis;
	public final Function1 sleep;
	public Thread thread;

	public ReconstructionWatchdog(ReconstructionFunction heartbeatAction) {
		JobStage jobStage = JobStage.Created;
		LineParsers lineParsers = new LineParsers(13);
		this.intervalMillis = 15000;
		this.sleep = lineParsers;
		this.heartbeatAction = heartbeatAction;
		this.stage = jobStage;
		this.running = new AtomicBoolean(false);
	}

	public final void stop() {
		try {
			// compareAndSet lets only the caller that flips running from true to false interrupt
			// and join the thread; calls made while not running do nothing. The join waits at most
			// 1000 ms, and the reference is cleared even if the thread is still alive.
			if (this.running.compareAndSet(true, false)) {
				Thread thread = this.thread;
				if (thread != null) thread.interrupt();
				Thread current = this.thread;
				if (current != null) current.join(1000);
				this.thread = null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
