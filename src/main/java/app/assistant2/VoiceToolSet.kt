/*
 * Exposes a fixed set of assistant chat tools and runs the calls made to them: current time, task
 * plans, reads of memory and skill documents, voice history queries, and writes handed on to a
 * MemoryToolHandler. The tools list is built once at construction, and callback (also exposed as
 * toolExecutor) dispatches each call by name. Each handler parses argumentsJson as a JSON object,
 * validates it, and returns an AssistantChatToolExecutionResult whose content is a JSON string
 * with a success flag. Missing providers, invalid arguments and failed loads become error results
 * through errorResult rather than thrown exceptions. Providers are invoked on each call, and time
 * comes only from the injected clock and zone functions.
 */
package app.assistant2

import app.assistant3.SkillRegistry
import app.assistant3.VoiceAssistantToolCall
import app.history.RecordType
import app.history.TranscriptionAppUsage
import app.history.TranscriptionDailyUsage
import app.history.TranscriptionRecord
import app.history.TranscriptionHistoryKt.resolveSourceLabel
import app.memory.UserMemoryDocuments
import app.memory.UserSkillSettings
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Clock and zone are injectable so time output and the history window can be pinned. A provider or
 * history source left null makes its tool answer tool_unavailable instead of failing.
 */
internal class VoiceToolSet(
    private val clock: () -> Instant = { Instant.now() },
    private val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() },
    private val resourceProvider: (() -> UserMemoryDocuments)? = null,
    private val skillProvider: (() -> UserSkillSettings)? = null,
    private val historySource: VoiceHistorySource? = null,
    @JvmField val resourceWriter: MemoryToolHandler
) {
    /** The form the app builds it in (InputActionHandler): the device clock and zone. */
    constructor(
        resourceProvider: () -> UserMemoryDocuments,
        skillProvider: () -> UserSkillSettings,
        historySource: VoiceHistorySource?,
        resourceWriter: MemoryToolHandler,
    ) : this({ Instant.now() }, { ZoneId.systemDefault() }, resourceProvider, skillProvider, historySource, resourceWriter)

    // Built once when the object is created, so each entry's schema string comes from the
    // companion object. Order is current_datetime, plan, read_file, query_voice_history, then
    // whatever resourceWriter contributes.
    val tools: List<AssistantChatToolDefinition> = buildList {
            add(
                AssistantChatToolDefinition(
                    "current_datetime",
                    "正在确认时间",
                    "获取设备当前日期、时间与时区。用户询问现在几点、今天日期或任何依赖此刻的信息时必须调用；不要复用较早的工具结果或消息时间。",
                    emptySchema
                )
            )
            add(
                AssistantChatToolDefinition(
                    "plan",
                    "正在规划任务",
                    "创建或更新任务计划。仅用于至少 3 个步骤的复杂任务；每次传入整份最新计划，同一时间最多一个步骤为 in_progress。",
                    planSchema
                )
            )
            add(
                AssistantChatToolDefinition(
                    "read_file",
                    "正在查看资料库",
                    "读取闪电说 Android 资料域中的虚拟文件：memory://style、memory://dictionary、memory://knowledge/<id>，以及 skills://voice_assistant/<name>/SKILL.md。词典、风格、关于我和常用资料正文已在当前 prompt 中提供时，无需重复读取；普通知识正文和技能正文按需读取。不能读取任意本机路径。",
                    readFileSchema
                )
            )
            // The defaults named here (days 30, limit 200) are the ones queryVoiceHistory applies
            // when those keys are absent.
            add(
                AssistantChatToolDefinition(
                    "query_voice_history",
                    "正在查看语音历史",
                    "只读查询用户的直接说/帮我说历史与用量汇总。**凡是要对用户本人下判断的问题都必须先调用它**——「你觉得我是什么样的人」「我的表达习惯/口头禅」「我的 MBTI」「我这周的运势」「帮我写自我介绍」这类，没有真实记录就是瞎猜。days 默认 30、limit 默认 200；**要判断一个人就把 limit 取大、days 取长，尽量读全**，这些记录量不大，读全的代价可以接受。结果会如实标记是否被截断。",
                    queryHistorySchema
                )
            )
            // The unchecked cast trusts resourceWriter.tools to hold only
            // AssistantChatToolDefinition items. A wrong element type would only fail later, when
            // an element is used.
            @Suppress("UNCHECKED_CAST")
            addAll(resourceWriter.tools as List<AssistantChatToolDefinition>)
        }

    // A function reference to callback, so callers can hold the executor as a plain suspend
    // lambda.
    val toolExecutor: suspend (AssistantChatToolCall) -> AssistantChatToolExecutionResult = ::callback

    // Runs write_file and edit_file. Any exception thrown while parsing or applying becomes an
    // invalid_write_request failure carrying the exception message, so a bad write never
    // propagates out of callback.
    private suspend fun MemoryToolHandler?.execute(call:AssistantChatToolCall):AssistantChatToolExecutionResult{
        val handler=this?:return errorResult("tool_unavailable","资料写入工具未配置","资料写入失败")
        return runCatching {
            when (call.name) {
                "write_file" -> handler.applyWrite(handler.parseWrite(call.argumentsJson))
                "edit_file" -> {
                    val edit = handler.parseEdit(call.argumentsJson)
                    // An edit is applied as a full write: the parsed edit's next content is passed
                    // along with an empty string in the third position.
                    handler.applyWrite(ParsedWrite(edit.path, edit.nextContent, "", edit.target, edit.skillContent))
                }
                else -> MemoryToolHandler.failure("unknown_tool", "工具不可用")
            }
        }.getOrElse { error ->
            MemoryToolHandler.failure("invalid_write_request", error.message ?: "资料写入参数无效，未执行操作")
        }
    }

    // The early returns inside the let and map lambdas are non-local returns from callback.
    // Because those lambdas are inline, a bad step or argument ends the whole call with that
    // error.
    suspend fun callback(call:AssistantChatToolCall):AssistantChatToolExecutionResult { return when(call.name){
        "current_datetime"->parseJsonOrNull(call.argumentsJson)
            ?.let{args->
                if(args.keys().hasNext())return errorResult("invalid_arguments","时间工具不接受参数","时间读取失败")
                // Reads the clock once, so local, UTC and unix_ms all describe the same instant.
                // Arguments must be a JSON object with no keys: "{}" passes, while any key, or
                // text that is not an object, is rejected.
                val now=clock()
                val zone=zoneProvider()
                // Truncating to seconds keeps fractional seconds out of the ISO strings, but
                // unix_ms still uses the untruncated instant. The weekday uses English short names
                // such as "Mon", and utc_offset is the offset id, for example "+08:00" or "Z".
                val local=now.atZone(zone).truncatedTo(ChronoUnit.SECONDS)
                AssistantChatToolExecutionResult(
                    true,
                    JSONObject().put("success",true)
                        .put("local_datetime",local.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        .put("utc_datetime",DateTimeFormatter.ISO_INSTANT.format(now.truncatedTo(ChronoUnit.SECONDS)))
                        .put("local_date",local.format(DateTimeFormatter.ISO_LOCAL_DATE))
                        .put("local_time",local.format(DateTimeFormatter.ofPattern("HH:mm:ss",Locale.ROOT)))
                        .put("weekday",local.dayOfWeek.getDisplayName(TextStyle.SHORT,Locale.ENGLISH))
                        .put("timezone_abbreviation",local.format(DateTimeFormatter.ofPattern("z",Locale.ENGLISH)))
                        .put("utc_offset",local.offset.id)
                        .put("unix_ms",now.toEpochMilli())
                        .toString(),
                    "已获取当前日期与时间",
                    null
                )
            } ?: errorResult("invalid_arguments","时间工具参数格式无效","时间读取失败")
        "plan"->parseJsonOrNull(call.argumentsJson)
            ?.let{json->
                val steps=json.optJSONArray("steps")?:return errorResult("invalid_arguments","计划缺少 steps","计划格式有误")
                // A plan needs 3 to 10 steps, matching minItems and maxItems in planSchema. Two
                // steps or eleven steps are rejected before any step is read.
                if(steps.length()!in 3..10)return errorResult("invalid_arguments","计划必须包含 3 到 10 个步骤","计划格式有误")
                var inProgress=0
                // inProgress is counted while mapping. A non-object step, a blank step, text over
                // 200 characters or an unknown status aborts on the first bad step, in list order.
                val planState=(0 until steps.length()).map{index->
                    val item=steps.optJSONObject(index)?:return errorResult("invalid_arguments","计划步骤格式无效","计划格式有误")
                    val text=item.optString("step")
                    if(text.isBlank()||text.length>200)return errorResult("invalid_arguments","计划步骤必须为不超过 200 字的非空文本","计划格式有误")
                    val status=when(item.optString("status")){
                        "pending"->PlanStepStatus.Pending
                        "in_progress"->{inProgress++;PlanStepStatus.InProgress}
                        "completed"->PlanStepStatus.Completed
                        else->return errorResult("invalid_arguments","计划步骤状态无效","计划格式有误")
                    }
                    AssistantChatPlanStep(text,status)
                }
                // Checked only after every step has parsed, so an invalid status is reported
                // before too many in_progress steps.
                if(inProgress>1)return errorResult("invalid_arguments","同一时间最多一个步骤进行中","计划格式有误")
                val completed=planState.count{it.status==PlanStepStatus.Completed}
                AssistantChatToolExecutionResult(
                    true,
                    JSONObject().put("success",true).put("completed_steps",completed).put("total_steps",planState.size).toString(),
                    "已更新任务计划（${completed}/${planState.size} 步完成）",
                    AssistantChatPlanUpdate(
                        optStringOrNull("explanation", json)?.trim()?.takeIf { it.isNotEmpty() }?.take(500),
                        ArrayList(planState)
                    )
                )
            } ?: errorResult("invalid_arguments","计划参数不是有效 JSON 对象","计划格式有误")
        "read_file"->{
            // Checks run in this order: provider configured, arguments parse, non-blank path. Only
            // then is the provider invoked, and a throwing provider becomes memory_load_failed.
            val provider=resourceProvider?:return errorResult("tool_unavailable","知识库读取工具未配置","知识库读取失败")
            val args=parseJsonOrNull(call.argumentsJson)?:return errorResult("invalid_arguments","知识库读取参数格式无效","知识库读取失败")
            val path=optStringOrNull("path",args)?.trim().orEmpty()
            if(path.isBlank())return errorResult("invalid_arguments","知识库读取缺少 path","知识库读取失败")
            val resources=runCatching { provider() }.getOrElse{return errorResult("memory_load_failed","资料库暂时无法读取","资料读取失败")}
            val paths=buildSet{
                add("memory://style")
                add("memory://dictionary")
                add("memory://user")
                add("memory://personal")
                resources.customMemoryDocuments.map{it as app.memory.CustomMemoryDocument}.filter{it.id.isNotBlank()}.forEach{document->add("memory://knowledge/${document.id.trim()}")}
            }
            val availableMemory=paths.any{it.equals(path,ignoreCase=true)}
            val normalizedPath=path.trim().lowercase(Locale.ROOT)
            // Skill paths are recognised with or without "://". The check uses the lowercased
            // path, but both prefixes keep the same length, so substring on the original path cuts
            // at the same place.
            val skillsPrefix=when{
                normalizedPath.startsWith("skills://voice_assistant/")->"skills://voice_assistant/"
                normalizedPath.startsWith("skills/voice_assistant/")->"skills/voice_assistant/"
                else->null
            }
            // A path must either be a known memory address or start with a skills prefix. Anything
            // else, including local file paths, is refused before any skill settings load.
            if(!availableMemory&&skillsPrefix==null)return errorResult("resource_not_allowed","该地址不在助理可读取的闪电说资料域中","资料读取失败")
            val skillSettings=skillsPrefix?.let{ prefix ->
                val loader=skillProvider?:return errorResult("tool_unavailable","技能读取工具未配置","资料读取失败")
                val settings=runCatching { loader() }.getOrElse{return errorResult("skill_load_failed","技能暂时无法读取","资料读取失败")}
                val suffix=path.trim().substring(prefix.length)
                // Only a single path segment before /SKILL.md (matched case-insensitively) counts
                // as a skill id. Empty ids, nested paths and ids containing line breaks make
                // requestedSkill null, which means not allowed.
                val requestedSkill=if(suffix.endsWith("/SKILL.md",ignoreCase=true)){
                    suffix.dropLast("/SKILL.md".length).takeIf{it.isNotBlank()&&'/' !in it&&'\n' !in it&&'\r' !in it}
                } else null
                // Built-in skills are looked up first by case-insensitive name. A custom skill is
                // considered only when no built-in matches, so a custom skill sharing a built-in
                // name never decides access.
                val availableSkill=requestedSkill?.let{ skillId ->
                    val skill=SkillRegistry.skills.firstOrNull{it.name.equals(skillId,ignoreCase=true)}
                    if(skill==null){
                        // A custom skill must be enabled, named, and not reserved by SkillPolicy.
                        // Its name matches when it equals the id after trimming, ignoring case, or
                        // exactly.
                        settings.customVoiceAssistantSkills.map{it as app.memory.UserCustomVoiceAssistantSkill}.any{it.enabled&&it.name.isNotBlank()&&!SkillPolicy.isReserved(it.name)&&(it.name.trim().equals(skillId,ignoreCase=true)||it.name==skillId)}
                    } else {
                        // Protected built-ins are never readable. Otherwise an explicit enable
                        // wins; failing that, the skill is readable when it is enabled by default
                        // and not explicitly disabled.
                        val id=skill.name
                        id !in SkillPolicy.PROTECTED_IDS&&
                            (id in settings.enabledBuiltInVoiceAssistantSkillNames || (id !in settings.disabledBuiltInVoiceAssistantSkillNames && skill.enabledByDefault))
                    }
                }?:false
                if(!availableSkill)return errorResult("resource_not_allowed","该技能未启用或不适用于助理对话","资料读取失败")
                settings
            }
            // The call is rebuilt with the same id and arguments. skillSettings is null for memory
            // addresses and set only after a skill passed the checks above.
            val resource=AgentPrompts.readVirtualFile(
                VoiceAssistantToolCall(call.id,"read_file",call.argumentsJson),
                resources,
                skillSettings,
                true
            )
            // Every unsuccessful read becomes resource_not_found; on success the reader's message
            // is returned unchanged.
            if(resource.success)AssistantChatToolExecutionResult(true,resource.message,"已读取资料",null)
            else errorResult("resource_not_found","资料不存在或当前不可用","资料读取失败")
        }
        "query_voice_history"->queryVoiceHistory(call.argumentsJson)
        "write_file","edit_file"->resourceWriter.execute(call)
        else->errorResult("unknown_tool","工具不可用","工具不可用")
    } }

    // Validation runs in this order: source configured, JSON object, days, limit, record_type.
    // History is loaded only after all of them pass, so bad arguments never reach the source.
    private suspend fun queryVoiceHistory(rawArguments:String):AssistantChatToolExecutionResult{
        val source=historySource?:return errorResult("tool_unavailable","语音历史工具未配置","历史查询失败")
        val arguments=parseJsonOrNull(rawArguments)?:return errorResult("invalid_arguments","历史查询参数格式无效","历史查询失败")
        // Absent or null days default to 30. Non-integers, such as 2.5 or the string "7", and
        // values outside 1 to 365 are rejected.
        val days=arguments.optBoundedInt("days",defaultValue=30)?.takeIf{it in 1..365}
            ?:return errorResult("invalid_arguments","days 必须为 1 到 365 的整数","历史查询失败")
        val limit=arguments.optBoundedInt("limit",defaultValue=200)?.takeIf{it in 1..500}
            ?:return errorResult("invalid_arguments","limit 必须为 1 到 500 的整数","历史查询失败")
        // An absent, null or blank record_type means all. Other values must be in recordTypes;
        // matching is exact after trimming.
        val recordType=optStringOrNull("record_type",arguments)?.trim()?.takeIf{it.isNotBlank()}?:"all"
        if(recordType !in recordTypes) return errorResult("invalid_arguments","record_type 取值无效","历史查询失败")
        // The source receives days and the fixed scan limit, not the caller's limit. Type
        // filtering, limit and text budget are applied here, after loading.
        val snapshot=runCatching { source.load(days, HISTORY_SCAN_LIMIT) }
            .getOrElse{return errorResult("history_load_failed","语音历史暂时无法读取","历史查询失败")}
        val now=clock()
        val nowMs=now.toEpochMilli()
        // days is Int and the factor is Long, so the product is Long: 30 days gives 2,592,000,000
        // ms, and 365 days does not overflow.
        val startMs=nowMs-days*86_400_000L
        // The window is inclusive at both ends and relative to this clock, so records stamped
        // after now are dropped too. take caps the scan even if the source returns more than the
        // limit.
        val matchedHistory=snapshot.records.take(HISTORY_SCAN_LIMIT).filter{it.createdAtMs in startMs..nowMs}
        val allMatchedTypeRecords=matchedHistory.filter { record ->
            when(recordType){
                "voice_input"->record.recordType==RecordType.VoiceInput
                "voice_assistant"->record.recordType==RecordType.VoiceAssistant
                else->true
            }
        }
        // Records are kept until the shared text budget runs out; the first one is always kept.
        var remainingTextBudget=HISTORY_TEXT_BUDGET_CHARS
        // Each record is charged the length of its trimmed text, capped at HISTORY_TEXT_CHARS,
        // against a 60,000-character budget. If every record has at least 4,000 characters, 15 are
        // kept and the 16th stops the loop. Because it breaks rather than skips, shorter records
        // after that point are not considered either.
        val matchedRecords=buildList<TranscriptionRecord>{
            for(record in allMatchedTypeRecords.take(limit)){
                val textLength=minOf(record.text.trim().length,HISTORY_TEXT_CHARS)
                if (isNotEmpty() && textLength > remainingTextBudget) break
                remainingTextBudget -= textLength
                add(record)
            }
        }
        val recordTypeWindow=allMatchedTypeRecords
        // Reaching the scan limit is taken as a sign that the window may hold more records than
        // were loaded.
        val successfulRecordsTruncated=snapshot.records.size>=HISTORY_SCAN_LIMIT
        val recordsArray=JSONArray()
        matchedRecords.forEach{record->
            val fullText=record.text.trim()
            // Text is trimmed before it is cut to 4,000 characters. text_truncated compares
            // against the trimmed length.
            val text=fullText.take(HISTORY_TEXT_CHARS)
            recordsArray.put(
                JSONObject()
                    .put("created_at",Instant.ofEpochMilli(record.createdAtMs).atZone(zoneProvider()).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                    .put("record_type",record.recordType.id)
                    .put("text",text)
                    .put("text_truncated",fullText.length>HISTORY_TEXT_CHARS)
                    .put("source_app",resolveSourceLabel(record.sourceAppLabel,record.sourcePackageName)?:"未知")
                    .put("write_success",record.writeSuccess)
                    .put("audio_duration_ms",record.audioDurationMs.coerceAtLeast(0L))
                    .apply {
                        /**
                         * Voice instructions appear only when non-blank after trimming, and are
                         * cut to 1,000 characters with their own truncation flag.
                         */
                        record.voiceInstruction
                            ?.trim()
                            ?.takeIf{it.isNotBlank()}
                            ?.let{
                                put("voice_instruction",it.take(HISTORY_INSTRUCTION_CHARS))
                                put("voice_instruction_truncated",it.length>HISTORY_INSTRUCTION_CHARS)
                            }
                    }
            )
        }
        // Summary counts and durations cover every type-matched record in the scanned window, not
        // just those returned. records_truncated is true when limit or the budget dropped any of
        // them, or when the scan itself hit its cap.
        val result=JSONObject()
            .put("success",true)
            .put("query",JSONObject().put("days",days).put("record_type",recordType).put("limit",limit).put("window_end_utc",DateTimeFormatter.ISO_INSTANT.format(now.truncatedTo(ChronoUnit.SECONDS))))
            .put("recent_summary",JSONObject()
                .put("matched_count_in_scan",recordTypeWindow.size)
                .put("successful_count_in_scan",recordTypeWindow.count{it.writeSuccess})
                .put("total_audio_duration_ms_in_scan",recordTypeWindow.sumOf{it.audioDurationMs.coerceAtLeast(0L)})
                .put("returned_count",matchedRecords.size)
                .put("scan_limit",HISTORY_SCAN_LIMIT)
                .put("scan_truncated",successfulRecordsTruncated)
                .put("records_truncated",matchedRecords.size<recordTypeWindow.size||successfulRecordsTruncated)
                .put("text_budget_chars",HISTORY_TEXT_BUDGET_CHARS))
            .put("records",recordsArray)
        // All-time voice input usage is added for all and voice_input and left out for
        // voice_assistant. It is not bounded by days.
        if(recordType != "voice_assistant") {
            result.put("voice_input_usage",
                JSONObject()
                    .put("successful_count_all_time",snapshot.usageStats.successfulVoiceInputCount)
                    .put("total_audio_duration_ms_all_time",snapshot.usageStats.totalAudioDurationMs)
                    .put("total_input_units_all_time",snapshot.usageStats.totalInputUnits)
                    .put("average_input_units_per_minute_all_time",snapshot.usageStats.averageInputUnitsPerMinute)
                    .put("daily", JSONArray().apply {
                        (snapshot.usageDetail.daily as List<TranscriptionDailyUsage>).take(365).forEach {
                            put(
                                JSONObject()
                                    .put("day", it.label)
                                    .put("audio_duration_ms", it.audioDurationMs.coerceAtLeast(0L))
                            )
                        }
                    })
                    .put("top_apps_all_time", JSONArray().apply {
                        (snapshot.usageDetail.apps as List<TranscriptionAppUsage>).take(10).forEach {
                            // App labels are cut to 100 characters. A NaN or infinite share
                            // becomes 0.0, since JSONObject rejects non-finite numbers.
                            put(
                                JSONObject()
                                    .put("app", it.appLabel.take(APP_LABEL_CHARS))
                                    .put("audio_duration_ms", it.audioDurationMs.coerceAtLeast(0L))
                                    .put("share", if(it.share.isFinite()) it.share else 0.0)
                            )
                        }
                    })
            )
        }
        return AssistantChatToolExecutionResult(true,result.toString(),"已查询语音历史",null)
    }

    // Every failure has the same shape: success false plus a machine error code and a message in
    // the content, a short summary, and no plan update.
    private fun errorResult(error: String, message: String, summary: String) = AssistantChatToolExecutionResult(
        false,
        JSONObject().put("success", false).put("error", error).put("message", message).toString(),
        summary,
        null
    )

    // Returns null for a missing key or JSON null. Any other value comes back as its string form
    // from optString, so a number such as 5 becomes "5".
    private fun optStringOrNull(key: String, json: JSONObject): String? {
        return if (!json.has(key) || json.isNull(key)) null else json.optString(key)
    }

    // Anything that does not parse as a JSON object, including arrays and malformed text, yields
    // null, which callers report as invalid_arguments.
    private fun parseJsonOrNull(rawArguments:String):JSONObject?=runCatching{ JSONObject(rawArguments) }.getOrNull()

    // Returns the default for a missing or null key and null for a non-number. Callers treat null
    // as invalid and then apply their own range checks.
    private fun JSONObject.optBoundedInt(key:String,defaultValue:Int):Int?{
        if(!has(key)||isNull(key))return defaultValue
        val value=opt(key) as? Number ?: return null
        val longValue=value.toLong()
        // A value must be integral and fit in Int. For 30.5, toLong gives 30 and 30.0 differs from
        // 30.5, so the result is null; 3e10 fails the range check.
        return longValue.takeIf{value.toDouble()==it.toDouble()&&it in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()}?.toInt()
    }

    companion object {
        /**
         * Caps on how many records are scanned, characters per record text, total text across
         * records, characters per instruction, and characters per app label.
         */
        private const val HISTORY_SCAN_LIMIT=1000
        private const val HISTORY_TEXT_CHARS=4000
        private const val HISTORY_TEXT_BUDGET_CHARS=60_000
        private const val HISTORY_INSTRUCTION_CHARS=1000
        private const val APP_LABEL_CHARS=100
        /**
         * Used both to validate record_type and, sorted, as the enum in queryHistorySchema.
         */
        private val recordTypes=setOf("all","voice_input","voice_assistant")
        private val emptySchema = JSONObject()
            .put("type", "object")
            .put("properties", JSONObject())
            .put("additionalProperties", false)
            .toString()
        /**
         * Declares the same bounds queryVoiceHistory enforces (days 1 to 365, limit 1 to 500). The
         * code re-checks them rather than relying on the schema.
         */
        private val queryHistorySchema=JSONObject().put("type","object")
            .put("properties",JSONObject().put("days",JSONObject().put("type","integer").put("minimum",1).put("maximum",365)).put("record_type",JSONObject().put("type","string").put("enum",JSONArray(recordTypes.sorted()))).put("limit",JSONObject().put("type","integer").put("minimum",1).put("maximum",500)))
            .put("additionalProperties",false).toString()
        /**
         * Mirrors the checks in the plan branch: 3 to 10 steps, step text of 1 to 200 characters,
         * three statuses, and an explanation of at most 500 characters.
         */
        private val planSchema = JSONObject()
            .put("type", "object")
            .put(
                "properties",
                JSONObject()
                    .put(
                        "steps",
                        JSONObject()
                            .put("type", "array")
                            .put("minItems", 3)
                            .put("maxItems", 10)
                            .put(
                                "items",
                                JSONObject()
                                    .put("type", "object")
                                .put(
                                    "properties",
                                    JSONObject()
                                        .put("step", JSONObject().put("type", "string").put("minLength", 1).put("maxLength", 200))
                                        .put("status", JSONObject().put("type", "string").put("enum", JSONArray(listOf("pending","in_progress","completed"))))
                                )
                                .put("required", JSONArray(listOf("step", "status")))
                                .put("additionalProperties", false)
                            )
                    )
                    .put("explanation", JSONObject().put("type", "string").put("maxLength", 500))
            )
            .put("required", JSONArray(listOf("steps")))
            .put("additionalProperties", false)
            .toString()
        /**
         * offset and limit are declared here but not read by callback. They reach
         * AgentPrompts.readVirtualFile only inside the unchanged argumentsJson.
         */
        private val readFileSchema = JSONObject()
            .put("type", "object")
            .put("properties", JSONObject().put("path",JSONObject().put("type", "string").put("pattern", "^(?:memory://style|memory://dictionary|memory://knowledge/[^\\r\\n]+|skills://voice_assistant/[^\\r\\n]+/SKILL\\.md)$"))
                .put("offset", JSONObject().put("type", "integer").put("minimum", 0))
                .put("limit", JSONObject().put("type", "integer").put("minimum", 1).put("maximum", 64_000))
            )
            .put("required", JSONArray(listOf("path")))
            .put("additionalProperties", false)
            .toString()
    }
}
