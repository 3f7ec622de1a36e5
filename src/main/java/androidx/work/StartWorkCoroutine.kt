/*
 * Runs doWork and passes its result to s.j, or passes any Throwable it throws to s.k.
 */
package androidx.work

internal suspend fun CoroutineWorker.startWork() {
    try {
        val outputAsResult = doWork()
        s.j(outputAsResult)
    } catch (throwable: Throwable) {
        s.k(throwable)
    }
}
