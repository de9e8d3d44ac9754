/*
 * Lazily walks a throwable's cause chain from the root, stopping at the first null cause or
 * repeated throwable.
 */
package app.asr

/** 依次产出异常本身及其 cause 链，遇到已出现过的异常即停止，防止循环引用导致死循环 */
class CauseChainCollector(private val root: Throwable) {

    fun collect(): Sequence<Throwable> = sequence {
        val seen = LinkedHashSet<Throwable>()
        var current: Throwable? = root
        while (current != null && seen.add(current)) {
            yield(current)
            current = current.cause
        }
    }
}
