/*
 * Converts the user's assets to and from one JSON backup document and schedules background
 * backups. buildBackup reads memory documents, voice-skill settings, transcription records,
 * episodes, lab flags and three preference groups into sections keyed memory, skills, home and
 * preferences. restore reads the same keys back, writes a section only when it differs from what
 * is stored, and sends one change broadcast per changed section once all writes are done.
 * hasCustomizedAssets compares every asset with its default. requestBackup merges bursts of calls
 * into one queued task on a single-thread executor, with lock guarding the flags those calls
 * share.
 */
package app.userassets;

import A2.j_2;

import app.util.JsonBuilder;

import app.ui.DaemonThreadFactory;

import B2.E;
import B2.p_2;
import B2.q_2;
import B2.r_2;
import B2.x_2;

import C2.a_2;
import C2.c_2;

import app.assistant2.AssistantSettings;
import app.assistant2.AssistantSettingsStore;

import app.diagnostics.MaintenanceTask;

import app.history.RecordComparator;
import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;

import O2.i_2;

import app.memory.AssistantUtilsMembers;
import app.memory.OrganizeLevel;
import app.memory.SyncHelper;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;

import app.floatingball.EnumParser;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;

import app.memory2.CreatedAtComparator;
import app.memory2.EpisodeStore;
import app.memory2.TotalRecallEpisode;

import W2.h_2;

import app.account2.AppHelpersKt;

import app.lab.LabSettings;

import melvovik.MelvoVik;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserAssetBackup {

    /**
     * Guards scheduled, dirty and reason, so the check-and-set of scheduled in requestBackup and
     * the task it queues see one consistent state.
     */
    public static final Object lock = new Object();
    /**
     * Single worker thread, so queued backup tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(7));
    /**
     * True once a backup task is queued; while it stays true, further requestBackup calls only
     * update dirty and reason and queue nothing.
     */
    public static boolean scheduled;
    public static boolean dirty;
    /**
     * When true, requestBackup returns at once without touching any other field or queuing work.
     */
    public static volatile boolean disabled;
    /** Set by the startup restore while restore() runs. */
    public static volatile boolean restoring;
    /**
     * Reason of the most recent requestBackup call; a burst of calls keeps only the last one.
     */
    public static String reason = "unknown";

    // Applies a backup document to the local stores; returns whether anything was changed.
    public static boolean restore(Context context, JSONObject jSONObject) {
        // Becomes true as soon as any section writes to storage and is the return value; the
        // per-section flags below only decide which broadcasts go out at the end.
        boolean z;
        boolean memoryChanged;
        boolean skillsChanged = false;
        boolean labChanged = false;
        boolean quickActionChanged = false;
        boolean floatingBallChanged = false;
        boolean assistantChanged = false;
        // Reused as a 0/1 flag that records whether transcription records were rewritten.
        int i = 0;
        // A missing section is skipped entirely, so a partial document leaves the other stores as
        // they are.
        JSONObject optJSONObject = jSONObject.optJSONObject("memory");
        if (optJSONObject != null) {
            UserMemoryRepository userMemoryRepository = new UserMemoryRepository(context);
            UserMemoryDocuments load = userMemoryRepository.getDocuments();
            // The stored value is the fallback, so an absent key reads back equal to local and
            // causes no save; org.json's optString gives the fallback only when the key is
            // missing.
            String optString = optJSONObject.optString("dictionaryMarkdown", load.dictionaryMarkdown);
            i_2.d("optString(...)", optString);
            String optString2 = optJSONObject.optString("personalMemoryMarkdown", load.personalMemoryMarkdown);
            i_2.d("optString(...)", optString2);
            JSONArray optJSONArray = optJSONObject.optJSONArray("customMemoryDocuments");
            List list = load.customMemoryDocuments;
            String jSONArray;
            List list2;
            // The stored list is kept when the array is missing or parseDocumentsJson returns
            // null.
            if (optJSONArray == null || (jSONArray = optJSONArray.toString()) == null || (list2 = AssistantUtilsMembers.parseDocumentsJson(jSONArray)) == null) {
                list2 = list;
            }
            i_2.e("customMemoryDocuments", list2);
            // Each of the three memory parts is compared and saved separately, so only the parts
            // that differ are written.
            if (i_2.a(optString, load.dictionaryMarkdown)) {
                z = false;
            } else {
                userMemoryRepository.saveDictionary(optString);
                z = true;
            }
            if (!i_2.a(optString2, load.personalMemoryMarkdown)) {
                userMemoryRepository.savePersonalMemory(optString2);
                z = true;
            }
            if (!i_2.a(list2, list)) {
                userMemoryRepository.saveDocuments(list2);
                z = true;
            }
            memoryChanged = z;
        } else {
            z = false;
            memoryChanged = false;
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("skills");
        if (optJSONObject2 != null) {
            UserMemoryRepository userMemoryRepository2 = new UserMemoryRepository(context);
            JSONObject optJSONObject3 = optJSONObject2.optJSONObject("voiceInput");
            // When voiceInput is missing, all three flags default to true.
            boolean optBoolean = optJSONObject3 != null ? optJSONObject3.optBoolean("autoStructure", true) : true;
            boolean optBoolean2 = optJSONObject3 != null ? optJSONObject3.optBoolean("fillerFilter", true) : true;
            SyncHelper syncHelper = OrganizeLevel.factory;
            OrganizeLevel organizeLevelOf;
            if (optJSONObject3 != null) {
                String optString3 = optJSONObject3.optString("organizeLevel");
                String levelName;
                // optString gives "" for a missing key. If the level is missing, h_2.y0 holds for
                // it, or parseCacheMode returns null, the level is worked out from the flags:
                // Light when autoStructure or fillerFilter is on, Raw only when both are off. For
                // example, autoStructure=false and fillerFilter=false with no level gives Raw.
                if (optString3 == null || (levelName = h_2.y0(optString3) ? null : optString3) == null) {
                    syncHelper.getClass();
                    organizeLevelOf = (optBoolean || optBoolean2) ? OrganizeLevel.Light : OrganizeLevel.Raw;
                } else {
                    syncHelper.getClass();
                    organizeLevelOf = SyncHelper.parseCacheMode(levelName);
                    if (organizeLevelOf == null) {
                        syncHelper.getClass();
                        organizeLevelOf = (optBoolean || optBoolean2) ? OrganizeLevel.Light : OrganizeLevel.Raw;
                    }
                }
            } else {
                syncHelper.getClass();
                organizeLevelOf = (optBoolean || optBoolean2) ? OrganizeLevel.Light : OrganizeLevel.Raw;
            }
            VoiceInputSkillSettings voiceInputSkillSettings = new VoiceInputSkillSettings(optBoolean, optBoolean2, optJSONObject3 != null ? optJSONObject3.optBoolean("removeTrailingPeriod", true) : true, organizeLevelOf);
            JSONArray optJSONArray2 = optJSONObject2.optJSONArray("enabledBuiltInVoiceAssistantSkillNames");
            String jSONArray2;
            // A JSON array under the plain key is used first; otherwise the string value under the
            // matching ...Json key is read. The same applies to the other two skill lists below.
            if (optJSONArray2 == null || (jSONArray2 = optJSONArray2.toString()) == null) {
                jSONArray2 = optJSONObject2.optString("enabledBuiltInVoiceAssistantSkillNamesJson");
            }
            i_2.b(jSONArray2);
            Set parseStringSetJson = AssistantUtilsMembers.parseStringSetJson(jSONArray2);
            JSONArray optJSONArray3 = optJSONObject2.optJSONArray("disabledBuiltInVoiceAssistantSkillNames");
            String jSONArray3;
            if (optJSONArray3 == null || (jSONArray3 = optJSONArray3.toString()) == null) {
                jSONArray3 = optJSONObject2.optString("disabledBuiltInVoiceAssistantSkillNamesJson");
            }
            i_2.b(jSONArray3);
            Set parseStringSetJson2 = AssistantUtilsMembers.parseStringSetJson(jSONArray3);
            JSONArray optJSONArray4 = optJSONObject2.optJSONArray("customVoiceAssistantSkills");
            String jSONArray4;
            if (optJSONArray4 == null || (jSONArray4 = optJSONArray4.toString()) == null) {
                jSONArray4 = optJSONObject2.optString("customVoiceAssistantSkillsJson");
            }
            i_2.b(jSONArray4);
            UserSkillSettings userSkillSettings = new UserSkillSettings(voiceInputSkillSettings, parseStringSetJson, parseStringSetJson2, AssistantUtilsMembers.parseSkillsJson(jSONArray4));
            // All the skill settings are compared as one value and saved as one unit, so any
            // single difference rewrites all of them.
            if (!userMemoryRepository2.getVoiceSettings().equals(userSkillSettings)) {
                userMemoryRepository2.saveVoiceSettings(userSkillSettings);
                skillsChanged = true;
                z = true;
            }
        }
        JSONObject optJSONObject4 = jSONObject.optJSONObject("home");
        if (optJSONObject4 != null) {
            // Records are parsed, have screenshots cleared, are deduplicated by id and sorted, and
            // are then compared with the local list after its screenshots are also cleared, so
            // screenshot references alone never count as a difference.
            JSONArray optJSONArray5 = optJSONObject4.optJSONArray("transcriptionRecords");
            if (optJSONArray5 != null) {
                Set set = TranscriptionHistoryKt.allowedRetentionDays;
                File historyDir = TranscriptionHistoryKt.getHistoryDir(context);
                c_2 recordsBuilder = q_2.o();
                int length = optJSONArray5.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject optJSONObject5 = optJSONArray5.optJSONObject(i2);
                    if (optJSONObject5 != null) {
                        Object parseRecord;
                        // An entry that throws while being parsed is caught instead of ending the
                        // restore, and a j_2 result is then set to null, so the entry is skipped.
                        // Array items that are not objects are skipped too.
                        try {
                            Set set2 = TranscriptionHistoryKt.allowedRetentionDays;
                            parseRecord = TranscriptionHistoryKt.clearScreenshots(TranscriptionHistoryKt.parseRecord(optJSONObject5));
                        } catch (Throwable th) {
                            parseRecord = q_2.n(th);
                        }
                        if (parseRecord instanceof j_2) {
                            parseRecord = null;
                        }
                        TranscriptionRecord parsedRecord = (TranscriptionRecord) parseRecord;
                        if (parsedRecord != null) {
                            recordsBuilder.add(parsedRecord);
                        }
                    }
                }
                c_2 readOnlyList = q_2.j(recordsBuilder);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                ListIterator it = readOnlyList.listIterator(0);
                while (true) {
                    a_2 indexedIterator = (a_2) it;
                    if (!indexedIterator.hasNext()) {
                        break;
                    }
                    Object next = indexedIterator.next();
                    // HashSet.add returns false for an id it already holds, so only the first
                    // record with each id is kept. Backup ids b, c, b become b, c.
                    if (hashSet.add(((TranscriptionRecord) next).id)) {
                        arrayList.add(next);
                    }
                }
                // Both sides are compared in RecordComparator(1) order. Since list equality
                // depends on order, the local list from loadRecords must come back in that same
                // order for unchanged data to compare equal.
                List sortedWith = p_2.J0(arrayList, new RecordComparator(1));
                Iterable loadRecords = TranscriptionHistoryKt.loadRecords(historyDir);
                ArrayList arrayList2 = new ArrayList(r_2.g0(loadRecords, 10));
                Iterator it2 = loadRecords.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(TranscriptionHistoryKt.clearScreenshots((TranscriptionRecord) it2.next()));
                }
                List list5 = sortedWith;
                if (!arrayList2.equals(list5)) {
                    // Index of local records by id, sized from the local record count with a floor
                    // of 16; LinkedHashMap keeps the insertion order.
                    int mapCapacity = E.b0(r_2.g0(loadRecords, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    Iterator it3 = loadRecords.iterator();
                    while (it3.hasNext()) {
                        TranscriptionRecord transcriptionRecord = (TranscriptionRecord) it3.next();
                        linkedHashMap.put(transcriptionRecord.id, transcriptionRecord);
                    }
                    // The saved list is built from the backup records only. With local ids a, b
                    // and backup ids b, c, the result is b with b's local audio and screenshot
                    // fields, followed by c as it was restored; a is no longer in the saved list.
                    ArrayList arrayList3 = new ArrayList(r_2.g0(list5, 10));
                    Iterator it4 = list5.iterator();
                    while (it4.hasNext()) {
                        TranscriptionRecord transcriptionRecord2 = (TranscriptionRecord) it4.next();
                        TranscriptionRecord transcriptionRecord3 = (TranscriptionRecord) linkedHashMap.get(transcriptionRecord2.id);
                        // Keep the media references of records that already exist locally.
                        arrayList3.add(transcriptionRecord3 != null ? TranscriptionRecord.copy(transcriptionRecord2, null, transcriptionRecord3.audioFileName, transcriptionRecord3.audioDurationMs, null, null, transcriptionRecord3.screenshotFileNames, null, null, null, null, null, null, 16768639) : transcriptionRecord2);
                    }
                    // This rewrite happens only on a difference, so an identical restore leaves
                    // the history files and listeners alone.
                    TranscriptionHistoryKt.saveRecords(historyDir, arrayList3);
                    i = 1;
                }
                // Listeners hear about the history change through notifyHistoryChanged rather than
                // through the broadcasts at the end.
                if (i != 0) {
                    TranscriptionHistoryKt.notifyHistoryChanged(context, "user_asset_records_restored", null);
                }
                if (i != 0) {
                    z = true;
                }
            }
            // Episodes are handled the same way as records, with withoutDetails applied to both
            // sides and CreatedAtComparator(1) order. Unlike records, the whole list is written
            // with no merge of local fields.
            JSONArray optJSONArray6 = optJSONObject4.optJSONArray("totalRecallEpisodes");
            if (optJSONArray6 != null) {
                File storageDir = EpisodeStore.getStorageDir(context);
                c_2 episodesBuilder = q_2.o();
                int length2 = optJSONArray6.length();
                for (int i3 = 0; i3 < length2; i3++) {
                    JSONObject optJSONObject6 = optJSONArray6.optJSONObject(i3);
                    if (optJSONObject6 != null) {
                        Object withoutDetails;
                        try {
                            withoutDetails = EpisodeStore.withoutDetails(EpisodeStore.parseEpisode(optJSONObject6));
                        } catch (Throwable th) {
                            withoutDetails = q_2.n(th);
                        }
                        if (withoutDetails instanceof j_2) {
                            withoutDetails = null;
                        }
                        TotalRecallEpisode parsedEpisode = (TotalRecallEpisode) withoutDetails;
                        if (parsedEpisode != null) {
                            episodesBuilder.add(parsedEpisode);
                        }
                    }
                }
                c_2 readOnlyList2 = q_2.j(episodesBuilder);
                HashSet hashSet2 = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                ListIterator it5 = readOnlyList2.listIterator(0);
                while (true) {
                    a_2 indexedIterator2 = (a_2) it5;
                    if (!indexedIterator2.hasNext()) {
                        break;
                    }
                    Object next2 = indexedIterator2.next();
                    if (hashSet2.add(((TotalRecallEpisode) next2).id)) {
                        arrayList4.add(next2);
                    }
                }
                List sortedWith2 = p_2.J0(arrayList4, new CreatedAtComparator(1));
                Iterable readEpisodes = EpisodeStore.readEpisodes(storageDir);
                ArrayList arrayList5 = new ArrayList(r_2.g0(readEpisodes, 10));
                Iterator it6 = readEpisodes.iterator();
                while (it6.hasNext()) {
                    arrayList5.add(EpisodeStore.withoutDetails((TotalRecallEpisode) it6.next()));
                }
                if (!arrayList5.equals(sortedWith2)) {
                    EpisodeStore.writeEpisodes(storageDir, sortedWith2);
                    z = true;
                }
            }
            Set set3 = TranscriptionHistoryKt.allowedRetentionDays;
            // The current value is the default, so a missing key leaves retention unchanged.
            int optInt = optJSONObject4.optInt("transcriptionMediaRetentionDays", TranscriptionHistoryKt.getRetentionDays(context));
            if (optInt != TranscriptionHistoryKt.getRetentionDays(context)) {
                TranscriptionHistoryKt.setRetentionDays(context, optInt);
                z = true;
            }
            JSONObject optJSONObject7 = optJSONObject4.optJSONObject("lab");
            if (optJSONObject7 != null) {
                // Missing lab flags read as false, so a lab object without them turns both
                // features off if they are on.
                boolean optBoolean3 = optJSONObject7.optBoolean("experimentsUnlocked", false);
                boolean optBoolean4 = optJSONObject7.optBoolean("totalRecallEnabled", false);
                JSONArray optJSONArray7 = optJSONObject7.optJSONArray("totalRecallEnabledAppIds");
                List list6;
                // Without an id array the list falls back to x_2.a. Each entry is passed through
                // h_2.V0 and dropped when h_2.y0 holds for the result.
                if (optJSONArray7 == null) {
                    list6 = x_2.a;
                } else {
                    c_2 appIdsBuilder = q_2.o();
                    int length3 = optJSONArray7.length();
                    for (int i4 = 0; i4 < length3; i4++) {
                        String optString4 = optJSONArray7.optString(i4);
                        i_2.d("optString(...)", optString4);
                        String str = h_2.V0(optString4).toString();
                        if (h_2.y0(str)) {
                            str = null;
                        }
                        if (str != null) {
                            appIdsBuilder.add(str);
                        }
                    }
                    list6 = q_2.j(appIdsBuilder);
                }
                i_2.e("totalRecallEnabledAppIds", list6);
                Context applicationContext = context.getApplicationContext();
                i_2.b(applicationContext);
                LabSettings loadLabSettings = AppHelpersKt.loadLabSettings(applicationContext);
                // The ids are resolved before comparing and saving, so the compared list and the
                // stored list are the same resolved form.
                List resolveAppIds = MelvoVik.resolveAppIds(list6);
                // The three lab values are written straight to the lab_settings preferences in one
                // apply() batch, and the app ids are stored as a JSON array string.
                if (loadLabSettings.experimentsUnlocked != optBoolean3 || loadLabSettings.totalRecallEnabled != optBoolean4 || !i_2.a(loadLabSettings.totalRecallEnabledAppIds, resolveAppIds)) {
                    SharedPreferences.Editor edit = applicationContext.getSharedPreferences("lab_settings", 0).edit();
                    edit.putBoolean("experiments_unlocked", optBoolean3);
                    edit.putBoolean("total_recall_enabled", optBoolean4);
                    edit.putString("total_recall_enabled_app_ids", new JSONArray(resolveAppIds).toString());
                    edit.apply();
                    // Queues a fresh backup of the lab change. This returns without doing anything
                    // while disabled is set.
                    requestBackup(applicationContext, "lab_restore_user_assets");
                    labChanged = true;
                    z = true;
                }
            }
        }
        JSONObject optJSONObject8 = jSONObject.optJSONObject("preferences");
        if (optJSONObject8 != null) {
            JSONObject optJSONObject9 = optJSONObject8.optJSONObject("quickAction");
            if (optJSONObject9 != null) {
                QuickActionSettingsStore quickActionSettingsStore = new QuickActionSettingsStore(context);
                Object defaultShortPressAction = QuickActionSettings.defaultShortPressAction;
                // A missing key becomes "", which makes valueOf throw; the throw is caught, and
                // that action falls back to its own default. Each action is resolved on its own,
                // so one bad name does not reset the other.
                String optString5 = optJSONObject9.optString("shortPressAction");
                String str2 = "";
                String str3 = optString5 == null ? "" : optString5;
                Object shortPressResult;
                try {
                    shortPressResult = QuickAction.valueOf(str3);
                } catch (Throwable th) {
                    shortPressResult = q_2.n(th);
                }
                QuickAction shortPressAction = (QuickAction) (shortPressResult instanceof j_2 ? QuickActionSettings.defaultShortPressAction : shortPressResult);
                String optString6 = optJSONObject9.optString("longPressAction");
                String str4 = optString6 != null ? optString6 : str2;
                Object longPressResult;
                try {
                    longPressResult = QuickAction.valueOf(str4);
                } catch (Throwable th) {
                    longPressResult = q_2.n(th);
                }
                QuickAction longPressAction = (QuickAction) (longPressResult instanceof j_2 ? QuickActionSettings.defaultLongPressAction : longPressResult);
                // resetIfConflicting is applied before comparing, which matches how buildBackup
                // and hasCustomizedAssets normalise the same pair.
                QuickActionSettings quickActionSettings = new QuickActionSettings(shortPressAction, longPressAction).resetIfConflicting();
                if (!quickActionSettingsStore.load().equals(quickActionSettings)) {
                    quickActionSettingsStore.save(quickActionSettings);
                    quickActionChanged = true;
                    z = true;
                }
            }
            JSONObject optJSONObject10 = optJSONObject8.optJSONObject("floatingBall");
            if (optJSONObject10 != null) {
                FloatingBallSettingsStore floatingBallSettingsStore = new FloatingBallSettingsStore(context);
                // Missing keys take the FloatingBallSettings defaults. Every boolean defaults to
                // false, and the corner radius level defaults to 3.
                int optInt2 = optJSONObject10.optInt("normalSizeDp", FloatingBallSettings.defaultNormalSizeDp);
                float opacity = (float) optJSONObject10.optDouble("opacity", FloatingBallSettings.defaultOpacity);
                int optInt3 = optJSONObject10.optInt("cornerRadiusLevel", 3);
                boolean optBoolean5 = optJSONObject10.optBoolean("shrinkEnabled", false);
                boolean optBoolean6 = optJSONObject10.optBoolean("shrinkAfterIdle", false);
                boolean optBoolean7 = optJSONObject10.optBoolean("shrinkInSearchFields", false);
                boolean optBoolean8 = optJSONObject10.optBoolean("floatingBallVisible", false);
                boolean optBoolean9 = optJSONObject10.optBoolean("residentFloatingBallEnabled", false);
                boolean optBoolean10 = optJSONObject10.optBoolean("recoveryFloatingBallEnabled", false);
                boolean optBoolean11 = optJSONObject10.optBoolean("aggressiveKeepAliveEnabled", false);
                // Compared and saved in coerceInRange() form.
                FloatingBallSettings floatingBallSettings = new FloatingBallSettings(optInt2, opacity, optInt3, optBoolean5, optBoolean6, optBoolean7, optBoolean8, optBoolean9, optBoolean10, optBoolean11).coerceInRange();
                if (!floatingBallSettingsStore.loadSettings().equals(floatingBallSettings)) {
                    floatingBallSettingsStore.saveSettings(floatingBallSettings);
                    floatingBallChanged = true;
                    z = true;
                }
            }
            JSONObject optJSONObject11 = optJSONObject8.optJSONObject("assistant");
            if (optJSONObject11 != null) {
                AssistantSettingsStore assistantSettingsStore = new AssistantSettingsStore(context);
                boolean optBoolean12 = optJSONObject11.optBoolean("screenContextEnabled", true);
                boolean optBoolean13 = optJSONObject11.optBoolean("multiScreenContextEnabled", false);
                int optInt4 = optJSONObject11.optInt("multiScreenContextScreenCount", 2);
                boolean optBoolean14 = optJSONObject11.optBoolean("chatImageContextEnabled", false);
                // The screen count is clamped before comparing, so an out-of-range value in the
                // backup is stored in clamped form.
                AssistantSettings assistantSettings = new AssistantSettings(optInt4, optBoolean12, optBoolean13, optBoolean14).withClampedScreenCount();
                if (!assistantSettingsStore.loadSettings().equals(assistantSettings)) {
                    assistantSettingsStore.saveSettings(assistantSettings);
                    assistantChanged = true;
                    z = true;
                }
            }
        }
        // Broadcasts are sent only after every store has been written, so a receiver reacting to
        // one change sees the other restored sections already in place.
        if (memoryChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
        }
        if (skillsChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("ai.britetix.android.memory.SKILLS_CHANGED"));
        }
        if (labChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("example.voicenote.android.lab.SETTINGS_CHANGED"));
        }
        if (quickActionChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("cn.britetix.android.action.QUICK_ACTION_SETTINGS_CHANGED"));
        }
        if (floatingBallChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED"));
        }
        if (assistantChanged) {
            JsonBuilder.sendBroadcast(context, new Intent("cn.britetix.android.action.ASSISTANT_SETTINGS_CHANGED"));
        }
        // True if any store was written, including records, episodes and retention, which have no
        // broadcast of their own here.
        return z;
    }

    /**
     * Builds the document that restore reads, using the same keys for each section. For the skill
     * lists and custom documents, the JSON strings from the helpers are parsed into real arrays so
     * that restore takes the array path. new JSONArray throws JSONException when a helper string
     * is not a JSON array, and that exception propagates to the caller.
     */
    public static JSONObject buildBackup(Context context, String reason) throws JSONException {
        i_2.e("reason", reason);
        UserMemoryRepository userMemoryRepository = new UserMemoryRepository(context);
        LabSettings loadLabSettings = AppHelpersKt.loadLabSettings(context);
        // Header fields describe the document; restore does not read any of them.
        JSONObject put = JsonBuilder.jsonOf("schema", "britetix-user-assets-v1").put("createdAtMs", System.currentTimeMillis()).put("reason", reason).put("packageName", context.getPackageName()).put("versionCode", 1069).put("versionName", "0.2.1");
        UserMemoryDocuments load = userMemoryRepository.getDocuments();
        JSONObject put2 = new JSONObject().put("dictionaryMarkdown", load.dictionaryMarkdown).put("personalMemoryMarkdown", load.personalMemoryMarkdown);
        String jsonString = AssistantUtilsMembers.documentsToJson(load.customMemoryDocuments);
        JSONObject memoryJson = put2.put("customMemoryDocuments", new JSONArray(jsonString));
        i_2.d("put(...)", memoryJson);
        JSONObject put3 = put.put("memory", memoryJson);
        UserSkillSettings load2 = userMemoryRepository.getVoiceSettings();
        // organizeLevel is written as the level's label, and restore turns it back into a level
        // with parseCacheMode.
        JSONObject put4 = new JSONObject().put("voiceInput", new JSONObject().put("autoStructure", load2.voiceInput.autoStructure).put("fillerFilter", load2.voiceInput.fillerFilter).put("removeTrailingPeriod", load2.voiceInput.removeTrailingPeriod).put("organizeLevel", load2.voiceInput.organizeLevel.label));
        String jsonString2 = AssistantUtilsMembers.stringSetToJsonArray(load2.enabledBuiltInVoiceAssistantSkillNames);
        JSONObject put5 = put4.put("enabledBuiltInVoiceAssistantSkillNames", new JSONArray(jsonString2));
        String jsonString3 = AssistantUtilsMembers.stringSetToJsonArray(load2.disabledBuiltInVoiceAssistantSkillNames);
        JSONObject put6 = put5.put("disabledBuiltInVoiceAssistantSkillNames", new JSONArray(jsonString3));
        String jsonString4 = AssistantUtilsMembers.skillsToJson(load2.customVoiceAssistantSkills);
        JSONObject put7 = put6.put("customVoiceAssistantSkills", new JSONArray(jsonString4));
        i_2.d("put(...)", put7);
        JSONObject put8 = put3.put("skills", put7);
        Set set = TranscriptionHistoryKt.allowedRetentionDays;
        // Records and episodes come from the export helpers used by hasCustomizedAssets, and lab
        // settings are nested inside home, which is where restore looks for them.
        JSONObject put9 = new JSONObject().put("transcriptionRecords", TranscriptionHistoryKt.exportRecordsJson(context)).put("totalRecallEpisodes", EpisodeStore.episodesToJson(context)).put("transcriptionMediaRetentionDays", TranscriptionHistoryKt.getRetentionDays(context));
        JSONObject put10 = new JSONObject().put("experimentsUnlocked", loadLabSettings.experimentsUnlocked).put("totalRecallEnabled", loadLabSettings.totalRecallEnabled);
        List list = loadLabSettings.totalRecallEnabledAppIds;
        JSONObject put11 = put10.put("totalRecallEnabledAppIds", new JSONArray(list));
        i_2.d("put(...)", put11);
        JSONObject put12 = put8.put("home", put9.put("lab", put11));
        JSONObject put13 = new JSONObject();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("quick_action_settings", 0);
        // Quick actions are read from raw preferences, with parseOrDefault applying each action's
        // default to unknown names, and then normalised with resetIfConflicting, as restore does.
        QuickActionSettings quickActionSettings = new QuickActionSettings(EnumParser.parseOrDefault(sharedPreferences.getString("short_press_action", QuickActionSettings.defaultShortPressAction.name()), QuickActionSettings.defaultShortPressAction), EnumParser.parseOrDefault(sharedPreferences.getString("long_press_action", QuickActionSettings.defaultLongPressAction.name()), QuickActionSettings.defaultLongPressAction)).resetIfConflicting();
        JSONObject quickActionJson = new JSONObject().put("shortPressAction", quickActionSettings.shortPressAction.name()).put("longPressAction", quickActionSettings.longPressAction.name());
        i_2.d("put(...)", quickActionJson);
        JSONObject put14 = put13.put("quickAction", quickActionJson);
        FloatingBallSettings floatingBallSettings = new FloatingBallSettingsStore(context).loadSettings();
        JSONObject floatingBallJson = new JSONObject().put("normalSizeDp", floatingBallSettings.normalSizeDp).put("opacity", floatingBallSettings.opacity).put("cornerRadiusLevel", floatingBallSettings.cornerRadiusLevel).put("shrinkEnabled", floatingBallSettings.shrinkEnabled).put("shrinkAfterIdle", floatingBallSettings.shrinkAfterIdle).put("shrinkInSearchFields", floatingBallSettings.shrinkInSearchFields).put("floatingBallVisible", floatingBallSettings.floatingBallVisible).put("residentFloatingBallEnabled", floatingBallSettings.residentFloatingBallEnabled).put("recoveryFloatingBallEnabled", floatingBallSettings.recoveryFloatingBallEnabled).put("aggressiveKeepAliveEnabled", floatingBallSettings.aggressiveKeepAliveEnabled);
        i_2.d("put(...)", floatingBallJson);
        JSONObject put15 = put14.put("floatingBall", floatingBallJson);
        SharedPreferences sharedPreferences2 = context.getApplicationContext().getSharedPreferences("assistant_settings", 0);
        // Preference defaults 2, true, false, false match the restore defaults, and the count is
        // clamped on this side too.
        AssistantSettings assistantSettings = new AssistantSettings(sharedPreferences2.getInt("multi_screen_context_screen_count", 2), sharedPreferences2.getBoolean("screen_context_enabled", true), sharedPreferences2.getBoolean("multi_screen_context_enabled", false), sharedPreferences2.getBoolean("chat_image_context_enabled", false)).withClampedScreenCount();
        JSONObject put16 = new JSONObject().put("screenContextEnabled", assistantSettings.screenContextEnabled).put("multiScreenContextEnabled", assistantSettings.multiScreenContextEnabled).put("multiScreenContextScreenCount", assistantSettings.multiScreenContextScreenCount).put("chatImageContextEnabled", assistantSettings.chatImageContextEnabled);
        i_2.d("put(...)", put16);
        // excluded marks each category left out of the document as true. restore never reads this
        // object.
        JSONObject put18 = put12.put("preferences", put15.put("assistant", put16)).put("excluded", new JSONObject().put("modelConfig", true).put("codexBridgeSecrets", true).put("accountSession", true).put("debugLogs", true).put("historyMediaFiles", true));
        i_2.d("put(...)", put18);
        return put18;
    }

    /**
     * Whether startup must skip restoring the latest backup. Inferred: local assets that are already
     * customised are newer than the backup, so restore runs only over default assets.
     */
    public static boolean isStartupRestoreDisabled(Context context) {
        // Any customised asset makes this return true; only a device whose assets all equal their
        // defaults gets false.
        return hasCustomizedAssets(context);
    }

    // Returns true when any user asset differs from its default value.
    public static boolean hasCustomizedAssets(Context context) {
        UserMemoryRepository userMemoryRepository = new UserMemoryRepository(context);
        UserMemoryDocuments load = userMemoryRepository.getDocuments();
        // The checks stop at the first difference. Both markdown values pass through h_2.V0 before
        // being compared with the built-in default texts, and any custom document or non-default
        // skill setting counts as customised.
        if (!i_2.a(h_2.V0(load.dictionaryMarkdown).toString(), h_2.V0("# \u672a\u8bb0\u5f55\u65f6\u95f4\n\n\u95ea\u7535\u8bf4\n\u8c46\u5305 -> \u8c46\u5305\nAGI -> AGI\n").toString()) || !i_2.a(h_2.V0(load.personalMemoryMarkdown).toString(), h_2.V0("\u6635\u79f0\n\n\u804c\u4e1a\n\n\u6211\u7684\u7b80\u4ecb\u548c\u6c9f\u901a\u504f\u597d\n").toString()) || !load.customMemoryDocuments.isEmpty() || !userMemoryRepository.getVoiceSettings().equals(new UserSkillSettings())) {
            return true;
        }
        Set set = TranscriptionHistoryKt.allowedRetentionDays;
        // Any exported record or episode counts as customised, as does a retention period other
        // than 3.
        if (TranscriptionHistoryKt.exportRecordsJson(context).length() > 0 || EpisodeStore.episodesToJson(context).length() > 0 || TranscriptionHistoryKt.getRetentionDays(context) != 3) {
            return true;
        }
        LabSettings loadLabSettings = AppHelpersKt.loadLabSettings(context);
        // Lab settings are the default only when both flags are off and the app ids equal
        // defaultAppIds.
        if (loadLabSettings.experimentsUnlocked || loadLabSettings.totalRecallEnabled || !i_2.a(loadLabSettings.totalRecallEnabledAppIds, MelvoVik.defaultAppIds)) {
            return true;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("quick_action_settings", 0);
        // Read and normalised exactly as in buildBackup, so a stored conflicting pair that
        // resetIfConflicting resets is not counted as customised.
        QuickActionSettings quickActionSettings = new QuickActionSettings(EnumParser.parseOrDefault(sharedPreferences.getString("short_press_action", QuickActionSettings.defaultShortPressAction.name()), QuickActionSettings.defaultShortPressAction), EnumParser.parseOrDefault(sharedPreferences.getString("long_press_action", QuickActionSettings.defaultLongPressAction.name()), QuickActionSettings.defaultLongPressAction)).resetIfConflicting();
        // The double negation means the check continues only when the quick actions equal the
        // defaults; any difference falls through to return true.
        if (!(!quickActionSettings.equals(new QuickActionSettings()))) {
            FloatingBallSettings floatingBallSettings = new FloatingBallSettingsStore(context).loadSettings();
            if (!(!floatingBallSettings.equals(new FloatingBallSettings()))) {
                SharedPreferences sharedPreferences2 = context.getApplicationContext().getSharedPreferences("assistant_settings", 0);
                // Last check: false is returned only when the clamped assistant settings equal 2,
                // true, false, false, which are the defaults read from preferences.
                return !new AssistantSettings(sharedPreferences2.getInt("multi_screen_context_screen_count", 2), sharedPreferences2.getBoolean("screen_context_enabled", true), sharedPreferences2.getBoolean("multi_screen_context_enabled", false), sharedPreferences2.getBoolean("chat_image_context_enabled", false)).withClampedScreenCount().equals(new AssistantSettings(2, true, false, false));
            }
        }
        // Reached when the quick actions or the floating ball settings differ from their defaults.
        return true;
    }

    /**
     * Records that a backup is needed and queues at most one task while scheduled is set. For
     * example, three quick calls set scheduled on the first call and queue one task, while the
     * later two only set dirty and overwrite reason.
     */
    public static void requestBackup(Context context, String str) {
        i_2.e("context", context);
        if (disabled) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // dirty and reason are updated under the lock even when a task is already queued, so that
        // task can see the newest request.
        synchronized (lock) {
            dirty = true;
            reason = str;
            // Clearing the local variable tells the code after the block not to queue anything;
            // the task is submitted outside the lock so the executor call is not made while
            // holding it.
            if (scheduled) {
                applicationContext = null;
            } else {
                scheduled = true;
            }
        }
        // The application context, not the caller's context, is handed to the task.
        if (applicationContext != null) {
            executor.execute(new MaintenanceTask(applicationContext, 3));
        }
    }
}
