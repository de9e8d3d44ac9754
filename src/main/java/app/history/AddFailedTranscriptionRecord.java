/*
 * Saves a history entry for a recording that produced no text, as long as the audio lasts at least
 * 500 ms, then requests a backup and announces the change with the new record's id. h builds a
 * fresh instance through j, which copies every captured field and takes the given completion, and
 * then runs l on it, where all the work happens. l returns the saved TranscriptionRecord, or null
 * when the audio is rejected.
 */
package app.history;

import android.content.Context;

import app.userassets.UserAssetBackup;

import java.util.Set;

public final class AddFailedTranscriptionRecord extends G2.j_2 implements N2.e_2 {
    public final short[] samples;
    public final int sampleRate;
    public final Context context;
    public final String sourcePackage;
    public final String appLabel;
    public final String modelName;
    public final String language;

    public AddFailedTranscriptionRecord(short[] samples, int sampleRate, Context context, String sourcePackage, String appLabel, String modelName, String language, E2.c_2 completion) {
        super(2, completion);
        this.samples = samples;
        this.sampleRate = sampleRate;
        this.context = context;
        this.sourcePackage = sourcePackage;
        this.appLabel = appLabel;
        this.modelName = modelName;
        this.language = language;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((AddFailedTranscriptionRecord) j((E2.c_2) continuation, (X2.v_2) scope)).l(A2.o_2.a);
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object scope) {
        return new AddFailedTranscriptionRecord(samples, sampleRate, context, sourcePackage, appLabel, modelName, language, completion);
    }

    @Override
    public Object l(Object result) {
        B2.q_2.X(result);
        short[] audioSamples = samples;
        O2.i_2.e("samples", audioSamples);
        // Only recordings of at least 500 ms are kept.
        if (sampleRate <= 0 || audioSamples.length == 0 || (audioSamples.length * 1000L) / (long) sampleRate < 500L) {
            // Null means nothing was stored. The rate test runs first so the division never sees
            // zero, and the sample count is widened to long before multiplying. At 16000 Hz, 7999
            // samples give 7999000 / 16000 = 499 ms and are rejected, while 8000 samples give
            // exactly 500 and are kept.
            return null;
        }
        Set retentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        // The text argument is empty, and both the label resolved from sourcePackage and the
        // caller's appLabel are passed, in that order.
        TranscriptionRecord record = TranscriptionHistoryKt.saveRecord(
                TranscriptionHistoryKt.getHistoryDir(context),
                "",
                audioSamples,
                sampleRate,
                sourcePackage,
                TranscriptionHistoryKt.resolveAppLabel(context, sourcePackage),
                appLabel,
                false,
                System.currentTimeMillis(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                modelName,
                language,
                TranscriptionHistoryKt.getRetentionDays(context),
                257024);
        UserAssetBackup.requestBackup(context, "home_history_failed_transcription");
        TranscriptionHistoryKt.notifyHistoryChanged(context, "failed_transcription_recorded", record.id);
        return record;
    }
}
