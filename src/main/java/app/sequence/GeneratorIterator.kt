/*
 * Walks a GeneratorSequence lazily: the initializer gives the first value, nextFunction gives each
 * later one from its predecessor, and null ends iteration.
 */
package app.sequence

class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    // -2: not started, -1: next value not computed yet, 0: exhausted, 1: value ready
    var state = -2
    var nextValue: T? = null

    fun computeNext() {
        nextValue = if (state == -2) sequence.initializer() else sequence.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()

        if (state == 0) throw NoSuchElementException()

        val result = nextValue

        // Marks the value consumed while keeping it as nextFunction's input.
        state = -1

        return result as T
    }
}
