package app.collect

class SuspendingMapCollector(private val map: ProfileUpdate) {

    // Walks the set's hash table group by group and yields every occupied slot.
    suspend fun SequenceScope<Any?>.collect() {
        val set = map.items
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        // Metadata shorter than two words yields nothing.
        if (lastIndex < 0) {
            return
        }
        for (groupIndex in 0..lastIndex) {
            var slot = metadata[groupIndex]
            // Skip groups whose slots are all empty or deleted.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every group scans 8 slots except the last, which scans 7: only at groupIndex ==
                // lastIndex does the inverted difference become -1, so the shift gives 1.
                val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (index in 0 until bitCount) {
                    // A control byte below 0x80 marks an occupied slot.
                    if ((slot and 0xffL) < 0x80L) {
                        // Slot index is groupIndex * 8 + index, e.g. group 2, byte 3 gives element
                        // 19.
                        yield(elements[(groupIndex shl 3) + index])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }
        }
    }
}
