package androidx.work

/**
 * Every call throws IllegalStateException, so future.r.j is never reached.
 */
internal suspend fun CoroutineWorker.setForeground(future: n_2) {
    // No foreground info is provided, so this always fails before the future is completed.
    future.r.j(throw IllegalStateException("Not implemented"))
}
