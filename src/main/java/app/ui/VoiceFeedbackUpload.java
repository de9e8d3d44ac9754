/*
 * Runs a voice-feedback submission as a coroutine body. h makes a fresh copy through j carrying
 * the new continuation and runs its l. l reads the TranscriptionRecord and the current
 * allowAudioUpload value, builds a nested JSON payload with FeedbackClient helpers, may upload the
 * recording as an asset, and submits everything with submitFeedback. Any Throwable raised while
 * building or sending becomes the outcome through B2.q_2.n instead of propagating, and the outcome
 * is returned wrapped in A2.k_2.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.feedback.FeedbackClientEnvironment;
import app.feedback.FeedbackClient;
import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;
import util.AppUtils;
import app.account2.AppHelpersKt;

public final class VoiceFeedbackUpload extends G2.j_2 implements N2.e_2 {
   public final Context context;
   public final FeedbackClient client;
   public final String taskId;
   public final TranscriptionRecord record;
   public final String expectedOutput;
   public final J.b0_2 allowAudioUpload;

   public VoiceFeedbackUpload(Context context, FeedbackClient client, String taskId, TranscriptionRecord record, String expectedOutput,
         J.b0_2 allowAudioUpload, E2.c_2 continuation) {
      super(2, continuation);
      this.context = context;
      this.client = client;
      this.taskId = taskId;
      this.record = record;
      this.expectedOutput = expectedOutput;
      this.allowAudioUpload = allowAudioUpload;
   }

   @Override
   public final Object h(Object o1, Object o2) {
      X2.v_2 scope = (X2.v_2) o1;
      // The scope is passed to j as value, but j ignores it. Only the continuation is carried into
      // the copy, and l then runs on that copy.
      return ((VoiceFeedbackUpload) j((E2.c_2) o2, scope)).l(A2.o_2.a);
   }

   @Override
   public final E2.c_2 j(E2.c_2 continuation, Object value) {
      String expectedOutput = this.expectedOutput;
      J.b0_2 allowAudioUpload = this.allowAudioUpload;
      // Every constructor field is copied unchanged, so each run starts from the same record, task
      // id and settings.
      return new VoiceFeedbackUpload(context, client, taskId, record, expectedOutput, allowAudioUpload, continuation);
   }

   @Override
   public final Object l(Object result) {
      // B2.q_2.X is applied to the incoming result before any other work in l.
      B2.q_2.X(result);
      Context applicationContext = this.context.getApplicationContext();
      O2.i_2.b(applicationContext);
      FeedbackClientEnvironment clientInfo = AppHelpersKt.buildDiagnosticsJson(applicationContext);
      TranscriptionRecord record = this.record;
      String recordType = record.recordType.value;
      long createdAtMs = record.createdAtMs;
      String sourcePackageName = record.sourcePackageName;
      String sourceAppLabel = record.sourceAppLabel;
      String originalText = record.originalText;
      String optimizedText = record.optimizedText;
      String voiceInstruction = record.voiceInstruction;
      String writeMode = record.writeMode;
      boolean writeSuccess = record.writeSuccess;
      String asrModelName = record.asrModelName;
      String textModelName = record.textModelName;
      Long asrDurationMs = record.asrDurationMs;
      Long llmDurationMs = record.llmDurationMs;
      float standardSize = AppActions.cornerRadius;
      // The setting is read once at this point. A change made later in the run does not affect
      // this upload, including the allowAudioUpload flag in the payload.
      boolean audioUploadAllowed = (Boolean) this.allowAudioUpload.getValue();
      String audioPath = record.audioFileName;
      File file;
      // With no audio file name, file stays null, so nothing is attached even if upload is
      // allowed.
      if (audioPath != null) {
         Set knownFiles = TranscriptionHistoryKt.allowedRetentionDays;
         file = TranscriptionHistoryKt.getAudioFile(applicationContext, audioPath);
      } else {
         file = null;
      }
      String taskId = this.taskId;
      O2.i_2.e("taskId", taskId);
      String recordId = record.id;
      O2.i_2.e("recordId", recordId);
      String finalOutput = record.text;
      O2.i_2.e("finalOutput", finalOutput);
      String expectedOutput = this.expectedOutput;
      AppUtils.initialize(applicationContext);
      FeedbackClient client = this.client;
      client.getClass();
      Object outcome;
      try {
         // The request starts from buildSubmissionJson with kind "voice" and the task id. Optional
         // record fields go through FeedbackClient.putIfNotNull, while recordId, recordType,
         // recordCreatedAtMs, finalOutput and expectedOutput are set with JSONObject.put.
         JSONObject request = FeedbackClient.buildSubmissionJson(clientInfo, "voice", taskId);
         JSONObject recordJson = new JSONObject().put("recordId", recordId).put("recordType", recordType)
               .put("recordCreatedAtMs", createdAtMs);
         O2.i_2.d("put(...)", recordJson);
         JSONObject withSource = FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(recordJson, "sourcePackageName",
               sourcePackageName), "sourceAppLabel", sourceAppLabel).put("finalOutput", finalOutput);
         O2.i_2.d("put(...)", withSource);
         JSONObject withTexts = FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(withSource,
               "originalText", originalText), "optimizedText", optimizedText), "voiceInstruction", voiceInstruction)
               .put("expectedOutput", expectedOutput);
         O2.i_2.d("put(...)", withTexts);
         JSONObject withWrite = FeedbackClient.putIfNotNull(withTexts, "writeMode", writeMode).put("writeSuccess", writeSuccess);
         O2.i_2.d("put(...)", withWrite);
         // All record data, including asrDurationMs, llmDurationMs and the allowAudioUpload flag,
         // is nested under the single voiceFeedback key of the request.
         JSONObject payload = request.put("voiceFeedback",
               FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(FeedbackClient.putIfNotNull(
               withWrite, "asrModelName", asrModelName), "textModelName", textModelName), "asrDurationMs", asrDurationMs),
               "llmDurationMs", llmDurationMs).put("allowAudioUpload", audioUploadAllowed));
         JSONArray attachments = new JSONArray();
         // the recording is only attached when the user allowed audio upload
         if (audioUploadAllowed && file != null && file.isFile()) {
            attachments.put(client.uploadAsset(taskId, "audio", file, FeedbackClient.audioMimeType(file)));
         }
         O2.i_2.b(payload);
         // The payload and attachments go out together in one submitFeedback call. Its return
         // value becomes the outcome.
         outcome = client.submitFeedback(payload, attachments);
      } catch (Throwable error) {
         // Errors from building the JSON, uploading the audio or submitting all end up here. They
         // are returned as a value rather than thrown to the caller.
         outcome = B2.q_2.n(error);
      }
      return new A2.k_2(outcome);
   }
}
