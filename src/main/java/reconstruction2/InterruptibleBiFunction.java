/*
 * Wraps a two-Integer progress callback so that each call first checks the current thread's
 * interrupt flag and throws InterruptedException when it is set; otherwise it forwards both values
 * to the delegate and returns Unit.
 */
package reconstruction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterruptibleBiFunction implements j4.Function2 {
	public final FrameExtractionProgress delegate;

	public InterruptibleBiFunction(FrameExtractionProgress frameExtractionProgress) {
		this.delegate = frameExtractionProgress;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		try {
			Integer current = (Integer) first;
			Integer total = (Integer) second;
			// Abort as soon as the worker thread has been interrupted.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException("任务已取消");
			}
			this.delegate.invoke(current, total);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Checked exceptions, including the InterruptedException above, leave unwrapped and
			// undeclared.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
