/*
 * Builds a diagnostics zip and then submits it, with an issue draft, through a FeedbackClient,
 * returning the outcome wrapped in A2.k_2. The l method runs in two stages. First it logs start
 * events, waits on two logging executors, reads current and previous log files from the app's
 * files directory, and writes README, JSON summaries and redacted raw logs into a zip under the
 * cache directory. Then, if that stage produced the File, it builds an IssueFeedbackDraft from the
 * captured session values and calls submitIssueFeedback. h and j create a fresh instance for each
 * run with the same captured values.
 */
package app.ui;

import android.content.Context;

import app.account2.AppHelpersKt;
import app.account2.BridgeUtilKt;
import app.assistant.support.AuthResultCodec;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.AgentTraceLogger;
import app.diagnostics.DiagnosticEventLog;
import app.diagnostics.ExperienceLog;
import app.diagnostics.SessionState;
import app.diagnostics.TimestampTask;
import app.feedback.FeedbackClient;
import app.feedback.FeedbackClientEnvironment;
import app.feedback.FeedbackDiagnostics;
import app.feedback.FeedbackSubmissionResult;
import app.feedback.IssueFeedbackDraft;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 * $context is read at the start of l; the other five fields are read only in the submission stage
 * after the zip is built.
 */
public final class FeedbackReportCreator extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final FeedbackClient $exportSource;
    public final String $reportType;
    /**
     * Despite its name, $sessionCount's value is cast to String for the screenshot call, while
     * $visibleIssues' value is cast to SessionState to supply the draft's sessionCount.
     */
    public final J.b0_2 $sessionCount;
    public final String $sessionId;
    public final J.b0_2 $visibleIssues;

    public FeedbackReportCreator(Context ctx, FeedbackClient client, String sessionId,
                          String reportType, J.b0_2 sessionCount,
                          J.b0_2 visibleIssues, E2.c_2 cont) {
        super(2, cont);
        this.$context = ctx;
        this.$exportSource = client;
        this.$sessionId = sessionId;
        this.$reportType = reportType;
        this.$sessionCount = sessionCount;
        this.$visibleIssues = visibleIssues;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 becomes the continuation of a new instance made by j, and obj is passed as j's
        // second argument, which j ignores. l then runs on that new instance with A2.o_2.a, and
        // its result is returned unchanged.
        return ((FeedbackReportCreator) j((E2.c_2) obj2, (X2.v_2) obj))
                .l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        // Copies every captured field into a new instance bound to the given continuation, so each
        // run of h starts from the constructor state.
        return new FeedbackReportCreator(this.$context, this.$exportSource, this.$sessionId,
                this.$reportType, this.$sessionCount, this.$visibleIssues, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // Holds, in turn, the app info JSONObject, the finished zip File, the value B2.q_2.n makes
        // from a caught throwable, and finally the FeedbackSubmissionResult. The JSONObject casts
        // below rely on the first of these.
        Object buildAppInfoJson;
        // The failure logging and the submission stage after the try use this application context;
        // the try body takes its own application context from it.
        Context context = this.$context.getApplicationContext();
        SimpleDateFormat simpleDateFormat = FeedbackDiagnostics.TIMESTAMP_FORMAT;
        try {
            Context applicationContext = context.getApplicationContext();
            buildAppInfoJson = AppHelpersKt.buildAppInfoJson(applicationContext);
            // The account state and model config built here are used twice: merged into the
            // snapshot event, and written later as account-state.json and model-config.json.
            JSONObject jSONObjectBuildAccountState = FeedbackDiagnostics.buildAccountState(applicationContext, (JSONObject) buildAppInfoJson);
            JSONObject jSONObjectBuildModelConfigSummary = FeedbackDiagnostics.buildModelConfigSummary(applicationContext);
            Set eventKeys = DiagnosticEventLog.knownEvents;
            DiagnosticEventLog.logEvent(FeedbackDiagnostics.buildAccountTraits(jSONObjectBuildAccountState, jSONObjectBuildModelConfigSummary), "feedback_diagnostic_snapshot", applicationContext);
            ExecutorService executorService = ExperienceLog.executor;
            // These start events and the flush below both come before the two executor waits.
            ExperienceLog.enqueueEvent(B2.E.c0(new A2.h_2("source", "feedback_exporter")), "feedback_report_create_start", applicationContext);
            ExecutorService accessibilityExecutor = AccessibilityLog.executor;
            AccessibilityLog.log(B2.y_2.a, "feedback_report_create_start", applicationContext);
            DiagnosticEventLog.flush();
            try {
                // get() blocks until the TimestampTask finishes on ExperienceLog.executor. Any
                // exception, including interruption, is caught and handed to B2.q_2.n with its
                // result dropped, so a failed wait never stops the export.
                ExperienceLog.executor.submit(new TimestampTask(0)).get();
            } catch (Throwable th) {
                B2.q_2.n(th);
            }
            try {
                // This is the same wait on AgentTraceLogger.traceExecutor, started only after the
                // first has returned, so the two waits run one after the other.
                AgentTraceLogger.traceExecutor.submit(new TimestampTask(3)).get();
            } catch (Throwable th2) {
                B2.q_2.n(th2);
            }
            ExecutorService accessibilityExecutor2 = AccessibilityLog.executor;
            File fileAccessibilityEventsFile = AccessibilityLog.accessibilityEventsFile(applicationContext);
            File filePreviousAccessibilityEvents = AccessibilityLog.previousAccessibilityEventsFile(applicationContext);
            Context applicationContext2 = applicationContext.getApplicationContext();
            // Example: the stored state is disabled, the accessibility events file is 0 bytes and
            // the previous one is 2048 bytes. The check below then sets zEnabled to true, so the
            // trace entries and logcat go into the zip.
            boolean zEnabled = AuthResultCodec.loadTraceState(applicationContext2, false).enabled;
            // Trace data is also exported when earlier accessibility events are still on disk.
            if (!zEnabled && (fileAccessibilityEventsFile.length() > 0 || filePreviousAccessibilityEvents.length() > 0)) {
                zEnabled = true;
            }
            // The zip goes under cacheDir/feedback-reports, while the logs read below come from
            // filesDir/feedback-reports. The result of mkdirs is not checked; if the folder is
            // still missing, opening the FileOutputStream throws and the outer catch turns that
            // into the failure value.
            File file = new File(applicationContext.getCacheDir(), "feedback-reports");
            file.mkdirs();
            String sFormat = FeedbackDiagnostics.TIMESTAMP_FORMAT.format(new Date());
            // The name comes from buildFeedbackZipFileName with the formatted current time and the
            // app info. An existing file of that name is truncated when the FileOutputStream opens
            // it.
            File file2 = new File(file, FeedbackDiagnostics.buildFeedbackZipFileName(applicationContext, sFormat, (JSONObject) buildAppInfoJson));
            Set eventKeys2 = DiagnosticEventLog.knownEvents;
            File file3 = DiagnosticEventLog.currentLogFile(applicationContext);
            File file4 = file3.exists() ? file3 : null;
            // A missing current log gives an empty string rather than an error; the same pattern
            // repeats for every log pair below.
            String text = file4 != null ? L2.m_2.e0(file4, W2.a_2.a) : null;
            if (text == null) {
                text = "";
            }
            File previousLogFile = DiagnosticEventLog.previousLogFile(applicationContext);
            File file5 = previousLogFile.exists() ? previousLogFile : null;
            String text2 = file5 != null ? L2.m_2.e0(file5, W2.a_2.a) : null;
            String str3 = text2 != null ? text2 : "";
            // collectEventLines takes the previous file's text first and the current file's
            // second, here and for the three other pairs.
            List listBasicEvents = FeedbackDiagnostics.collectEventLines(str3, text);
            ExecutorService executorService2 = ExperienceLog.executor;
            // The experience and agent trace logs are found by fixed file names under
            // filesDir/feedback-reports, whereas the basic event log paths come from
            // DiagnosticEventLog methods.
            File file6 = new File(new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports"), "app-experience-events.jsonl");
            File file7 = file6.exists() ? file6 : null;
            String text3 = file7 != null ? L2.m_2.e0(file7, W2.a_2.a) : null;
            if (text3 == null) {
                text3 = "";
            }
            File previousLogFile2 = new File(new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports"), "app-experience-events.previous.jsonl");
            File file8 = previousLogFile2.exists() ? previousLogFile2 : null;
            String text4 = file8 != null ? L2.m_2.e0(file8, W2.a_2.a) : null;
            if (text4 == null) {
                text4 = "";
            }
            List listExperienceEvents = FeedbackDiagnostics.collectEventLines(text4, text3);
            ExecutorService agentExecutor = AgentTraceLogger.traceExecutor;
            File file9 = new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports");
            File file10 = new File(file9, "assistant-agent-trace.jsonl");
            File file11 = file10.exists() ? file10 : null;
            String text5 = file11 != null ? L2.m_2.e0(file11, W2.a_2.a) : null;
            if (text5 == null) {
                text5 = "";
            }
            File file12 = new File(new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports"), "assistant-agent-trace.previous.jsonl");
            File file13 = file12.exists() ? file12 : null;
            String text6 = file13 != null ? L2.m_2.e0(file13, W2.a_2.a) : null;
            if (text6 == null) {
                text6 = "";
            }
            List listAgentEvents = FeedbackDiagnostics.collectEventLines(text6, text5);
            // The accessibility files are read only when zEnabled is true. Otherwise both texts
            // are empty and listTraceEvents is built from empty input.
            String text7 = (zEnabled && fileAccessibilityEventsFile.exists()) ? L2.m_2.e0(fileAccessibilityEventsFile, W2.a_2.a) : "";
            String text8 = (zEnabled && filePreviousAccessibilityEvents.exists()) ? L2.m_2.e0(filePreviousAccessibilityEvents, W2.a_2.a) : "";
            List listTraceEvents = FeedbackDiagnostics.collectEventLines(text8, text7);
            // The three streams are chained. Closing zipOutputStream, as java.util.zip defines,
            // also closes the buffered and file streams beneath it.
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            try {
                // Entries are written in the order of these calls, with README.txt first.
                // buildReportText receives the zip File, zEnabled and the app info.
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "README.txt", FeedbackDiagnostics.buildReportText(file2, zEnabled, (JSONObject) buildAppInfoJson));
                JSONObject jSONObject = (JSONObject) buildAppInfoJson;
                // toString(2) pretty-prints each JSON entry with a two-space indent.
                String jSONObject2 = jSONObject.toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "device-summary.json", jSONObject2);
                String jSONObject3 = FeedbackDiagnostics.buildAppMetadata(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "metadata.json", jSONObject3);
                String jSONObject4 = jSONObjectBuildAccountState.toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "account-state.json", jSONObject4);
                String jSONObject5 = FeedbackDiagnostics.buildAccessibilityStatus(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "runtime-permissions.json", jSONObject5);
                String jSONObject6 = FeedbackDiagnostics.recentProcessExits(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "recent-process-exits.json", jSONObject6);
                String jSONObject7 = FeedbackDiagnostics.recentProcessStarts(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "recent-process-starts.json", jSONObject7);
                // The two crash files are optional: an entry is added only when the file exists.
                // The log entries below are written every time and may be empty.
                File file14 = new File(new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports"), "last-crash.json");
                if (!file14.exists()) {
                    file14 = null;
                }
                String text9 = file14 != null ? L2.m_2.e0(file14, W2.a_2.a) : null;
                if (text9 != null) {
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "last-crash.json", FeedbackDiagnostics.redactSecrets(text9));
                }
                File file15 = new File(new File(applicationContext.getApplicationContext().getFilesDir(), "feedback-reports"), "last-crash-events.jsonl");
                if (!file15.exists()) {
                    file15 = null;
                }
                String text10 = file15 != null ? L2.m_2.e0(file15, W2.a_2.a) : null;
                if (text10 != null) {
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "last-crash-events.jsonl", FeedbackDiagnostics.redactSecrets(text10));
                }
                String jSONObject8 = FeedbackDiagnostics.buildOverlayPosition(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "overlay-position.json", jSONObject8);
                String jSONObject9 = jSONObjectBuildModelConfigSummary.toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "model-config.json", jSONObject9);
                String jSONObject10 = AppHelpersKt.labSettingsToJson(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "lab-settings.json", jSONObject10);
                String jSONObject11 = FeedbackDiagnostics.recentTranscriptions(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "recent-transcriptions.json", jSONObject11);
                String jSONObject12 = FeedbackDiagnostics.buildFilesIndex(applicationContext).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "files-index.json", jSONObject12);
                // Summaries and timelines are built from the parsed event lists and written as
                // returned, while the raw .jsonl texts go through redactSecrets first. A missing
                // log still produces a .jsonl entry holding redactSecrets of an empty string.
                String jSONObject13 = FeedbackDiagnostics.appResponsivenessSummary(listExperienceEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "app-experience-summary.json", jSONObject13);
                String jSONObject14 = FeedbackDiagnostics.pageResumeEvents(listExperienceEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "app-experience-timeline.json", jSONObject14);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "app-experience-events.jsonl", FeedbackDiagnostics.redactSecrets(text3));
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "app-experience-events.previous.jsonl", FeedbackDiagnostics.redactSecrets(text4));
                String jSONObject15 = FeedbackDiagnostics.assistantSessionSummary(listAgentEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "assistant-agent-summary.json", jSONObject15);
                String jSONObject16 = FeedbackDiagnostics.assistantTimeline(listAgentEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "assistant-agent-timeline.json", jSONObject16);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "assistant-agent-trace.jsonl", FeedbackDiagnostics.redactSecrets(text5));
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "assistant-agent-trace.previous.jsonl", FeedbackDiagnostics.redactSecrets(text6));
                String jSONObject17 = FeedbackDiagnostics.coreEventSummary(listBasicEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "core-experience-summary.json", jSONObject17);
                String jSONObject18 = FeedbackDiagnostics.recentCoreEventsJson(listBasicEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "core-experience-timeline.json", jSONObject18);
                String jSONObject19 = FeedbackDiagnostics.recentEventSummary(listBasicEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "basic-behavior-summary.json", jSONObject19);
                String jSONObject20 = FeedbackDiagnostics.recentEventsForCopy(listBasicEvents).toString(2);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "basic-app-behavior-timeline.json", jSONObject20);
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "basic-events.jsonl", FeedbackDiagnostics.redactSecrets(text));
                FeedbackDiagnostics.writeZipEntry(zipOutputStream, "basic-events.previous.jsonl", FeedbackDiagnostics.redactSecrets(str3));
                // Nine more entries, including the two accessibility logs and logcat, are added
                // only when zEnabled is true; readLogcat is not called otherwise.
                if (zEnabled) {
                    String jSONObject21 = FeedbackDiagnostics.diagnosticTraceSummary(applicationContext, listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "diagnostic-trace-summary.json", jSONObject21);
                    String jSONObject22 = FeedbackDiagnostics.traceSessionSummary(listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "diagnostic-trace-sessions.json", jSONObject22);
                    String jSONObject23 = FeedbackDiagnostics.appSegments(listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "diagnostic-app-segments.json", jSONObject23);
                    String jSONObject24 = FeedbackDiagnostics.recentEventSummary(listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "behavior-summary.json", jSONObject24);
                    String jSONObject25 = FeedbackDiagnostics.recentEventsForCopy(listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "app-behavior-timeline.json", jSONObject25);
                    String jSONObject26 = FeedbackDiagnostics.transcriptionTimings(listTraceEvents).toString(2);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "transcription-timings.json", jSONObject26);
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "accessibility-events.jsonl", FeedbackDiagnostics.redactSecrets(text7));
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "accessibility-events.previous.jsonl", FeedbackDiagnostics.redactSecrets(text8));
                    FeedbackDiagnostics.writeZipEntry(zipOutputStream, "logcat.txt", FeedbackDiagnostics.redactSecrets(FeedbackDiagnostics.readLogcat()));
                }
            } catch (Throwable th3) {
                BridgeUtilKt.closeFinally(zipOutputStream, th3);
                throw th3;
            }
            // Closing here finishes the archive before file2.length() is read, so sizeBytes is the
            // size of the written zip.
            zipOutputStream.close();
            A2.h_2[] pairArr = new A2.h_2[2];
            pairArr[0] = new A2.h_2("fileName", file2.getName());
            pairArr[1] = new A2.h_2("sizeBytes", Long.valueOf(file2.length()));
            // Both done events carry the same two pairs, but length() is read separately for each.
            AccessibilityLog.log(B2.E.d0(pairArr), "feedback_report_create_done", applicationContext);
            A2.h_2[] pairArr2 = new A2.h_2[2];
            pairArr2[0] = new A2.h_2("fileName", file2.getName());
            pairArr2[1] = new A2.h_2("sizeBytes", Long.valueOf(file2.length()));
            ExperienceLog.enqueueEvent(B2.E.d0(pairArr2), "feedback_report_create_done", applicationContext);
            buildAppInfoJson = file2;
        } catch (Throwable th4) {
            // Any Throwable from the first stage ends up here, including one rethrown from the zip
            // block.
            buildAppInfoJson = B2.q_2.n(th4);
        }
        // A non-null result means the first stage failed. The failure is then logged to both
        // AccessibilityLog and ExperienceLog under the same event name.
        Throwable nullableFailure2 = A2.k_2.a(buildAppInfoJson);
        if (nullableFailure2 != null) {
            ExecutorService accessibilityExecutor = AccessibilityLog.executor;
            Context applicationContext3 = context.getApplicationContext();
            String message = nullableFailure2.getMessage();
            // An exception without a message is logged by its simple class name, for example
            // "FileNotFoundException".
            if (message == null) {
                message = nullableFailure2.getClass().getSimpleName();
            }
            AccessibilityLog.log(B2.E.c0(new A2.h_2("error", message)), "feedback_report_create_failed", applicationContext3);
            ExecutorService executorService3 = ExperienceLog.executor;
            Context applicationContext4 = context.getApplicationContext();
            String message2 = nullableFailure2.getMessage();
            if (message2 == null) {
                message2 = nullableFailure2.getClass().getSimpleName();
            }
            ExperienceLog.enqueueEvent(B2.E.c0(new A2.h_2("error", message2)), "feedback_report_create_failed", applicationContext4);
        }
        FeedbackClient feedbackClient = this.$exportSource;
        // Submission runs only when the value is not an A2.j_2. After a successful first stage the
        // value is the zip File, which the cast below relies on.
        if (!(buildAppInfoJson instanceof A2.j_2)) {
            try {
                File reportFile = (File) buildAppInfoJson;
                FeedbackClientEnvironment feedbackClientEnvironmentBuildDiagnosticsJson = AppHelpersKt.buildDiagnosticsJson(context);
                float f = AppActions.cornerRadius;
                // The String from $sessionCount is passed with $sessionId to
                // copyScreenshotToCache. A value of another type throws ClassCastException, which
                // the catch below turns into the failure value.
                File fileScreenshot = AppActions.copyScreenshotToCache(context, (String) this.$sessionCount.getValue(), this.$sessionId);
                // The draft's trace flag is read afresh and does not use the leftover-file rule
                // that may have set zEnabled, so it can be false while the zip holds trace
                // entries.
                boolean zIsDiagnosticTraceEnabled = AuthResultCodec.isDiagnosticTraceEnabled(context);
                int i = ((SessionState) this.$visibleIssues.getValue()).sessionCount;
                IssueFeedbackDraft issueFeedbackDraft = new IssueFeedbackDraft(this.$sessionId, this.$reportType, fileScreenshot, zIsDiagnosticTraceEnabled, i);
                // AppUtils is initialized with the same context before submitIssueFeedback is
                // called.
                util.AppUtils.initialize(context);
                // The returned object goes through B2.q_2.X before the cast to
                // FeedbackSubmissionResult. Anything thrown here, including by the cast, becomes
                // the failure value.
                Object submitResult = feedbackClient.submitIssueFeedback(feedbackClientEnvironmentBuildDiagnosticsJson, issueFeedbackDraft, reportFile);
                B2.q_2.X(submitResult);
                buildAppInfoJson = (FeedbackSubmissionResult) submitResult;
            } catch (Throwable th5) {
                buildAppInfoJson = B2.q_2.n(th5);
            }
        }
        // The single return wraps whichever value remains: the FeedbackSubmissionResult or the
        // failure value from either stage.
        return new A2.k_2(buildAppInfoJson);
    }
}
