package app.memory2

import app.assistant3.AssistantContextImage
import app.assistant3.AssistantLlmClient
import app.assistant3.BridgeClient
import app.assistant3.CodexBridgeImage
import app.assistant3.ContentFilteredException
import app.config.TextModelConfig
import app.voiceinput.llm.LlmRequestUtils
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

// VisualLearningRunner names this class VisualLearningClient.
typealias VisualLearningClient = VisualLearningAssistant

/**
 * The learning model of total recall: sends the source app's screenshots, visible text and the
 * current memory to the selected assistant provider and returns its reply, a JSON learning plan.
 */
class VisualLearningAssistant(@JvmField val modelConfig: TextModelConfig) {

    fun validateVisionInput(images: List<AssistantContextImage>) {
        if (images.any { it.jpegBytes.isEmpty() }) throw IllegalArgumentException("empty screenshot")
    }

    suspend fun runVisualLearning(
        sourcePackageName: String,
        packageTag: String,
        trigger: String,
        visibleText: String,
        images: List<AssistantContextImage>,
        existingMemory: String,
        analytics: ((String, Map<String, Any?>) -> Unit)?,
    ): String {
        val content = JSONArray().put(
            JSONObject().put("type", "text").put("text", buildUserText(sourcePackageName, packageTag, trigger, visibleText, existingMemory)),
        )
        for (image in images) {
            val data = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image.jpegBytes)
            content.put(JSONObject().put("type", "image_url").put("image_url", JSONObject().put("url", data)))
        }
        val messages = JSONArray()
            .put(JSONObject().put("role", "system").put("content", LEARNING_PROMPT))
            .put(JSONObject().put("role", "user").put("content", content))
        val llm = AssistantLlmClient(modelConfig)
        val request = llm.buildJsonRequest(llm.buildCompletionBody(messages, false))
        val body = try {
            withTimeout(TIMEOUT_MS) {
                runInterruptible(Dispatchers.IO) {
                    httpClient.newCall(request).execute().use { response ->
                        val text = response.body?.string().orEmpty()
                        if (!response.isSuccessful) throw IOException("total recall learning HTTP ${response.code}")
                        text
                    }
                }
            }
        } catch (error: TimeoutCancellationException) {
            throw SocketTimeoutException("total recall visual learning timeout")
        }
        val parsed = LlmRequestUtils.parseLlmResponseBody(body)
        if (parsed.filtered) throw ContentFilteredException()
        analytics?.invoke("total_recall_visual_learning_response", mapOf("provider" to modelConfig.providerId, "length" to parsed.text.length))
        return parsed.text
    }

    suspend fun summarizeEpisode(
        sourcePackageName: String,
        packageTag: String,
        trigger: String,
        visibleText: String,
        images: List<AssistantContextImage>,
        existingMemory: String,
        analytics: ((String, Map<String, Any?>) -> Unit)?,
    ): String {
        val prompt = LEARNING_PROMPT + "\n\n" + buildUserText(sourcePackageName, packageTag, trigger, visibleText, existingMemory)
        val bridgeImages = images.map { CodexBridgeImage(it.label, it.jpegBytes, it.width, it.height, it.description) }
        return BridgeClient(modelConfig).requestReply(
            prompt, sourcePackageName, "", bridgeImages, false, emptyList(),
            analytics?.let { log -> { name: String, props: Map<String, Any?>? -> log(name, props.orEmpty()) } },
        ).getOrThrow().reply
    }

    private fun buildUserText(sourcePackageName: String, packageTag: String, trigger: String, visibleText: String, existingMemory: String): String =
        buildString {
            appendLine("来源应用：$packageTag（$sourcePackageName）")
            appendLine("触发：$trigger")
            appendLine()
            appendLine("# 可见文本")
            appendLine(visibleText.trim())
            appendLine()
            appendLine("# 现有记忆")
            append(existingMemory.trim())
        }

    companion object {
        private const val TIMEOUT_MS = 60_000L
        private val httpClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

        private const val LEARNING_PROMPT = """
你负责全面回忆的记忆学习：根据用户在来源应用里的截图和可见文本，判断有没有值得长期记住的内容。
只输出一个 JSON 对象，不要输出其它文字：
{"summary":"一句话总结","memoryUpdates":[{"type":"dictionary|personal_memory|custom_memory","target":"memory://dictionary|memory://user|memory://knowledge/<id>","title":"标题","content":"更新后的完整内容","terms":[{"type":"add_term|add_replacement|add_both|skip","term":"词","from":"错词","to":"正词"}],"confidence":0.0,"risk":"low|medium|high","reason":"理由","evidenceType":"证据类型","evidenceIds":["证据"]}]}
没有可学习的内容时 memoryUpdates 为空数组。只能更新现有记忆里列出的文档。
"""

        /**
         * Reads the model's reply into a plan. The reply may wrap the JSON object in prose or a
         * code fence; everything from the first '{' to the last '}' is parsed.
         * A missing summary stays blank: RecallLearningJob then writes one from what changed, so
         * fallbackPackageTag is not needed here.
         */
        @JvmStatic
        fun parseLearningResponse(content: String, @Suppress("UNUSED_PARAMETER") fallbackPackageTag: String): LearningPlan {
            val start = content.indexOf('{')
            val end = content.lastIndexOf('}')
            if (start < 0 || end < start) throw org.json.JSONException("learning response has no JSON object")
            val json = JSONObject(content.substring(start, end + 1))
            val candidates = json.optJSONArray("learningCandidates")
            val customMemories = json.optJSONArray("customMemories")
            val updates = json.optJSONArray("memoryUpdates")
            return LearningPlan(
                json.optString("summary"),
                EpisodeStore.readStringList("dictionaryEntries", json),
                EpisodeStore.readNonBlankString("personalMemoryText", json),
                objects(customMemories).map {
                    TotalRecallCustomMemoryCandidate(
                        it.optString("title"), it.optString("description"), it.optString("content"),
                        optDouble(it, "confidence"), EpisodeStore.readNonBlankString("risk", it),
                        EpisodeStore.readNonBlankString("reason", it), EpisodeStore.readStringList("evidenceIds", it),
                        EpisodeStore.readNonBlankString("evidenceType", it), EpisodeStore.readNonBlankString("targetDocument", it),
                    )
                },
                objects(candidates).mapNotNull {
                    EpisodeStore.normalizeCandidate(
                        LearningCandidate(
                            it.optString("type"), EpisodeStore.readNonBlankString("title", it),
                            EpisodeStore.readNonBlankString("content", it), EpisodeStore.readNonBlankString("target", it),
                            EpisodeStore.readNonBlankString("targetDocument", it), it.optString("status").ifBlank { "pending" },
                            optDouble(it, "confidence"), EpisodeStore.readNonBlankString("risk", it),
                            EpisodeStore.readNonBlankString("reason", it), EpisodeStore.readNonBlankString("evidenceType", it),
                            EpisodeStore.readStringList("evidenceIds", it), EpisodeStore.readNonBlankString("description", it),
                        ),
                    )
                },
                objects(updates).map {
                    MemoryUpdate(
                        it.optString("type"), it.optString("target"), EpisodeStore.readNonBlankString("title", it),
                        it.optString("content"),
                        objects(it.optJSONArray("terms")).map { term ->
                            TotalRecallDictionaryOperation(
                                term.optString("type"), EpisodeStore.readNonBlankString("term", term),
                                EpisodeStore.readNonBlankString("from", term), EpisodeStore.readNonBlankString("to", term),
                                optDouble(term, "confidence"), EpisodeStore.readNonBlankString("risk", term),
                                EpisodeStore.readNonBlankString("reason", term), EpisodeStore.readStringList("evidenceIds", term),
                            )
                        },
                        optDouble(it, "confidence"), EpisodeStore.readNonBlankString("risk", it),
                        EpisodeStore.readNonBlankString("reason", it), EpisodeStore.readNonBlankString("evidenceType", it),
                        EpisodeStore.readStringList("evidenceIds", it).map { id -> id.toString() },
                    )
                },
            )
        }

        private fun objects(array: JSONArray?): List<JSONObject> =
            (0 until (array?.length() ?: 0)).mapNotNull { array?.optJSONObject(it) }

        private fun optDouble(json: JSONObject, key: String): Double? =
            if (!json.has(key) || json.isNull(key)) null else json.optDouble(key, Double.NaN).takeUnless { it.isNaN() }
    }
}
