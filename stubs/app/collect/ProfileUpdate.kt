// Stands in for androidx.collection's ScatterSet wrapper under the name app.collect.SuspendingMapCollector
// reads: items is the set, with its slot elements and its metadata words (8 control bytes a word).
package app.collect

class ProfileUpdate(val items: ScatterSlotArrays)

class ScatterSlotArrays(val elements: Array<Any?>, val metadata: LongArray)
