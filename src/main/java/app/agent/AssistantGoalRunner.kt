package app.agent

import app.assistant2.AgentPrompts
import app.assistant3.ToolExecutor
import app.assistant3.ToolResultRecorder
import app.assistant3.VoiceAssistantToolCall
import app.memory.UserMemoryDocuments
import app.memory.UserSkillSettings

/**
 * The keyboard assistant's tool executor: serves the read-only memory and skill files
 * (AgentPrompts.readVirtualFile; chat-only skills stay hidden) and reports each result to the
 * recorder, which collects the skills the reply used.
 * defaults is the default-argument mask the decompiled call passes along; every argument is given.
 */
class AssistantGoalRunner(
    private val documents: UserMemoryDocuments,
    private val skillSettings: UserSkillSettings?,
    private val recorder: ToolResultRecorder,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : ToolExecutor {
    override fun execute(call: VoiceAssistantToolCall, continuation: continuations.Continuation): Any =
        AgentPrompts.readVirtualFile(call, documents, skillSettings, false).also { recorder.recordToolResult(call, it) }
}
