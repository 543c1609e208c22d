package app.ticker

private class ToggleDelayJob(
    private val enabled: Boolean,
    private val owner: TimerHost,
    private val delayMillis: Long,
) {
    /**
     * Exactly one of the two arguments passed to ticker.a is delayMillis, and the other is always
     * zero.
     */
    suspend operator fun invoke() {
        // The delay goes in the first slot when enabled, in the second otherwise
        if (enabled) {
            owner.ticker.a(delayMillis, 0L)
        } else {
            owner.ticker.a(0L, delayMillis)
        }
    }
}
