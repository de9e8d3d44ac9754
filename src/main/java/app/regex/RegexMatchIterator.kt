/*
 * Splits the input text into the ranges that lie between successive matches of its finder, plus
 * the tail after the last match. calculateNext computes one range ahead; hasNext and next share
 * nextState, where -1 means not yet computed, 1 means nextItem is ready and 0 means done.
 */
package app.regex

import app.sequences.MatcherInput

class RegexMatchIterator(private val input: MatcherInput) : Iterator<IntRange> {
    private var nextIndex: Int
    private var nextState: Int
    private var nextItem: IntRange? = null
    private var nextSearchIndex: Int

    init {
        this.nextState = -1
        this.nextIndex = 0.coerceIn(0, input.input.length)
        this.nextSearchIndex = this.nextIndex
    }

    private fun calculateNext() {
        // A search index of -1 marks that the tail has already been emitted.
        if (this.nextSearchIndex < 0) {
            this.nextState = 0
            this.nextItem = null
            return
        }

        // The search index passes the end only after an empty match at the end: on a
        // three-character input, a match (3, 0) yields the range up to 3, sets nextIndex to 3 and
        // the search index to 4, so this branch emits the empty tail 3..2.
        if (this.nextSearchIndex > this.input.input.length) {
            this.nextItem =
                IntRange(this.nextIndex, /* endInclusive= */ this.input.input.lastIndex)
            this.nextSearchIndex = -1
        } else {
            val match = this.input.finder(this.input.input, this.nextSearchIndex)
            if (match == null) {
                this.nextItem = IntRange(this.nextIndex, /* endInclusive= */ this.input.input.lastIndex)
                this.nextSearchIndex = -1
            } else {
                val index = match.component1()
                val length = match.component2()
                this.nextItem = this.nextIndex until index
                this.nextIndex = index + length
                // An empty match moves the search one position on.
                this.nextSearchIndex = this.nextIndex + (if (length == 0) 1 else 0)
            }
        }

        this.nextState = 1
    }

    override fun hasNext(): Boolean {
        if (this.nextState == -1) {
            calculateNext()
        }
        return this.nextState == 1
    }

    override fun next(): IntRange {
        if (this.nextState == -1) {
            calculateNext()
        }
        if (this.nextState != 0) {
            val result = this.nextItem as IntRange
            this.nextItem = null
            this.nextState = -1
            return result
        }
        throw NoSuchElementException()
    }
}
