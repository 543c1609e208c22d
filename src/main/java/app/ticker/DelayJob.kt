/*
 * When invoked, passes delayMillis to b on owner.ticker.
 */
package app.ticker

private class DelayJob(
    private val owner: TimerHost,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        owner.ticker.b(delayMillis)
    }
}
