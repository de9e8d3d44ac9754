/*
 * Turns write_file and edit_file tool calls from the assistant into confirmation previews, and
 * later into saves to the user's memory data. parse sends the raw JSON arguments through
 * parseWrite or parseEdit. Each one checks the fields, uses resolveTarget to turn the path into a
 * Dictionary, Style, Knowledge or Skill target, and for skills parses the frontmatter.
 * buildPreview then diffs the current text against the proposed text. applyWrite takes a parsed
 * write, saves it through the repository held by host and broadcasts a change. resolveTarget
 * accepts only four address shapes and throws on any other.
 */
package app.assistant2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.account2.AppHelpersKt;
import app.assistant.ChatSessionStore;
import app.assistant3.BuiltInSkill;
import app.assistant3.SkillRegistry;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.EmptySet;
import app.collections.MapUtils;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import kotlin.NoWhenBranchMatchedException;
import app.flow.Flows;
import kotlin.jvm.functions.Function0;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.memory.CustomMemoryDocument;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryMarkdown;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.regex.Charsets;
import app.regex.DictionaryFormatter;
import app.regex.MatchResult;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.sets.SingletonSets;

public final class MemoryToolHandler implements ActionParser {
    /**
     * Matches a knowledge address and captures the id segment, which may not contain a slash,
     * carriage return or line feed. resolveTarget only uses whether it matches, then compares the
     * full address with each document's trimmed id.
     */
    public static final DictionaryFormatter KNOWLEDGE_PATTERN = new DictionaryFormatter("^memory://knowledge/([^/\\r\\n]+)$");
    /**
     * Matches a skill address and captures the skill name between voice_assistant/ and /SKILL.md.
     * resolveTarget reads group 1, trims it and checks it against built-in and custom skills.
     */
    public static final DictionaryFormatter SKILL_PATTERN = new DictionaryFormatter("^skills://voice_assistant/([^/\\r\\n]+)/SKILL\\.md$");
    /**
     * JSON Schema text for write_file. It is built once in the static block and handed to the tool
     * definition.
     */
    public static final String WRITE_SCHEMA;
    public static final String EDIT_SCHEMA;
    /**
     * Holds the repository as primary and an Android Context as secondary; each use casts them to
     * those types.
     */
    public final ChatSessionStore host;
    /**
     * Called for timestamps when documents or skills are updated or created. Its result is read as
     * a Number and converted to long.
     */
    public final Function0 clock;
    /**
     * The two tool definitions this handler announces, write_file and edit_file; parse recognises
     * the same two names.
     */
    public final List tools;

    static {
        try {
            // The same four address shapes resolveTarget accepts: style, dictionary, a knowledge
            // id, or a voice_assistant skill file. The pattern in the schema shows the allowed
            // shapes; at run time the checks are still done by validatePath and resolveTarget.
            String path_pattern = "^(?:memory://style|memory://dictionary|memory://knowledge/[^/\\r\\n]+|skills://voice_assistant/[^/\\r\\n]+/SKILL\\.md)$";
            String schema = JsonBuilder.objectOf("type", "object")
                    .put("properties",
                            new JSONObject()
                                    .put("path", JsonBuilder.schemaOf("type", "string", "pattern", path_pattern).put("description", "canonical Android 资料地址；新建知识使用尚不存在的 knowledge 地址并提供 title。"))
                                    .put("content", new JSONObject().put("type", "string").put("maxLength", 524288).put("description", "要保存的完整正文；已有资料会被整体覆盖。"))
                                    .put("title", new JSONObject().put("type", "string").put("maxLength", 100).put("description", "仅新建知识文档时必填；客户端生成真实 id。"))
                                    .put("description", new JSONObject().put("type", "string").put("maxLength", 500).put("description", "仅新建知识文档时可填的用途说明。")))
                    .put("required", new JSONArray(SpeechApiKt.listOfAll(new String[]{"path", "content"})))
                    .put("additionalProperties", false)
                    .toString();
            Intrinsics.checkNotNullExpressionValue(schema, "toString(...)");
            WRITE_SCHEMA = schema;

            String schema2 = JsonBuilder.objectOf("type", "object")
                    .put("properties",
                            new JSONObject()
                                    .put("path", JsonBuilder.schemaOf("type", "string", "pattern", path_pattern).put("description", "要精确编辑的既有 canonical Android 资料地址。"))
                                    .put("old_text", new JSONObject().put("type", "string").put("minLength", 1).put("maxLength", 524288).put("description", "从 read_file 最新结果中复制、且在原文只出现一次的精确文本。"))
                                    .put("new_text", new JSONObject().put("type", "string").put("maxLength", 524288).put("description", "替换后的文本；传空字符串表示删除 old_text。")))
                    .put("required", new JSONArray(SpeechApiKt.listOfAll(new String[]{"path", "old_text", "new_text"})))
                    .put("additionalProperties", false)
                    .toString();
            Intrinsics.checkNotNullExpressionValue(schema2, "toString(...)");
            EDIT_SCHEMA = schema2;
        } catch (Throwable thrown) {
            // Any failure while building the schemas, including a checked JSONException, is
            // rethrown as is, so class initialization fails.
            throw sneakyThrow(thrown);
        }
    }

    public MemoryToolHandler(ChatSessionStore host) {
        // The clock is always this instance; the constructor takes no clock argument.
        CurrentTimeMillisFunction2 currentTimeMillisFunction2 = CurrentTimeMillisFunction2.INSTANCE;
        this.host = host;
        this.clock = currentTimeMillisFunction2;
        // Each definition carries the tool name, a progress label shown while the call is
        // prepared, the description for the model, and the schema.
        this.tools = SpeechApiKt.listOfAll(new AssistantChatToolDefinition[]{
                new AssistantChatToolDefinition(
                        "write_file",
                        "正在准备写入资料",
                        "完整写入闪电说 Android 的受控虚拟资料。只允许 memory://style、memory://dictionary、memory://knowledge/<id> 和 skills://voice_assistant/<name>/SKILL.md；不能写任意本机路径。更新已有知识必须使用索引中的真实 id；新建知识时使用尚不存在的 knowledge 地址并同时提供 title，客户端会通过正规新建 API 生成真实 id。**直接调用本工具，不要先在对话里征求用户同意**——确认由客户端全权负责，不用你过问。**只在回复里描述打算怎么改而不调用本工具，等于什么都没做。**",
                        WRITE_SCHEMA),
                new AssistantChatToolDefinition(
                        "edit_file",
                        "正在准备修改资料",
                        "精确编辑闪电说 Android 的受控虚拟资料。先用 read_file 读取最新内容，再提供只出现一次的 old_text 与替换后的 new_text；new_text 可以为空以删除该段。只允许 canonical memory:// 与 skills://voice_assistant/.../SKILL.md 地址，不能编辑任意本机路径。**直接调用本工具，不要先在对话里征求用户同意**——确认由客户端全权负责，不用你过问。**只在回复里描述打算怎么改而不调用本工具，等于什么都没做。**",
                        EDIT_SCHEMA)});
    }

    /**
     * Builds a failed tool result. Its text is a JSON object with success false plus the error
     * code and message, and it has a fixed failure title.
     */
    public static AssistantChatToolExecutionResult failure(String error, String message) throws JSONException {
        String text = new JSONObject().put("success", false).put("error", error).put("message", message).toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return new AssistantChatToolExecutionResult(false, text, "资料写入失败", null);
    }

    /**
     * The JSON text holds success, action and path. The message is passed as a separate argument
     * of the result and is not placed in the JSON.
     */
    public static AssistantChatToolExecutionResult success(String path, String action, String message) throws JSONException {
        String text = new JSONObject().put("success", true).put("action", action).put("path", path).toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return new AssistantChatToolExecutionResult(true, text, message, null);
    }

    /**
     * Builds the confirmation card for a pending change. The target's current text is the before
     * text and after is the proposed text; the diff, location line, label and title all depend on
     * the target's variant. For a new knowledge document or a new skill the before text is empty,
     * so the diff is computed against an empty string.
     */
    public static AssistantDangerousActionDisplay buildPreview(EditAnchor actionDisplay, String after) {
        String location;
        String name;
        String contentLabel;
        String before;
        AssistantWriteImpact impactHolder;
        boolean dictionary = actionDisplay instanceof Dictionary;
        if (dictionary) {
            before = ((Dictionary) actionDisplay).markdown;
        } else if ((actionDisplay instanceof Style)) {
            before = ((Style) actionDisplay).markdown;
        } else if ((actionDisplay instanceof Knowledge)) {
            CustomMemoryDocument customMemoryDocument = ((Knowledge) actionDisplay).existing;
            // If there is no existing document the target is a new one, and before is then the
            // empty string.
            if (customMemoryDocument == null || (before = customMemoryDocument.markdown) == null) {
                before = "";
            }
        } else {
            if (!(actionDisplay instanceof Skill)) {
                throw new NoWhenBranchMatchedException();
            }
            UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = ((Skill) actionDisplay).existing;
            if (userCustomVoiceAssistantSkill == null || (before = userCustomVoiceAssistantSkill.instruction) == null) {
                before = "";
            }
        }
        // Dictionary diffs compare entries by key instead of line by line. Each side is parsed
        // into entries and mapped from key to display text.
        if (dictionary) {
            Intrinsics.checkNotNullParameter(before, "before");
            Intrinsics.checkNotNullParameter(after, "after");
            DictionaryFormatter dictionaryFormatter = DictionaryMarkdown.arrowPattern;
            ArrayList beforeEntries = DictionaryMarkdown.parseEntries(before);
            int beforeCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(beforeEntries, 10));
            // Capacity is at least 16. The map keeps entry order; if a key appears twice, the
            // later entry's text replaces the earlier one and the key keeps its first position.
            LinkedHashMap beforeMap = new LinkedHashMap<>(beforeCapacity < 16 ? 16 : beforeCapacity);
            Iterator iterator = beforeEntries.iterator();
            while (iterator.hasNext()) {
                DatedDictionaryItem datedDictionaryItem = (DatedDictionaryItem) iterator.next();
                beforeMap.put(datedDictionaryItem.key, datedDictionaryItem.getDisplayText());
            }
            DictionaryFormatter dictionaryFormatter2 = DictionaryMarkdown.arrowPattern;
            ArrayList afterEntries = DictionaryMarkdown.parseEntries(after);
            int afterCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(afterEntries, 10));
            LinkedHashMap afterMap = new LinkedHashMap<>(afterCapacity >= 16 ? afterCapacity : 16);
            Iterator iterator2 = afterEntries.iterator();
            while (iterator2.hasNext()) {
                DatedDictionaryItem datedDictionaryItem2 = (DatedDictionaryItem) iterator2.next();
                afterMap.put(datedDictionaryItem2.key, datedDictionaryItem2.getDisplayText());
            }
            // Both maps and both raw texts are passed, with 条 as the counting unit. Style also
            // counts in 条, while knowledge and skills count in 段.
            impactHolder = AppHelpersKt.buildDiffResult(beforeMap, afterMap, "条", before, after);
        } else if ((actionDisplay instanceof Style)) {
            impactHolder = AppHelpersKt.buildDiff(before, after, "条");
        } else if ((actionDisplay instanceof Knowledge)) {
            impactHolder = AppHelpersKt.buildDiff(before, after, "段");
        } else {
            if (!(actionDisplay instanceof Skill)) {
                throw new NoWhenBranchMatchedException();
            }
            impactHolder = AppHelpersKt.buildDiff(before, after, "段");
        }
        if (dictionary) {
            location = "知识库 → 词典";
        } else if ((actionDisplay instanceof Style)) {
            location = "知识库 → 风格（自定义风格）";
        } else if ((actionDisplay instanceof Knowledge)) {
            Knowledge knowledge = (Knowledge) actionDisplay;
            CustomMemoryDocument customMemoryDocument2 = knowledge.existing;
            // An existing document's truncated title becomes the location. For a new document the
            // requested title is used and marked as newly created.
            if (customMemoryDocument2 == null || (name = customMemoryDocument2.title) == null) {
                name = knowledge.newTitle;
                if (name == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                location = "知识库 → " + truncateTitle(name) + "（新建）";
            } else {
                location = truncateTitle(name);
            }
        } else {
            if (!(actionDisplay instanceof Skill)) {
                throw new NoWhenBranchMatchedException();
            }
            Skill skill = (Skill) actionDisplay;
            UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill2 = skill.existing;
            // The stored skill name is used first; for a new skill the identifier taken from the
            // path is shown.
            if (userCustomVoiceAssistantSkill2 == null || (name = userCustomVoiceAssistantSkill2.name) == null) {
                name = skill.requestedIdentifier;
            }
            location = "知识库 → 技能 → " + truncateTitle(name);
        }
        if (dictionary) {
            contentLabel = "词典内容";
        } else if ((actionDisplay instanceof Style)) {
            contentLabel = "风格内容";
        } else if ((actionDisplay instanceof Knowledge)) {
            contentLabel = ((Knowledge) actionDisplay).existing == null ? "知识文档" : "知识文档内容";
        } else {
            if (!(actionDisplay instanceof Skill)) {
                throw new NoWhenBranchMatchedException();
            }
            contentLabel = ((Skill) actionDisplay).existing == null ? "帮我说技能" : "技能内容";
        }
        // New knowledge documents and new skills get fixed titles. Every other case puts the
        // diff's action word in front of the content label; for example, editing the existing
        // dictionary yields impactHolder.action followed by 词典内容.
        String title = (!(actionDisplay instanceof Knowledge) || ((Knowledge) actionDisplay).existing != null) ? ((!(actionDisplay instanceof Skill) || ((Skill) actionDisplay).existing != null) ? impactHolder.action.concat(contentLabel) : "新建帮我说技能（默认关闭）") : "新建知识文档";
        Object details = impactHolder.details;
        String summary = impactHolder.summary;
        return new AssistantDangerousActionDisplay(title, location, summary, (List) details);
    }

    /**
     * Returns the value from the first line whose trimmed text starts with key plus a colon
     * (case-sensitive), or null if no line does. The value is everything after the first colon,
     * trimmed, with surrounding double quotes removed. For key name, the line   name: "Notes"
     * yields Notes.
     */
    public static final String frontmatterValue(String key, List list) {
        Object value;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                value = null;
                break;
            }
            value = iterator.next();
            if (StringSearch.startsWith(StringUtils.trim((String) value).toString(), key.concat(":"), false)) {
                break;
            }
        }
        String line = (String) value;
        if (line == null) {
            return null;
        }
        return StringUtils.trimChars(
                StringUtils.trim(
                        StringUtils.substringAfter(line, ':', line)
                ).toString(),
                '"');
    }

    /**
     * Parses rawJson as a single JSON value and accepts only an object whose keys all belong to
     * allowedKeys. A top-level array, string or number throws IllegalArgumentException. An empty
     * object passes here and fails later in requireString.
     */
    public static JSONObject parseArgs(String rawJson, Set allowedKeys) throws JSONException {
        Object parsed = new JSONTokener(rawJson).nextValue();
        if (parsed instanceof JSONObject) {
            JSONObject obj = (JSONObject) parsed;
            Iterator keys = obj.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            // Collect the keys into an ordered set.
            Iterator keyIterator = Flows.asSequence(keys).iterator();
            Set keySet;
            if (!keyIterator.hasNext()) {
                keySet = EmptySet.instance;
            } else {
                Object first = keyIterator.next();
                if (!keyIterator.hasNext()) {
                    keySet = SingletonSets.of(first);
                } else {
                    LinkedHashSet collected = new LinkedHashSet<>();
                    collected.add(first);
                    while (keyIterator.hasNext()) {
                        collected.add(keyIterator.next());
                    }
                    keySet = collected;
                }
            }
            // The first key outside the allowed set aborts the call; no key is silently dropped.
            for (Object item : keySet) {
                String key = (String) item;
                if (!allowedKeys.contains(key)) {
                    throw new IllegalArgumentException("工具参数包含不支持的字段");
                }
            }
            return obj;
        }
        throw new IllegalArgumentException("工具参数必须是 JSON 对象");
    }

    public static void validatePath(String path) {
        if (!Intrinsics.areEqual(path, StringUtils.trim(path).toString()) || path.length() > 300) {
            throw new IllegalArgumentException("path 格式无效");
        }
        for (int i = 0; i < path.length(); i++) {
            if (Character.isISOControl(path.charAt(i))) {
                throw new IllegalArgumentException("path 格式无效");
            }
        }
    }

    /**
     * Limits by UTF-8 byte count, not by characters. For example, 200,000 Chinese characters at
     * three bytes each come to 600,000 bytes and fail, even though their length is below 524288.
     * The error names fieldName, so the message shows which argument was too large.
     */
    public static void checkSize(String text, String fieldName) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        if (bytes.length > 524288) {
            throw new IllegalArgumentException(fieldName.concat(" 超过 512 KB 上限"));
        }
    }

    /**
     * A missing key and a JSON null are treated the same, and any non-string value, such as a
     * number, throws. An empty string is returned as is, so callers apply their own rules for
     * empty text.
     */
    public static String requireString(String key, JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            throw new IllegalArgumentException("缺少必填参数 ".concat(key));
        }
        Object value = jsonObject.get(key);
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(key.concat(" 必须是字符串"));
        }
        return (String) value;
    }

    /**
     * An absent or null value gives null. Otherwise the string is trimmed before the blank and
     * length checks, so maxLength applies to the trimmed text. Example: a title of "   " with
     * allowBlank false throws, while a description of "   " with allowBlank true returns the empty
     * string.
     */
    public static String optionalString(JSONObject jsonObject, String key, int maxLength, boolean allowBlank) throws JSONException {
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        Object value = jsonObject.get(key);
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(key.concat(" 必须是字符串"));
        }
        String string = StringUtils.trim((String) value).toString();
        if (!allowBlank && StringUtils.isBlank(string)) {
            throw new IllegalArgumentException(key.concat(" 不能为空"));
        }
        if (string.length() <= maxLength) {
            return string;
        }
        throw new IllegalArgumentException(key.concat(" 过长"));
    }

    /**
     * Splits skill text into optional frontmatter and a body, and returns the name, description
     * and instruction to store. The returned name is always the target's existing name or, for a
     * new skill, the identifier from the path; frontmatter may only repeat it.
     */
    public static ParsedSkillContent parseSkill(String rawContent, Skill target) {
        String content = StringUtils.trim(rawContent).toString();
        boolean hasFrontmatter = StringSearch.startsWith(content, "---", false);
        List lines = StringUtils.lines(content);
        int closingIndex = -1;
        if (hasFrontmatter) {
            // The search skips the opening line, so closingIndex counts from the line after it.
            // Example: for the lines ---, name: a, ---, Do it, closingIndex is 1, the header lines
            // are [name: a] and the body starts at original index 3.
            List dropped = CollectionUtils.drop(1, lines);
            Iterator iterator = dropped.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(StringUtils.trim((String) iterator.next()).toString(), "---")) {
                    closingIndex = i;
                    break;
                }
                i++;
            }
        }
        if (hasFrontmatter && closingIndex < 0) {
            throw new IllegalArgumentException("技能 frontmatter 缺少结束标记");
        }
        // Header lines are those strictly between the two markers. Without frontmatter there are
        // none, so frontmatterValue below returns null.
        List headerLines = hasFrontmatter ? CollectionUtils.take(CollectionUtils.drop(1, lines), closingIndex) : EmptyList.instance;
        String body;
        if (hasFrontmatter) {
            // closingIndex + 2 skips both the opening marker and the closing one, because
            // closingIndex counts from the second line.
            String bodyText = CollectionUtils.joinToString(CollectionUtils.drop(closingIndex + 2, lines), "\n", null, null, null, 62);
            body = StringUtils.trim(bodyText).toString();
        } else {
            body = content;
        }
        if (StringUtils.isBlank(body)) {
            throw new IllegalArgumentException("技能指令不能为空");
        }
        UserCustomVoiceAssistantSkill existing = target.existing;
        String targetName;
        if (existing == null || (targetName = existing.name) == null) {
            targetName = target.requestedIdentifier;
        }

        String name = frontmatterValue("name", headerLines);
        // A blank or absent name is allowed. A different name, compared ignoring case, is
        // rejected, so frontmatter cannot rename a skill.
        if (name != null && !StringUtils.isBlank(name) && !name.equalsIgnoreCase(targetName)) {
            throw new IllegalArgumentException("技能 frontmatter name 必须与目标技能一致");
        }

        String description;
        // With frontmatter, a missing description line sets the description to empty. Without
        // frontmatter the existing skill's description is kept, or empty for a new skill.
        if (hasFrontmatter) {
            String fromFrontmatter = frontmatterValue("description", headerLines);
            description = fromFrontmatter != null ? fromFrontmatter : "";
        } else {
            String fromExisting = existing != null ? existing.description : null;
            description = fromExisting != null ? fromExisting : "";
        }

        // Both limits count characters: 100 for the name and 500 for the description.
        if (targetName.length() > 100) {
            throw new IllegalArgumentException("技能名称过长");
        }
        if (description.length() > 500) {
            throw new IllegalArgumentException("技能描述过长");
        }
        return new ParsedSkillContent(targetName, description, body);
    }

    /**
     * Validates edit_file arguments and computes the full text after the edit; nothing is saved.
     * The target must already exist: resolveTarget runs with allowCreate false, and a knowledge or
     * skill target with no existing entry throws below.
     */
    public final ParsedEdit parseEdit(String rawJson) throws JSONException {
        JSONObject args = parseArgs(rawJson, SetFactory.setOf(new String[]{"path", "old_text", "new_text"}));
        String path = requireString("path", args);
        validatePath(path);
        String oldText = requireString("old_text", args);
        String newText = requireString("new_text", args);
        // An empty old_text would match at every position, so it is rejected before counting.
        if (oldText.length() <= 0) {
            throw new IllegalArgumentException("old_text 不能为空");
        }
        checkSize(oldText, "old_text");
        checkSize(newText, "new_text");

        // title is null and creation is off, so an unknown knowledge id throws inside
        // resolveTarget.
        EditAnchor actionDisplay = resolveTarget(path, null, false);

        String before;
        if ((actionDisplay instanceof Dictionary)) {
            before = ((Dictionary) actionDisplay).markdown;
        } else if ((actionDisplay instanceof Style)) {
            before = ((Style) actionDisplay).markdown;
        } else if ((actionDisplay instanceof Knowledge)) {
            CustomMemoryDocument customMemoryDocument = ((Knowledge) actionDisplay).existing;
            if (customMemoryDocument == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            before = customMemoryDocument.markdown;
        } else {
            if (!(actionDisplay instanceof Skill)) {
                throw new NoWhenBranchMatchedException();
            }
            UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = ((Skill) actionDisplay).existing;
            if (userCustomVoiceAssistantSkill == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A skill is edited as a built-up SKILL.md: frontmatter with the stored name and
            // description, a blank line, then the instruction. old_text may therefore target the
            // name or description lines, and parseSkill re-reads the result below.
            before = "---\nname: " + userCustomVoiceAssistantSkill.name + "\ndescription: " + userCustomVoiceAssistantSkill.description + "\n---\n\n" + userCustomVoiceAssistantSkill.instruction;
        }

        // Counts occurrences, overlapping ones included.
        int matchCount = 0;
        // Example: for before abab and old_text ab the count is 2 and the edit is rejected; aaa
        // with aa also counts 2. Exactly one match is required so the replacement position is
        // unambiguous.
        for (int startIndex = 0; startIndex <= before.length() - oldText.length(); startIndex++) {
            startIndex = StringUtils.indexOfText(before, oldText, startIndex, false, 4);
            if (startIndex < 0) {
                break;
            }
            matchCount++;
        }
        if (matchCount != 1) {
            throw new IllegalArgumentException(JsonBuilder.format("old_text 必须恰好匹配一次（当前匹配 ", matchCount, " 次）"));
        }

        // Finds the single match again from the start; with exactly one match this is the same
        // position the count found.
        int matchIndex = StringUtils.indexOfText(before, oldText, 0, false, 2);

        String contentAfterEdit = before;
        // Because the count was 1, matchIndex is non-negative here; the check only guards
        // replaceRange.
        if (matchIndex >= 0) {
            contentAfterEdit = StringUtils.replaceRange(before, matchIndex, matchIndex + oldText.length(), newText).toString();
        }

        // The size limit also applies to the result, since a short old_text replaced by a long
        // new_text can push the text past 512 KB.
        checkSize(contentAfterEdit, "编辑后的内容");
        Skill skillTarget = (actionDisplay instanceof Skill) ? (Skill) actionDisplay : null;
        // For skills the edited text must still parse as a skill. An edit that breaks the
        // frontmatter, empties the body or changes the name throws here.
        ParsedSkillContent parsedSkillContent = skillTarget != null ? parseSkill(contentAfterEdit, skillTarget) : null;
        return new ParsedEdit(path, oldText, newText, contentAfterEdit, actionDisplay, parsedSkillContent);
    }

    /**
     * Validates write_file arguments into a ParsedWrite, reading stored data but not changing it.
     * Creation is allowed: an unknown knowledge id with a non-blank title becomes a new document,
     * and an unknown skill name becomes a new skill.
     */
    public final ParsedWrite parseWrite(String rawJson) throws JSONException {
        JSONObject args = parseArgs(rawJson, SetFactory.setOf(new String[]{"path", "content", "title", "description"}));

        String path = requireString("path", args);
        validatePath(path);
        String content = requireString("content", args);
        checkSize(content, "content");
        // The title is trimmed, must not be blank when present, and is limited to 100 characters.
        String title = optionalString(args, "title", 100, false);

        // Control characters are refused in titles, the same rule validatePath applies to paths.
        if (title != null) {
            int i = 0;
            while (i < title.length()) {
                if (Character.isISOControl(title.charAt(i))) {
                    throw new IllegalArgumentException("title 不能包含控制字符");
                }
                i++;
            }
        }

        // An absent description becomes the empty string, which applyWrite passes to addDocument
        // for new knowledge.
        String description = optionalString(args, "description", 500, true);
        if (description == null) {
            description = "";
        }

        EditAnchor actionDisplay = resolveTarget(path, title, true);
        // title and description are accepted only when the target is a new knowledge document; for
        // any other target both must be absent. A description key counts even when its value is
        // null or blank, because the check uses has.
        if (((actionDisplay instanceof Knowledge) && ((Knowledge) actionDisplay).existing == null) || (title == null && !args.has("description"))) {

            Skill skillTarget = (actionDisplay instanceof Skill) ? (Skill) actionDisplay : null;
            // Skill content is parsed now, so malformed frontmatter fails before the confirmation
            // is shown. applyWrite relies on skillContent being set for skill targets.
            ParsedSkillContent parsedSkillContent = skillTarget != null ? parseSkill(content, skillTarget) : null;
            return new ParsedWrite(path, content, description, actionDisplay, parsedSkillContent);
        }
        throw new IllegalArgumentException("title / description 只用于新建知识文档");
    }

    /**
     * Makes text fit for one-line display. Control characters become spaces, the result is trimmed
     * and shortened by StringUtils.truncate with a limit of 80, and blank text becomes a fixed
     * placeholder name. Example: a tab followed by Notes yields Notes.
     */
    public static String truncateTitle(String text) {
        ArrayList chars = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c)) {
                c = ' ';
            }
            chars.add(Character.valueOf(c));
        }
        String truncated = StringUtils.truncate(80, StringUtils.trim(CollectionUtils.joinToString(chars, "", null, null, null, 62)).toString());
        return StringUtils.isBlank(truncated) ? "未命名资料" : truncated;
    }

    /**
     * Performs the confirmed write for a ParsedWrite from parseWrite and returns the JSON success
     * result; failures propagate as exceptions. Every save is followed by a broadcast.
     */
    public final AssistantChatToolExecutionResult applyWrite(ParsedWrite parsedWrite) throws JSONException {
        String filePath = parsedWrite.path;
        String content = parsedWrite.content;

        if (parsedWrite.target instanceof Dictionary) {
            ((UserMemoryRepository) host.primary).saveDictionary(content);
            host.sendMemoryChangedBroadcast();
            return success(filePath, "updated", "已保存到「词典」（知识库 → 词典）");
        }
        if (parsedWrite.target instanceof Style) {
            ((UserMemoryRepository) host.primary).savePersonalProfile(content);
            host.sendMemoryChangedBroadcast();
            return success(filePath, "updated", "已保存到「自定义风格」（知识库 → 风格）");
        }
        if (parsedWrite.target instanceof Knowledge) {
            Knowledge target = (Knowledge) parsedWrite.target;
            if (target.existing != null) {
                CustomMemoryDocument existing = target.existing;
                // The copy carries the new content and the clock's current value.
                CustomMemoryDocument updatedDoc = CustomMemoryDocument.copy$default(existing, null, null, content, 0L, ((Number) this.clock.invoke()).longValue(), null, 87);

                UserMemoryRepository repo = (UserMemoryRepository) host.primary;
                // Documents are read again here instead of reusing the parse-time snapshot. A
                // document deleted after parsing is therefore reported with IllegalStateException
                // and is not re-added.
                UserMemoryDocuments documents = repo.getDocuments();
                String theId = updatedDoc.id;
                List<CustomMemoryDocument> docs = documents.customMemoryDocuments;

                boolean exists = false;
                Iterator iterator = docs.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((CustomMemoryDocument) iterator.next()).id, theId)) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    throw new IllegalStateException("知识文档不存在：" + theId);
                }

                // Rebuilds the list in its original order, replacing only the entry whose id
                // matches.
                List<CustomMemoryDocument> replaced = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(docs, 10));
                for (CustomMemoryDocument doc : docs) {
                    if (Intrinsics.areEqual(doc.id, theId)) {
                        doc = updatedDoc;
                    }
                    replaced.add(doc);
                }

                repo.saveDocuments(replaced);
                host.sendMemoryChangedBroadcast();
                return success(filePath, "updated", "已更新知识文档：" + truncateTitle(existing.title));
            }
            if (target.newTitle == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CustomMemoryDocument created = ((UserMemoryRepository) host.primary)
                    .addDocument(target.newTitle, parsedWrite.description, content);
            host.sendMemoryChangedBroadcast();
            // The reported path is built from the id the repository assigned, trimmed as in
            // resolveTarget, not from the path the model sent.
            return success(
                    "memory://knowledge/" + StringUtils.trim(created.id).toString(),
                    "created",
                    "已新建知识文档：" + truncateTitle(created.title));
        }
        if (parsedWrite.target instanceof Skill) {
            if (parsedWrite.skillContent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Skill skillTarget = (Skill) parsedWrite.target;
            ParsedSkillContent skillContent = parsedWrite.skillContent;

            UserCustomVoiceAssistantSkill skillUpdated;
            // An existing skill is copied with the parsed name, description and instruction plus
            // the clock's time; a new one is constructed from the same values.
            if (skillTarget.existing != null) {
                UserCustomVoiceAssistantSkill existingSkill = skillTarget.existing;
                long now = ((Number) this.clock.invoke()).longValue();
                skillUpdated = UserCustomVoiceAssistantSkill.copy$default(existingSkill, skillContent.name, skillContent.description, skillContent.instruction, false, now, 49);
            } else {
                long now = ((Number) this.clock.invoke()).longValue();
                skillUpdated = new UserCustomVoiceAssistantSkill(null, skillContent.name, skillContent.description, skillContent.instruction, now, 65);
            }

            List<UserCustomVoiceAssistantSkill> skillsList;
            // A new skill is appended at the end; an existing one is replaced in place by skillId,
            // keeping list order.
            if (skillTarget.existing == null) {
                skillsList = CollectionUtils.plus(skillTarget.settings.customVoiceAssistantSkills, skillUpdated);
            } else {
                List<UserCustomVoiceAssistantSkill> oldList = skillTarget.settings.customVoiceAssistantSkills;
                skillsList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(oldList, 10));
                for (UserCustomVoiceAssistantSkill oldSkill : oldList) {
                    if (Intrinsics.areEqual(oldSkill.skillId, skillTarget.existing.skillId)) {
                        oldSkill = skillUpdated;
                    }
                    skillsList.add(oldSkill);
                }
            }

            // The saved settings are a copy of the settings resolveTarget read during parsing,
            // carrying the rebuilt skill list.
            UserSkillSettings newSettings = UserSkillSettings.copy(skillTarget.settings, null, null, null, new ArrayList<>(skillsList), 7);
            ((UserMemoryRepository) host.primary).saveVoiceSettings(newSettings);

            // Skill changes use their own broadcast instead of sendMemoryChangedBroadcast, limited
            // by setPackage to this app's package.
            Intent intent = new Intent("ai.britetix.android.memory.SKILLS_CHANGED");
            Context context = (Context) host.secondary;
            context.sendBroadcast(intent.setPackage(context.getPackageName()));

            // The returned path is rebuilt from the saved name, which for updates is the stored
            // name rather than the spelling in the path.
            String path = "skills://voice_assistant/" + skillUpdated.name + "/SKILL.md";
            String action = skillTarget.existing == null ? "created" : "updated";
            String message = skillTarget.existing == null
                    ? "已新建帮我说技能（默认关闭）：" + truncateTitle(skillUpdated.name)
                    : "已更新帮我说技能：" + truncateTitle(skillUpdated.name);
            return success(path, action, message);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps a path to its target and takes a snapshot of the data it refers to. Checks run in
     * order: the exact dictionary and style addresses, then the knowledge pattern, then the skill
     * pattern; anything else throws. allowCreate decides whether an unknown knowledge id may
     * become a new document.
     */
    public final EditAnchor resolveTarget(String path, String title, boolean allowCreate) {
        UserMemoryDocuments documents = ((UserMemoryRepository) this.host.primary).getDocuments();
        if (Intrinsics.areEqual(path, "memory://dictionary")) {
            return new Dictionary(documents.dictionaryMarkdown);
        }
        if (Intrinsics.areEqual(path, "memory://style")) {
            return new Style(documents.getProfileNote());
        }
        MatchResult knowledgeMatch = KNOWLEDGE_PATTERN.find(path);
        if (knowledgeMatch != null) {
            Iterable<CustomMemoryDocument> customDocs = documents.customMemoryDocuments;
            CustomMemoryDocument foundDoc = null;
            for (CustomMemoryDocument doc : customDocs) {
                Intrinsics.checkNotNullParameter(doc, "document");
                // Ids are trimmed before the comparison, so a stored id with surrounding spaces
                // still matches its address; the path itself must match exactly.
                String docAddress = "memory://knowledge/" + StringUtils.trim(doc.id).toString();
                if (Intrinsics.areEqual(docAddress, path)) {
                    foundDoc = doc;
                    break;
                }
            }
            if (foundDoc != null) {
                return new Knowledge(foundDoc, null);
            }
            // Creating requires a non-blank title. Edits never create, so an unknown id always
            // throws for them.
            if (allowCreate) {
                String newTitle = (title != null && !StringUtils.isBlank(title)) ? title : null;
                if (newTitle != null) {
                    return new Knowledge(null, newTitle);
                }
                throw new IllegalArgumentException("新建知识文档必须提供非空 title");
            }
            throw new IllegalArgumentException("知识文档不存在：" + path);
        }
        MatchResult skillMatch = SKILL_PATTERN.find(path);

        if (skillMatch == null) {
            throw new IllegalArgumentException("只允许写入 canonical Android 虚拟资料地址");
        }
        String skillName = StringUtils.trim((String) skillMatch.getGroupValues().get(1)).toString();
        if (StringUtils.isBlank(skillName)) {
            throw new IllegalArgumentException("技能地址缺少名称");
        }
        // Built-in skill names are reserved, compared ignoring case, so a path naming one is
        // refused for both writes and edits.
        List<BuiltInSkill> builtInSkills = SkillRegistry.skills;
        for (BuiltInSkill builtInSkill : builtInSkills) {
            String builtInName = builtInSkill.name;
            boolean nameMatches = builtInName.equalsIgnoreCase(skillName);
            if (nameMatches) {
                throw new IllegalArgumentException("内置帮我说技能为只读，不能覆盖：" + skillName);
            }
        }

        UserSkillSettings skillSettings = ((UserMemoryRepository) this.host.primary).getVoiceSettings();
        Iterable<UserCustomVoiceAssistantSkill> customSkills = skillSettings.customVoiceAssistantSkills;

        UserCustomVoiceAssistantSkill foundSkill = null;
        for (UserCustomVoiceAssistantSkill skill : customSkills) {
            if (skillName.equalsIgnoreCase(skill.name) || Intrinsics.areEqual(skill.skillId, skillName)) {
                foundSkill = skill;
                break;
            }
        }
        // The settings snapshot travels in the Skill value, and applyWrite later builds the saved
        // settings from it.
        return new Skill(skillName, foundSkill, skillSettings);

    }

    /**
     * Entry point for one tool call. write_file and edit_file are fully validated and turned into
     * a preview that needs confirmation; nothing is saved here. Any other tool name yields
     * NoopParseResult, and validation errors propagate as exceptions.
     */
    @Override
    public final ParseResult parse(AssistantChatToolCall toolCall) throws JSONException {
        Intrinsics.checkNotNullParameter(toolCall, "call");
        String name = toolCall.name;
        String json = toolCall.argumentsJson;
        String after;
        if (Intrinsics.areEqual(name, "write_file")) {
            ParsedWrite parsedWrite = parseWrite(json);
            ParsedSkillContent parsedSkillContent = parsedWrite.skillContent;
            // For skills the preview diffs only the instruction body, matching buildPreview's
            // before text, which for skills is the stored instruction. Other targets compare the
            // whole content.
            if (parsedSkillContent == null || (after = parsedSkillContent.instruction) == null) {
                after = parsedWrite.content;
            }
            AssistantDangerousActionDisplay preview = buildPreview(parsedWrite.target, after);
            return new RequiresConfirmation(preview);
        }
        if (Intrinsics.areEqual(name, "edit_file")) {
            ParsedEdit parsedEdit = parseEdit(json);
            ParsedSkillContent parsedSkillContent2 = parsedEdit.skillContent;
            // Edits preview the whole edited text, except for skills, where the re-parsed
            // instruction is used for the same reason.
            if (parsedSkillContent2 == null || (after = parsedSkillContent2.instruction) == null) {
                after = parsedEdit.nextContent;
            }
            AssistantDangerousActionDisplay preview2 = buildPreview(parsedEdit.target, after);
            return new RequiresConfirmation(preview2);
        }
        return NoopParseResult.instance;
    }

    // Rethrows a checked exception from the static initializer unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
