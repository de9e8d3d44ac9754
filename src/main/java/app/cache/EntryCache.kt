/*
 * Keeps cache entries both as a list and as an id-keyed map. It sorts the list lazily on first
 * read and converts two layout positions to update the range held by supply's state. When it
 * removes an entry, it drops it from both collections and notifies removeCallback.
 */
package app.cache

import androidx.collection.MutableLongObjectMap
import androidx.collection.emptyLongObjectMap
import app.layout.LayoutLink
import app.state.HandlerPair
import java.util.concurrent.atomic.AtomicLong

class EntryCache(
    initialVersion: Long
) : ChatCompletionResult {
    companion object {
        val DEFAULTS = HandlerPair(12, NavConfig.INSTANCE, ToolResult.INSTANCE)
    }

    // 列表是否已排序
    var isInitialized: Boolean = false
    var query: EntryObserver? = null
    var content: DeviceFactory? = null
    var supply: ParsedSkill? = null
    var exportBundle: ChatCompletionClient? = null
    var head: EntryObserver? = null
    var removeCallback: EntryObserver? = null
    /**
     * Holds the entries in list order. source indexes the same entries by id, and removeEntry
     * drops an entry from both.
     */
    val target = ArrayList<CacheEntry>()
    val source = MutableLongObjectMap<CacheEntry>()
    val renderEntry = AtomicLong(initialVersion)
    val state = J.d_2.M(emptyLongObjectMap<Any>(), J.V_2.g)

    /**
     * Casts state.value, so this throws if that value is not a MutableLongObjectMap.
     */
    fun getIndex(): MutableLongObjectMap<*> {
        return state.value as MutableLongObjectMap<*>
    }

    fun onLayoutMetricsChanged(
        layoutLink: LayoutLink,
        newPosition: Long,
        previousPosition: Long,
        mode: RangeMode,
        flag: Boolean,
    ): Boolean {
        // With no supply there is no range to update, and the call reports true.
        val memoryUpdateResult = supply ?: return true
        val state = memoryUpdateResult.state
        // 先把两个位置换算到同一坐标系，再更新范围
        val start = PositionTracker.convertPosition(state, layoutLink, newPosition)
        val end = PositionTracker.convertPosition(state, layoutLink, previousPosition)
        state.setActive(flag)
        return state.updateRange(start, end, false, mode)
    }

    fun getSortedItems(layoutLink: LayoutLink): ArrayList<CacheEntry> {
        val list = target
        // 只在第一次调用时排序
        if (!isInitialized) {
            val state0 = ConfirmationState(0, layoutLink)
            list.sortWith(ComposedRequirement(0, state0))
            isInitialized = true
        }
        return list
    }

    /**
     * 删除并通知
     */
    fun removeEntry(entry: CacheEntry) {
        val finalId = entry.id
        // Entries missing from source are ignored, so removing the same entry twice notifies
        // removeCallback only once.
        if (source.containsKey(finalId)) {
            target.remove(entry)
            val removedId = entry.id
            source.remove(removedId)
            removeCallback?.onEntry(removedId)
        }
    }
}
