/*
 * Compares a received TransferPackage with this device's data and sorts every remote item into a
 * TransferImportPlan. planImport first rejects a package from another account. It then indexes the
 * local items built by SettingsBuilder.buildTransferState by entity type and id, and picks a
 * policy and a source label from the origin platform. Each remote item is classified by its
 * entityType, with separate rules for each kind. describeEntry supplies the short texts shown for
 * changed knowledge or skill items. Any throwable leaves planImport unchanged through rethrow.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.MemoryBridgeUtils;
import app.memory.ProfileMarkdown;
import app.memory.SyncableMemorySkillItem;
import app.memory.UserMemoryDocuments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TransferImportPlanner {
    // Empty profile template; a local user memory equal to it counts as not filled in
    public static final String placeholderText = ProfileMarkdown.toMarkdown(ProfileMarkdown.parseProfile("昵称\n\n职业\n\n我的简介和沟通偏好\n"));

    /**
     * today is used only by the dictionary merge; BuildImportPlanJob and PlanImportJob supply the
     * ISO local date.
     */
    public static TransferImportPlan planImport(TransferLocalState local, TransferPackage pkg, String today) {
        try {
            i_2.e("local", local);
            TransferPackageOrigin origin = pkg.origin;
            // The origin's userId must equal local.localUserId. Otherwise a ScanException, whose
            // message says the two devices are not signed in to the same account, stops planning
            // before any item is examined.
            if (!origin.userId.equals(local.localUserId)) {
                throw new ScanException("两台设备登录的不是同一个账号");
            }
            UserMemoryDocuments documents = local.documents;
            // Local items are rebuilt from the documents and the five settings objects, so they
            // can be matched with remote items of the same entityType.
            List localItems = SettingsBuilder.buildTransferState(documents, local.skillSettings, local.quickAction, local.floatingBall, local.assistant, local.modelConfig).items;
            // The capacity is derived from the item count by B2 helpers and never set below 16.
            int mapCapacity = B2.E.b0(B2.r_2.g0(localItems, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap localByKey = new LinkedHashMap<>(mapCapacity);
            Iterator localIterator = localItems.iterator();
            while (localIterator.hasNext()) {
                Object obj = localIterator.next();
                SyncableMemorySkillItem localItem = (SyncableMemorySkillItem) obj;
                // Keys pair entityType with itemId, and the lookups below build the key the same
                // way. If two local items give equal keys, the later one replaces the earlier.
                localByKey.put(new A2.h_2(localItem.entityType, localItem.itemId), obj);
            }
            String platform = origin.platform;
            TransferPlatform.Companion.getClass();
            TransferPlatform policy;
            // Only the exact string "desktop" selects the append-only policy and the label "电脑"
            // (computer). Any other platform, including an empty one, gets AndroidDevice and
            // "其他设备" (other device).
            if (platform.equals("desktop")) {
                policy = TransferPlatform.CrossPlatformAppendOnly;
            } else {
                policy = TransferPlatform.AndroidDevice;
            }
            String sourceLabel;
            if (platform.equals("desktop")) {
                sourceLabel = "电脑";
            } else {
                sourceLabel = "其他设备";
            }
            ArrayList creates = new ArrayList<>();
            ArrayList updates = new ArrayList<>();
            ArrayList keepLocal = new ArrayList<>();
            ArrayList unchanged = new ArrayList<>();
            ArrayList conflicts = new ArrayList<>();
            ArrayList ignored = new ArrayList<>();
            // Each remote item ends up in exactly one list. The exception is a dictionary item
            // that adds entries, which becomes dictionaryMerge instead.
            Iterator it = pkg.snapshot.items.iterator();
            DictionaryMerge dictionaryMerge = null;
            while (it.hasNext()) {
                SyncableMemorySkillItem item = (SyncableMemorySkillItem) it.next();
                String entityType = item.entityType;
                String content = item.content;
                String itemId = item.itemId;
                Map attributes = item.attributes;
                switch (entityType) {
                    case "preference.model_config": {
                        // Model config never produces a create. With no local item, every remote
                        // key counts as changed, so a missing local entry gives an update unless
                        // the remote item has no attributes. Example: remote {temperature=0.7}
                        // against local {temperature=0.5}, values that i_2.a does not match,
                        // records temperature as changed.
                        SyncableMemorySkillItem localItem = (SyncableMemorySkillItem) localByKey.get(new A2.h_2(entityType, itemId));
                        ArrayList changedKeys = new ArrayList<>();
                        for (Object key : (Iterable) attributes.keySet()) {
                            String name = (String) key;
                            if (localItem == null || !i_2.a(localItem.attributes.get(name), attributes.get(name))) {
                                changedKeys.add(key);
                            }
                        }
                        List changed = B2.p_2.I0(changedKeys);
                        Object change;
                        if (changed.isEmpty()) {
                            change = new UnchangedItem(item);
                        } else {
                            // The same summary of changed keys, built by B2.p_2.z0 with "、", is
                            // used as both the old and the new text.
                            String summary = B2.p_2.z0(changed, "、", null, null, null, 62);
                            change = new ConflictUpdate(item, summary, summary);
                        }
                        if (change instanceof ConflictUpdate) {
                            updates.add(change);
                            continue;
                        }
                        if (!(change instanceof UnchangedItem)) {
                            throw new IllegalStateException("unexpected change for " + entityType);
                        }
                        unchanged.add(change);
                        continue;
                    }
                    case "memory.style": {
                        // Remote style text is compared with the local profile note, not with a
                        // local item, after both pass through W2.h_2.V0. If i_2.a matches them the
                        // item is unchanged; otherwise it becomes an update carrying the local
                        // text, then the remote text.
                        String localStyle = documents.getProfileNote();
                        String remoteTrimmed = W2.h_2.V0(content).toString();
                        String localTrimmed = W2.h_2.V0(localStyle).toString();
                        Object change;
                        if (i_2.a(remoteTrimmed, localTrimmed)) {
                            change = new UnchangedItem(item);
                        } else {
                            change = new ConflictUpdate(item, localTrimmed, remoteTrimmed);
                        }
                        if (change instanceof ConflictUpdate) {
                            updates.add(change);
                            continue;
                        }
                        if (!(change instanceof UnchangedItem)) {
                            throw new IllegalStateException("unexpected change for memory.style");
                        }
                        unchanged.add(change);
                        continue;
                    }
                    case "memory.knowledge":
                    case "skill.voice_assistant": {
                        Object change;
                        match: {
                            // Append-only matching scans every local item of the same type. The
                            // item is unchanged if a local item's id equals the bridged id, or if
                            // a local item has matching content and a name that passes the W2
                            // checks against the remote name and the source suffix. With no match
                            // it becomes a create, so this branch never yields an update or a
                            // keep-local.
                            if (policy == TransferPlatform.CrossPlatformAppendOnly) {
                                // Items from a desktop get a bridged id; an earlier import is recognised by its content
                                // and a title carrying the "（来自…" source suffix
                                String bridgedId = U0.a_2.i(entityType, ":", MemoryBridgeUtils.buildItemKey(platform, item));
                                if (!localItems.isEmpty()) {
                                    for (SyncableMemorySkillItem localItem : (List<SyncableMemorySkillItem>) localItems) {
                                        if (!i_2.a(localItem.entityType, entityType)) {
                                            continue;
                                        }
                                        // A local id equal to the bridged id settles the match at
                                        // once; the content and name tests apply only to other
                                        // ids.
                                        if (!i_2.a(localItem.itemId, bridgedId)) {
                                            boolean isKnowledge = i_2.a(entityType, "memory.knowledge");
                                            String localContent = localItem.content;
                                            if (isKnowledge) {
                                                if (!i_2.a(localContent, content)) {
                                                    continue;
                                                }
                                                String title = item.title;
                                                // If W2.h_2.y0 holds for the remote title, it falls
                                                // back to "未命名知识" (untitled knowledge) before the
                                                // local title is checked against it.
                                                if (W2.h_2.y0(title)) {
                                                    title = "未命名知识";
                                                }
                                                String localTitle = localItem.title;
                                                // Both W2 checks must hold: one relating the local
                                                // title to the remote title, and one relating it to
                                                // "（来自" plus the source label. If either fails, the
                                                // next local item is tried.
                                                if (!W2.o_2.h0(localTitle, title, false)
                                                        || !W2.h_2.k0(localTitle, "（来自".concat(sourceLabel), false)) {
                                                    continue;
                                                }
                                            } else {
                                                if (!i_2.a(entityType, "skill.voice_assistant") || !i_2.a(localContent, content)) {
                                                    continue;
                                                }
                                                String displayName = item.displayName;
                                                if (W2.h_2.y0(displayName)) {
                                                    // Skills follow the same rule, with "未命名技能"
                                                    // (untitled skill) as the fallback display name.
                                                    displayName = "未命名技能";
                                                }
                                                String localName = localItem.displayName;
                                                if (!W2.o_2.h0(localName, displayName, false)
                                                        || !W2.h_2.k0(localName, "（来自".concat(sourceLabel), false)) {
                                                    continue;
                                                }
                                            }
                                        }
                                        change = new UnchangedItem(item);
                                        break match;
                                    }
                                }
                                change = new CreateAction(item);
                            } else {
                                // The same-device policy matches by id. No local item gives a
                                // create, matching revisions give unchanged, a strictly newer
                                // remote updatedAtMs gives an update, and anything else keeps the
                                // local copy. Example: if revisions differ and both timestamps are
                                // 1000, then 1000 > 1000 is false and the item goes to keepLocal;
                                // a remote 2000 against a local 1000 becomes an update described
                                // by describeEntry.
                                SyncableMemorySkillItem localItem = (SyncableMemorySkillItem) localByKey.get(new A2.h_2(entityType, itemId));
                                if (localItem == null) {
                                    change = new CreateAction(item);
                                } else if (i_2.a(localItem.revision, item.revision)) {
                                    change = new UnchangedItem(item);
                                } else if (item.updatedAtMs > localItem.updatedAtMs) {
                                    change = new ConflictUpdate(item, describeEntry(localItem), describeEntry(item));
                                } else {
                                    change = new KeepLocalItem(item);
                                }
                            }
                        }
                        if (change instanceof CreateAction) {
                            creates.add(change);
                        } else if (change instanceof ConflictUpdate) {
                            updates.add(change);
                        } else if (change instanceof KeepLocalItem) {
                            keepLocal.add(change);
                        } else if (change instanceof UnchangedItem) {
                            unchanged.add(change);
                        } else {
                            throw new IllegalStateException("unexpected change for " + entityType);
                        }
                        continue;
                    }
                    case "memory.dictionary": {
                        // Every merge starts from the local dictionary markdown and passes today
                        // and false. Only the number of added entries and the merged markdown are
                        // kept.
                        DictionaryMergeResult merged = BluetoothPairing.mergeEntries(documents.dictionaryMarkdown, content, today, false);
                        ArrayList added = merged.added;
                        if (added.isEmpty()) {
                            unchanged.add(new UnchangedItem(item));
                            continue;
                        }
                        // Dictionary items never go to updates. If several items add entries, each
                        // merge starts from the same local markdown and only the last result is
                        // kept.
                        dictionaryMerge = new DictionaryMerge(item, added.size(), merged.mergedMarkdown);
                        continue;
                    }
                    case "memory.user": {
                        String localMemory = documents.personalMemoryMarkdown;
                        // Both sides are parsed and re-rendered with ProfileMarkdown, so
                        // differences the profile format drops do not count as changes.
                        String localMarkdown = ProfileMarkdown.toMarkdown(ProfileMarkdown.parseProfile(localMemory));
                        String remoteMarkdown = ProfileMarkdown.toMarkdown(ProfileMarkdown.parseProfile(content));
                        Object change;
                        if (i_2.a(localMarkdown, remoteMarkdown)) {
                            change = new UnchangedItem(item);
                        } else if (!W2.h_2.y0(localMemory) && !i_2.a(localMarkdown, placeholderText)) {
                            // A filled-in local profile is not overwritten silently
                            change = new MemoryConflict(item, localMarkdown, remoteMarkdown);
                        } else {
                            // Reached when W2.h_2.y0 holds for the local memory or its rendering
                            // equals placeholderText, so an unfilled local profile goes to the
                            // update list instead of conflicts.
                            change = new ConflictUpdate(item, localMarkdown, remoteMarkdown);
                        }
                        if (change instanceof ConflictUpdate) {
                            updates.add(change);
                            continue;
                        }
                        if (change instanceof UnchangedItem) {
                            unchanged.add(change);
                            continue;
                        }
                        if (!(change instanceof MemoryConflict)) {
                            throw new IllegalStateException("unexpected change for memory.user");
                        }
                        conflicts.add(change);
                        continue;
                    }
                    case "preference.voice_input":
                    case "preference.assistant":
                    case "preference.quick_action":
                    case "preference.floating_ball": {
                        // Unlike model config, a preference with no local counterpart becomes a
                        // create.
                        SyncableMemorySkillItem localItem = (SyncableMemorySkillItem) localByKey.get(new A2.h_2(entityType, itemId));
                        Object change;
                        if (localItem == null) {
                            change = new CreateAction(item);
                        } else {
                            // Only settings the local side also knows are compared
                            ArrayList changedKeys = new ArrayList<>();
                            for (Object key : (Iterable) attributes.keySet()) {
                                String name = (String) key;
                                Map localAttributes = localItem.attributes;
                                if (localAttributes.containsKey(name) && !i_2.a(localAttributes.get(name), attributes.get(name))) {
                                    changedKeys.add(key);
                                }
                            }
                            // Example: local {size=48, opacity=0.8} and remote {size=56,
                            // color=red} give changedKeys [size]. color is skipped because the
                            // local side lacks it, and opacity is never visited because only
                            // remote keys are iterated.
                            if (changedKeys.isEmpty()) {
                                change = new UnchangedItem(item);
                            } else {
                                // The old text renders each changed key from the local item, and
                                // the new text renders it from the remote item, through
                                // EntryFormatter and B2.p_2.z0 with ", ".
                                change = new ConflictUpdate(item,
                                        B2.p_2.z0(changedKeys, ", ", null, null, new EntryFormatter(localItem, 0), 30),
                                        B2.p_2.z0(changedKeys, ", ", null, null, new EntryFormatter(item, 1), 30));
                            }
                        }
                        if (change instanceof CreateAction) {
                            creates.add(change);
                            continue;
                        }
                        if (change instanceof ConflictUpdate) {
                            updates.add(change);
                            continue;
                        }
                        if (!(change instanceof UnchangedItem)) {
                            throw new IllegalStateException("unexpected change for " + entityType);
                        }
                        unchanged.add(change);
                        continue;
                    }
                    default:
                        // Any other entityType is listed in ignored rather than failing the plan.
                        ignored.add(new IgnoredItem(item));
                }
            }
            // policy and sourceLabel were chosen from the raw platform. So a platform for which
            // W2.h_2.y0 holds is reported as "android" while still using AndroidDevice and the
            // other-device label.
            String sourcePlatform = W2.h_2.y0(platform) ? "android" : platform;
            return new TransferImportPlan(creates, updates, keepLocal, unchanged, conflicts, dictionaryMerge, ignored, policy, sourcePlatform, sourceLabel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the one-line text used for the old and new sides of a knowledge or skill
     * ConflictUpdate. It starts from the title, or from displayName when W2.h_2.y0 holds for the
     * title. The content then goes through W2.o_2.e0 with "\n" and " ", followed by W2.h_2.V0.
     * Content longer than 60 characters becomes W2.h_2.T0(60, text) followed by "…". Parts for
     * which y0 holds are dropped, and the rest go to B2.p_2.z0 with "：". Example: content of 75
     * characters takes the T0 branch, while content of exactly 60 is kept whole.
     */
    public static String describeEntry(SyncableMemorySkillItem syncableMemorySkillItem) {
        String str = syncableMemorySkillItem.title;
        String label = W2.h_2.y0(str) ? syncableMemorySkillItem.displayName : str;
        String trim = W2.h_2.V0(W2.o_2.e0(syncableMemorySkillItem.content, "\n", " ", false)).toString();
        Iterable parts = B2.q_2.H(new String[]{label, trim.length() > 60 ? W2.h_2.T0(60, trim).concat("…") : trim});
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            if (!W2.h_2.y0((String) part)) {
                nonBlank.add(part);
            }
        }
        return B2.p_2.z0(nonBlank, "：", null, null, null, 62);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
