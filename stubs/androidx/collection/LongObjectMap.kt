// Stand-in for androidx.collection's LongObjectMap.kt: MutableLongObjectMap (values by Long key, on a HashMap) and emptyLongObjectMap.
package androidx.collection

public class MutableLongObjectMap<V> {
    private val entries = HashMap<Long, V>()

    public fun containsKey(key: Long): Boolean = entries.containsKey(key)

    public fun remove(key: Long): V? = entries.remove(key)
}

public fun <V> emptyLongObjectMap(): MutableLongObjectMap<V> = MutableLongObjectMap()
