package app.usage

/**
 * Usage figures of one kind, as summed by sumUsage. quotaMinutes is null when the quota is not
 * given in minutes.
 */
data class UsageCounts(
    val used: Int,
    val quota: Int,
    val consumed: Int,
    val quotaMinutes: Int?,
)
