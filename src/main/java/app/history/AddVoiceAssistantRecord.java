/*
 * Stores a voice-assistant exchange in the history directory. l returns null without touching
 * storage when the question is blank. Otherwise it writes each non-empty image attachment as a
 * .jpg file and the samples, if any, as a .wav file, all named from one timestamp-based prefix. It
 * then builds a TranscriptionRecord, puts it in front of the loaded records, drops later
 * duplicates by id, saves the list and runs media cleanup. Only after that does it request a
 * backup and announce the new id. j copies all fields with a new completion, and h runs l on that
 * copy.
 */
package app.history;

import android.content.Context;

import app.assistant3.AiTokenUsage;
import app.userassets.UserAssetBackup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AddVoiceAssistantRecord extends G2.j_2 implements N2.e_2 {
    public final Context context;
    public final String question;
    public final String instruction;
    public final ArrayList attachments;
    public final String modelName;
    public final String language;
    public final boolean enabled;
    public final String note;
    public final Long durationMs;
    public final AiTokenUsage meta;
    public final List usedSkillNames;
    public final short[] samples;
    public final int sampleRate;

    public AddVoiceAssistantRecord(Context context, String question, String instruction, ArrayList attachments, String modelName, String language, boolean enabled, String note, Long durationMs, AiTokenUsage meta, List usedSkillNames, short[] samples, int sampleRate, E2.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.question = question;
        this.instruction = instruction;
        this.attachments = attachments;
        this.modelName = modelName;
        this.language = language;
        this.enabled = enabled;
        this.note = note;
        this.durationMs = durationMs;
        this.meta = meta;
        this.usedSkillNames = usedSkillNames;
        this.samples = samples;
        this.sampleRate = sampleRate;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((AddVoiceAssistantRecord) j((E2.c_2) continuation, (X2.v_2) scope)).l(A2.o_2.a);
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object scope) {
        return new AddVoiceAssistantRecord(context, question, instruction, attachments, modelName, language, enabled, note, durationMs, meta, usedSkillNames, samples, sampleRate, completion);
    }

    @Override
    public Object l(Object result) {
        B2.q_2.X(result);
        Set retentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(context);
        // The label is resolved from modelName, which is also stored on the record unchanged.
        String resolvedAppLabel = TranscriptionHistoryKt.resolveAppLabel(context, modelName);
        int retentionDays = TranscriptionHistoryKt.getRetentionDays(context);
        // One timestamp is taken here and reused for the file prefix, the record time and the
        // cleanup cut-off, so all three agree.
        long currentTimeMillis = System.currentTimeMillis();
        // The question becomes the record's text, and the instruction is stored separately.
        String sessionId = question;
        String assistantOutput = instruction;
        O2.i_2.e("instruction", assistantOutput);
        ArrayList images = attachments;
        List skillNames = usedSkillNames;
        O2.i_2.e("usedSkillNames", skillNames);
        short[] outputSamples = samples;
        O2.i_2.e("samples", outputSamples);
        String trimmedText = W2.h_2.V0(sessionId).toString();
        TranscriptionRecord savedRecord;
        if (W2.h_2.y0(trimmedText)) {
            savedRecord = null;
        } else {
            String uuid = UUID.randomUUID().toString();
            O2.i_2.d("toString(...)", uuid);
            // The prefix is the time in milliseconds, a dash and a part derived from a random
            // UUID. The same prefix is given to the record and to every image and audio file it
            // owns.
            String fileBaseNameStr = currentTimeMillis + "-" + W2.h_2.T0(8, uuid);
            File imageDir = TranscriptionHistoryKt.getImagesDir(historyDir);
            ArrayList imageFileNames = new ArrayList();
            int i = 0;
            for (Object element : images) {
                // newIndex counts from 1 and appears in the file name, so the first attachment
                // becomes prefix_1_label.jpg. Empty attachments still use up their number.
                int newIndex = i + 1;
                if (i < 0) {
                    B2.q_2.W();
                    throw null;
                }
                // Each attachment is a pair whose a is the label and whose b is the image bytes.
                A2.h_2 pair = (A2.h_2) element;
                byte[] imageBytes = (byte[]) pair.b;
                String imageFileName;
                // An empty byte array writes no file and adds no name.
                if (imageBytes.length == 0) {
                    imageFileName = null;
                } else {
                    String label = (String) pair.a;
                    // Every character outside ASCII letters, digits, underscore and hyphen becomes
                    // an underscore, so "my shot.png" turns into "my_shot_png". The result then
                    // goes through T0(48, ...) and falls back to "context" when blank.
                    Pattern pat = Pattern.compile("[^A-Za-z0-9_-]");
                    O2.i_2.d("compile(...)", pat);
                    O2.i_2.e("input", label);
                    String replaced = pat.matcher(label).replaceAll("_");
                    O2.i_2.d("replaceAll(...)", replaced);
                    String label2 = W2.h_2.T0(48, replaced);
                    if (W2.h_2.y0(label2)) {
                        label2 = "context";
                    }
                    String fileName = fileBaseNameStr + "_" + newIndex + "_" + label2 + ".jpg";
                    Object outcome = fileName;
                    // Any Throwable from creating the folder or writing the bytes is caught here,
                    // so one bad attachment does not abort the record.
                    try {
                        File targetFile = new File(imageDir, fileName);
                        File parent = targetFile.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        L2.m_2.g0(targetFile, imageBytes);
                    } catch (Throwable error) {
                        outcome = B2.q_2.n(error);
                    }
                    // When the outcome is an A2.j_2 the name is cleared, and only non-null names
                    // reach imageFileNames.
                    if (outcome instanceof A2.j_2) {
                        outcome = null;
                    }
                    imageFileName = (String) outcome;
                }
                if (imageFileName != null) {
                    imageFileNames.add(imageFileName);
                }
                i = newIndex;
            }
            int rate = this.sampleRate;
            String audioFileName;
            // Audio is written only when there are samples and a positive rate; otherwise the
            // record has no audio file name.
            if (outputSamples.length == 0 || rate <= 0) {
                audioFileName = null;
            } else {
                audioFileName = B.p_2.i(fileBaseNameStr, ".wav");
                Set audioRetentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
                File audioDir = TranscriptionHistoryKt.getAudioDir(historyDir);
                TranscriptionHistoryKt.writeWavFile(new File(audioDir, audioFileName), outputSamples, rate);
            }
            long audioDurationMs;
            // Duration uses the same guard: 48000 samples at 16000 Hz give 3000 ms, and a rate of
            // 0 gives 0 instead of dividing by zero.
            if (rate > 0) {
                audioDurationMs = outputSamples.length * 1000L / rate;
            } else {
                audioDurationMs = 0L;
            }
            RecordType recordType = RecordType.VoiceAssistant;
            String trimmedInstruction = W2.h_2.V0(assistantOutput).toString();
            // A blank instruction is stored as null rather than as an empty string.
            String storedInstruction = W2.h_2.y0(trimmedInstruction) ? null : trimmedInstruction;
            List skillNameList = TranscriptionHistoryKt.distinctNonBlank(skillNames);
            savedRecord = new TranscriptionRecord(fileBaseNameStr, currentTimeMillis, trimmedText, modelName,
                    resolvedAppLabel, language, enabled, audioFileName, audioDurationMs, recordType, null, null,
                    storedInstruction, imageFileNames, null, note, null, durationMs, null, meta, null, null,
                    skillNameList, 6638592);
            ArrayList mergedRecords = B2.p_2.G0(B2.q_2.G(savedRecord), TranscriptionHistoryKt.loadRecords(historyDir));
            // Keep only the first record for each id, the new one first.
            HashSet seenIds = new HashSet();
            ArrayList uniqueRecords = new ArrayList();
            for (Object item : mergedRecords) {
                if (seenIds.add(((TranscriptionRecord) item).id)) {
                    uniqueRecords.add(item);
                }
            }
            // The merged list is saved before cleanupExpiredMedia runs with the timestamp and
            // retention days read at the start.
            TranscriptionHistoryKt.saveRecords(historyDir, uniqueRecords);
            TranscriptionHistoryKt.cleanupExpiredMedia(historyDir, currentTimeMillis, retentionDays);
        }
        // savedRecord is null only when the question was blank, and in that case no backup or
        // notification happens.
        if (savedRecord == null) {
            return null;
        }
        UserAssetBackup.requestBackup(context, "home_history_voice_assistant");
        Set notifyRetentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        TranscriptionHistoryKt.notifyHistoryChanged(context, "voice_assistant_record_added", savedRecord.id);
        return savedRecord;
    }
}
