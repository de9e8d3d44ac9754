/*
 * Runs one organize pass, then stamps the trigger with the launch signature and an uptime
 * timestamp.
 */
package app.ui

import android.os.SystemClock
import app.assistant3.VoiceInputOrganizer

/** 跑一次整理，记下签名以及成功或失败的时间。 */
private suspend fun timedFetchAction(
    modelConfig: app.config.TextModelConfig,
    trigger: GcmCipher,
    launchSignature: String,
    overlayReadyState: OwnAppVoiceInputTarget,
    nonce: String
) {
    val result = VoiceInputOrganizer(modelConfig).organize(
        EditPlan(
            cache = trigger,
            fallback = overlayReadyState,
            recentContext = nonce
        )
    )
    val now = SystemClock.uptimeMillis()
    trigger.confirmCode = launchSignature
    // On success the time goes to lastSeq and userState is zeroed. On failure the time goes to
    // userState, and lastSeq keeps its old value.
    if (result.isSuccess) {
        trigger.lastSeq = now
        trigger.userState = 0L
    } else {
        trigger.userState = now
    }
}
