/*
 * Feeds the default membership plan's update stream into a SyncTask collector carrying this task's
 * context, scope, session manager and Compose state holders.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.MembershipDefaults
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Only stores its constructor arguments; sessionManager reaches SyncTask under that collector's
 * setCreditBalance parameter.
 */
class GiftSyncTask(
    val context: Context,
    val scope: CoroutineScope,
    val sessionState: MutableState<*>,
    val planState: MutableState<*>,
    val checkState: MutableState<*>,
    val giftError: MutableState<*>,
    val giftTypeState: MutableState<*>,
    val punishmentMode: MutableState<*>,
    val sessionManager: SessionManager,
    val setGiftCount: MutableState<*>,
    val setShowQuotaHintAfterGiftSync: MutableState<*>
    ) {
    // Collects a shared flow, so this never returns normally.
    suspend fun run(): Nothing {
        // One SyncTask is built per run() call and receives every emitted update in turn, so any
        // state it keeps carries over from one emission to the next.
        MembershipDefaults
            .defaultPlan
            .updates
            .collect(
                SyncTask(
                    appContext = context,
                    scope = scope,
                    sessionState = sessionState,
                    planState = planState,
                    checkState = checkState,
                    giftError = giftError,
                    giftTypeState = giftTypeState,
                    punishmentMode = punishmentMode,
                    setCreditBalance = sessionManager,
                    setGiftCount = setGiftCount,
                    setShowQuotaHintAfterGiftSync = setShowQuotaHintAfterGiftSync
                )
            )
    }
}
