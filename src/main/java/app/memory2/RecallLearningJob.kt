/*
 * Runs one background learning pass. It reads the stored memory documents, resolves the selected
 * assistant model, renders the documents into a markdown context and asks VisualLearningAssistant
 * for a learning plan. On success, each proposed change is screened: modern memory updates go
 * through evaluateUpdate, and legacy candidates go through the per-type checks in execute, with
 * MemoryApplier supplying the normalization and policy helpers. The cleaned plan, with a rewritten
 * summary, then goes to MemoryApplier.applyMemoryUpdate together with the same docs snapshot read
 * at the start. On failure, the error is sorted into a status and category, reported through
 * client, and returned as a failure LearningResult.
 */
package app.memory2

import android.content.Context
import app.account2.AppHelpersKt
import app.assistant3.AssistantContextImage as OpenAiMessage
import app.config.ModelProviders
import app.memory.UserMemoryDocuments
import app.memory.UserMemoryRepository
import org.json.JSONException
import java.net.SocketTimeoutException

/**
 * Holds the inputs for one learning run. client receives an event name and a property map; it is
 * used for telemetry here and is also passed to the assistant. profileWritesEnabled gates
 * dictionary and personal-memory changes only; custom knowledge changes are never checked against
 * it. startedAt is only passed on to applyMemoryUpdate.
 */
class RecallLearningJob(
    private val context: Context,
    private val client: (eventName: String, props: Map<String, Any?>) -> Unit,
    private val sourcePackageName: String,
    private val sourceAppLabel: String,
    private val trigger: String,
    private val userText: String,
    private val messages: ArrayList<OpenAiMessage>,
    private val profileWritesEnabled: Boolean,
    private val startedAt: Long,
) {
    /**
     * Model-call failures arrive as a Result from runInBackground and are folded into a
     * LearningResult here, not thrown. The success branch returns whatever applyMemoryUpdate
     * produces. Documents are read once, and that snapshot is used both to build the context and
     * to check every candidate.
     */
    suspend fun execute(): LearningResult {
        val repo = UserMemoryRepository(context)
        val docs = repo.getDocuments()
        AppHelpersKt.loadLabSettings(context)
        val resolved = ModelProviders.resolveAssistantConfig(context)
        // substringBefore returns the whole string when there is no '?', so only a query part is
        // dropped before logging. For example, "host/v1/chat?x=1" is logged as "host/v1/chat".
        val endpointLane = resolved.endpoint.substringBefore('?', resolved.endpoint)
        // Only whether an API key is configured is reported, as a boolean; the key itself is never
        // put into the event.
        client("total_recall_visual_learning_config_selected", mapOf(
            "selectedFrom" to "selected_assistant",
            "provider" to resolved.providerId,
            "model" to resolved.model,
            "endpoint" to endpointLane,
            "tokenConfigured" to resolved.apiKey.isNotBlank(),
            "connected" to resolved.connected,
        ))
        val assistant = VisualLearningAssistant(resolved)

        // Build markdown context from documents
        val ctx = buildString {
            appendLine("# memory://style")
            appendLine("用途：用户沟通风格 / 表达偏好。对应桌面端 memory/style.md。")
            val profile = docs.profileNote.trim()
            if (profile.isNotBlank()) { appendLine(profile) }
            appendLine()
            appendLine("# memory://dictionary")
            appendLine("用途：用户词典 / ASR 热词 / 固定写法。")
            val dictionary = docs.dictionaryMarkdown.trim()
            if (dictionary.isNotBlank()) { appendLine(dictionary) }
            val knowledgeDocuments = AppHelpersKt.toDocumentRows(docs) as List<app.memory.AndroidMemoryKnowledgeTarget>
            if (knowledgeDocuments.isNotEmpty()) {
                appendLine()
                appendLine("# memory://knowledge")
                // This header tells the model that it may update only the listed existing
                // documents and must not create new ones. findMatchingDocument and indexOfDocument
                // enforce the same rule later.
                appendLine("用途：已有知识库内容 / 知识文档。只能更新下面列出的已有文档，不要自动新建。")
                for (doc in knowledgeDocuments) {
                    // Each index row reads "- location ｜ title", with " ｜ description" appended
                    // only when the description is not blank.
                    append("- ").append(doc.location).append(" ｜ ").append(doc.title)
                    val description = doc.description
                    if (description.isNotBlank()) append(" ｜ ").append(description)
                    appendLine()
                }
                // After the index, every custom document is written out in full under a "## uri"
                // heading, with its title, an optional description and an optional content block.
                // The model therefore sees the current text of each document it may change.
                for (doc in docs.customMemoryDocuments) {
                    val uri = AppHelpersKt.knowledgeDocumentUri(doc)
                    appendLine()
                    appendLine("## $uri")
                    appendLine("标题：${doc.title.trim()}")
                    val description = doc.description.trim()
                    if (description.isNotBlank()) appendLine("描述：$description")
                    val markdown = doc.markdown.trim()
                    if (markdown.isNotBlank()) {
                        appendLine("内容：")
                        appendLine(markdown)
                    }
                }
            }
        }.trim()

        return assistant.runInBackground(
            sourcePackageName = sourcePackageName,
            sourceAppLabel = sourceAppLabel,
            trigger = trigger,
            userText = userText,
            chatHistory = messages,
            currentContextMarkdown = ctx,
            client = client,
        ).fold(
            onSuccess = { plan ->
                // Evaluate modern memory updates
                val memoryUpdateResults = mutableListOf<MemoryUpdate>()
                val modernLearningCandidates = mutableListOf<LearningCandidate>()

                for (update in plan.memoryUpdates) {
                    // mapLegacyType yields null for a type it does not support. evaluateUpdate
                    // turns that null into rejected_unsupported_type.
                    val type = MemoryApplier.mapLegacyType(update.type)
                    // A null from resolveMemoryKey means the target names no known document. The
                    // raw target is still kept so that the rejected candidate records what was
                    // asked for.
                    val resolvedTarget = MemoryApplier.resolveMemoryKey(docs, update.target)
                    val target = resolvedTarget ?: update.target
                    val baseCandidate = LearningCandidate(
                        type ?: "memory_update",
                        update.title ?: target.substringAfterLast('/').ifBlank { target },
                        update.content,
                        target,
                        target,
                        "pending_tool_update",
                        update.confidence,
                        update.risk,
                        update.reason,
                        update.evidenceType,
                        update.evidenceIds,
                        null,
                    )
                    // evaluateUpdate always returns a candidate, but it returns an update only
                    // when the change passed every check. memoryUpdateResults therefore holds only
                    // accepted updates, while modernLearningCandidates records the outcome of
                    // every update.
                    val evaluated = evaluateUpdate(docs, update, type, resolvedTarget, baseCandidate, update.content)
                    evaluated.update?.let { memoryUpdateResults += it }
                    modernLearningCandidates += evaluated.candidate
                }

                val modernLearningCandidatesForPlan = if (plan.memoryUpdates.isEmpty()) {
                    // Legacy candidates are built from dictionaryEntries, personalMemoryText and
                    // customMemories only when the plan supplied no learningCandidates of its own.
                    // When it did supply them, those are used as they are.
                    val legacyCandidates = plan.learningCandidates.ifEmpty {
                        plan.dictionaryEntries.map {
                            // The note is the text after '→', or the whole entry when there is no
                            // arrow. For example, "teh→the" gives "the". A blank note becomes a
                            // null title.
                            val note = it.substringAfter('→', it).trim()
                            LearningCandidate(
                                "dictionary",
                                note.takeIf(String::isNotBlank),
                                it,
                                "用户词典",
                                "memory://dictionary",
                                "pending",
                                null,
                                null,
                                null,
                                "legacy",
                                emptyList<String>(),
                                null,
                            )
                        } + listOfNotNull(plan.personalMemoryText?.trim()?.takeIf(String::isNotBlank)?.let {
                            // A personal memory text that is null or blank after trimming produces
                            // no candidate at all.
                            LearningCandidate(
                                "personal_memory",
                                "关于我",
                                it,
                                "关于我",
                                "memory://user",
                                "pending",
                                null,
                                null,
                                null,
                                "legacy",
                                emptyList<String>(),
                                null,
                            )
                        }) + plan.customMemories.map {
                            // Custom memories keep their own confidence, risk, reason and
                            // evidence. Only a missing evidence type is replaced with "legacy".
                            LearningCandidate(
                                "custom_memory",
                                it.title,
                                it.content,
                                it.title,
                                it.targetDocument,
                                "pending",
                                it.confidence,
                                it.risk,
                                it.reason,
                                it.evidenceType ?: "legacy",
                                it.evidenceIds,
                                it.description,
                            )
                        }
                    }
                    legacyCandidates
                } else {
                    // When modern updates exist, candidates the model itself marked
                    // pending_tool_update are dropped, because the evaluated copies are already in
                    // modernLearningCandidates. Remaining "pending" candidates become
                    // observed_only, so they are recorded but never written.
                    plan.learningCandidates
                        .filterNot { it.status == "pending_tool_update" }
                        .map { candidate ->
                            if (candidate.status == "pending") candidate.copy(status = "observed_only") else candidate
                        }
                }

                val dictionaryCache = mutableListOf<String>()
                val customCache = mutableListOf<TotalRecallCustomMemoryCandidate>()
                var personalCache: String? = null

                // Legacy path (when no modern memoryUpdates)
                val updatedCandidates = if (plan.memoryUpdates.isEmpty()) {
                    // Legacy path: every candidate is mapped to a new status by its normalized
                    // type. Accepted candidates also fill dictionaryCache, personalCache or
                    // customCache, and those caches become the written plan fields.
                    modernLearningCandidatesForPlan.map { candidate ->
                        val type = MemoryApplier.normalizeMemoryType(candidate.type)
                        val raw = candidate.content.orEmpty()
                        var title = candidate.title
                        when (type) {
                            "dictionary" -> {
                                // While profile writes are disabled, dictionary candidates are
                                // only labeled as filtered; nothing is cached.
                                if (!profileWritesEnabled) {
                                    candidate.copy(status = "filtered_profile_writes_disabled")
                                } else {
                                    val normalized = raw.trim()
                                    // A null confidence passes this check; only a value below 0.72
                                    // is rejected. For example, 0.7 is rejected and 0.72 passes.
                                    if (candidate.confidence != null && candidate.confidence < 0.72) {
                                        return@map candidate.copy(status = "rejected_low_confidence")
                                    }
                                    // rejectionReason returns a status string for a candidate it
                                    // refuses, and that string becomes the status; it returns null
                                    // to let the candidate continue.
                                    MemoryApplier.rejectionReason(candidate)?.let { return@map candidate.copy(status = it) }
                                    val text = candidate.reason.orEmpty()
                                    // Only candidates that isModernSource reports as modern must
                                    // show a meta keyword in their reason and an evidence type
                                    // from LEARN_TRIGGERS. Legacy-sourced dictionary lines skip
                                    // both checks.
                                    if (MemoryApplier.isModernSource(candidate) &&
                                        !MemoryApplier.containsMetaKeyword(text)
                                    ) {
                                        return@map candidate.copy(status = "rejected_not_voice_correction")
                                    }
                                    val evidenceTypeRaw = candidate.evidenceType.orEmpty().trim().lowercase()
                                    if (MemoryApplier.isModernSource(candidate) &&
                                        evidenceTypeRaw !in MemoryApplier.LEARN_TRIGGERS
                                    ) return@map candidate.copy(status = "rejected_not_voice_correction")
                                    // cleanDictionaryLine returning null means the line fails
                                    // policy, so the candidate is rejected before anything is
                                    // cached.
                                    val content = MemoryApplier.cleanDictionaryLine(normalized) ?: return@map candidate.copy(status = "rejected_policy")
                                    // Cached lines are not deduplicated here; the plan later keeps
                                    // at most three case-insensitively distinct lines.
                                    dictionaryCache += content
                                    // A missing title is taken from the text after '→' in the
                                    // cleaned line, falling back to null when that text is blank.
                                    if (title == null) title = content.substringAfter('→', content).trim().ifBlank { null }
                                    candidate.copy(
                                        title = title,
                                        content = content,
                                        target = "用户词典",
                                        targetDocument = "memory://dictionary",
                                        status = "pending_write",
                                    )
                                }
                            }
                            "personal_memory" -> {
                                // Like dictionary entries, personal memories are blocked entirely
                                // while profile writes are disabled.
                                if (!profileWritesEnabled) return@map candidate.copy(status = "filtered_profile_writes_disabled")
                                val normalized = raw.trim()
                                if (normalized.isBlank()) return@map candidate.copy(status = "rejected_policy")
                                MemoryApplier.rejectionReason(candidate)?.let { return@map candidate.copy(status = it) }
                                // sanitizeProfileNote may refuse the text by returning null;
                                // otherwise its result is what gets cached and written.
                                val content = MemoryApplier.sanitizeProfileNote(normalized) ?: return@map candidate.copy(status = "rejected_policy")
                                // Accepted notes accumulate in order, joined by '；', with exact
                                // duplicates dropped. For example, a cache of "A" plus "B" gives
                                // "A；B", while "A" plus "A" stays "A".
                                personalCache = listOfNotNull(personalCache, content)
                                    .distinct()
                                    .joinToString("；")
                                    .takeIf(String::isNotBlank) ?: personalCache
                                candidate.copy(
                                    title = title ?: "关于我",
                                    content = content,
                                    target = "关于我",
                                    targetDocument = "memory://user",
                                    status = "pending_write",
                                )
                            }
                            "custom_memory" -> {
                                // Custom memories are not gated by profileWritesEnabled. Blank
                                // content and policy rejections stop here.
                                val normalized = raw.trim()
                                if (normalized.isBlank()) return@map candidate.copy(status = "rejected_policy")
                                MemoryApplier.rejectionReason(candidate)?.let { return@map candidate.copy(status = it) }
                                // normalizeCandidate may return null, which rejects the candidate
                                // as rejected_policy.
                                val customMemory = MemoryApplier.normalizeCandidate(TotalRecallCustomMemoryCandidate(
                                    title.orEmpty(),
                                    candidate.description.orEmpty(),
                                    normalized,
                                    candidate.confidence,
                                    candidate.risk,
                                    candidate.reason,
                                    candidate.evidenceIds,
                                    candidate.evidenceType,
                                    candidate.targetDocument,
                                )) ?: return@map candidate.copy(status = "rejected_policy")
                                // A negative index means no existing document matches. The
                                // candidate is still returned, with its normalized fields, so the
                                // rejection shows what was proposed.
                                val targetIndex = MemoryApplier.findMatchingDocument(docs.customMemoryDocuments, customMemory)
                                if (targetIndex < 0) {
                                    return@map candidate.copy(
                                        title = customMemory.title,
                                        content = customMemory.content,
                                        target = customMemory.title,
                                        targetDocument = customMemory.targetDocument,
                                        status = "rejected_no_matching_document",
                                    )
                                }
                                val targetDocument = docs.customMemoryDocuments[targetIndex]
                                val targetDocumentUri = buildString {
                                    append("memory://knowledge/")
                                    append(targetDocument.id.trim())
                                }
                                // The cached entry takes the matched document's title and URI. It
                                // keeps its own description unless that description is blank, in
                                // which case the document's description is used.
                                customCache += customMemory.copy(
                                    title = targetDocument.title,
                                    description = customMemory.description.ifBlank { targetDocument.description },
                                    targetDocument = targetDocumentUri,
                                )
                                // The candidate mirrors the cached entry, so the reported title
                                // and target match what will actually be written.
                                candidate.copy(
                                    title = targetDocument.title,
                                    content = customMemory.content,
                                    target = targetDocument.title,
                                    targetDocument = targetDocumentUri,
                                    status = "pending_write",
                                )
                            }
                            else -> candidate.copy(status = "rejected_unsupported_type")
                        }
                    }
                } else {
                    // On the modern path, the candidates were already screened in the branch above
                    // and pass through unchanged.
                    modernLearningCandidatesForPlan
                }

                val safePlan = plan.copy(
                    dictionaryEntries = if (memoryUpdateResults.isEmpty()) {
                        // Legacy fields are filled only when no modern update was accepted, so one
                        // plan never carries both kinds of write. Dictionary lines are
                        // deduplicated ignoring case and capped at three; for example, "Foo",
                        // "foo", "x", "y", "z" gives "Foo", "x", "y".
                        dictionaryCache.distinctBy { it.lowercase() }.take(3)
                    } else emptyList(),
                    personalMemoryText = if (memoryUpdateResults.isEmpty()) personalCache else null,
                    customMemories = if (memoryUpdateResults.isEmpty()) customCache.take(6) else emptyList(),
                    learningCandidates = modernLearningCandidates + updatedCandidates,
                    memoryUpdates = memoryUpdateResults,
                )

                val normalizedSummary = Regex("\\s+").replace(safePlan.summary, " ").trim().take(240)
                val noImageSummary = Regex("\\d+\\s*(张|幅)?\\s*(截图|截屏|图片|图像|图)").containsMatchIn(normalizedSummary)
                val hasDict = memoryUpdateResults.any { MemoryApplier.mapLegacyType(it.type) == "dictionary" }
                val hasPersonal = memoryUpdateResults.any { MemoryApplier.mapLegacyType(it.type) == "personal_memory" }
                val hasCustom = memoryUpdateResults.any { MemoryApplier.mapLegacyType(it.type) == "custom_memory" }
                val asksForMissingWrite =
                    (normalizedSummary.contains("词典") || normalizedSummary.contains("热词")) && safePlan.dictionaryEntries.isEmpty() && !hasDict
                        || (normalizedSummary.contains("个人记忆")) && safePlan.personalMemoryText.isNullOrBlank() && !hasPersonal
                        || (normalizedSummary.contains("记忆文档") || normalizedSummary.contains("知识库")) && safePlan.customMemories.isEmpty() && !hasCustom
                val finalSummary = if (normalizedSummary.isBlank() || noImageSummary || asksForMissingWrite) {
                    // The generated summary is used when the model summary is blank, counts
                    // images, or mentions the dictionary, personal memory or documents without a
                    // matching write in the plan or the accepted updates. It names the areas that
                    // did change; for example, dictionary lines plus a custom memory give
                    // "用户词典、记忆文档".
                    val changed = listOfNotNull(
                        "用户词典".takeIf { if (safePlan.dictionaryEntries.isNotEmpty()) true else hasDict },
                        "个人记忆".takeIf { if (!safePlan.personalMemoryText.isNullOrBlank()) true else hasPersonal },
                        "记忆文档".takeIf { if (safePlan.customMemories.isNotEmpty()) true else hasCustom },
                    ).joinToString("、")
                    // When nothing changed, a "learned context, no new memory" line prefixed by
                    // the app label is used. The plan with this summary is then passed to
                    // applyMemoryUpdate.
                    if (changed.isBlank()) "$sourceAppLabel：已学习上下文，暂无新增记忆。"
                    else "$sourceAppLabel：已学习到$changed。"
                } else normalizedSummary

                val merged = safePlan.copy(summary = finalSummary)
                MemoryApplier.applyMemoryUpdate(
                    context,
                    repo,
                    docs,
                    merged,
                    sourceAppLabel,
                    startedAt,
                )
            },
            onFailure = { error ->
                val failure = error.message.orEmpty().lowercase()
                val category = when {
                    "codex exited" in failure || "codex bridge" in failure -> "failed_bridge" to "bridge_process_exit"
                    "bridge" in failure -> "failed_bridge" to "bridge_unavailable"
                    // The checks run top to bottom and the first match wins. A message mentioning
                    // both "bridge" and "json" is therefore classed as a bridge failure. Each pair
                    // holds the result status and the reported category.
                    error is JSONException || "json" in failure -> "failed_parse" to "model_response_parse"
                    // Timeouts are recognized either by exception type or by "timeout" in the
                    // lowercased message. Anything matching no rule falls back to failed_unknown,
                    // with the exception's simple class name as the category.
                    error is SocketTimeoutException || "timeout" in failure -> "failed_network" to "model_timeout"
                    "http" in failure || "api" in failure -> "failed_model" to "model_http_error"
                    else -> "failed_unknown" to error.javaClass.simpleName
                }
                client("total_recall_visual_learning_failed", mapOf(
                    "sourcePackageName" to sourcePackageName,
                    "sourceAppLabel" to sourceAppLabel,
                    "trigger" to trigger,
                    "errorType" to error.javaClass.name,
                    "errorCategory" to category.second,
                    "message" to error.message,
                ))
                LearningResult(
                    category.first,
                    "$sourceAppLabel：学习失败，稍后会继续尝试。",
                    emptyList<String>(),
                    null,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    null,
                    error.message ?: error.javaClass.simpleName,
                    category.second,
                    64,
                )
            },
        )
    }

    /**
     * Screens one modern update. It returns either an evaluation that carries the rewritten update
     * plus a pending_tool_update candidate, or a withStatus result that records only the rejection
     * status. Checks run cheapest first, and the first failure decides the status.
     */
    private fun evaluateUpdate(
        docs: UserMemoryDocuments,
        update: MemoryUpdate,
        type: String?,
        resolvedTarget: String?,
        baseCandidate: LearningCandidate,
        content: String,
    ): MemoryUpdateEvaluation {
        if (type == null) return MemoryApplier.withStatus(baseCandidate, "rejected_unsupported_type")

        if (resolvedTarget == null) return MemoryApplier.withStatus(baseCandidate, "rejected_no_matching_document")

        // Only a dictionary update with explicit terms is treated as term-based. Such updates skip
        // the length, confidence, risk, reason and evidence checks below; a dictionary update
        // without terms goes through all of them.
        val isDictionary = type == "dictionary" && update.terms.isNotEmpty()
        // trimContent output shorter than six characters is rejected. For example, "ok" fails and
        // "likes tea" passes.
        if (!isDictionary && MemoryApplier.trimContent(content).length < 6) return MemoryApplier.withStatus(baseCandidate, "rejected_policy")

        val evidenceType = update.evidenceType.orEmpty().trim().lowercase()

        if (!isDictionary) {
            if (update.confidence != null && update.confidence < 0.72) return MemoryApplier.withStatus(baseCandidate, "rejected_low_confidence")
            val risk = update.risk.orEmpty().trim().lowercase()
            // A blank risk passes; a non-blank risk must appear in RISK_LEVELS after trimming and
            // lowercasing.
            if (risk.isNotBlank() && risk !in MemoryApplier.RISK_LEVELS) return MemoryApplier.withStatus(baseCandidate, "rejected_high_risk")
            if (update.reason.isNullOrBlank()) return MemoryApplier.withStatus(baseCandidate, "rejected_no_reason")
            // Evidence counts when there is at least one evidence id or a non-blank evidence type.
            if (update.evidenceIds.isEmpty() && evidenceType.isBlank()) return MemoryApplier.withStatus(baseCandidate, "rejected_no_evidence")
        }

        return when (type) {
            "custom_memory" -> {
                // The target must resolve to an existing custom document whose description is not
                // blank; otherwise the update counts as having no matching document.
                val targetIndex = AppHelpersKt.indexOfDocument(resolvedTarget, docs.customMemoryDocuments)
                if (targetIndex < 0) return MemoryApplier.withStatus(baseCandidate, "rejected_no_matching_document")
                val doc = docs.customMemoryDocuments[targetIndex]
                if (doc.description.trim().isBlank()) return MemoryApplier.withStatus(baseCandidate, "rejected_no_matching_document")

                // checkDocumentUpdate returns a rejection status or null. A non-null value stops
                // the update before it is accepted.
                val doCheck = MemoryApplier.checkDocumentUpdate(doc.markdown, content)
                if (doCheck != null) return MemoryApplier.withStatus(baseCandidate, doCheck)

                // The accepted update is retargeted to the document's canonical URI and title,
                // whatever spelling the model used.
                val uri = AppHelpersKt.knowledgeDocumentUri(doc)
                MemoryUpdateEvaluation(
                    update.copy(target = uri, title = doc.title),
                    baseCandidate.copy(
                        title = doc.title,
                        target = doc.title,
                        targetDocument = uri,
                        status = "pending_tool_update",
                    ),
                )
            }
            "dictionary" -> {
                if (!profileWritesEnabled) return MemoryApplier.withStatus(baseCandidate, "filtered_profile_writes_disabled")
                val validTargets = setOf("memory://dictionary", "memory://dictionary.md", "dictionary", "dictionary.md", "memory/dictionary.md")
                if (resolvedTarget.trim().lowercase() !in validTargets) return MemoryApplier.withStatus(baseCandidate, "rejected_target_mismatch")

                if (isDictionary) {
                    // The built terms become newline-joined content in both the update and the
                    // candidate. An empty result is rejected as rejected_policy.
                    val terms = MemoryApplier.buildDictionaryTerms(update)
                    if (terms.isEmpty()) return MemoryApplier.withStatus(baseCandidate, "rejected_policy")
                    val joinedContent = terms.joinToString("\n")
                    MemoryUpdateEvaluation(
                        update.copy(target = "memory://dictionary", content = joinedContent),
                        baseCandidate.copy(
                            content = joinedContent,
                            target = "用户词典",
                            targetDocument = "memory://dictionary",
                            status = "pending_tool_update",
                        ),
                    )
                } else {
                    // Free-text dictionary changes need a meta keyword in the reason and an
                    // evidence type from LEARN_TRIGGERS, the same tests the legacy path applies to
                    // modern-source candidates.
                    if (!MemoryApplier.containsMetaKeyword(update.reason.orEmpty())) return MemoryApplier.withStatus(baseCandidate, "rejected_not_voice_correction")
                    if (evidenceType !in MemoryApplier.LEARN_TRIGGERS) return MemoryApplier.withStatus(baseCandidate, "rejected_not_voice_correction")
                    // planNewFacts compares the content against the current dictionary markdown. A
                    // non-null status from it rejects the update.
                    val newFacts = MemoryApplier.planNewFacts(docs.dictionaryMarkdown, content)
                    val rejectionStatus = newFacts.status
                    if (rejectionStatus != null) {
                        return MemoryApplier.withStatus(baseCandidate, rejectionStatus)
                    }
                    MemoryUpdateEvaluation(
                        update.copy(target = "memory://dictionary"),
                        baseCandidate.copy(
                            target = "用户词典",
                            targetDocument = "memory://dictionary",
                            status = "pending_tool_update",
                        ),
                    )
                }
            }
            "personal_memory" -> {
                if (!profileWritesEnabled) return MemoryApplier.withStatus(baseCandidate, "filtered_profile_writes_disabled")
                val validTargets = setOf("memory://user", "memory://user.md", "memory://personal", "user", "user.md", "memory/user.md", "personal", "personal_memory", "memory://personal_memory")
                if (resolvedTarget.trim().lowercase() !in validTargets) return MemoryApplier.withStatus(baseCandidate, "rejected_target_mismatch")

                // The content is checked against the current personal memory text; a non-null
                // status means the update is refused.
                val noUpdate = MemoryApplier.checkDocumentUpdate(docs.personalMemoryMarkdown, content)
                if (noUpdate != null) return MemoryApplier.withStatus(baseCandidate, noUpdate)
                MemoryUpdateEvaluation(
                    update.copy(target = "memory://user"),
                    baseCandidate.copy(
                        title = update.title ?: "关于我",
                        target = "关于我",
                        targetDocument = "memory://user",
                        status = "pending_tool_update",
                    ),
                )
            }
            else -> MemoryApplier.withStatus(baseCandidate, "rejected_unsupported_type")
        }
    }
}

// copy(...) for the Java records above, over their own copy methods and constructor.
private fun LearningCandidate.copy(
    title: String? = this.title,
    content: String? = this.content,
    target: String? = this.target,
    targetDocument: String? = this.targetDocument,
    status: String = this.status,
): LearningCandidate = LearningCandidate.copy(this, title, content, target, targetDocument, status, 0)

/**
 * Rebuilds the plan through its six-argument constructor; every field not passed keeps the
 * receiver's value.
 */
private fun LearningPlan.copy(
    summary: String = this.summary,
    dictionaryEntries: List<String> = this.dictionaryEntries,
    personalMemoryText: String? = this.personalMemoryText,
    customMemories: List<TotalRecallCustomMemoryCandidate> = this.customMemories,
    learningCandidates: List<LearningCandidate> = this.learningCandidates,
    memoryUpdates: List<MemoryUpdate> = this.memoryUpdates,
): LearningPlan = LearningPlan(summary, dictionaryEntries, personalMemoryText, customMemories, learningCandidates, memoryUpdates)

/**
 * Only title, description and targetDocument can be overridden here; the content is carried over
 * from the receiver unchanged.
 */
private fun TotalRecallCustomMemoryCandidate.copy(
    title: String = this.title,
    description: String = this.description,
    targetDocument: String? = this.targetDocument,
): TotalRecallCustomMemoryCandidate = TotalRecallCustomMemoryCandidate.`copy$default`(this, title, description, content, targetDocument, 0)
