/*
 * Stores one voice-input result through TranscriptionHistoryKt.saveRecord and returns the record,
 * or returns null without touching storage when the text is blank. Before saving it normalises the
 * optional note and the display text, turning blank values into null. It passes these along with
 * the raw samples, sample rate, source identifiers, title, subtitle, start time, recording flag,
 * token usage, current time and retention days. A backup request and a history-changed notice
 * carrying the record id follow only a save that returns. j copies every field with a new
 * completion, and h runs l on that copy.
 */
package app.history;

import android.content.Context;

import app.assistant3.AiTokenUsage;
import app.userassets.UserAssetBackup;

import java.io.File;
import java.util.Set;

public final class AddVoiceInputRecord extends G2.j_2 implements N2.e_2 {
    public final String text;
    public final Context context;
    public final short[] samples;
    public final int sampleRate;
    public final String storageKey;
    public final String sourcePackage;
    public final boolean enabled;
    public final String note;
    public final String displayText;
    public final String title;
    public final String subtitle;
    public final Long startMs;
    public final Boolean recording;
    public final AiTokenUsage meta;

    public AddVoiceInputRecord(String text, Context context, short[] samples, int sampleRate, String storageKey, String sourcePackage, boolean enabled, String note, String displayText, String title, String subtitle, Long startMs, Boolean recording, AiTokenUsage meta, E2.c_2 completion) {
        super(2, completion);
        this.text = text;
        this.context = context;
        this.samples = samples;
        this.sampleRate = sampleRate;
        this.storageKey = storageKey;
        this.sourcePackage = sourcePackage;
        this.enabled = enabled;
        this.note = note;
        this.displayText = displayText;
        this.title = title;
        this.subtitle = subtitle;
        this.startMs = startMs;
        this.recording = recording;
        this.meta = meta;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((AddVoiceInputRecord) j((E2.c_2) continuation, (X2.v_2) scope)).l(A2.o_2.a);
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object scope) {
        return new AddVoiceInputRecord(text, context, samples, sampleRate, storageKey, sourcePackage, enabled, note, displayText, title, subtitle, startMs, recording, meta, completion);
    }

    @Override
    public Object l(Object result) {
        B2.q_2.X(result);
        String trimmedText = W2.h_2.V0(text).toString();
        if (W2.h_2.y0(trimmedText)) {
            return null;
        }
        Set retentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(context);
        // The label is resolved from storageKey, while sourcePackage is passed separately.
        String appLabel = TranscriptionHistoryKt.resolveAppLabel(context, storageKey);
        long currentTimeMillis = System.currentTimeMillis();
        String trimmedNote = note;
        // A null note and a note that is blank after V0 both become null; any other note is stored
        // in its V0 form.
        String storedNote = trimmedNote != null && !W2.h_2.y0(trimmedNote = W2.h_2.V0(trimmedNote).toString()) ? trimmedNote : null;
        String trimmedDisplay = W2.h_2.V0(displayText).toString();
        // Display text is reduced the same way, with blank becoming null.
        String displayToUse = trimmedDisplay != null && !W2.h_2.y0(trimmedDisplay) ? trimmedDisplay : null;
        TranscriptionRecord record = TranscriptionHistoryKt.saveRecord(
                historyDir,
                trimmedText,
                samples,
                sampleRate,
                storageKey,
                appLabel,
                sourcePackage,
                enabled,
                currentTimeMillis,
                storedNote,
                displayToUse,
                title,
                subtitle,
                startMs,
                recording,
                meta,
                null,
                null,
                TranscriptionHistoryKt.getRetentionDays(context),
                786432);
        // Runs only after saveRecord returns; if it throws, no backup or notice is sent.
        UserAssetBackup.requestBackup(context, "home_history_voice_input");
        TranscriptionHistoryKt.notifyHistoryChanged(context, "voice_input_record_added", record.id);
        return record;
    }
}
