package app.memory2

/**
 * One whole-content write proposed by the learning model. RecallLearningJob reads the target and
 * terms; MemoryApplier reads the same values as memoryKey and operations.
 */
data class MemoryUpdate(
    @JvmField val type: String,
    @JvmField val target: String,
    @JvmField val title: String?,
    @JvmField val content: String,
    @JvmField val terms: List<TotalRecallDictionaryOperation>,
    @JvmField val confidence: Double?,
    @JvmField val risk: String?,
    @JvmField val reason: String?,
    @JvmField val evidenceType: String?,
    @JvmField val evidenceIds: List<String>,
) {
    @JvmField val memoryKey: String = target
    @JvmField val operations: List<TotalRecallDictionaryOperation> = terms
}
