/*
 * Stores memory documents and voice skill settings in the shared preferences file user_memory. It
 * keeps the last loaded or saved values in static caches shared by every instance. Reads go
 * through getDocuments and getVoiceSettings, which load from preferences once and then serve the
 * cache. Each save replaces the cached value under cacheLock, writes the preferences with apply,
 * then requests a backup under a tag for that content type. Document helpers build new
 * CustomMemoryDocument values and always persist the full list.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import app.feedback.ProcessingFunction;
import app.userassets.UserAssetBackup;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class UserMemoryRepository {
    /**
     * Application context taken in the constructor and used for the preferences and for backup
     * requests, so the caller's own context is not kept.
     */
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Static, so holding it in one instance also blocks cache writes from every other instance. It
     * guards both caches.
     */
    public static final Object cacheLock = new Object();
    /**
     * Volatile because getDocuments reads it without the lock; null means nothing has been loaded
     * yet in this process.
     */
    public static volatile UserMemoryDocuments cachedDocuments;
    public static volatile UserSkillSettings cachedVoiceSettings;

    public UserMemoryRepository(Context context) {
        O2.i_2.e("context", context);
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("user_memory", 0);
    }

    /**
     * Replaces only the custom list in the cached snapshot; flag 3 keeps the dictionary and
     * personal memory. When nothing is cached yet, those two fields come from preferences, so a
     * first write does not blank them.
     */
    public final void setCachedDocuments(List list) {
        O2.i_2.e("documents", list);
        synchronized (cacheLock) {
            UserMemoryDocuments userMemoryDocuments = cachedDocuments;
            if (userMemoryDocuments == null) {
                userMemoryDocuments = loadDocuments();
            }
            cachedDocuments = UserMemoryDocuments.copy(userMemoryDocuments, null, null, list, 3);
        }
    }

    public final void setCachedDictionary(String str) {
        O2.i_2.e("value", str);
        synchronized (cacheLock) {
            UserMemoryDocuments userMemoryDocuments = cachedDocuments;
            if (userMemoryDocuments == null) {
                userMemoryDocuments = loadDocuments();
            }
            // Flag 6 (2 plus 4) keeps personal memory and the custom list and replaces only the
            // dictionary.
            cachedDocuments = UserMemoryDocuments.copy(userMemoryDocuments, str, null, null, 6);
        }
    }

    public final void setCachedPersonalMemory(String str) {
        O2.i_2.e("value", str);
        synchronized (cacheLock) {
            UserMemoryDocuments userMemoryDocuments = cachedDocuments;
            if (userMemoryDocuments == null) {
                userMemoryDocuments = loadDocuments();
            }
            // Flag 5 (1 plus 4) keeps the dictionary and the custom list and replaces only the
            // personal memory.
            cachedDocuments = UserMemoryDocuments.copy(userMemoryDocuments, null, str, null, 5);
        }
    }

    /**
     * Builds a document without saving it. Creation and update times share one timestamp, the id
     * is a fresh random UUID, and the role is left null.
     */
    public static CustomMemoryDocument createDocument(String str, String str2, String str3) {
        O2.i_2.e("title", str);
        O2.i_2.e("description", str2);
        O2.i_2.e("markdown", str3);
        long currentTimeMillis = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        O2.i_2.d("toString(...)", uuid);
        return new CustomMemoryDocument(currentTimeMillis, currentTimeMillis, uuid, W2.h_2.V0(str).toString(), W2.h_2.V0(str2).toString(), str3, null);
    }

    public final CustomMemoryDocument addDocument(String str, String str2, String str3) {
        O2.i_2.e("title", str);
        O2.i_2.e("description", str2);
        O2.i_2.e("markdown", str3);
        CustomMemoryDocument customMemoryDocument = createDocument(str, str2, str3);
        // Reads the current list first, so the saved list keeps the documents added earlier in
        // this process.
        saveDocuments(B2.p_2.F0(getDocuments().customMemoryDocuments, customMemoryDocument));
        return customMemoryDocument;
    }

    /**
     * Returns the stored document for the role when there is one. Otherwise it creates one from a
     * template, saves it with role set to the role's key and returns it, so a later call finds it
     * instead of creating another.
     */
    public final CustomMemoryDocument getOrCreateRoleDocument(ContextSource contextSource) {
        O2.i_2.e("role", contextSource);
        UserMemoryDocuments documents = getDocuments();
        CustomMemoryDocument findDocumentByRole = documents.findDocumentByRole(contextSource);
        if (findDocumentByRole != null) {
            return findDocumentByRole;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        O2.i_2.d("toString(...)", uuid);
        String str = contextSource.title;
        String str2 = contextSource.description;
        String markdown;
        int ordinal = contextSource.ordinal();
        // Ordinal 0 fills a profile template with the nickname and occupation parsed from personal
        // memory, and ordinal 1 uses the fixed product template. Any other role throws A2.d_2, so
        // a new ContextSource constant needs a branch here.
        if (ordinal == 0) {
            Object obj = ProfileMarkdown.keywordsByField;
            PersonalMemoryProfile parseProfile = ProfileMarkdown.parseProfile(documents.personalMemoryMarkdown);
            markdown = B2.p_2.z0(W2.h_2.D0(W2.h_2.V0("\n## 基本信息\n- 姓名：" + W2.h_2.V0(parseProfile.nickname).toString() + "\n- 职业：" + W2.h_2.V0(parseProfile.occupation).toString() + "\n- 我在做什么：\n- 联系方式：\n\n## 常用沟通\n- 主要沟通对象：\n- 常见沟通场景：\n\n## 自我介绍\n我通常这样介绍自己：\n").toString()), "\n", null, null, new ProcessingFunction(23), 30);
        } else if (ordinal == 1) {
            markdown = ProductIntroPrompt.template;
        } else {
            throw new A2.d_2(0);
        }
        CustomMemoryDocument customMemoryDocument = new CustomMemoryDocument(currentTimeMillis, currentTimeMillis, uuid, str, str2, markdown, contextSource.key);
        saveDocuments(B2.p_2.F0(documents.customMemoryDocuments, customMemoryDocument));
        return customMemoryDocument;
    }

    /**
     * Double-checked lazy load. The unlocked read serves the common case, and the second read
     * under the lock stops two threads from both loading and publishing.
     */
    public final UserMemoryDocuments getDocuments() {
        UserMemoryDocuments userMemoryDocuments = cachedDocuments;
        if (userMemoryDocuments == null) {
            synchronized (cacheLock) {
                userMemoryDocuments = cachedDocuments;
                if (userMemoryDocuments == null) {
                    userMemoryDocuments = loadDocuments();
                    cachedDocuments = userMemoryDocuments;
                }
            }
        }
        return userMemoryDocuments;
    }

    public final UserSkillSettings getVoiceSettings() {
        UserSkillSettings userSkillSettings = cachedVoiceSettings;
        if (userSkillSettings == null) {
            synchronized (cacheLock) {
                userSkillSettings = cachedVoiceSettings;
                if (userSkillSettings == null) {
                    userSkillSettings = loadVoiceSettings();
                    cachedVoiceSettings = userSkillSettings;
                }
            }
        }
        return userSkillSettings;
    }

    /**
     * Reads preferences directly and ignores the cache. Absent keys yield the built-in default
     * dictionary, the default personal memory text of three headings, and an empty string for the
     * custom list JSON.
     */
    public final UserMemoryDocuments loadDocuments() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("dictionary_markdown", null);
        if (string == null) {
            string = "# 未记录时间\n\n闪电说\n豆包 -> 豆包\nAGI -> AGI\n";
        }
        String str = string;
        String string2 = sharedPreferences.getString("personal_memory_markdown", null);
        if (string2 == null) {
            string2 = "昵称\n\n职业\n\n我的简介和沟通偏好\n";
        }
        String str2 = string2;
        String string3 = sharedPreferences.getString("custom_memory_documents", null);
        if (string3 == null) {
            string3 = "";
        }
        return new UserMemoryDocuments(str, str2, AssistantUtilsMembers.parseDocumentsJson(string3));
    }

    public final UserSkillSettings loadVoiceSettings() {
        SharedPreferences sharedPreferences = this.preferences;
        // All three switches default to true when they have never been saved.
        boolean z = sharedPreferences.getBoolean("voice_input_auto_structure", true);
        boolean z2 = sharedPreferences.getBoolean("voice_input_filler_filter", true);
        boolean z3 = sharedPreferences.getBoolean("voice_input_remove_trailing_period", true);
        OrganizeLevel organizeLevel = null;
        String string = sharedPreferences.getString("voice_input_organize_level", null);
        if (string != null) {
            organizeLevel = SyncHelper.parseCacheMode(string);
        }
        // Missing or unknown level: derive it from the older switches
        if (organizeLevel == null) {
            // For example, autoStructure off with fillerFilter on gives Light; only both off gives
            // Raw. removeTrailingPeriod plays no part.
            organizeLevel = (z || z2) ? OrganizeLevel.Light : OrganizeLevel.Raw;
        }
        // Absent skill keys become empty strings before parsing, just as the custom document list
        // does.
        String string2 = sharedPreferences.getString("enabled_built_in_voice_assistant_skills", null);
        if (string2 == null) {
            string2 = "";
        }
        Set parseStringSetJson = AssistantUtilsMembers.parseStringSetJson(string2);
        String string3 = sharedPreferences.getString("disabled_built_in_voice_assistant_skills", null);
        if (string3 == null) {
            string3 = "";
        }
        Set parseStringSetJson2 = AssistantUtilsMembers.parseStringSetJson(string3);
        String string4 = sharedPreferences.getString("custom_voice_assistant_skills", null);
        if (string4 == null) {
            string4 = "";
        }
        return new UserSkillSettings(new VoiceInputSkillSettings(z, z2, z3, organizeLevel), parseStringSetJson, parseStringSetJson2, AssistantUtilsMembers.parseSkillsJson(string4));
    }

    /**
     * Rebuilds the whole list in the same order, replacing every entry whose id equals the given
     * document's id. When no id matches, the unchanged list is still saved and a backup is still
     * requested.
     */
    public final void updateDocument(CustomMemoryDocument customMemoryDocument) {
        UserMemoryDocuments documents = getDocuments();
        Iterable iterable = documents.customMemoryDocuments;
        ArrayList arrayList = new ArrayList(B2.r_2.g0(iterable, 10));
        for (Object obj : iterable) {
            if (O2.i_2.a(((CustomMemoryDocument) obj).id, customMemoryDocument.id)) {
                // The replacement is built from the passed document, not the stored one, with its
                // title and description run through W2.h_2.V0 and a fresh update time.
                obj = CustomMemoryDocument.copy$default(customMemoryDocument, W2.h_2.V0(customMemoryDocument.title).toString(), W2.h_2.V0(customMemoryDocument.description).toString(), null, 0L, System.currentTimeMillis(), null, 89);
            }
            arrayList.add(obj);
        }
        saveDocuments(arrayList);
    }

    /**
     * The cache goes first so readers see the new list at once, while apply writes to storage in
     * the background. The backup tag memory_custom differs from the dictionary and personal memory
     * tags.
     */
    public final void saveDocuments(List list) {
        O2.i_2.e("documents", list);
        setCachedDocuments(list);
        this.preferences.edit().putString("custom_memory_documents", AssistantUtilsMembers.documentsToJson(list)).apply();
        UserAssetBackup.requestBackup(this.context, "memory_custom");
    }

    public final void saveDictionary(String str) {
        O2.i_2.e("value", str);
        setCachedDictionary(str);
        this.preferences.edit().putString("dictionary_markdown", str).apply();
        UserAssetBackup.requestBackup(this.context, "memory_dictionary");
    }

    public final void savePersonalMemory(String str) {
        O2.i_2.e("value", str);
        setCachedPersonalMemory(str);
        this.preferences.edit().putString("personal_memory_markdown", str).apply();
        UserAssetBackup.requestBackup(this.context, "memory_personal");
    }

    public final void saveVoiceSettings(UserSkillSettings userSkillSettings) {
        O2.i_2.e("settings", userSkillSettings);
        // Unlike documents, settings replace the cache outright with no load first, since the
        // whole value is given.
        synchronized (cacheLock) {
            cachedVoiceSettings = userSkillSettings;
        }
        // The organize level is stored by its label, which loadVoiceSettings turns back through
        // SyncHelper.parseCacheMode. If it cannot parse the label, the level falls back to the
        // older switches.
        this.preferences.edit().putBoolean("voice_input_auto_structure", userSkillSettings.voiceInput.autoStructure).putBoolean("voice_input_filler_filter", userSkillSettings.voiceInput.fillerFilter).putBoolean("voice_input_remove_trailing_period", userSkillSettings.voiceInput.removeTrailingPeriod).putString("voice_input_organize_level", userSkillSettings.voiceInput.organizeLevel.label).putString("enabled_built_in_voice_assistant_skills", AssistantUtilsMembers.stringSetToJsonArray(userSkillSettings.enabledBuiltInVoiceAssistantSkillNames)).putString("disabled_built_in_voice_assistant_skills", AssistantUtilsMembers.stringSetToJsonArray(userSkillSettings.disabledBuiltInVoiceAssistantSkillNames)).putString("custom_voice_assistant_skills", AssistantUtilsMembers.skillsToJson(userSkillSettings.customVoiceAssistantSkills)).apply();
        UserAssetBackup.requestBackup(this.context, "skills");
    }

    /**
     * Rewrites personal memory in the same three-heading layout as the default text in
     * loadDocuments. It keeps the parsed nickname and occupation and puts the given text under the
     * last heading. The result goes through savePersonalMemory, so the cache, preferences and
     * backup all update.
     */
    public final void savePersonalProfile(String str) {
        O2.i_2.e("value", str);
        UserMemoryDocuments documents = getDocuments();
        Object obj = ProfileMarkdown.keywordsByField;
        PersonalMemoryProfile parseProfile = ProfileMarkdown.parseProfile(documents.personalMemoryMarkdown);
        savePersonalMemory(W2.h_2.X0(B2.p_2.z0(B2.q_2.H(new String[]{"昵称", W2.h_2.V0(parseProfile.nickname).toString(), "", "职业", W2.h_2.V0(parseProfile.occupation).toString(), "", "我的简介和沟通偏好", W2.h_2.V0(str).toString()}), "\n", null, null, null, 62)).toString());
    }
}
