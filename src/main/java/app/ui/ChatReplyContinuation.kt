/*
 * Produces one support chat reply. It asks SupportAgent for a model-generated answer, then picks
 * the text to show from either that answer or the session's local answer. It appends a new message
 * to the list held in messagesState, saves it through the store and finally clears loadingState.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.ui.SupportChatMessage as ChatMessage

class ChatReplyContinuation(
    val session: app.settings.health.SupportAgentResponse,
    val replyCallback: app.settings.health.SupportAgentStore,
    val context: Context,
    val model: String,
    val settings: app.settings.health.SupportAgentRuntimeSnapshot,
    val title: String,
    val messagesState: MutableState<Any>,
    val loadingState: MutableState<Any>,
) {
    /**
     * Asks the support agent for a model reply, appends it to the chat and hands it to the store.
     * Falls back to the local answer when the model gives no usable text.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // An exception from generateReply is not rethrown; it becomes a reply with usedLlm false
        // whose fallback reason is the error message, or the exception's simple class name when
        // the message is null.
        val reply: app.settings.health.SupportAgentLlmReply =
            runCatching {
                app.settings.health.SupportAgent.INSTANCE.generateReply(context, model, settings, session, title)
            }.getOrElse { error ->
                app.settings.health.SupportAgentLlmReply(
                    "",
                    error.message ?: error.javaClass.simpleName,
                    false,
                )
            }

        val content: String =
            if (reply.usedLlm) {
                reply.text
            } else {
                val base =
                    session.answer.ifBlank {
                        "高级大模型这次没有返回可用内容。我先保留本机诊断和入口卡片，你可以按下面入口检查；如果问题还在，建议导出反馈给我们。"
                    }

                // For example, a reason of "timeout" adds a blank line and a bracketed note
                // containing timeout after base; a null or blank reason leaves base unchanged.
                val reason = reply.fallbackReason?.takeIf { it.isNotBlank() }?.let { "（模型未返回：$it）" }.orEmpty()
                if (reason.isBlank()) base else base + "\n\n" + reason
            }

        // Only the List type is checked here; the element types are not.
        @Suppress("UNCHECKED_CAST")
        val messages: List<ChatMessage> = messagesState.value as List<ChatMessage>

        val message =
            ChatMessage(
                false,
                content,
                0L,
                session.cards,
                session.diagnostics,
                0x24,
            )
        val next = B2.p_2.q0(messages) + message
        messagesState.value = next
        replyCallback.saveMessages(
            B2.q_2.G(AppActions.toMemoryRecord(message)),
        )
        // This runs only after saveMessages returns, so an exception from saving leaves the
        // loading flag set.
        loadingState.value = false
    }
}
