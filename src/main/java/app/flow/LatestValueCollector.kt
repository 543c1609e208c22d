/*
 * Runs block on the upstream result for only the newest invocation: each call publishes its job in
 * the shared slot, then cancels and awaits the previous call's job before running.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * 只保留最新一次调用，取消并等待旧的。
 */
internal class LatestValueCollector(
    private val upstream: (CoroutineScope) -> SearchResult,
    private val slot: AtomicReference<ReconstructionJob?>,
    private val block: suspend (SearchResult) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = ReconstructionJob(scope.coroutineContext.job, upstream(scope))
        val old = slot.getAndSet(job)
        old?.job?.cancelAndJoin()
        try {
            block(job.value)
        } finally {
            // Clears the slot only while it still holds this call's job, so a newer call's entry
            // is left in place.
            while (!slot.compareAndSet(job, null)) {
                if (slot.get() != job) break
            }
        }
    }
}
