/*
 * Runs a fixed sequence of startup steps in one pass: it restores the latest user-asset backup,
 * syncs memory, requests a new backup, reports a pending Java crash and recent process exits, and
 * starts a background initializer when an access token exists. Every step runs in order inside
 * invokeSuspend without suspending, between a start and a done diagnostic event tagged with the
 * reason. invoke always builds a fresh instance through create before running. Failures to read
 * the backup or crash file count as absent data; other exceptions propagate and end the run.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.account2.AppHelpersKt;
import app.account2.BridgeUtilKt;
import app.analytics.Analytics;
import app.analytics.DiagnosticsSyncTask;
import app.diagnostics.DiagnosticEventLog;
import app.memory.MemoryBridgeMembers;
import app.memory.UserMemoryImportResult;
import app.userassets.RestoreResult;
import app.userassets.RestoreStatus;
import app.userassets.UserAssetBackup;
import cn.britetix.android.BritetixApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentBoundStartupWork extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Supplies the context for every step, and is the target of the memory broadcast and the
    * initializer launch.
    */
   public final BritetixApplication application;
   /**
    * Copied into both diagnostic events, the backup request and the source field of each crash and
    * exit report.
    */
   public final String reason;

   /**
    * Arity 2 matches the scope and completion arguments that invoke receives.
    */
   public ConsentBoundStartupWork(BritetixApplication application, String reason, Continuation continuation) {
      super(2, continuation);
      this.application = application;
      this.reason = reason;
   }

   /**
    * Runs the work on a fresh copy and returns Unit directly. invokeSuspend has no suspension
    * point, so the whole body finishes before invoke returns.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      ConsentBoundStartupWork work = (ConsentBoundStartupWork) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      work.invokeSuspend(unit);
      return unit;
   }

   /**
    * The value argument is ignored; application and reason carry all the state, and only the
    * completion differs between copies.
    */
   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new ConsentBoundStartupWork(this.application, this.reason, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // A failed result passed in is rethrown before any work starts.
         ResultKt.throwOnFailure(result);
         BritetixApplication app = this.application;
         String reason = this.reason;
         // Monotonic start time, used for the durationMs of the done event.
         long startedAt = SystemClock.elapsedRealtime();
         DiagnosticEventLog.logEvent(MapsKt.mapOf(new Pair<>("reason", reason)), "consent_bound_startup_work_start", app);
         Context appContext = app.getApplicationContext();
         boolean restoreDisabled = UserAssetBackup.isStartupRestoreDisabled(appContext);
         // Stays null unless an unsent crash record is found below; only a non-null value triggers
         // the crash report.
         JSONObject crashEvent = null;

         // Restores the latest user-asset backup unless startup restore is disabled.
         restore: {
            if (!restoreDisabled) {
               Object backupRead;
               try {
                  // Only a regular file counts; a missing path or a directory leaves the backup
                  // null and skips the restore.
                  File file = new File(new File(appContext.getFilesDir(), "user-assets"), "user-assets-latest.json");
                  if (!file.isFile()) {
                     file = null;
                  }
                  if (file != null) {
                     backupRead = FilesKt.readText(file, Charsets.UTF_8);
                  } else {
                     backupRead = null;
                  }
               } catch (Throwable throwable) {
                  // A read error becomes a Result failure, which the next line turns into null, so
                  // an unreadable backup is handled like a missing one.
                  backupRead = ResultKt.createFailure(throwable);
               }
               String backupJson = (String) (backupRead instanceof Result.Failure ? null : backupRead);
               String source;
               if (backupJson != null) {
                  source = "private";
               } else {
                  source = null;
               }
               if (backupJson != null) {
                  Object outcome;
                  try {
                     // Malformed JSON throws here and is caught below, so a corrupt backup does
                     // not stop the remaining startup steps.
                     JSONObject backup = new JSONObject(backupJson);
                     // A backup with any other schema value leaves the block before the restoring
                     // flag is set, so nothing is restored and the flag is untouched.
                     if (!Intrinsics.areEqual(backup.optString("schema"), "britetix-user-assets-v1")) {
                        break restore;
                     }
                     // The flag stays set for the whole restore call. The catch below captures any
                     // exception from it, so the flag is cleared after the try on both the success
                     // and the failure path.
                     UserAssetBackup.restoring = true;
                     boolean restored = UserAssetBackup.restore(appContext, backup);
                     RestoreStatus status = RestoreStatus.Restored;
                     long createdAtMs = backup.optLong("createdAtMs");
                     Long createdAt = createdAtMs;
                     Long positiveCreatedAt = createdAtMs > 0L ? createdAt : null;
                     outcome = new RestoreResult(status, restored, source, positiveCreatedAt, null, 16);
                  } catch (Throwable throwable) {
                     outcome = ResultKt.createFailure(throwable);
                  }
                  Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                  String message;
                  RestoreResult restoreResult = (RestoreResult) (error != null
                          ? new RestoreResult(RestoreStatus.Failed, false, source, null,
                          (message = error.getMessage()) == null ? error.getClass().getName() : message, 10) : outcome);
                  UserAssetBackup.restoring = false;
               }
            }
         }

         // Export runs before import. When the import reports a change, a MEMORY_CHANGED
         // broadcast, limited to this package by setPackage, notifies receivers in the app.
         MemoryBridgeMembers.exportMemory(app);
         UserMemoryImportResult importResult = MemoryBridgeMembers.importMemory(app);
         if (importResult != null && importResult.changed) {
            app.sendBroadcast(new Intent("ai.britetix.android.memory.MEMORY_CHANGED").setPackage(app.getPackageName()));
         }

         // A new backup is requested only after restore and the memory sync, tagged with the same
         // reason.
         UserAssetBackup.requestBackup(app, reason);
         // total_duration_ms is sent as an explicit JSON null, so the key is present without a
         // value.
         Analytics.track(app, "user_active", new JSONObject().put("total_duration_ms", JSONObject.NULL));

         // Builds a report of the last recorded Java crash unless its key was already sent.
         Context diagnosticsContext = app.getApplicationContext();
         Object crashRead;
         try {
            Context context = diagnosticsContext.getApplicationContext();
            File file = new File(new File(context.getApplicationContext().getFilesDir(), "feedback-reports"), "last-crash.json");
            // A missing or zero-length crash file is skipped. Unreadable or malformed content is
            // caught below and also becomes null.
            if (!file.exists() || file.length() <= 0L) {
               file = null;
            }
            if (file != null) {
               String text = FilesKt.readText(file, Charsets.UTF_8);
               crashRead = new JSONObject(text);
            } else {
               crashRead = null;
            }
         } catch (Throwable throwable) {
            crashRead = ResultKt.createFailure(throwable);
         }
         JSONObject lastCrash = (JSONObject) (crashRead instanceof Result.Failure ? null : crashRead);
         if (lastCrash != null) {
            String crashKey = lastCrash.optString("remoteEventKey");
            // A blank key counts as no key, so such a record is never reported.
            if (StringsKt.isBlank(crashKey)) {
               crashKey = null;
            }
            // The report goes ahead only when the key differs from last_sent_crash_key in the
            // crash_diagnostics preferences; a key equal to it is skipped.
            if (crashKey != null && !Intrinsics.areEqual(diagnosticsContext.getApplicationContext()
                    .getSharedPreferences("crash_diagnostics", 0).getString("last_sent_crash_key", null), crashKey)) {
               // Missing throwable or process sections become empty objects, so the lookups below
               // yield defaults instead of failing on null.
               JSONObject throwableInfo = lastCrash.optJSONObject("throwable");
               if (throwableInfo == null) {
                  throwableInfo = new JSONObject();
               }
               JSONObject processInfo = lastCrash.optJSONObject("process");
               if (processInfo == null) {
                  processInfo = new JSONObject();
               }
               // Only selected fields are copied. messagePresent records whether a non-null
               // message existed without copying its text.
               JSONObject event = new JSONObject().put("diagnosticType", "app_java_crash")
                       .put("remoteEventKey", lastCrash.optString("remoteEventKey"))
                       .put("capturedAtMs", lastCrash.optLong("capturedAtMs"))
                       .put("capturedElapsedRealtimeMs", lastCrash.optLong("capturedElapsedRealtimeMs"))
                       .put("thread", lastCrash.optString("thread")).put("threadId", lastCrash.optLong("threadId"))
                       .put("errorType", throwableInfo.optString("errorType"))
                       .put("messagePresent", !throwableInfo.isNull("message"));
               // Values absent from the record are written as JSONObject.NULL, so every report
               // carries the same keys.
               Object messageHash = throwableInfo.opt("messageSha256Prefix");
               event = event.put("messageSha256Prefix", messageHash == null ? JSONObject.NULL : messageHash);
               Object topFrame = throwableInfo.opt("topFrame");
               event = event.put("topFrame", topFrame == null ? JSONObject.NULL : topFrame);
               JSONArray stackFrames = throwableInfo.optJSONArray("stackTopFrames");
               JSONArray stackFramesCopy;
               if (stackFrames != null) {
                  stackFramesCopy = new JSONArray();
                  // At most 16 stack frames are copied. With 20 stored frames, count is min(20,
                  // 16) = 16, and frames at indices 16 to 19 are dropped.
                  int count = Math.min(stackFrames.length(), 16);
                  for (int i = 0; i < count; i++) {
                     Object frame = stackFrames.opt(i);
                     if (frame == null) {
                        frame = JSONObject.NULL;
                     }
                     stackFramesCopy.put(frame);
                  }
               } else {
                  stackFramesCopy = new JSONArray();
               }
               event = event.put("stackTopFrames", stackFramesCopy);
               JSONArray causeChain = throwableInfo.optJSONArray("causeChain");
               JSONArray causeChainCopy;
               if (causeChain == null) {
                  causeChainCopy = new JSONArray();
               } else {
                  causeChainCopy = new JSONArray();
                  // Only the first 4 cause entries are read, and entries that are not JSON objects
                  // are skipped, so the copy can hold fewer than 4.
                  int count = Math.min(causeChain.length(), 4);
                  for (int i = 0; i < count; i++) {
                     JSONObject cause = causeChain.optJSONObject(i);
                     if (cause != null) {
                        // Each cause keeps only its error type, whether a message was present, its
                        // message hash prefix and its top frame.
                        JSONObject causeCopy = new JSONObject().put("errorType", cause.optString("errorType"))
                                .put("messagePresent", !cause.isNull("message"));
                        Object causeMessageHash = cause.opt("messageSha256Prefix");
                        if (causeMessageHash == null) {
                           causeMessageHash = JSONObject.NULL;
                        }
                        causeCopy = causeCopy.put("messageSha256Prefix", causeMessageHash);
                        Object causeTopFrame = cause.opt("topFrame");
                        if (causeTopFrame == null) {
                           causeTopFrame = JSONObject.NULL;
                        }
                        causeChainCopy.put(causeCopy.put("topFrame", causeTopFrame));
                     }
                  }
               }
               event = event.put("causeChain", causeChainCopy)
                       .put("fingerprint", throwableInfo.optString("fingerprint"))
                       .put("lastEventLineCount", lastCrash.optInt("lastEventLineCount"));
               Object lastEventsHash = lastCrash.opt("lastEventsSha256Prefix");
               event = event.put("lastEventsSha256Prefix", lastEventsHash == null ? JSONObject.NULL : lastEventsHash);
               Object processStartId = processInfo.opt("processStartId");
               event = event.put("processStartId", processStartId == null ? JSONObject.NULL : processStartId);
               Object pid = processInfo.opt("pid");
               event = event.put("pid", pid == null ? JSONObject.NULL : pid);
               Object uid = processInfo.opt("uid");
               event = event.put("uid", uid == null ? JSONObject.NULL : uid);
               Object processStartWallTime = processInfo.opt("processStartWallTimeMs");
               event = event.put("processStartWallTimeMs", processStartWallTime == null ? JSONObject.NULL : processStartWallTime);
               Object elapsedSinceStart = processInfo.opt("elapsedSinceProcessStartMs");
               event = event.put("elapsedSinceProcessStartMs",
                       elapsedSinceStart == null ? JSONObject.NULL : elapsedSinceStart);
               Object versionCode = processInfo.opt("versionCode");
               // When the record lacks version fields, fixed fallback values are written instead
               // of JSON null.
               event = event.put("versionCode", versionCode == null ? Integer.valueOf(1069) : versionCode);
               Object versionName = processInfo.opt("versionName");
               crashEvent = event.put("versionName", versionName == null ? "0.2.1" : versionName);
            }
         }

         Context context = diagnosticsContext;
         if (crashEvent != null) {
            // The reason is added last as source. The same event object goes to
            // trackStabilityEventOnce and to its DiagnosticsSyncTask, which is built with 0 here
            // and 1 for exits.
            crashEvent.put("source", reason);
            String eventKey = crashEvent.optString("remoteEventKey");
            Analytics.trackStabilityEventOnce(context, "app_java_crash", eventKey, crashEvent, new DiagnosticsSyncTask(context, crashEvent, 0));
         }

         // Reports up to three process exits, filtered against the keys already sent.
         Context exitContext = context.getApplicationContext();
         // Sent exit keys are stored as one newline-separated string. Blank lines are dropped, and
         // a missing value becomes the empty set.
         String sentExitKeys = exitContext.getApplicationContext()
                 .getSharedPreferences("process_exit_diagnostics", 0).getString("last_sent_exit_keys", null);
         Set sentKeys;
         if (sentExitKeys != null) {
            List<String> lines = StringsKt.split(sentExitKeys, new char[]{'\n'}, false, 0);
            ArrayList list = new ArrayList<>();
            for (String line : lines) {
               if (!StringsKt.isBlank(line)) {
                  list.add(line);
               }
            }
            sentKeys = CollectionsKt.toSet(list);
         } else {
            sentKeys = null;
         }
         Set sentKeySet = sentKeys == null ? EmptySet.INSTANCE : sentKeys;
         Sequence exits = CollectionsKt.asSequence((Iterable) ProcessExitReader.fetchExitInfo(exitContext).records);
         FilteringSequence matchingExits = new FilteringSequence(exits, true, new IndexedLambda(25));
         DispatchFunction sentKeyFilter = new DispatchFunction(9, sentKeySet);
         // The chain is lazy: records must pass the IndexedLambda(25) predicate, any record that
         // sentKeyFilter matches is dropped (the false flag inverts the test), take(3) stops after
         // three survivors, and IndexedLambda(26) maps each one to a JSON event.
         for (JSONObject exitEvent : (List<JSONObject>) SequencesKt.toList(SequencesKt.map(SequencesKt.take(
                 new FilteringSequence(matchingExits, false, sentKeyFilter), 3), new IndexedLambda(26)))) {
            // Each exit event gets the reason as source and is passed on under its own
            // remoteEventKey.
            exitEvent.put("source", reason);
            String eventKey = exitEvent.optString("remoteEventKey");
            Analytics.trackStabilityEventOnce(context, "app_process_exit", eventKey, exitEvent, new DiagnosticsSyncTask(context, exitEvent, 1));
         }

         String accessToken = BridgeUtilKt.loadAccessToken(app);
         // Without a stored access token the initializer is not started. The launch gets its own
         // scope built from a SupervisorJob and the IO dispatcher, so it is not a child of this
         // work and this method does not wait for it.
         if (accessToken != null) {
            // launch$default is synthetic and not callable from Java; this is the same launch.
            X2.CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(AppHelpersKt.withContextElement(SupervisorKt.SupervisorJob(null), Dispatchers.getIO())),
                    null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> StartupInitializerKt.StartupInitializer(app, accessToken, continuation), 3);
         }

         long elapsed = SystemClock.elapsedRealtime() - startedAt;
         // A negative difference is clamped to 0. For example, a start of 1000 and an end of 1250
         // give a durationMs of 250.
         long durationMs = elapsed < 0L ? 0L : elapsed;
         Pair[] pairs = new Pair[2];
         pairs[0] = new Pair<>("reason", reason);
         Long duration = durationMs;
         pairs[1] = new Pair<>("durationMs", duration);
         DiagnosticEventLog.logEvent(MapsKt.mapOf(pairs), "consent_bound_startup_work_done", app);
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         // Every exception, checked ones included, leaves invokeSuspend as it is, so a failure at
         // any step skips the remaining steps and the done event.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T a no-op at run time, so this line always throws and never
      // returns a value.
      throw (T) thrown;
   }
}
