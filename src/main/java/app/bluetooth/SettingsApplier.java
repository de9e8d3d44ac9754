/*
 * Applies a device-transfer import plan to this device and reports which parts were written. Call
 * h to run it: h makes a fresh instance through j with the same manager, decisions, plan and local
 * state, then runs l. First, l checks the user-memory conflict decision. Next it builds a value
 * for each part: user and style memory, dictionary, knowledge documents, voice-assistant skills
 * and voice input, quick action, floating ball, assistant, and model providers. Each value is
 * built from the plan's items and the local state, and stays null when that part did not come in.
 * Only after all values are built does l run the storage writes and change broadcasts, skipping
 * every null part.
 */
package app.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;

import app.assistant2.AssistantSettings;
import app.config.ModelProviders;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.memory.AssistantUtilsMembers;
import app.memory.CustomMemoryDocument;
import app.memory.MemoryBridgeUtils;
import app.memory.OrganizeLevel;
import app.memory.SyncHelper;
import app.memory.SyncableMemorySkillItem;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;
import app.userassets.UserAssetBackup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the four inputs of one import run. The constructor passes an arity of 2 and the
 * continuation to the superclass. Code in l only reads these fields and never reassigns them.
 */
public final class SettingsApplier extends G2.j_2 implements N2.e_2 {
    /**
     * Snapshot of the device's current settings. It is the fallback for every imported attribute
     * that is missing or cannot be parsed, and the base that imported documents, skills and
     * selections are merged into.
     */
    public final TransferLocalState local;
    public final TransferImportPlan plan;
    public final TransferImportDecisions decisions;
    public final DeviceTransferManager manager;

    /**
     * Stores the inputs unchanged. A new instance is made for each run through j, so each run
     * reads the same four objects.
     */
    public SettingsApplier(E2.c_2 continuation, DeviceTransferManager manager, TransferImportDecisions decisions,
            TransferImportPlan plan, TransferLocalState local) {
        super(2, continuation);
        this.local = local;
        this.plan = plan;
        this.decisions = decisions;
        this.manager = manager;
    }

    /**
     * Entry point. It ignores scope, builds a new instance through j with the given continuation,
     * and returns whatever l returns for Unit.
     */
    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SettingsApplier) j((E2.c_2) continuation, scope)).l(Unit.INSTANCE);
    }

    /**
     * The value argument is unused. The copy shares the manager, decisions, plan and local state
     * of this instance.
     */
    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new SettingsApplier(continuation, this.manager, this.decisions, this.plan, this.local);
    }

    /**
     * Computes every part before any write, so an exception thrown while building values leaves
     * storage untouched. The writes then run in a fixed order, and the returned result has one
     * flag per part.
     */
    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        TransferLocalState local = this.local;
        TransferImportPlan plan = this.plan;
        TransferImportDecisions decisions = this.decisions;
        ArrayList conflicts = plan.conflicts;
        boolean noConflicts = conflicts.isEmpty();
        Boolean overwriteUserMemory = decisions.overwriteUserMemory;
        // A plan with user-memory conflicts needs an explicit overwrite-or-keep choice. A null
        // decision throws IllegalStateException here, before any value is computed or saved.
        if (!noConflicts && overwriteUserMemory == null) {
            throw new IllegalStateException("memory.user 存在冲突，必须先选择 覆盖本机/保留本机");
        }
        ArrayList creates = plan.creates;
        // Collects the items of all create actions. The items of the update actions are collected
        // next, and the two lists together form incomingItems, which every later entity-type
        // search scans.
        ArrayList createdItems = new ArrayList<>(B2.r_2.g0(creates, 10));
        for (CreateAction createAction : (ArrayList<CreateAction>) creates) {
            createdItems.add(createAction.item);
        }
        ArrayList updates = plan.updates;
        ArrayList updatedItems = new ArrayList<>(B2.r_2.g0(updates, 10));
        for (ConflictUpdate conflictUpdate : (ArrayList<ConflictUpdate>) updates) {
            updatedItems.add(conflictUpdate.item);
        }
        ArrayList incomingItems = B2.p_2.G0(createdItems, updatedItems);

        Iterator updateIterator = updates.iterator();
        Object foundUpdate;
        // Takes the first update whose item type is memory.user. Later updates of the same type
        // are ignored.
        do {
            if (!updateIterator.hasNext()) {
                foundUpdate = null;
                break;
            }
            foundUpdate = updateIterator.next();
        } while (!Intrinsics.areEqual(((ConflictUpdate) foundUpdate).item.entityType, "memory.user"));
        ConflictUpdate userUpdate = (ConflictUpdate) foundUpdate;
        String userMemory;
        // The user-memory content comes from a memory.user update when there is one. Otherwise it
        // comes from a conflict's incoming content, but only when the decision is TRUE. With no
        // conflicts, or a FALSE decision, userMemory stays null, so the personal memory is not
        // saved and its result flag is false.
        if (userUpdate != null) {
            userMemory = userUpdate.item.content;
        } else {
            MemoryConflict firstConflict = (MemoryConflict) B2.p_2.v0(conflicts);
            if (firstConflict == null || !Intrinsics.areEqual(overwriteUserMemory, Boolean.TRUE)) {
                userMemory = null;
            } else {
                userMemory = firstConflict.incomingContent;
            }
        }

        String styleMemory;
        // Style memory is only taken when the decisions ask for it, and then only from an update
        // of type memory.style. Create actions are never searched for style.
        if (decisions.importStyle) {
            Iterator styleIterator = updates.iterator();
            Object foundStyle;
            do {
                if (!styleIterator.hasNext()) {
                    foundStyle = null;
                    break;
                }
                foundStyle = styleIterator.next();
            } while (!Intrinsics.areEqual(((ConflictUpdate) foundStyle).item.entityType, "memory.style"));
            ConflictUpdate styleUpdate = (ConflictUpdate) foundStyle;
            if (styleUpdate != null) {
                styleMemory = styleUpdate.item.content;
            } else {
                styleMemory = null;
            }
        } else {
            styleMemory = null;
        }

        DictionaryMerge dictionaryMerge = plan.dictionaryMerge;
        String dictionaryMarkdown;
        // The plan's already-merged dictionary text is saved as is. A plan without a dictionary
        // merge leaves the stored dictionary untouched.
        if (dictionaryMerge != null) {
            dictionaryMarkdown = dictionaryMerge.mergedMarkdown;
        } else {
            dictionaryMarkdown = null;
        }

        // Picks out the knowledge items from creates and updates together. When there are none,
        // documents stays null and the saved document list is not rewritten.
        ArrayList knowledgeItems = new ArrayList<>();
        for (Object item : incomingItems) {
            if (Intrinsics.areEqual(((SyncableMemorySkillItem) item).entityType, "memory.knowledge")) {
                knowledgeItems.add(item);
            }
        }
        boolean noKnowledgeItems = knowledgeItems.isEmpty();
        String sourceLabel = plan.sourceLabel;
        String sourcePlatform = plan.sourcePlatform;
        TransferPlatform policy = plan.policy;
        TransferPlatform appendOnly = TransferPlatform.CrossPlatformAppendOnly;
        ArrayList documents;
        if (noKnowledgeItems) {
            documents = null;
        } else {
            List localDocuments = local.documents.customMemoryDocuments;
            // The policy chooses between two merges: the cross-platform append-only policy adds
            // imported documents and never replaces local ones, and any other policy replaces
            // local documents by id.
            if (policy == appendOnly) {
                // Keep every local document and append the imported ones under unique ids and titles.
                documents = B2.p_2.Q0(localDocuments);
                ArrayList existingIds = new ArrayList<>(B2.r_2.g0(documents, 10));
                for (CustomMemoryDocument document : (ArrayList<CustomMemoryDocument>) documents) {
                    existingIds.add(document.id);
                }
                Set usedIds = B2.p_2.S0(existingIds);
                ArrayList existingTitles = new ArrayList<>(B2.r_2.g0(documents, 10));
                for (CustomMemoryDocument document : (ArrayList<CustomMemoryDocument>) documents) {
                    existingTitles.add(document.title);
                }
                Set usedTitles = B2.p_2.S0(existingTitles);
                for (SyncableMemorySkillItem item : (ArrayList<SyncableMemorySkillItem>) knowledgeItems) {
                    // The id comes from a key built from the source platform and the item, made
                    // unique against usedIds. The title is made unique against usedTitles with the
                    // source label. A fallback title is used when the check on the item title
                    // passes.
                    String id = AssistantUtilsMembers.uniqueId(MemoryBridgeUtils.buildItemKey(sourcePlatform, item), usedIds);
                    String baseTitle = item.title;
                    if (W2.h_2.y0(baseTitle)) {
                        baseTitle = "未命名知识";
                    }
                    String title = MemoryBridgeUtils.uniqueName(baseTitle, sourceLabel, usedTitles);
                    documents.add(new CustomMemoryDocument(item.createdAtMs, item.updatedAtMs, id, title,
                            item.description, item.content, null));
                    // Recording each new id and title right after adding it makes the next
                    // imported item in the same batch avoid them too. For example, two imported
                    // items with the same title get two different names.
                    usedIds.add(id);
                    usedTitles.add(title);
                }
            } else {
                // Replace local documents with matching ids and append the remaining imported ones.
                int capacity = B2.E.b0(B2.r_2.g0(knowledgeItems, 10));
                LinkedHashMap incomingById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : knowledgeItems) {
                    // Keys are built from the knowledge prefix and the item id, the same form used
                    // for the ids of documents created below, so they can match local document
                    // ids. When two items share an item id, the later put wins.
                    incomingById.put(W2.h_2.G0("memory.knowledge:", ((SyncableMemorySkillItem) item).itemId), item);
                }
                ArrayList localIds = new ArrayList<>(B2.r_2.g0(localDocuments, 10));
                Iterator documentIterator = localDocuments.iterator();
                while (documentIterator.hasNext()) {
                    localIds.add(((CustomMemoryDocument) documentIterator.next()).id);
                }
                // Built from the local ids before any replacement. This set decides which imported
                // items count as new.
                Set localIdSet = B2.p_2.T0(localIds);
                ArrayList replacedDocuments = new ArrayList<>(B2.r_2.g0(localDocuments, 10));
                // Walks the local documents in order, so a replaced document keeps its position in
                // the list.
                for (CustomMemoryDocument document : (List<CustomMemoryDocument>) localDocuments) {
                    SyncableMemorySkillItem item = (SyncableMemorySkillItem) incomingById.get(document.id);
                    if (item != null) {
                        String id = W2.h_2.G0("memory.knowledge:", item.itemId);
                        // A matched document takes the imported timestamps, id, title, description
                        // and content, and keeps the local document's role.
                        document = CustomMemoryDocument.copy$default(new CustomMemoryDocument(item.createdAtMs,
                                item.updatedAtMs, id, item.title, item.description, item.content, null),
                                null, null, null, 0L, 0L, document.role, 63);
                    }
                    replacedDocuments.add(document);
                }
                // Only items whose key is not among the local ids become new documents. Items that
                // replaced a local document are not added a second time.
                ArrayList newItems = new ArrayList<>();
                for (Object item : knowledgeItems) {
                    if (!localIdSet.contains(W2.h_2.G0("memory.knowledge:", ((SyncableMemorySkillItem) item).itemId))) {
                        newItems.add(item);
                    }
                }
                ArrayList newDocuments = new ArrayList<>(B2.r_2.g0(newItems, 10));
                for (SyncableMemorySkillItem item : (ArrayList<SyncableMemorySkillItem>) newItems) {
                    String id = W2.h_2.G0("memory.knowledge:", item.itemId);
                    newDocuments.add(new CustomMemoryDocument(item.createdAtMs, item.updatedAtMs, id, item.title,
                            item.description, item.content, null));
                }
                // The saved list is built from the replaced local documents and the newly created
                // ones.
                documents = B2.p_2.G0(replacedDocuments, newDocuments);
            }
        }

        // Same two-policy merge as for documents, applied to voice-assistant skills. An empty
        // skill list leaves skillsChanged false here.
        ArrayList skillItems = new ArrayList<>();
        for (Object item : incomingItems) {
            if (Intrinsics.areEqual(((SyncableMemorySkillItem) item).entityType, "skill.voice_assistant")) {
                skillItems.add(item);
            }
        }
        boolean noSkillItems = skillItems.isEmpty();
        UserSkillSettings skillSettings = local.skillSettings;
        boolean skillsChanged;
        if (!noSkillItems) {
            List customSkills = skillSettings.customVoiceAssistantSkills;
            if (policy == appendOnly) {
                // Keep every local skill and append the imported ones under unique ids and names.
                ArrayList mergedSkills = B2.p_2.Q0(customSkills);
                ArrayList existingIds = new ArrayList<>(B2.r_2.g0(mergedSkills, 10));
                for (UserCustomVoiceAssistantSkill skill : (ArrayList<UserCustomVoiceAssistantSkill>) mergedSkills) {
                    existingIds.add(skill.skillId);
                }
                Set usedIds = B2.p_2.S0(existingIds);
                ArrayList existingNames = new ArrayList<>(B2.r_2.g0(mergedSkills, 10));
                for (UserCustomVoiceAssistantSkill skill : (ArrayList<UserCustomVoiceAssistantSkill>) mergedSkills) {
                    existingNames.add(skill.name);
                }
                Set usedNames = B2.p_2.S0(existingNames);
                for (SyncableMemorySkillItem item : (ArrayList<SyncableMemorySkillItem>) skillItems) {
                    String id = AssistantUtilsMembers.uniqueId(MemoryBridgeUtils.buildItemKey(sourcePlatform, item), usedIds);
                    String baseName = item.displayName;
                    if (W2.h_2.y0(baseName)) {
                        baseName = "未命名技能";
                    }
                    String name = MemoryBridgeUtils.uniqueName(baseName, sourceLabel, usedNames);
                    Boolean enabledValue = item.enabled;
                    // An item without an enabled value imports as enabled.
                    boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                    mergedSkills.add(new UserCustomVoiceAssistantSkill(id, name, item.description, item.content,
                            enabled, item.createdAtMs, item.updatedAtMs));
                    usedIds.add(id);
                    usedNames.add(name);
                }
                // Only the custom skill list is passed. The other fields of skillSettings are
                // handed to copy as null, with the mask value 7.
                skillSettings = UserSkillSettings.copy(skillSettings, null, null, null, mergedSkills, 7);
            } else {
                // Replace local skills with matching ids and append the remaining imported ones.
                int capacity = B2.E.b0(B2.r_2.g0(skillItems, 10));
                LinkedHashMap incomingById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : skillItems) {
                    incomingById.put(W2.h_2.G0("skill.voice_assistant:", ((SyncableMemorySkillItem) item).itemId), item);
                }
                ArrayList localIds = new ArrayList<>(B2.r_2.g0(customSkills, 10));
                Iterator skillIterator = customSkills.iterator();
                while (skillIterator.hasNext()) {
                    localIds.add(((UserCustomVoiceAssistantSkill) skillIterator.next()).skillId);
                }
                Set localIdSet = B2.p_2.T0(localIds);
                ArrayList replacedSkills = new ArrayList<>(B2.r_2.g0(customSkills, 10));
                for (UserCustomVoiceAssistantSkill skill : (List<UserCustomVoiceAssistantSkill>) customSkills) {
                    // Local skill ids are compared with keys made from the skill prefix and the
                    // imported item id. On a match, the local skill is rebuilt entirely from the
                    // imported fields.
                    SyncableMemorySkillItem item = (SyncableMemorySkillItem) incomingById.get(skill.skillId);
                    if (item != null) {
                        String id = W2.h_2.G0("skill.voice_assistant:", item.itemId);
                        Boolean enabledValue = item.enabled;
                        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                        skill = new UserCustomVoiceAssistantSkill(id, item.displayName, item.description, item.content,
                                enabled, item.createdAtMs, item.updatedAtMs);
                    }
                    replacedSkills.add(skill);
                }
                // Imported skills whose key is not among the original local skill ids are appended
                // as new skills.
                ArrayList newItems = new ArrayList<>();
                for (Object item : skillItems) {
                    if (!localIdSet.contains(W2.h_2.G0("skill.voice_assistant:", ((SyncableMemorySkillItem) item).itemId))) {
                        newItems.add(item);
                    }
                }
                ArrayList newSkills = new ArrayList<>(B2.r_2.g0(newItems, 10));
                for (SyncableMemorySkillItem item : (ArrayList<SyncableMemorySkillItem>) newItems) {
                    String id = W2.h_2.G0("skill.voice_assistant:", item.itemId);
                    Boolean enabledValue = item.enabled;
                    boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
                    newSkills.add(new UserCustomVoiceAssistantSkill(id, item.displayName, item.description, item.content,
                            enabled, item.createdAtMs, item.updatedAtMs));
                }
                skillSettings = UserSkillSettings.copy(skillSettings, null, null, null,
                        B2.p_2.G0(replacedSkills, newSkills), 7);
            }
            // Marks the skill settings as needing a save. The voice-input step below can also set
            // this flag.
            skillsChanged = true;
        } else {
            skillsChanged = false;
        }

        Iterator voiceInputIterator = incomingItems.iterator();
        Object foundVoiceInput;
        // Takes the first incoming item of type preference.voice_input.
        do {
            if (!voiceInputIterator.hasNext()) {
                foundVoiceInput = null;
                break;
            }
            foundVoiceInput = voiceInputIterator.next();
        } while (!Intrinsics.areEqual(((SyncableMemorySkillItem) foundVoiceInput).entityType, "preference.voice_input"));
        SyncableMemorySkillItem voiceInputItem = (SyncableMemorySkillItem) foundVoiceInput;
        if (voiceInputItem != null) {
            Map attributes = voiceInputItem.attributes;
            String organizeLevelValue = (String) attributes.get("organizeLevel");
            VoiceInputSkillSettings voiceInput = skillSettings.voiceInput;
            OrganizeLevel organizeLevel;
            // A missing organizeLevel attribute keeps the local level. So does a value that
            // SyncHelper.parseCacheMode returns null for.
            if (organizeLevelValue != null) {
                organizeLevel = SyncHelper.parseCacheMode(organizeLevelValue);
                if (organizeLevel == null) {
                    organizeLevel = voiceInput.organizeLevel;
                }
            } else {
                organizeLevel = voiceInput.organizeLevel;
            }
            // The two boolean arguments beside the level are true for any level other than Raw.
            // For example, an imported Raw level sets both to false, and any other level sets both
            // to true. The trailing-period flag falls back to the local value when the attribute
            // is absent.
            OrganizeLevel raw = OrganizeLevel.Raw;
            skillSettings = UserSkillSettings.copy(skillSettings,
                    VoiceInputSkillSettings.copy$default(
                            VoiceInputSkillSettings.copy$default(voiceInput, organizeLevel != raw, organizeLevel != raw,
                                    false, organizeLevel, 4),
                            false, false,
                            AssistantUtilsMembers.getBooleanOrDefault(attributes, "removeTrailingPeriod",
                                    voiceInput.removeTrailingPeriod),
                            null, 11),
                    null, null, null, 14);
            skillsChanged = true;
        }
        // With neither skills nor voice input imported, skillSettings becomes null. The voice
        // settings are then not saved, no skills broadcast is sent, and the result flag is false.
        if (!skillsChanged) {
            skillSettings = null;
        }

        Iterator quickActionIterator = incomingItems.iterator();
        Object foundQuickAction;
        do {
            if (!quickActionIterator.hasNext()) {
                foundQuickAction = null;
                break;
            }
            foundQuickAction = quickActionIterator.next();
        } while (!Intrinsics.areEqual(((SyncableMemorySkillItem) foundQuickAction).entityType, "preference.quick_action"));
        SyncableMemorySkillItem quickActionItem = (SyncableMemorySkillItem) foundQuickAction;
        QuickActionSettings quickAction;
        if (quickActionItem == null) {
            quickAction = null;
        } else {
            // Each press action falls back to the local action when readEnumFromMap gets no usable
            // value from the attributes. The pair is checked for conflicts only when it is
            // written.
            QuickActionSettings localQuickAction = local.quickAction;
            Map attributes = quickActionItem.attributes;
            QuickAction shortPressAction = AssistantUtilsMembers.readEnumFromMap(attributes, "shortPressAction",
                    localQuickAction.shortPressAction);
            QuickAction longPressAction = AssistantUtilsMembers.readEnumFromMap(attributes, "longPressAction",
                    localQuickAction.longPressAction);
            quickAction = new QuickActionSettings(shortPressAction, longPressAction);
        }

        Iterator floatingBallIterator = incomingItems.iterator();
        Object foundFloatingBall;
        do {
            if (!floatingBallIterator.hasNext()) {
                foundFloatingBall = null;
                break;
            }
            foundFloatingBall = floatingBallIterator.next();
        } while (!Intrinsics.areEqual(((SyncableMemorySkillItem) foundFloatingBall).entityType, "preference.floating_ball"));
        SyncableMemorySkillItem floatingBallItem = (SyncableMemorySkillItem) foundFloatingBall;
        FloatingBallSettings floatingBall;
        if (floatingBallItem == null) {
            floatingBall = null;
        } else {
            // Every floating-ball field falls back to the matching local field when its attribute
            // is absent or cannot be read. A single imported attribute therefore changes only that
            // one field.
            FloatingBallSettings localFloatingBall = local.floatingBall;
            Map attributes = floatingBallItem.attributes;
            String normalSizeValue = (String) attributes.get("normalSizeDp");
            Integer parsedNormalSize;
            int normalSizeDp;
            // A missing size attribute keeps the local size, and so does a value that W2.o_2.j0
            // returns null for.
            if (normalSizeValue != null && (parsedNormalSize = W2.o_2.j0(normalSizeValue)) != null) {
                normalSizeDp = parsedNormalSize;
            } else {
                normalSizeDp = localFloatingBall.normalSizeDp;
            }
            String opacityValue = (String) attributes.get("opacity");
            float opacity;
            // For an opacity value like "abc", parsedOpacity ends up null: either the check before
            // parsing rejects it, or Float.parseFloat throws NumberFormatException. Either way,
            // the local opacity is kept.
            if (opacityValue != null) {
                Float parsedOpacity;
                try {
                    if (W2.n_2.Z(opacityValue)) {
                        parsedOpacity = Float.parseFloat(opacityValue);
                    } else {
                        parsedOpacity = null;
                    }
                } catch (NumberFormatException e) {
                    parsedOpacity = null;
                }
                if (parsedOpacity != null) {
                    opacity = parsedOpacity;
                } else {
                    opacity = localFloatingBall.opacity;
                }
            } else {
                opacity = localFloatingBall.opacity;
            }
            String cornerRadiusValue = (String) attributes.get("cornerRadiusLevel");
            Integer parsedCornerRadius;
            int cornerRadiusLevel;
            // The corner-radius level follows the same parse-or-keep-local rule as the size.
            if (cornerRadiusValue != null && (parsedCornerRadius = W2.o_2.j0(cornerRadiusValue)) != null) {
                cornerRadiusLevel = parsedCornerRadius;
            } else {
                cornerRadiusLevel = localFloatingBall.cornerRadiusLevel;
            }
            boolean shrinkEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes, "shrinkEnabled",
                    localFloatingBall.shrinkEnabled);
            boolean shrinkAfterIdle = AssistantUtilsMembers.getBooleanOrDefault(attributes, "shrinkAfterIdle",
                    localFloatingBall.shrinkAfterIdle);
            boolean shrinkInSearchFields = AssistantUtilsMembers.getBooleanOrDefault(attributes, "shrinkInSearchFields",
                    localFloatingBall.shrinkInSearchFields);
            boolean floatingBallVisible = AssistantUtilsMembers.getBooleanOrDefault(attributes, "floatingBallVisible",
                    localFloatingBall.floatingBallVisible);
            boolean residentFloatingBallEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes,
                    "residentFloatingBallEnabled", localFloatingBall.residentFloatingBallEnabled);
            boolean recoveryFloatingBallEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes,
                    "recoveryFloatingBallEnabled", localFloatingBall.recoveryFloatingBallEnabled);
            boolean aggressiveKeepAliveEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes,
                    "aggressiveKeepAliveEnabled", localFloatingBall.aggressiveKeepAliveEnabled);
            floatingBall = new FloatingBallSettings(normalSizeDp, opacity, cornerRadiusLevel, shrinkEnabled,
                    shrinkAfterIdle, shrinkInSearchFields, floatingBallVisible, residentFloatingBallEnabled,
                    recoveryFloatingBallEnabled, aggressiveKeepAliveEnabled);
        }

        Iterator assistantIterator = incomingItems.iterator();
        Object foundAssistant;
        do {
            if (!assistantIterator.hasNext()) {
                foundAssistant = null;
                break;
            }
            foundAssistant = assistantIterator.next();
        } while (!Intrinsics.areEqual(((SyncableMemorySkillItem) foundAssistant).entityType, "preference.assistant"));
        SyncableMemorySkillItem assistantItem = (SyncableMemorySkillItem) foundAssistant;
        AssistantSettings assistant;
        if (assistantItem == null) {
            assistant = null;
        } else {
            // Each assistant flag and the screen count fall back to local values. The screen count
            // is not range-checked here; withClampedScreenCount is applied only when the settings
            // are written.
            AssistantSettings localAssistant = local.assistant;
            Map attributes = assistantItem.attributes;
            boolean screenContextEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes, "screenContextEnabled",
                    localAssistant.screenContextEnabled);
            boolean multiScreenContextEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes,
                    "multiScreenContextEnabled", localAssistant.multiScreenContextEnabled);
            String screenCountValue = (String) attributes.get("multiScreenContextScreenCount");
            Integer parsedScreenCount;
            int multiScreenContextScreenCount;
            if (screenCountValue != null && (parsedScreenCount = W2.o_2.j0(screenCountValue)) != null) {
                multiScreenContextScreenCount = parsedScreenCount;
            } else {
                multiScreenContextScreenCount = localAssistant.multiScreenContextScreenCount;
            }
            boolean chatImageContextEnabled = AssistantUtilsMembers.getBooleanOrDefault(attributes,
                    "chatImageContextEnabled", localAssistant.chatImageContextEnabled);
            assistant = new AssistantSettings(multiScreenContextScreenCount, screenContextEnabled,
                    multiScreenContextEnabled, chatImageContextEnabled);
        }

        Iterator modelConfigIterator = incomingItems.iterator();
        Object foundModelConfig;
        do {
            if (!modelConfigIterator.hasNext()) {
                foundModelConfig = null;
                break;
            }
            foundModelConfig = modelConfigIterator.next();
        } while (!Intrinsics.areEqual(((SyncableMemorySkillItem) foundModelConfig).entityType, "preference.model_config"));
        SyncableMemorySkillItem modelConfigItem = (SyncableMemorySkillItem) foundModelConfig;
        TransferModelConfigWrite modelConfig;
        if (modelConfigItem == null) {
            modelConfig = null;
        } else {
            // Splits the flat attribute map into model selections, ASR provider configs, text
            // provider configs and custom model lists.
            Map attributes = modelConfigItem.attributes;
            LinkedHashMap selections = new LinkedHashMap<>();
            LinkedHashMap asrProviders = new LinkedHashMap<>();
            LinkedHashMap textProviders = new LinkedHashMap<>();
            LinkedHashMap customModels = new LinkedHashMap<>();
            ArrayList selectionKeys = new ArrayList<>();
            // Both keys of every provider/model pair in TransferConfig.providerModelKeys are
            // treated as selection keys.
            for (Pair keyPair : (List<Pair>) TransferConfig.providerModelKeys) {
                B2.v_2.i0(selectionKeys, B2.q_2.H(new String[]{(String) keyPair.getFirst(), (String) keyPair.getSecond()}));
            }
            Set selectionKeySet = B2.p_2.T0(selectionKeys);
            // Other keys fill the ASR, text or custom-model maps by their prefix. A provider id
            // listed in TransferConfig.excludedProviders is skipped, and a key with none of the
            // three prefixes is dropped.
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (selectionKeySet.contains(key)) {
                    // A selection value is stored as the string form of W2.h_2.V0 applied to the
                    // raw value.
                    selections.put(key, W2.h_2.V0(value).toString());
                } else {
                    boolean isAsrKey = W2.o_2.h0(key, "asr.", false);
                    Set excludedProviderIds = TransferConfig.excludedProviders;
                    if (isAsrKey) {
                        String providerId = W2.h_2.G0("asr.", key);
                        if (!excludedProviderIds.contains(providerId)) {
                            asrProviders.put(providerId, TransferConfig.parseConfig(value));
                        }
                    } else if (W2.o_2.h0(key, "text.", false)) {
                        String providerId = W2.h_2.G0("text.", key);
                        if (!excludedProviderIds.contains(providerId)) {
                            textProviders.put(providerId, TransferConfig.parseConfig(value));
                        }
                    } else if (W2.o_2.h0(key, "custom_models.", false)) {
                        String providerId = W2.h_2.G0("custom_models.", key);
                        if (!excludedProviderIds.contains(providerId)) {
                            // A custom-model entry is stored only when parsing yields at least one
                            // model. An empty result is discarded, so it cannot add anything on
                            // write.
                            Collection models = ModelProviders.parseCustomModels(value);
                            if (models.isEmpty()) {
                                models = null;
                            }
                            if (models != null) {
                                customModels.put(providerId, models);
                            }
                        }
                    }
                }
            }
            LinkedHashMap normalizedAsrProviders = new LinkedHashMap<>(B2.E.b0(asrProviders.size()));
            for (Map.Entry entry : (Set<Map.Entry>) asrProviders.entrySet()) {
                String providerId = (String) entry.getKey();
                TransferProviderConfig providerConfig = (TransferProviderConfig) entry.getValue();
                // Only this one ASR provider has its fields passed through
                // normalizeProviderValues, and its enabled flag is kept. All other providers are
                // stored as parsed.
                if (Intrinsics.areEqual(providerId, "volcengine")) {
                    Map normalizedFields = ModelProviders.normalizeProviderValues(providerId, providerConfig.values);
                    boolean enabled = providerConfig.connected;
                    providerConfig = new TransferProviderConfig(normalizedFields, enabled);
                }
                normalizedAsrProviders.put(providerId, providerConfig);
            }
            TransferModelConfigState localModelConfig = local.modelConfig;
            // Starts from the local selections, so any selection the import does not validly
            // provide keeps its local value.
            LinkedHashMap mergedSelections = B2.E.j0(localModelConfig.selections);
            // Provider key, model key and whether the selection refers to a speech recognition provider.
            Triple[] selectionSpecs = new Triple[4];
            selectionSpecs[0] = new Triple("selected_asr_provider", "selected_asr_model", Boolean.TRUE);
            selectionSpecs[1] = new Triple("selected_text_provider", "selected_text_model", Boolean.FALSE);
            selectionSpecs[2] = new Triple("selected_assistant_provider", "selected_assistant_model", Boolean.FALSE);
            selectionSpecs[3] = new Triple("selected_chat_provider", "selected_chat_model", Boolean.FALSE);
            for (Triple selectionSpec : (List<Triple>) B2.q_2.H(selectionSpecs)) {
                String providerKey = (String) selectionSpec.getFirst();
                String modelKey = (String) selectionSpec.getSecond();
                boolean isAsr = (Boolean) selectionSpec.getThird();
                // A provider is accepted in four cases: it is "none" for a non-ASR kind; it is the
                // one fixed built-in id; it is an imported provider of the same kind; or it is a
                // local provider of the same kind. For example, if the import sets the ASR
                // provider to an id found in no provider map, the local ASR provider and model
                // stay. An accepted provider with no model key keeps the local model value.
                String provider = (String) selections.get(providerKey);
                // Only keep a selection whose provider is known here or among the imported providers.
                if (provider != null && (!isAsr && provider.equals("none") || provider.equals("britetix_member")
                        || (isAsr ? normalizedAsrProviders : textProviders).containsKey(provider)
                        || (isAsr ? localModelConfig.asrProviders : localModelConfig.textProviders).containsKey(provider))) {
                    mergedSelections.put(providerKey, provider);
                    String model = (String) selections.get(modelKey);
                    if (model != null) {
                        mergedSelections.put(modelKey, model);
                    }
                }
            }
            // Holds the normalized ASR configs, the text configs, the custom models and the merged
            // selections. All are applied together when written below.
            modelConfig = new TransferModelConfigWrite(normalizedAsrProviders, textProviders, customModels, mergedSelections);
        }

        // Storage writes start here, after every value has been built. A part whose value is null
        // is skipped entirely.
        Context appContext = this.manager.appContext;
        UserMemoryRepository repository = new UserMemoryRepository(appContext);
        if (userMemory != null) {
            repository.savePersonalMemory(userMemory);
        }
        if (styleMemory != null) {
            repository.savePersonalProfile(styleMemory);
        }
        if (dictionaryMarkdown != null) {
            repository.saveDictionary(dictionaryMarkdown);
        }
        if (documents != null) {
            repository.saveDocuments(documents);
        }
        // At most one memory-changed broadcast is sent, and only when at least one memory-related
        // part was saved.
        if (userMemory != null || styleMemory != null || dictionaryMarkdown != null || documents != null) {
            AssistantUtilsMembers.broadcast(appContext, "ai.britetix.android.memory.MEMORY_CHANGED");
        }
        if (skillSettings != null) {
            repository.saveVoiceSettings(skillSettings);
            AssistantUtilsMembers.broadcast(appContext, "ai.britetix.android.memory.SKILLS_CHANGED");
        }
        // The quick-action pair goes through resetIfConflicting before being stored as enum names.
        // The preferences are opened with mode 0, which is private mode. commit writes
        // synchronously, so the backup request and the broadcast come after the values are stored.
        if (quickAction != null) {
            Context applicationContext = appContext.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("quick_action_settings", 0);
            QuickActionSettings sanitizedQuickAction = quickAction.resetIfConflicting();
            sharedPreferences.edit().putString("short_press_action", sanitizedQuickAction.shortPressAction.name())
                    .putString("long_press_action", sanitizedQuickAction.longPressAction.name()).commit();
            UserAssetBackup.requestBackup(applicationContext, "quick_action_settings");
            AssistantUtilsMembers.broadcast(appContext, "cn.britetix.android.action.QUICK_ACTION_SETTINGS_CHANGED");
        }
        if (floatingBall != null) {
            // The floating-ball store saves the settings first, and then the change is broadcast.
            new FloatingBallSettingsStore(appContext).saveSettings(floatingBall);
            AssistantUtilsMembers.broadcast(appContext, "cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED");
        }
        if (assistant != null) {
            Context applicationContext = appContext.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("assistant_settings", 0);
            // The screen count is clamped before storage. The imported count may be outside the
            // range that withClampedScreenCount allows.
            AssistantSettings sanitizedAssistant = assistant.withClampedScreenCount();
            sharedPreferences.edit().putBoolean("screen_context_enabled", sanitizedAssistant.screenContextEnabled)
                    .putBoolean("multi_screen_context_enabled", sanitizedAssistant.multiScreenContextEnabled)
                    .putInt("multi_screen_context_screen_count", sanitizedAssistant.multiScreenContextScreenCount)
                    .putBoolean("chat_image_context_enabled", sanitizedAssistant.chatImageContextEnabled).commit();
            UserAssetBackup.requestBackup(applicationContext, "assistant_settings");
            AssistantUtilsMembers.broadcast(appContext, "cn.britetix.android.action.ASSISTANT_SETTINGS_CHANGED");
        }
        // Provider configs and custom models are all written before any model selection is
        // applied.
        if (modelConfig != null) {
            for (Map.Entry entry : (Set<Map.Entry>) modelConfig.asrProviders.entrySet()) {
                String providerId = (String) entry.getKey();
                TransferProviderConfig providerConfig = (TransferProviderConfig) entry.getValue();
                ModelProviders.saveAsrProvider(appContext, providerId, providerConfig.values, providerConfig.connected);
            }
            for (Map.Entry entry : (Set<Map.Entry>) modelConfig.textProviders.entrySet()) {
                String providerId = (String) entry.getKey();
                TransferProviderConfig providerConfig = (TransferProviderConfig) entry.getValue();
                ModelProviders.saveTextProvider(appContext, providerId, providerConfig.values, providerConfig.connected);
            }
            for (Map.Entry entry : (Set<Map.Entry>) modelConfig.customTextModels.entrySet()) {
                String providerId = (String) entry.getKey();
                Iterator modelIterator = ((List) entry.getValue()).iterator();
                while (modelIterator.hasNext()) {
                    // Custom models are added one at a time for their provider.
                    ModelProviders.addCustomModel(appContext, providerId, (String) modelIterator.next());
                }
            }
            LinkedHashMap selections = modelConfig.selections;
            // For each of the four kinds, the selection is applied only when selectionPair returns
            // a non-null pair from the merged selections.
            Pair asrSelection = AssistantUtilsMembers.selectionPair(selections, "selected_asr_provider", "selected_asr_model");
            if (asrSelection != null) {
                ModelProviders.selectAsrModel(appContext, (String) asrSelection.getFirst(), (String) asrSelection.getSecond());
            }
            Pair textSelection = AssistantUtilsMembers.selectionPair(selections, "selected_text_provider", "selected_text_model");
            if (textSelection != null) {
                ModelProviders.selectTextModel(appContext, (String) textSelection.getFirst(), (String) textSelection.getSecond());
            }
            Pair assistantSelection = AssistantUtilsMembers.selectionPair(selections, "selected_assistant_provider",
                    "selected_assistant_model");
            if (assistantSelection != null) {
                ModelProviders.selectAssistantModel(appContext, (String) assistantSelection.getFirst(),
                        (String) assistantSelection.getSecond());
            }
            Pair chatSelection = AssistantUtilsMembers.selectionPair(selections, "selected_chat_provider", "selected_chat_model");
            if (chatSelection != null) {
                ModelProviders.selectChatModel(appContext, (String) chatSelection.getFirst(), (String) chatSelection.getSecond());
            }
        }
        // Each flag is true exactly when its part was non-null and written above. For example, a
        // plan with only a dictionary merge returns true for the dictionary flag alone.
        return new TransferApplyResult(userMemory != null, styleMemory != null, dictionaryMarkdown != null,
                documents != null, skillSettings != null, quickAction != null, floatingBall != null,
                assistant != null, modelConfig != null);
    }
}
