/*
 * Collects, in first-seen order and without duplicates, the display names of the skills that
 * finished tool calls correspond to. The constructor snapshots the user's skill settings into an
 * alias map and two built-in name sets; recordToolResult maps each tool call to a skill name,
 * using resolveSpokenName for built-in skills and the alias map for custom ones, and adds the
 * result to appliedTexts.
 */
package app.assistant3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import base.Failure;
import base.Pair;
import app.collections.MapUtils;
import app.collections.MutableCollectionsKt;
import app.collections.SpeechApiKt;
import app.account2.AppHelpersKt;
import json.JsonBuilder;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserSkillSettings;
import kotlin.jvm.internal.Intrinsics;
import app.regex.StringSearch;
import app.regex.StringUtils;

public final class ToolResultRecorder {
    /**
     * Holds the built-in skill names the settings mark as enabled; passed with knownSkills to
     * AppHelpersKt.isBuiltInSkillEnabled.
     */
    public final Set<String> melvoVik;
    /**
     * Holds the settings' disabled built-in skill names, not a list of every known skill.
     */
    public final Set<String> knownSkills;
    public final LinkedHashSet<String> appliedTexts;
    public final Map<String, String> aliases;

    public ToolResultRecorder(UserSkillSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.appliedTexts = new LinkedHashSet<>();
        ArrayList allPairs = new ArrayList();
        Iterator it = settings.customVoiceAssistantSkills.iterator();
        while (it.hasNext()) {
            UserCustomVoiceAssistantSkill next = (UserCustomVoiceAssistantSkill) it.next();
            // Both the skill's name and its id map to the trimmed name.
            MutableCollectionsKt.addAll(allPairs, SpeechApiKt.listOfAll(new Pair[]{new Pair(StringUtils.trim(next.name).toString(), StringUtils.trim(next.name).toString()), new Pair(StringUtils.trim(next.skillId).toString(), StringUtils.trim(next.name).toString())}));
        }
        // Pairs with a blank key or value are dropped, so a custom skill with a blank id still
        // keeps its name-to-name entry, and one with a blank name adds nothing.
        ArrayList validPairs = new ArrayList();
        Iterator it2 = allPairs.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            Pair pair = (Pair) next2;
            if (!StringUtils.isBlank((String) pair.first) && !StringUtils.isBlank((String) pair.second)) {
                validPairs.add(next2);
            }
        }
        this.aliases = MapUtils.toMap(validPairs);
        this.melvoVik = settings.enabledBuiltInVoiceAssistantSkillNames;
        this.knownSkills = settings.disabledBuiltInVoiceAssistantSkillNames;
    }

    /**
     * Returns the display name of an enabled, visible, non-chat-only built-in skill, or null.
     * "打开网站&APP" is looked up in SkillRegistry as "打开网站", and that registry name is returned as
     * "打开网站&APP", so both spellings come back as "打开网站&APP". The enabled check uses skillName as
     * passed, before that mapping.
     */
    public final String resolveSpokenName(String skillName) {
        BuiltInSkill builtInSkill;
        if (!AppHelpersKt.isBuiltInSkillEnabled(skillName, this.melvoVik, this.knownSkills) || (builtInSkill = (BuiltInSkill) SkillRegistry.findByName(Intrinsics.areEqual(skillName, "打开网站&APP") ? "打开网站" : skillName)) == null || builtInSkill.hidden || builtInSkill.chatOnly) {
            return null;
        }
        String name = builtInSkill.name;
        return name.equals("打开网站") ? "打开网站&APP" : name;
    }

    public final void recordToolResult(VoiceAssistantToolCall call, VoiceAssistantToolResult result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String skillName = null;
        String spokenName = null;
        // Dispatches on the hash and then confirms with equals, so two names sharing a hash cannot
        // be confused; a tool name not listed records nothing. Apart from read_file, each listed
        // tool records its skill whether or not result.success is true.
        switch (call.name.hashCode()) {
            case -2112752792:
                if (call.name.equals("text_field")) {
                    spokenName = resolveSpokenName("语音修改");
                    break;
                }
                break;
            case -1113857403:
                // Only a successful read_file counts; its path argument decides which skill was
                // read.
                if (call.name.equals("read_file") && result.success) {
                    Object parsed = null;
                    try {
                        String argumentsJson = call.argumentsJson;
                        // Blank arguments parse as an empty object and unparsable JSON is replaced
                        // by one, so a bad argument string never throws here.
                        if (StringUtils.isBlank(argumentsJson)) {
                            argumentsJson = "{}";
                        }
                        parsed = new JSONObject(argumentsJson);
                    } catch (Throwable th) {
                        parsed = SpeechApiKt.toFailure(th);
                    }
                    if (parsed instanceof Failure) {
                        parsed = new JSONObject();
                    }
                    String path = JsonBuilder.optString("path", "optString(...)", (JSONObject) parsed);
                    String skillId = null;
                    if (StringSearch.startsWith(path, "skills://voice_assistant/", false)) {
                        path = StringUtils.trim(StringUtils.removeSuffix(StringUtils.removePrefix("skills://voice_assistant/", path), "/SKILL.md")).toString();
                        if (!StringUtils.isBlank(path)) {
                            skillId = path;
                        }
                    } else if (StringSearch.startsWith(path, "skills/voice_assistant/", false)) {
                        path = StringUtils.trim(StringUtils.removeSuffix(StringUtils.removePrefix("skills/voice_assistant/", path), "/SKILL.md")).toString();
                        if (!StringUtils.isBlank(path)) {
                            skillId = path;
                        }
                    }
                    // A built-in match wins; otherwise the id is looked up in the custom aliases,
                    // which may still give null.
                    if (skillId != null && (spokenName = resolveSpokenName(skillId)) == null) {
                        spokenName = (String) this.aliases.get(skillId);
                        break;
                    }
                }
                break;
            case -504306182:
                if (call.name.equals("open_url")) {
                    // open_url and launch_app both resolve "打开网站", which resolveSpokenName returns
                    // as "打开网站&APP".
                    spokenName = resolveSpokenName("打开网站");
                    break;
                }
                break;
            case -457096252:
                if (call.name.equals("show_power_dialog")) {
                    spokenName = resolveSpokenName("关闭手机");
                    break;
                }
                break;
            case 546749333:
                if (call.name.equals("launch_app")) {
                    spokenName = resolveSpokenName("打开网站");
                    break;
                }
                break;
            case 1747491614:
                if (call.name.equals("open_app_and_fill")) {
                    spokenName = resolveSpokenName("帮我操作");
                    break;
                }
                break;
        }
        // The name is trimmed and dropped if blank; appliedTexts ignores a name already added,
        // keeping the order of first use.
        String trimmed = spokenName != null ? StringUtils.trim(spokenName).toString() : null;
        if (trimmed != null && (!StringUtils.isBlank(trimmed))) {
            skillName = trimmed;
        }
        if (skillName != null) {
            this.appliedTexts.add(skillName);
        }
    }
}
