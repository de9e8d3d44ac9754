/*
 * Builds the content of one row in a lazy list of memory and skill settings. invoke reads the item
 * at index from items and derives a summary line from the item's kind using store and profile. It
 * then remembers a click action that wraps onClick and the item, and hands item, summary and
 * action to AppActions.showSectionTitle. Whether a trailing spacer follows depends on entries,
 * while the row content depends on items. Every composer group opened here is closed before
 * returning.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.account2.AppHelpersKt;
import app.assistant3.VisibleBuiltInSkill;
import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.functions.ListItemContentFunction;
import kotlin.jvm.internal.Lambda;
import app.jobs.ModifierCompanion;
import app.layout.Spacer;
import app.memory.ContextSource;
import app.memory.CustomMemoryDocument;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryMarkdown;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryProfile;
import app.memory.ProfileMarkdown;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;
import app.regex.DictionaryFormatter;
import app.regex.StringUtils;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsStatusItem extends Lambda<Object> implements ListItemContentFunction {
    /**
     * Indexed directly by the row index; an index outside its range throws before anything is
     * emitted.
     */
    public final ArrayList items;
    public final UserMemoryDocuments store;
    public final UserSkillSettings profile;
    public final Function1 onClick;
    /**
     * Only its last index is used, to decide whether a row gets the trailing spacer.
     */
    public final ArrayList entries;

    public SettingsStatusItem(ArrayList items, UserMemoryDocuments store, UserSkillSettings profile, Function1 onClick, ArrayList entries) {
        super(4);
        this.items = items;
        this.store = store;
        this.profile = profile;
        this.onClick = onClick;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope lazyScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        // Bits 0x06 carry the scope's change state and bits 0x30 the index's. The composer is
        // probed for each only when the caller left those bits clear.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(lazyScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Skipping needs bit 0x80 from the caller, since neither probe sets it. For example, flags
        // 0x80 with an unchanged scope and index give 0x80|2|16 = 146 and skip, while flags 0 give
        // 18 and always recompose.
        if ((((flags & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UserMemoryDocumentListItem item = (UserMemoryDocumentListItem) items.get(index);
            composer.startReplaceGroup(1780824111);
            MemoryKind kind = item.kind;
            int kindOrdinal;
            // A null kind maps to -1 and takes the document branch. Any mapped value other than 1,
            // 2 or 3 throws NoWhenBranchMatchedException, so a new kind needs its own branch here.
            if (kind == null) {
                kindOrdinal = -1;
            } else {
                kindOrdinal = MemoryKindSwitchMap.memoryKindMapping[kind.ordinal()];
            }
            // Summary line shown under the item title; items without a kind describe their linked document
            String text = null;
            UserMemoryDocuments memoryStore = store;
            if (kindOrdinal != -1) {
                UserSkillSettings skillProfile = this.profile;
                if (kindOrdinal != 1) {
                    if (kindOrdinal != 2) {
                        if (kindOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Counts built-in skills whose settingsName is enabled for this profile.
                        // The negative check throws if the counter wraps past Integer.MAX_VALUE.
                        ArrayList skills = AppHelpersKt.visibleBuiltInSkills();
                        int officialCount;
                        if (skills.isEmpty()) {
                            officialCount = 0;
                        } else {
                            officialCount = 0;
                            for (VisibleBuiltInSkill skill : (ArrayList<VisibleBuiltInSkill>) skills) {
                                if (AppHelpersKt.isSkillEnabled(skill.settingsName, skillProfile) && ++officialCount < 0) {
                                    SpeechApiKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Enabled custom skills are counted separately, so the summary reports
                        // built-in and custom totals side by side.
                        List customSkills = skillProfile.customVoiceAssistantSkills;
                        int customCount;
                        if (customSkills != null && customSkills.isEmpty()) {
                            customCount = 0;
                        } else {
                            Iterator iterator = customSkills.iterator();
                            customCount = 0;
                            while (iterator.hasNext()) {
                                if (((UserCustomVoiceAssistantSkill) iterator.next()).enabled && ++customCount < 0) {
                                    SpeechApiKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // For example, 3 enabled built-in skills and 1 enabled custom skill put
                        // the counts 3 and 1 into this line.
                        text = "官方已开启 " + officialCount
                                + " 个 · 自定义已开启 " + customCount + " 个";
                    } else {
                        DictionaryFormatter formatter = DictionaryMarkdown.arrowPattern;
                        // Entries parsed from the store's dictionary markdown; the summary shows
                        // their count and the latest change date.
                        ArrayList dictEntries = DictionaryMarkdown.parseEntries(memoryStore.dictionaryMarkdown);
                        if (dictEntries.isEmpty()) {
                            text = "没有找到相关词典";
                        } else {
                            // Undated entries are left out, so a dictionary whose entries all lack
                            // a date falls back to the no-time label.
                            ArrayList dates = new ArrayList<>();
                            for (DatedDictionaryItem dictEntry : (ArrayList<DatedDictionaryItem>) dictEntries) {
                                String changedDate = dictEntry.changedDate;
                                if (changedDate != null) {
                                    dates.add(changedDate);
                                }
                            }
                            String lastUpdated = (String) CollectionUtils.latestOrNull(dates);
                            if (lastUpdated == null) {
                                lastUpdated = "未记录时间";
                            } else {
                                DictionaryFormatter formatter2 = DictionaryMarkdown.arrowPattern;
                                // The latest date is compared as a string with today's date from
                                // dateStringFromMillis, so it becomes the today label only when
                                // both strings use the same format.
                                if (lastUpdated.equals(DictionaryMarkdown.dateStringFromMillis(System.currentTimeMillis()))) {
                                    lastUpdated = "今天";
                                }
                            }
                            // For example, 5 entries whose latest date equals today's string give
                            // the count 5 followed by the today label.
                            text = dictEntries.size() + " 个词条 · 最近更新：" + lastUpdated;
                        }
                    }
                } else {
                    Object profileKeywords = ProfileMarkdown.keywordsByField;
                    // The personal memory markdown is parsed only to test whether profileNote is
                    // blank; the organize level of the voice input picks the style label.
                    PersonalMemoryProfile parsedProfile = ProfileMarkdown.parseProfile(memoryStore.personalMemoryMarkdown);
                    // Ordinals 0, 1 and 2 map to the original-words, light and deep labels; any
                    // other ordinal throws.
                    int ordinal = skillProfile.voiceInput.organizeLevel.ordinal();
                    String styleLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            styleLabel = "深度整理";
                        } else {
                            styleLabel = "轻度整理";
                        }
                    } else {
                        styleLabel = "原话";
                    }
                    if (StringUtils.isBlank(parsedProfile.profileNote)) {
                        text = "待完善自定义风格 · 整理：".concat(styleLabel);
                    } else {
                        text = "已填写自定义风格 · 整理：".concat(styleLabel);
                    }
                }
            } else {
                // Items without a kind describe their always-loaded document. With no role, the
                // summary stays null and is passed on as null.
                ContextSource role = item.alwaysLoadedRole;
                if (role != null) {
                    CustomMemoryDocument doc = memoryStore.findDocumentByRole(role);
                    if (doc != null) {
                        String markdown = doc.markdown;
                        if (markdown != null) {
                            text = StringUtils.trim(markdown).toString();
                        }
                    }
                    // A missing document or missing markdown counts as empty text, so it gets the
                    // pending label just like blank text.
                    if (text == null) {
                        text = "";
                    }
                    if (StringUtils.isBlank(text)) {
                        text = "待完善 · 帮我说会全文参考";
                    } else {
                        text = "已填写 · 帮我说会全文参考";
                    }
                }
            }
            composer.startReplaceGroup(-1633490746);
            Function1 callback = this.onClick;
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records both inputs.
            boolean changed = composer.changed(callback) | composer.changed(item);
            Object value = composer.rememberedValue();
            // The click action is rebuilt only when onClick or the item changed or nothing has
            // been remembered yet; otherwise showSectionTitle gets the same Function0 across
            // recompositions.
            if (changed || value == ComposerEmpty.EMPTY) {
                value = new CallbackLambda(3, callback, item);
                composer.updateRememberedValue(value);
            }
            Function0 onClickAction = (Function0) value;
            composer.end(false);
            AppActions.showSectionTitle(item, text, onClickAction, composer, 0);
            composer.startReplaceGroup(1165831075);
            // For example, with three entries the last index is 2, so rows 0 and 1 get a spacer
            // and row 2 does not.
            if (index < SpeechApiKt.getLastIndex(entries)) {
                Spacer.render(composer, SizeKt.height(ModifierCompanion.INSTANCE, 12));
            }
            composer.end(false);
            // Closes the outer group opened before the summary was computed; the call just before
            // it closes the spacer group.
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
