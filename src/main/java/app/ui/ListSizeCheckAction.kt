/*
 * Scrolls the message list to the index equal to the message count. The first call with messages
 * jumps there and sets the flag; later calls animate.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.assistant2.AssistantChatSession

/** 消息列表有内容时滚到末尾；首次直接跳过去，之后用动画滚动。 */
suspend fun listSizeCheckAction(
    modelRepository: LazyListState,
    sessionState: MutableState<AssistantChatSession?>,
    tokenListState: MutableState<Boolean>
) {
    val session = sessionState.value ?: return
    // A null message list counts as empty, so nothing scrolls.
    val records = session.messages?.size ?: 0
    if (records == 0) {
        return
    }

    if (tokenListState.value) {
        modelRepository.animateScrollToItem(records)
        return
    }

    modelRepository.scrollToItem(records)
    tokenListState.value = true
}
