/*
 * Holds one immutable transcription history entry. It records the recognized text and when and
 * where it was written, the audio file and its duration, a record type, optional original and
 * optimized text, a voice instruction, screenshot file names, model names and timings, token
 * usage, points cost, status, error message and skill names. The full constructor stores its 24
 * arguments as given. The masked constructor and the static copy choose, field by field, between
 * an argument and a fallback by testing bits of an int mask, where bit n (value 1 << n) stands for
 * the nth field in declaration order, counting from zero. equals, hashCode and toString all walk
 * those 24 fields in that order.
 */
package app.history;

import app.assistant3.AiTokenUsage;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import java.util.ArrayList;
import java.util.List;

public final class TranscriptionRecord {
    public final String id;
    public final long createdAtMs;
    public final String text;
    public final String sourcePackageName;
    public final String sourceAppLabel;
    public final String writeMode;
    public final boolean writeSuccess;
    public final String audioFileName;
    public final long audioDurationMs;
    public final RecordType recordType;
    public final String originalText;
    public final String optimizedText;
    public final String voiceInstruction;
    /**
     * screenshotFileNames and usedSkillNames are raw Lists stored by reference, so later changes
     * to a passed list show through the record.
     */
    public final List screenshotFileNames;
    public final String asrModelName;
    public final String textModelName;
    public final Long asrDurationMs;
    public final Long llmDurationMs;
    public final Boolean llmUsed;
    public final AiTokenUsage aiTokenUsage;
    /**
     * Only the full constructor can set this: the masked constructor always passes null, and copy
     * always keeps the source record's value.
     */
    public final Double pointsCost;
    /**
     * copy takes no argument for status or errorMessage, so it keeps them only when mask bits
     * 2097152 and 4194304 are set and otherwise leaves them null.
     */
    public final String status;
    public final String errorMessage;
    public final List usedSkillNames;

    /**
     * Assigns each argument to the field in the same position. id, recordType and usedSkillNames
     * must not be null, because hashCode calls their hashCode directly.
     */
    public TranscriptionRecord(String str, long j, String str2, String str3, String str4, String str5, boolean z, String str6, long j2, RecordType recordType, String str7, String str8, String str9, List list, String str10, String str11, Long l, Long l2, Boolean bool, AiTokenUsage aiTokenUsage, Double d, String str12, String str13, List list2) {
        O2.i_2.e("id", str);
        O2.i_2.e("text", str2);
        O2.i_2.e("screenshotFileNames", list);
        O2.i_2.e("usedSkillNames", list2);
        this.id = str;
        this.createdAtMs = j;
        this.text = str2;
        this.sourcePackageName = str3;
        this.sourceAppLabel = str4;
        this.writeMode = str5;
        this.writeSuccess = z;
        this.audioFileName = str6;
        this.audioDurationMs = j2;
        this.recordType = recordType;
        this.originalText = str7;
        this.optimizedText = str8;
        this.voiceInstruction = str9;
        this.screenshotFileNames = list;
        this.asrModelName = str10;
        this.textModelName = str11;
        this.asrDurationMs = l;
        this.llmDurationMs = l2;
        this.llmUsed = bool;
        this.aiTokenUsage = aiTokenUsage;
        this.pointsCost = d;
        this.status = str12;
        this.errorMessage = str13;
        this.usedSkillNames = list2;
    }

    // Bits set in the mask replace the matching arguments with their default values.
    public TranscriptionRecord(String str, long j, String str2, String str3, String str4, String str5, boolean z, String str6, long j2, RecordType recordType, String str7, String str8, String str9, ArrayList arrayList, String str10, String str11, Long l, Long l2, Boolean bool, AiTokenUsage aiTokenUsage, String str12, String str13, List list, int i) {
        // Bit n tests the nth field: 1024 (1 << 10) is originalText, 8192 is screenshotFileNames
        // and 8388608 is usedSkillNames. With mask 5120 = 1024 + 4096, originalText and
        // voiceInstruction become null and every other field takes its argument. textModelName,
        // llmDurationMs and aiTokenUsage are passed through whatever the mask, and pointsCost is
        // always null.
        this(str, j, str2, str3, str4, str5, z, str6, j2, recordType, (i & 1024) != 0 ? null : str7, (i & 2048) != 0 ? null : str8, (i & 4096) != 0 ? null : str9, (i & 8192) != 0 ? B2.x_2.a : arrayList, (i & 16384) != 0 ? null : str10, str11, (65536 & i) != 0 ? null : l, l2, (262144 & i) != 0 ? null : bool, aiTokenUsage, null, (2097152 & i) != 0 ? null : str12, (4194304 & i) != 0 ? null : str13, (i & 8388608) != 0 ? B2.x_2.a : list);
    }

    // Bits set in the mask keep the record's current value instead of the given argument.
    public static TranscriptionRecord copy(TranscriptionRecord transcriptionRecord, String str, String str2, long j, String str3, String str4, List list, String str5, String str6, Long l, Long l2, Boolean bool, AiTokenUsage aiTokenUsage, int i) {
        // id, createdAtMs, the source app fields, writeMode, writeSuccess, recordType,
        // voiceInstruction, pointsCost and usedSkillNames always come from the source record. The
        // mask works the opposite way from the masked constructor: a set bit keeps the old value
        // and a clear bit takes the argument. For example, a mask of -1 with bits 1024 and 2048
        // cleared replaces only originalText and optimizedText, and keeps status and errorMessage.
        String str7 = transcriptionRecord.id;
        long j2 = transcriptionRecord.createdAtMs;
        String str8 = (i & 4) != 0 ? transcriptionRecord.text : str;
        String str9 = transcriptionRecord.sourcePackageName;
        String str10 = transcriptionRecord.sourceAppLabel;
        String str11 = transcriptionRecord.writeMode;
        boolean z = transcriptionRecord.writeSuccess;
        String str12 = (i & 128) != 0 ? transcriptionRecord.audioFileName : str2;
        long j3 = (i & 256) != 0 ? transcriptionRecord.audioDurationMs : j;
        RecordType recordType = transcriptionRecord.recordType;
        String str13 = (i & 1024) != 0 ? transcriptionRecord.originalText : str3;
        String str14 = (i & 2048) != 0 ? transcriptionRecord.optimizedText : str4;
        String str15 = transcriptionRecord.voiceInstruction;
        List list2 = (i & 8192) != 0 ? transcriptionRecord.screenshotFileNames : list;
        String str16 = (i & 16384) != 0 ? transcriptionRecord.asrModelName : str5;
        String str17 = (i & 32768) != 0 ? transcriptionRecord.textModelName : str6;
        Long l3 = (i & 65536) != 0 ? transcriptionRecord.asrDurationMs : l;
        Long l4 = (i & 131072) != 0 ? transcriptionRecord.llmDurationMs : l2;
        Boolean bool2 = (i & 262144) != 0 ? transcriptionRecord.llmUsed : bool;
        AiTokenUsage aiTokenUsage2 = (i & 524288) != 0 ? transcriptionRecord.aiTokenUsage : aiTokenUsage;
        Double d = transcriptionRecord.pointsCost;
        // There is no argument to fall back to here, so a clear bit resets status or errorMessage
        // to null rather than replacing it.
        String str18 = (i & 2097152) != 0 ? transcriptionRecord.status : null;
        String str19 = (i & 4194304) != 0 ? transcriptionRecord.errorMessage : null;
        List list3 = transcriptionRecord.usedSkillNames;
        transcriptionRecord.getClass();
        O2.i_2.e("id", str7);
        O2.i_2.e("text", str8);
        O2.i_2.e("recordType", recordType);
        O2.i_2.e("screenshotFileNames", list2);
        O2.i_2.e("usedSkillNames", list3);
        // The result is a new instance, and the source record is unchanged because all of its
        // fields are final.
        return new TranscriptionRecord(str7, j2, str8, str9, str10, str11, z, str12, j3, recordType, str13, str14, str15, list2, str16, str17, l3, l4, bool2, aiTokenUsage2, d, str18, str19, list3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionRecord)) {
            return false;
        }
        TranscriptionRecord transcriptionRecord = (TranscriptionRecord) obj;
        // Checks all 24 fields in declaration order and stops at the first mismatch. createdAtMs,
        // writeSuccess, audioDurationMs and recordType use ==, so recordType matches only when
        // both records refer to the same object.
        return O2.i_2.a(this.id, transcriptionRecord.id) && this.createdAtMs == transcriptionRecord.createdAtMs && O2.i_2.a(this.text, transcriptionRecord.text) && O2.i_2.a(this.sourcePackageName, transcriptionRecord.sourcePackageName) && O2.i_2.a(this.sourceAppLabel, transcriptionRecord.sourceAppLabel) && O2.i_2.a(this.writeMode, transcriptionRecord.writeMode) && this.writeSuccess == transcriptionRecord.writeSuccess && O2.i_2.a(this.audioFileName, transcriptionRecord.audioFileName) && this.audioDurationMs == transcriptionRecord.audioDurationMs && this.recordType == transcriptionRecord.recordType && O2.i_2.a(this.originalText, transcriptionRecord.originalText) && O2.i_2.a(this.optimizedText, transcriptionRecord.optimizedText) && O2.i_2.a(this.voiceInstruction, transcriptionRecord.voiceInstruction) && O2.i_2.a(this.screenshotFileNames, transcriptionRecord.screenshotFileNames) && O2.i_2.a(this.asrModelName, transcriptionRecord.asrModelName) && O2.i_2.a(this.textModelName, transcriptionRecord.textModelName) && O2.i_2.a(this.asrDurationMs, transcriptionRecord.asrDurationMs) && O2.i_2.a(this.llmDurationMs, transcriptionRecord.llmDurationMs) && O2.i_2.a(this.llmUsed, transcriptionRecord.llmUsed) && O2.i_2.a(this.aiTokenUsage, transcriptionRecord.aiTokenUsage) && O2.i_2.a(this.pointsCost, transcriptionRecord.pointsCost) && O2.i_2.a(this.status, transcriptionRecord.status) && O2.i_2.a(this.errorMessage, transcriptionRecord.errorMessage) && O2.i_2.a(this.usedSkillNames, transcriptionRecord.usedSkillNames);
    }

    public final int hashCode() {
        // Folds the fields into the hash in the same order that equals checks them, multiplying
        // the running value by 31 between steps. A nullable field adds 0 when it is null, while
        // id, recordType and usedSkillNames are dereferenced and throw a NullPointerException if
        // null.
        int hashWithLong = ComposeNodeHelper.hashWithLong(this.id.hashCode() * 31, 31, this.createdAtMs);
        int i = JsonBuilder.hashWithString(this.text, hashWithLong, 31);
        String str = this.sourcePackageName;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sourceAppLabel;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.writeMode;
        int hashWithBoolean = ComposeNodeHelper.hashWithBoolean((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.writeSuccess);
        String str4 = this.audioFileName;
        int hashWithLong2 = ComposeNodeHelper.hashWithLong((hashWithBoolean + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.audioDurationMs);
        int hashCode3 = (this.recordType.hashCode() + hashWithLong2) * 31;
        String str5 = this.originalText;
        int hashCode4 = (hashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.optimizedText;
        int hashCode5 = (hashCode4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.voiceInstruction;
        int hashWithList = ComposeNodeHelper.hashWithList(this.screenshotFileNames, (hashCode5 + (str7 == null ? 0 : str7.hashCode())) * 31, 31);
        String str8 = this.asrModelName;
        int hashCode6 = (hashWithList + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.textModelName;
        int hashCode7 = (hashCode6 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Long l = this.asrDurationMs;
        int hashCode8 = (hashCode7 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.llmDurationMs;
        int hashCode9 = (hashCode8 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Boolean bool = this.llmUsed;
        int hashCode10 = (hashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        AiTokenUsage aiTokenUsage = this.aiTokenUsage;
        int hashCode11 = (hashCode10 + (aiTokenUsage == null ? 0 : aiTokenUsage.hashCode())) * 31;
        Double d = this.pointsCost;
        int hashCode12 = (hashCode11 + (d == null ? 0 : d.hashCode())) * 31;
        String str10 = this.status;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.errorMessage;
        // usedSkillNames is added last, with no further multiply by 31.
        return this.usedSkillNames.hashCode() + ((hashCode13 + (str11 != null ? str11.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints every field as name=value in declaration order, including the full text,
        // originalText, optimizedText and errorMessage strings.
        return "TranscriptionRecord(id=" + this.id + ", createdAtMs=" + this.createdAtMs + ", text=" + this.text + ", sourcePackageName=" + this.sourcePackageName + ", sourceAppLabel=" + this.sourceAppLabel + ", writeMode=" + this.writeMode + ", writeSuccess=" + this.writeSuccess + ", audioFileName=" + this.audioFileName + ", audioDurationMs=" + this.audioDurationMs + ", recordType=" + this.recordType + ", originalText=" + this.originalText + ", optimizedText=" + this.optimizedText + ", voiceInstruction=" + this.voiceInstruction + ", screenshotFileNames=" + this.screenshotFileNames + ", asrModelName=" + this.asrModelName + ", textModelName=" + this.textModelName + ", asrDurationMs=" + this.asrDurationMs + ", llmDurationMs=" + this.llmDurationMs + ", llmUsed=" + this.llmUsed + ", aiTokenUsage=" + this.aiTokenUsage + ", pointsCost=" + this.pointsCost + ", status=" + this.status + ", errorMessage=" + this.errorMessage + ", usedSkillNames=" + this.usedSkillNames + ")";
    }
}
