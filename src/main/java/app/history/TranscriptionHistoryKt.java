/*
 * Keeps transcription history as one JSON object per line in records.jsonl inside a
 * "transcription-history" folder of the app's files directory, with audio and image files in
 * sibling "audio" and "images" folders. saveRecord builds a new record, writes its samples as a
 * WAV file, puts it in front of the loaded records, rewrites the whole file and then deletes media
 * of records older than the retention window. loadRecords and parseRecord read the file back and
 * skip lines that fail to parse, while recordToJson does the reverse and writes every field, with
 * JSON null for absent values. Retention days are kept in shared preferences and limited to a
 * small allowed set. Source-app labels come first from a static map and then from PackageManager,
 * and the run* methods move record creation onto the IO dispatcher.
 */
package app.history;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;

import app.coroutines.CoroutineBuilders;

import kotlinx.coroutines.Dispatchers;

import app.account2.BridgeUtilKt;

import app.assistant.PackageManagerFlags;

import app.assistant3.AiTokenUsage;

import app.feedback.ProcessingFunction;

import app.regex.DictionaryFormatter;
import app.regex.StringUtils;

import app.voiceinput.llm.LlmRequestUtils;

import app.userassets.UserAssetBackup;

import melvovik.MelvoVik;

import app.sequences.Flows;

import app.text.JsonBuilder;

import app.io.FileIO;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranscriptionHistoryKt {
    /**
     * Retention choices in days; 0 turns media cleanup off, and any other stored or requested
     * value is coerced to 3 by getRetentionDays and setRetentionDays.
     */
    public static final Set<Integer> allowedRetentionDays = SetFactory.setOf((Object[]) new Integer[] {1, 3, 0});

    /**
     * Static package-to-name map that resolveAppLabel and resolveSourceLabel check before anything
     * else.
     */
    public static final Map packageLabels = MelvoVik.displayNameByPackage;

    /**
     * System packages for which resolveAppLabel gives no label, unless packageLabels names them,
     * because that map is checked first.
     */
    public static final Set ignoredSourcePackages = SetFactory.setOf((Object[]) new String[]{"android", "com.android.systemui", "com.oplus.systemui", "com.coloros.smartsidebar"});

    /**
     * Used by exportRecordsJson so that exported records carry no screenshot file names; the
     * bitmask tells the copy which fields to take from the given record.
     */
    public static TranscriptionRecord clearScreenshots(TranscriptionRecord transcriptionRecord) {
        return TranscriptionRecord.copy(transcriptionRecord, null, null, 0L, null, null, B2.x_2.a, null, null, null, null, null, null, 16719487);
    }

    /**
     * Deletes only media files, audio and screenshots, of records created before the cutoff; the
     * records stay in records.jsonl. The result counts only files whose delete() succeeded, so
     * files already gone are not counted. Example: now = 10 000 000 000 ms and i = 1 give a cutoff
     * of 10 000 000 000 - 86 400 000 = 9 913 600 000.
     */
    public static final TranscriptionMediaCleanupResult cleanupExpiredMedia(File file, long j, int i) {
        // A retention of 0 disables cleanup entirely and nothing is read from disk.
        if (i == 0) {
            return new TranscriptionMediaCleanupResult(0, 0);
        }
        // Only a negative i reaches the null branch here, and it falls back to 3 days.
        Integer num = i > 0 ? Integer.valueOf(i) : null;
        long j2 = j - ((num != null ? num.intValue() : 3) * 86400000L);
        Iterable records = loadRecords(file);
        ArrayList arrayList = new ArrayList();
        for (Object obj : records) {
            if (((TranscriptionRecord) obj).createdAtMs < j2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            TranscriptionRecord transcriptionRecord = (TranscriptionRecord) it.next();
            String str = transcriptionRecord.audioFileName;
            // A record with no audio file name is skipped; the directory is created if missing, so
            // delete() simply returns false for an absent file.
            if (str != null && new File(getAudioDir(file), str).delete()) {
                i2++;
            }
            Iterator it2 = transcriptionRecord.screenshotFileNames.iterator();
            while (it2.hasNext()) {
                if (new File(getImagesDir(file), (String) it2.next()).delete()) {
                    i3++;
                }
            }
        }
        return new TranscriptionMediaCleanupResult(i2, i3);
    }

    /**
     * Creates the folder on every call and ignores the mkdirs result, so callers can write into it
     * directly.
     */
    public static File getAudioDir(File file) {
        File file2 = new File(file, "audio");
        file2.mkdirs();
        return file2;
    }

    public static File getAudioFile(Context context, String str) {
        return new File(getAudioDir(getHistoryDir(context)), str);
    }

    public static int getRetentionDays(Context context) {
        // Mode 0 is a private preferences file; the default is 3 when nothing has been saved.
        int i = context.getApplicationContext().getSharedPreferences("transcription_history_settings", 0).getInt("media_retention_days", 3);
        Integer valueOf = Integer.valueOf(i);
        if (!allowedRetentionDays.contains(Integer.valueOf(i))) {
            valueOf = null;
        }
        // A stored value outside allowedRetentionDays, such as 7, is read as 3.
        return valueOf != null ? valueOf.intValue() : 3;
    }

    /**
     * The application context is used so the path does not depend on the caller's context.
     */
    public static File getHistoryDir(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "transcription-history");
        file.mkdirs();
        return file;
    }

    public static File getImagesDir(File file) {
        File file2 = new File(file, "images");
        file2.mkdirs();
        return file2;
    }

    /**
     * Returns null when the key is missing, holds JSON null, or holds a blank string, so absent
     * and empty values look the same to parseRecord.
     */
    public static String optNonBlankString(String str, JSONObject jSONObject) {
        if (jSONObject.isNull(str)) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (StringUtils.isBlank(optString)) {
            return null;
        }
        return optString;
    }

    /**
     * Keeps array order and drops blank entries; a missing key or a non-array value gives the
     * B2.x_2.a value instead of throwing.
     */
    public static List parseStringList(String str, JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            return B2.x_2.a;
        }
        C2.c_2 newStringListBuilder = SpeechApiKt.createListBuilder();
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            String optString = optJSONArray.optString(i);
            if (!StringUtils.isBlank(optString)) {
                newStringListBuilder.add(optString);
            }
        }
        return SpeechApiKt.buildListBuilder(newStringListBuilder);
    }

    /**
     * Only id, createdAtMs and text are required; getString and getLong throw JSONException when
     * they are missing, and loadRecords catches that and skips the line. Every other field is
     * optional and becomes null, false, 0 or an empty list.
     */
    public static TranscriptionRecord parseRecord(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("id");
        long j = jSONObject.getLong("createdAtMs");
        String string2 = jSONObject.getString("text");
        String strOptNonBlankString = optNonBlankString("sourcePackageName", jSONObject);
        String strOptNonBlankString2 = optNonBlankString("sourceAppLabel", jSONObject);
        String strOptNonBlankString3 = optNonBlankString("writeMode", jSONObject);
        boolean zOptBoolean = jSONObject.optBoolean("writeSuccess", false);
        String strOptNonBlankString4 = optNonBlankString("audioFileName", jSONObject);
        long jOptLong = jSONObject.optLong("audioDurationMs", 0L);
        String strOptNonBlankString5 = optNonBlankString("recordType", jSONObject);
        // The stored recordType string is mapped back to a RecordType here; recordToJson writes
        // the value field that this lookup reads.
        RecordType voiceInputSkill = LlmRequestUtils.findVoiceInputSkill(strOptNonBlankString5);
        String strOptNonBlankString6 = optNonBlankString("originalText", jSONObject);
        String strOptNonBlankString7 = optNonBlankString("optimizedText", jSONObject);
        String strOptNonBlankString8 = optNonBlankString("voiceInstruction", jSONObject);
        List listParseStringList = parseStringList("screenshotFileNames", jSONObject);
        String strOptNonBlankString9 = optNonBlankString("asrModelName", jSONObject);
        String strOptNonBlankString10 = optNonBlankString("textModelName", jSONObject);
        // Nullable numbers stay null when missing or JSON null rather than becoming 0, which keeps
        // "not measured" apart from a real zero.
        Long lValueOf = (jSONObject.isNull("asrDurationMs") || !jSONObject.has("asrDurationMs")) ? null : Long.valueOf(jSONObject.optLong("asrDurationMs"));
        Long lValueOf2 = (jSONObject.isNull("llmDurationMs") || !jSONObject.has("llmDurationMs")) ? null : Long.valueOf(jSONObject.optLong("llmDurationMs"));
        Boolean boolValueOf = (jSONObject.isNull("llmUsed") || !jSONObject.has("llmUsed")) ? null : Boolean.valueOf(jSONObject.optBoolean("llmUsed"));
        // Token usage may be stored under either key, with snake_case or camelCase fields.
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("aiTokenUsage");
        if (jSONObjectOptJSONObject == null) {
            jSONObjectOptJSONObject = jSONObject.optJSONObject("ai_token_usage");
        }
        AiTokenUsage usage2 = null;
        if (jSONObjectOptJSONObject != null) {
            // The snake_case key wins when both spellings are present; the camelCase value is only
            // the fallback default.
            int promptTokens = jSONObjectOptJSONObject.optInt("prompt_tokens", jSONObjectOptJSONObject.optInt("promptTokens", 0));
            int completionTokens = jSONObjectOptJSONObject.optInt("completion_tokens", jSONObjectOptJSONObject.optInt("completionTokens", 0));
            // A missing total is derived, for example promptTokens 10 and completionTokens 5 with
            // no total give 15.
            int totalTokens = jSONObjectOptJSONObject.optInt("total_tokens", jSONObjectOptJSONObject.optInt("totalTokens", promptTokens + completionTokens));
            // An object whose three counts are all zero or missing gives a null usage instead of
            // an all-zero one.
            if (promptTokens > 0 || completionTokens > 0 || totalTokens > 0) {
                Double credits = (jSONObjectOptJSONObject.isNull("credits") || !jSONObjectOptJSONObject.has("credits")) ? null : Double.valueOf(jSONObjectOptJSONObject.optDouble("credits"));
                usage2 = new AiTokenUsage(promptTokens, completionTokens, totalTokens, credits);
            }
        }
        Double dValueOf = (jSONObject.isNull("pointsCost") || !jSONObject.has("pointsCost")) ? null : Double.valueOf(jSONObject.optDouble("pointsCost"));
        String strOptNonBlankString11 = optNonBlankString("status", jSONObject);
        String strOptNonBlankString12 = optNonBlankString("errorMessage", jSONObject);
        // Skill names are passed through distinctNonBlank both here and in recordToJson, so a read
        // and write round trip treats them the same way.
        List listDistinctNonBlank = distinctNonBlank(parseStringList("usedSkillNames", jSONObject));
        return new TranscriptionRecord(string, j, string2, strOptNonBlankString, strOptNonBlankString2, strOptNonBlankString3, zOptBoolean, strOptNonBlankString4, jOptLong, voiceInputSkill, strOptNonBlankString6, strOptNonBlankString7, strOptNonBlankString8, listParseStringList, strOptNonBlankString9, strOptNonBlankString10, lValueOf, lValueOf2, boolValueOf, usage2, dValueOf, strOptNonBlankString11, strOptNonBlankString12, listDistinctNonBlank);
    }

    /**
     * Writes JSON null instead of leaving out the key, so every written record has the same set of
     * keys.
     */
    public static JSONObject putNullableString(String str, String str2, JSONObject jSONObject) throws JSONException {
        JSONObject jSONObjectPut = jSONObject.put(str, str2 != null ? str2 : JSONObject.NULL);
        return jSONObjectPut;
    }

    /**
     * Reads the whole file at once; a missing file gives the B2.x_2.a value, and bad lines are
     * dropped one by one rather than failing the load.
     */
    public static List loadRecords(File file) {
        file.mkdirs();
        File file2 = new File(file, "records.jsonl");
        if (!file2.exists()) {
            return B2.x_2.a;
        }
        Iterable<String> lines = FileIO.readLines(file2, W2.a_2.a);
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            Object objFailure = null;
            try {
                objFailure = parseRecord(new JSONObject(str));
            } catch (Throwable th) {
                objFailure = SpeechApiKt.toFailure(th);
            }
            // Lines that fail to parse are skipped.
            TranscriptionRecord transcriptionRecord = (TranscriptionRecord) (objFailure instanceof A2.j_2 ? null : objFailure);
            if (transcriptionRecord != null) {
                arrayList.add(transcriptionRecord);
            }
        }
        // Whatever order the file had, callers get the order set by RecordComparator(0).
        return CollectionUtils.sortedWith(arrayList, new RecordComparator(0));
    }

    /**
     * Inverse of parseRecord: every field is written, absent values as JSON null, so parsing the
     * output gives the same values back. Token usage is always written with snake_case keys, which
     * parseRecord checks first.
     */
    public static JSONObject recordToJson(TranscriptionRecord transcriptionRecord) {
        try {
            JSONObject jSONObjectPut = new JSONObject().put("id", transcriptionRecord.id).put("createdAtMs", transcriptionRecord.createdAtMs).put("text", transcriptionRecord.text);
            JSONObject jSONObjectPut2 = putNullableString("sourcePackageName", transcriptionRecord.sourcePackageName, jSONObjectPut);
            JSONObject jSONObjectPut3 = putNullableString("sourceAppLabel", transcriptionRecord.sourceAppLabel, jSONObjectPut2);
            JSONObject jSONObjectPut4 = putNullableString("writeMode", transcriptionRecord.writeMode, jSONObjectPut3).put("writeSuccess", transcriptionRecord.writeSuccess);
            JSONObject jSONObjectPut5 = putNullableString("audioFileName", transcriptionRecord.audioFileName, jSONObjectPut4).put("audioDurationMs", transcriptionRecord.audioDurationMs).put("recordType", transcriptionRecord.recordType.value);
            JSONObject jSONObjectPut6 = putNullableString("originalText", transcriptionRecord.originalText, jSONObjectPut5);
            JSONObject jSONObjectPut7 = putNullableString("optimizedText", transcriptionRecord.optimizedText, jSONObjectPut6);
            JSONObject jSONObjectPut8 = putNullableString("voiceInstruction", transcriptionRecord.voiceInstruction, jSONObjectPut7);
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = transcriptionRecord.screenshotFileNames.iterator();
            while (it2.hasNext()) {
                jSONArray2.put(it2.next());
            }
            JSONObject jSONObjectPut9 = jSONObjectPut8.put("screenshotFileNames", jSONArray2);
            JSONObject jSONObjectPut10 = putNullableString("asrModelName", transcriptionRecord.asrModelName, jSONObjectPut9);
            JSONObject jSONObjectPut11 = putNullableString("textModelName", transcriptionRecord.textModelName, jSONObjectPut10);
            Long l = transcriptionRecord.asrDurationMs;
            JSONObject jSONObjectPut12 = jSONObjectPut11.put("asrDurationMs", l != null ? l : JSONObject.NULL);
            Long l2 = transcriptionRecord.llmDurationMs;
            JSONObject jSONObjectPut13 = jSONObjectPut12.put("llmDurationMs", l2 != null ? l2 : JSONObject.NULL);
            Boolean bool = transcriptionRecord.llmUsed;
            JSONObject jSONObjectPut14 = jSONObjectPut13.put("llmUsed", bool != null ? bool : JSONObject.NULL);
            AiTokenUsage aiTokenUsage = transcriptionRecord.aiTokenUsage;
            // The usage object is built only when the record has one; otherwise the aiTokenUsage
            // key is set to JSON null.
            JSONObject jSONObjectPut15 = aiTokenUsage != null ? new JSONObject().put("prompt_tokens", aiTokenUsage.promptTokens).put("completion_tokens", aiTokenUsage.completionTokens).put("total_tokens", aiTokenUsage.totalTokens) : null;
            if (jSONObjectPut15 != null) {
                Object obj = aiTokenUsage.credits;
                if (obj == null) {
                    obj = JSONObject.NULL;
                }
                jSONObjectPut15 = jSONObjectPut15.put("credits", obj);
            }
            JSONObject jSONObjectPut16 = jSONObjectPut14.put("aiTokenUsage", jSONObjectPut15 != null ? jSONObjectPut15 : JSONObject.NULL);
            Double d = transcriptionRecord.pointsCost;
            JSONObject jSONObjectPut17 = jSONObjectPut16.put("pointsCost", d != null ? d : JSONObject.NULL);
            JSONObject jSONObjectPut18 = putNullableString("status", transcriptionRecord.status, jSONObjectPut17);
            JSONObject jSONObjectPut19 = putNullableString("errorMessage", transcriptionRecord.errorMessage, jSONObjectPut18);
            JSONArray jSONArray3 = new JSONArray();
            Iterator it3 = distinctNonBlank(transcriptionRecord.usedSkillNames).iterator();
            while (it3.hasNext()) {
                jSONArray3.put(it3.next());
            }
            JSONObject jSONObjectPut20 = jSONObjectPut19.put("usedSkillNames", jSONArray3);
            return jSONObjectPut20;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked so that callers such as
            // exportRecordsJson need no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Replaces the whole file with the given list, one JSON object per line, so the list must
     * already hold every record to keep.
     */
    public static void saveRecords(File file, ArrayList arrayList) {
        file.mkdirs();
        File file2 = new File(file, "records.jsonl");
        String string = CollectionUtils.joinToString(arrayList, "\n", null, null, new ProcessingFunction(3), 30);
        // A trailing newline is added only to non-blank content, so an empty list leaves an empty
        // file rather than a single newline.
        FileIO.writeText(file2, !StringUtils.isBlank(string) ? string.concat("\n") : string, W2.a_2.a);
    }

    /**
     * Lookup order is: blank input gives null, then the static map, then the ignore set, then
     * PackageManager; any failure there, such as an uninstalled package, gives null instead of
     * throwing.
     */
    public static final String resolveAppLabel(Context context, String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        String str2 = (String) ((Map) packageLabels).get(str);
        if (str2 != null) {
            return str2;
        }
        Set set = ignoredSourcePackages;
        if (set.contains(str)) {
            return null;
        }
        Object fromPackageManager = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // On API 33 and above the overload that takes a flags object is required; older
            // versions use the int flag 0.
            ApplicationInfo applicationInfoFlags = Build.VERSION.SDK_INT >= 33 ? packageManager.getApplicationInfo(str, PackageManagerFlags.flags()) : packageManager.getApplicationInfo(str, 0);
            fromPackageManager = packageManager.getApplicationLabel(applicationInfoFlags).toString();
        } catch (Throwable th) {
            fromPackageManager = SpeechApiKt.toFailure(th);
        }
        String str3 = (String) (!(fromPackageManager instanceof A2.j_2) ? fromPackageManager : null);
        if (str3 != null) {
            String str4 = StringUtils.trim(str3).toString();
            if (StringUtils.isBlank(str4)) {
                str4 = null;
            }
            // Generic system labels carry no information about the source app.
            if (str4 != null && !str4.equalsIgnoreCase("android") && !str4.equalsIgnoreCase("Android \u7cfb\u7edf")) {
                return str4;
            }
        }
        return null;
    }

    /**
     * Moves the record-creation work onto the IO dispatcher and suspends the caller until it
     * finishes, since it does file writes.
     */
    public static Object runRecordingPipeline(Context context, String str, short[] sArr, int i, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, Long l, Boolean bool, AiTokenUsage aiTokenUsage, G2.j_2 continuation) {
        return CoroutineBuilders.withContext(Dispatchers.getIO(), new AddVoiceInputRecord(str, context, sArr, i, str2, str3, z, str4, str5, str6, str7, l, bool, aiTokenUsage, null), continuation);
    }

    public static Object runRecordingTask(Context context, String str, String str2, ArrayList arrayList, String str3, String str4, boolean z, String str5, Long l, AiTokenUsage aiTokenUsage, List list, short[] sArr, int i, G2.j_2 continuationImpl, int i2) {
        // Bits 4096 and 8192 of i2 tell it to use the defaults: no audio samples and a sample rate
        // of 0.
        short[] sArr2 = (i2 & 4096) != 0 ? new short[0] : sArr;
        int i3 = (i2 & 8192) != 0 ? 0 : i;
        return CoroutineBuilders.withContext(Dispatchers.getIO(), new AddVoiceAssistantRecord(context, str, str2, arrayList, str3, str4, z, str5, l, aiTokenUsage, list, sArr2, i3, null), continuationImpl);
    }

    public static Object runTranscription(Context context, short[] sArr, int i, String str, String str2, String str3, String str4, G2.j_2 continuationImpl) {
        return CoroutineBuilders.withContext(Dispatchers.getIO(), new AddFailedTranscriptionRecord(sArr, i, context, str, str2, str3, str4, null), continuationImpl);
    }

    /**
     * Values outside allowedRetentionDays are stored as 3, so a stored value is always one of the
     * allowed ones. A backup is requested after each change so the setting is kept along with the
     * user's other assets.
     */
    public static void setRetentionDays(Context context, int i) {
        Integer valueOf = Integer.valueOf(i);
        if (!allowedRetentionDays.contains(Integer.valueOf(i))) {
            valueOf = null;
        }
        context.getApplicationContext().getSharedPreferences("transcription_history_settings", 0).edit().putInt("media_retention_days", valueOf != null ? valueOf.intValue() : 3).apply();
        UserAssetBackup.requestBackup(context, "home_history_retention");
    }

    /**
     * Writes the four bytes lowest first, for example 44100 (0xAC44) becomes 0x44, 0xAC, 0x00,
     * 0x00, as the WAV header layout needs.
     */
    public static void writeIntLE(FileOutputStream fileOutputStream, int i) throws IOException {
        fileOutputStream.write(i & 255);
        fileOutputStream.write((i >> 8) & 255);
        fileOutputStream.write((i >> 16) & 255);
        fileOutputStream.write((i >> 24) & 255);
    }

    /**
     * Each record is copied without screenshot file names before it is turned into JSON; the
     * records on disk are left as they are.
     */
    public static JSONArray exportRecordsJson(Context context) {
        Iterable records = loadRecords(getHistoryDir(context));
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizedCapacity(records, 10));
        Iterator it = records.iterator();
        while (it.hasNext()) {
            arrayList.add(recordToJson(clearScreenshots((TranscriptionRecord) it.next())));
        }
        return new JSONArray(arrayList);
    }

    /**
     * Each entry goes through JsonBuilder.splitIntoList, which adds its results to one list, and
     * then blank results are dropped; order follows the input.
     */
    public static List distinctNonBlank(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizedCapacity(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            JsonBuilder.splitIntoList((String) it.next(), arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        return CollectionUtils.toList(arrayList2);
    }

    /**
     * setPackage limits delivery to this app's own receivers; the reason and record_id extras tell
     * listeners what changed.
     */
    public static void notifyHistoryChanged(Context context, String str, String str2) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.sendBroadcast(new Intent("ai.britetix.android.action.HISTORY_CHANGED").setPackage(applicationContext.getPackageName()).putExtra("reason", str).putExtra("record_id", str2));
    }

    /**
     * A usable label wins. Otherwise a non-blank package name returns its mapped name or the fixed
     * fallback text, and null is returned only when both inputs are unusable.
     */
    public static String resolveSourceLabel(String str, String str2) {
        if (str != null) {
            String str3 = StringUtils.trim(str).toString();
            if (StringUtils.isBlank(str3)) {
                str3 = null;
            }
            // Generic system labels are treated like a missing label and fall through to the
            // package lookup.
            if (str3 != null && (str3.equalsIgnoreCase("android") || str3.equalsIgnoreCase("Android \u7cfb\u7edf"))) {
                str3 = null;
            }
            if (str3 != null) {
                return str3;
            }
        }
        // Without a usable label, fall back to the known name of the package or the "unknown" text.
        if (str2 != null) {
            String str4 = StringUtils.trim(str2).toString();
            if (!StringUtils.isBlank(str4)) {
                String str5 = (String) ((Map) packageLabels).get(str4);
                return str5 == null ? "\u672a\u77e5" : str5;
            }
        }
        return null;
    }

    /**
     * Each run of ASCII letters counts as one word and each character in U+4E00–U+9FA5 counts as
     * one on its own, so "Hello world" gives 2 and three such characters give 3.
     */
    public static int countWords(String str) {
        return Flows.count(DictionaryFormatter.findAll(new DictionaryFormatter("[a-zA-Z]+"), str)) + Flows.count(DictionaryFormatter.findAll(new DictionaryFormatter("[\\u4e00-\\u9fa5]"), str));
    }

    /**
     * The bits of i3 select which optional arguments fall back to null. i2 is the retention in
     * days that is passed on to cleanupExpiredMedia after the save.
     */
    public static TranscriptionRecord saveRecord(File file, String str, short[] sArr, int i, String str2, String str3, String str4, boolean z, long j, String str5, String str6, String str7, String str8, Long l, Boolean bool, AiTokenUsage aiTokenUsage, String str9, String str10, int i2, int i3) {
        String str12 = (i3 & 1024) != 0 ? null : str5;
        String str13 = (i3 & 2048) != 0 ? null : str6;
        String str14 = (i3 & 8192) != 0 ? null : str8;
        Long l2 = (32768 & i3) != 0 ? null : l;
        Boolean bool2 = (65536 & i3) != 0 ? null : bool;
        AiTokenUsage aiTokenUsage2 = (131072 & i3) != 0 ? null : aiTokenUsage;
        String str15 = (262144 & i3) != 0 ? null : str9;
        String str17 = (524288 & i3) != 0 ? null : str10;
        RecordType recordType = RecordType.VoiceInput;
        String string = UUID.randomUUID().toString();
        // The id is the creation time, a dash and the last 8 characters of a random UUID, so two
        // records made in the same millisecond still differ.
        String str16 = j + "-" + StringUtils.takeLast(8, string);
        // Duration is samples × 1000 / rate, for example 32000 samples at 16000 Hz give 2000 ms; a
        // rate of 0 or less gives 0 rather than dividing by zero.
        long jDurationMs = i > 0 ? sArr.length * 1000L / i : 0L;
        // No audio file is written for an empty sample array, and the record's audio name is then
        // null.
        String strWithSuffix = sArr.length != 0 ? JsonBuilder.withSuffix(str16, ".wav") : null;
        if (strWithSuffix != null) {
            writeWavFile(new File(getAudioDir(file), strWithSuffix), sArr, i);
        }
        TranscriptionRecord transcriptionRecord = new TranscriptionRecord(str16, j, str, str2, str3, str4, z, strWithSuffix, jDurationMs, recordType, str12, str13, null, null, str7, str14, null, l2, bool2, aiTokenUsage2, str15, str17, null, 9449472);
        // Prepend the new record and drop any older entry with the same id.
        List listPlus = CollectionUtils.plus(SpeechApiKt.singletonListOf(transcriptionRecord), loadRecords(file));
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : listPlus) {
            // The new record comes first, so when ids collide it is the new one that is kept and
            // the older copy is dropped.
            if (hashSet.add(((TranscriptionRecord) obj).id)) {
                arrayList.add(obj);
            }
        }
        saveRecords(file, arrayList);
        // Cleanup uses this record's creation time as "now", so the cutoff is measured from when
        // it was made.
        cleanupExpiredMedia(file, j, i2);
        return transcriptionRecord;
    }

    /**
     * Only the low 16 bits are written, lowest first; a negative short such as -1 becomes 0xFF,
     * 0xFF as two's complement.
     */
    public static void writeShortLE(FileOutputStream fileOutputStream, int i) throws IOException {
        fileOutputStream.write(i & 255);
        fileOutputStream.write((i >> 8) & 255);
    }

    /**
     * The header sizes depend on the sample count. For 16000 Hz and 16000 samples the data is
     * 32000 bytes, the RIFF size is 32036, the byte rate is 32000 and the block align is 2.
     */
    public static void writeWavFile(File file, short[] sArr, int i) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // 44-byte PCM header: mono, 16-bit samples at the given rate.
                int length = sArr.length * 2;
                writeAscii(fileOutputStream, "RIFF");
                // The RIFF size is the data length plus the 36 header bytes that follow this
                // field.
                writeIntLE(fileOutputStream, length + 36);
                writeAscii(fileOutputStream, "WAVE");
                writeAscii(fileOutputStream, "fmt ");
                writeIntLE(fileOutputStream, 16);
                // Format tag 1 is PCM; the next write sets channel count 1.
                writeShortLE(fileOutputStream, 1);
                writeShortLE(fileOutputStream, 1);
                writeIntLE(fileOutputStream, i);
                writeIntLE(fileOutputStream, i * 2);
                writeShortLE(fileOutputStream, 2);
                writeShortLE(fileOutputStream, 16);
                writeAscii(fileOutputStream, "data");
                writeIntLE(fileOutputStream, length);
                for (short s : sArr) {
                    writeShortLE(fileOutputStream, s);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    BridgeUtilKt.closeWithSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
        } catch (IOException e) {
            // IOException is rethrown unchecked so callers inside coroutine blocks need no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public static void writeAscii(FileOutputStream fileOutputStream, String str) throws IOException {
        byte[] bytes = str.getBytes(W2.a_2.b);
        fileOutputStream.write(bytes);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because T is erased, the cast does nothing at run time and the throwable passes through
        // unchanged; callers write "throw sneakyThrow(e)" so the compiler sees the path end even
        // though this method never returns.
        throw (T) throwable;
    }
}
