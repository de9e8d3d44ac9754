package app.ui

import android.content.Context
import app.config.ModelProviders
import app.history.TranscriptionHistoryKt
import app.history.TranscriptionRecord
import app.history.UpdateRecordText
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The re-transcription of a history record (重新转写, TrialGiftLoader runs it on the IO
 * dispatcher): the record's saved audio goes to the selected speech provider as the app's own
 * dictation sends it (runVoiceSession), and the text replaces the record's (UpdateRecordText).
 * The result is the message to show.
 */
@Suppress("UNUSED_PARAMETER")
fun GiftFetcher(record: TranscriptionRecord, context: Context, completion: Any?): suspend CoroutineScope.() -> String = {
    val audio = record.audioFileName?.let { TranscriptionHistoryKt.getAudioFile(context, it) }
    if (audio == null || !audio.isFile) {
        "音频不可用，不能重新转写。"
    } else {
        val controller = OwnAppVoiceController(context, this, {}, {}, {})
        val target = OwnAppVoiceInputTarget("home_history", "retranscribe", record.id, N2.a_2 { true }, N2.c_2 { Unit },
            null, null, null, null, 2016)
        val startMs = System.currentTimeMillis()
        val result = runVoiceSession(controller, target, record.id, readWavSamples(audio))
        val text = result.getOrNull()
        if (text == null || text.isBlank()) {
            result.exceptionOrNull()?.message ?: "没有识别到语音内容"
        } else {
            // UpdateRecordText's copy puts its language, model, timestamp, duration and success
            // arguments into the record's asrModelName, textModelName, asrDurationMs, llmDurationMs
            // and llmUsed: the speech model and its time, and no text model.
            val updated = UpdateRecordText(context, record.id, text, text, "", ModelProviders.getSelectedAsrModel(context),
                null, System.currentTimeMillis() - startMs, null, false, null, null)
            @Suppress("UNCHECKED_CAST")
            if ((updated as suspend CoroutineScope.() -> Any?)(this) != null) "已重新转写" else "记录不存在"
        }
    }
}

/** The 16-bit mono samples of a history WAV file (TranscriptionHistoryKt.writeWavFile: a 44-byte header, then the data). */
private fun readWavSamples(file: File): ShortArray {
    val bytes = file.readBytes()
    val samples = ShortArray(maxOf(0, (bytes.size - 44) / 2))
    for (i in samples.indices) {
        samples[i] = ((bytes[44 + 2 * i].toInt() and 0xff) or (bytes[45 + 2 * i].toInt() shl 8)).toShort()
    }
    return samples
}
