/*
 * Gathers the user's memory documents, skills and settings into one MemorySkillSyncSnapshot of
 * SyncableMemorySkillItem records. buildTransferState adds the style, legacy profile and
 * dictionary records first, then one record per custom document and per custom voice-assistant
 * skill, then four preference entries. Every record gets a signature from SyncHelper computed over
 * its entity type and content. The model-config entry combines provider selections with
 * per-provider ASR, text and custom-model settings, and leaves out any provider id listed in
 * TransferConfig.excludedProviders.
 */
package app.bluetooth;

import A2.Pair;
import B2.E;
import B2.p_2;
import B2.q_2;
import C2.ListBuilder;
import W2.StringsKt;
import app.assistant2.AssistantSettings;
import app.config.ModelProviders;
import app.floatingball.FloatingBallSettings;
import app.floatingball.QuickActionSettings;
import app.memory.CustomMemoryDocument;
import app.memory.DictionaryMarkdown;
import app.memory.MemorySkillSyncSnapshot;
import app.memory.ProfileMarkdown;
import app.memory.SyncHelper;
import app.memory.SyncableMemorySkillItem;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;
import app.util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class SettingsBuilder {
    public static final int $stable = 0;

    static {
        q_2.H(new String[]{"account_session", "lab_settings", "floating_ball_position"});
    }

    // Collects memory documents, skills and settings into a single sync snapshot
    public static MemorySkillSyncSnapshot buildTransferState(UserMemoryDocuments documents, UserSkillSettings skillSettings, QuickActionSettings quickAction, FloatingBallSettings floatingBall, AssistantSettings assistant, TransferModelConfigState modelConfig) {
        // Items are added in a fixed order: style, legacy profile, dictionary, custom documents,
        // then skills.
        ListBuilder items = q_2.o();
        String style = documents.getProfileNote();
        items.add(SyncHelper.createSignedRecord("memory.style", "memory.style", "\u98ce\u683c", style, "memory/style.md", style));
        // The legacy profile is parsed and re-rendered rather than copied, so the exported text is
        // the normalised markdown, not the stored string.
        String legacyProfile = ProfileMarkdown.toMarkdown(ProfileMarkdown.parseProfile(documents.personalMemoryMarkdown));
        items.add(SyncHelper.createSignedRecord("memory.user", "memory.user", "\u65e7\u7248\u98ce\u683c\u6863\u6848", legacyProfile, "memory/user.md", legacyProfile));
        String rawDictionary = documents.dictionaryMarkdown;
        // The dictionary is normalised the same way, by parsing its entries and formatting them
        // again.
        String dictionary = DictionaryMarkdown.formatEntries(DictionaryMarkdown.parseEntries(rawDictionary));
        if (StringsKt.isBlank(dictionary)) {
            // Fall back to the raw text when the parsed dictionary renders empty
            dictionary = StringsKt.trim(rawDictionary).toString();
        }
        items.add(SyncHelper.createSignedRecord("memory.dictionary", "memory.dictionary", "\u8bcd\u5178", dictionary, "memory/dictionary.md", dictionary));
        // Each custom document becomes one memory.knowledge item whose key and path both come from
        // its trimmed id, so ids differing only in surrounding spaces collide.
        for (CustomMemoryDocument document : (Iterable<CustomMemoryDocument>) documents.customMemoryDocuments) {
            // Every text field is trimmed before use, so leading and trailing whitespace never
            // reaches the export or its signature.
            String content = StringsKt.trim(document.markdown).toString();
            String id = StringsKt.trim(document.id).toString();
            String title = StringsKt.trim(document.title).toString();
            String description = StringsKt.trim(document.description).toString();
            // The signature input draws on title, description and content only; the id and
            // timestamps do not affect it.
            String signature = SyncHelper.computeSignature("memory.knowledge", p_2.z0(q_2.H(new String[]{title, description, content}), "\n\0\n", null, null, null, 62));
            // The key is memory.knowledge: plus the id, the path is memory/knowledge/<id>.md, and
            // the creation and update times are copied from the document.
            items.add(new SyncableMemorySkillItem("memory.knowledge", ComposeNodeHelper.concat("memory.knowledge:", id), title, null, description, content, null, ComposeNodeHelper.concat("memory/knowledge/", id, ".md"), document.createdAtMs, document.updatedAtMs, signature, null, 8648));
        }
        VoiceInputSkillSettings voiceInput = skillSettings.voiceInput;
        // Every value is a string: the organize level as its label and each boolean via
        // String.valueOf, e.g. true becomes "true".
        LinkedHashMap voiceInputValues = E.a0(new Pair[]{
                new Pair("organizeLevel", voiceInput.organizeLevel.label),
                new Pair("autoStructure", String.valueOf(voiceInput.autoStructure)),
                new Pair("fillerFilter", String.valueOf(voiceInput.fillerFilter)),
                new Pair("removeTrailingPeriod", String.valueOf(voiceInput.removeTrailingPeriod))});
        items.add(buildPreferenceEntry("preference.voice_input", "preference.voice_input.default", "\u98ce\u683c", "voice_input/settings", voiceInputValues));
        // Each custom voice-assistant skill becomes one skill.voice_assistant item; unlike
        // documents, its signature also covers the id and the enabled flag.
        for (UserCustomVoiceAssistantSkill skill : (List<UserCustomVoiceAssistantSkill>) skillSettings.customVoiceAssistantSkills) {
            String name = StringsKt.trim(skill.name).toString();
            String description = StringsKt.trim(skill.description).toString();
            String content = StringsKt.trim(skill.instruction).toString();
            String id = StringsKt.trim(skill.skillId).toString();
            boolean enabled = skill.enabled;
            String signature = SyncHelper.computeSignature("skill.voice_assistant", p_2.z0(q_2.H(new String[]{id, name, description, content, String.valueOf(enabled)}), "\n\0\n", null, null, null, 62));
            // The key uses the id but the path uses the trimmed name, so two skills with the same
            // name get distinct keys yet the same SKILL.md path.
            items.add(new SyncableMemorySkillItem("skill.voice_assistant", ComposeNodeHelper.concat("skill.voice_assistant:", id), null, name, description, content, Boolean.valueOf(enabled), ComposeNodeHelper.concat("skills/voice_assistant/", name, "/SKILL.md"), skill.createdAtMs, skill.updatedAtMs, signature, null, 8196));
        }
        ListBuilder builtItems = q_2.j(items);
        // Press actions are exported by enum name, so renaming an enum constant changes the
        // exported value.
        SyncableMemorySkillItem quickActionItem = buildPreferenceEntry("preference.quick_action", "preference.quick_action.default", "\u5feb\u6377\u64cd\u4f5c", "quick_action/settings", E.a0(new Pair[]{
                new Pair("shortPressAction", quickAction.shortPressAction.name()),
                new Pair("longPressAction", quickAction.longPressAction.name())}));
        // All ten floating-ball values are stored as strings via String.valueOf.
        SyncableMemorySkillItem floatingBallItem = buildPreferenceEntry("preference.floating_ball", "preference.floating_ball.default", "\u60ac\u6d6e\u7403", "floating_ball/settings", E.a0(new Pair[]{
                new Pair("normalSizeDp", String.valueOf(floatingBall.normalSizeDp)),
                new Pair("opacity", String.valueOf(floatingBall.opacity)),
                new Pair("cornerRadiusLevel", String.valueOf(floatingBall.cornerRadiusLevel)),
                new Pair("shrinkEnabled", String.valueOf(floatingBall.shrinkEnabled)),
                new Pair("shrinkAfterIdle", String.valueOf(floatingBall.shrinkAfterIdle)),
                new Pair("shrinkInSearchFields", String.valueOf(floatingBall.shrinkInSearchFields)),
                new Pair("floatingBallVisible", String.valueOf(floatingBall.floatingBallVisible)),
                new Pair("residentFloatingBallEnabled", String.valueOf(floatingBall.residentFloatingBallEnabled)),
                new Pair("recoveryFloatingBallEnabled", String.valueOf(floatingBall.recoveryFloatingBallEnabled)),
                new Pair("aggressiveKeepAliveEnabled", String.valueOf(floatingBall.aggressiveKeepAliveEnabled))}));
        SyncableMemorySkillItem assistantItem = buildPreferenceEntry("preference.assistant", "preference.assistant.default", "\u5e2e\u6211\u8bf4", "assistant/settings", E.a0(new Pair[]{
                new Pair("screenContextEnabled", String.valueOf(assistant.screenContextEnabled)),
                new Pair("multiScreenContextEnabled", String.valueOf(assistant.multiScreenContextEnabled)),
                new Pair("multiScreenContextScreenCount", String.valueOf(assistant.multiScreenContextScreenCount)),
                new Pair("chatImageContextEnabled", String.valueOf(assistant.chatImageContextEnabled))}));
        // Insertion order fixes the key order in this map: selection keys first, then asr., text.
        // and custom_models. entries.
        LinkedHashMap modelConfigValues = new LinkedHashMap();
        // Each pair names a selection key and its companion key; a companion is exported only
        // after its primary passes the checks below.
        for (kotlin.Pair keyPair : (Iterable<kotlin.Pair>) TransferConfig.providerModelKeys) {
            String key = (String) keyPair.getFirst();
            String companionKey = (String) keyPair.getSecond();
            Map settings = modelConfig.selections;
            String value = (String) settings.get(key);
            // Example: if a selection's value is an excluded provider id, both it and its
            // companion are skipped, even when the companion has a value.
            if (value == null || TransferConfig.excludedProviders.contains(value)) {
                continue;
            }
            modelConfigValues.put(key, TransferConfig.normalizeValue(value));
            String companionValue = (String) settings.get(companionKey);
            if (companionValue != null) {
                modelConfigValues.put(companionKey, TransferConfig.normalizeValue(companionValue));
            }
        }
        Set excludedProviderIds = TransferConfig.excludedProviders;
        LinkedHashMap asrProviders = new LinkedHashMap();
        // Copying into a TreeMap sorts providers by id, so the exported order is the same however
        // the source map was ordered.
        for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(modelConfig.asrProviders).entrySet()) {
            if (!excludedProviderIds.contains((String) entry.getKey())) {
                asrProviders.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) asrProviders.entrySet()) {
            // Each kept ASR provider is stored under asr.<id> as one serialized string.
            modelConfigValues.put("asr." + (String) entry.getKey(), TransferConfig.serializeConfig((TransferProviderConfig) entry.getValue()));
        }
        LinkedHashMap textProviders = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(modelConfig.textProviders).entrySet()) {
            if (!excludedProviderIds.contains((String) entry.getKey())) {
                textProviders.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) textProviders.entrySet()) {
            // Text providers follow the same rule under the text. prefix.
            modelConfigValues.put("text." + (String) entry.getKey(), TransferConfig.serializeConfig((TransferProviderConfig) entry.getValue()));
        }
        LinkedHashMap customModels = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(modelConfig.customTextModels).entrySet()) {
            if (!excludedProviderIds.contains((String) entry.getKey())) {
                customModels.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) customModels.entrySet()) {
            List models = (List) entry.getValue();
            // A provider whose custom model list is empty gets no custom_models entry at all.
            if (!models.isEmpty()) {
                modelConfigValues.put(ComposeNodeHelper.concat("custom_models.", (String) entry.getKey()), ModelProviders.serializeModels(p_2.I0(models)));
            }
        }
        ArrayList allItems = p_2.G0(builtItems, q_2.H(new SyncableMemorySkillItem[]{quickActionItem, floatingBallItem, assistantItem,
                buildPreferenceEntry("preference.model_config", "preference.model_config.default", "\u6a21\u578b\u914d\u7f6e", "model_config/settings", modelConfigValues)}));
        return new MemorySkillSyncSnapshot(1, allItems);
    }

    /**
     * Builds a settings-only item: no body text, zero timestamps, and the value map attached as
     * is.
     */
    public static SyncableMemorySkillItem buildPreferenceEntry(String entityType, String entityKey, String title, String path, LinkedHashMap linkedHashMap) {
        // The signature covers a TreeMap copy's text, so it ignores insertion order; e.g. {b=1,
        // a=2} and {a=2, b=1} are both signed as {a=2, b=1}.
        return new SyncableMemorySkillItem(entityType, entityKey, title, null, null, null, null, path, 0L, 0L, SyncHelper.computeSignature(entityType, new TreeMap(linkedHashMap).toString()), linkedHashMap, 3576);
    }
}
