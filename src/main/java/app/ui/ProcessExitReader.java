/*
 * Collects this app's recent process exits from ActivityManager and converts each
 * ApplicationExitInfo into an ExitRecord, bundled in an ImportSummary. fetchExitInfo is the
 * guarded entry point. It returns a fixed summary below API 30, otherwise calls collectExitInfos
 * and turns any thrown failure into a summary naming the exception. Each record gets a reason
 * name, an optional trace summary with a size cap built by createTraceRecord, and a subreason
 * parsed from the info's string form. submitCollection queues a DiagnosticsTask on a single-thread
 * executor, so queued collections run one at a time in submission order.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ProcessExitReader {
    public static final ExecutorService executor;
    public static final W2.f_2 oKillPattern;
    public static final W2.f_2 subreasonPattern;

    static {
        DaemonThreadFactory daemonThreadFactory = new DaemonThreadFactory(0);
        executor = Executors.newSingleThreadExecutor(daemonThreadFactory);
        // Both patterns need a word boundary before the key and capture the digits as group 1; for
        // example "subreason=12" yields "12".
        oKillPattern = new W2.f_2("\\bo-kill\\((\\d+)\\)");
        subreasonPattern = new W2.f_2("\\bsubreason=(\\d+)");
    }

    public static ImportSummary fetchExitInfo(Context context) {
        Object exitInfo;
        int sdkInt = Build.VERSION.SDK_INT;
        B2.x_2 emptyList = B2.x_2.a;
        // ApplicationExitInfo exists only from API 30. Older devices get reason "requires_api_30",
        // an empty list and false as the last flag, while every other summary built in this class
        // passes true.
        if (sdkInt < 30) {
            return new ImportSummary("requires_api_30", emptyList, false);
        }
        try {
            Context applicationContext = context.getApplicationContext();
            exitInfo = collectExitInfos(applicationContext);
        } catch (Throwable th) {
            exitInfo = B2.q_2.n(th);
        }
        Throwable error = A2.k_2.a(exitInfo);
        // A non-null Throwable becomes a reason such as "java.lang.SecurityException:denied", with
        // a null message written as an empty string after the colon.
        if (error != null) {
            String message = error.getMessage();
            return new ImportSummary(error.getClass().getName() + ":" + (message == null ? "" : message), emptyList, true);
        }
        return (ImportSummary) exitInfo;
    }

    public static ImportSummary collectExitInfos(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // getSystemService may return null, and the summary then reports activity_manager_missing
        // with no records.
        if (activityManager == null) {
            return new ImportSummary("activity_manager_missing", B2.x_2.a, true);
        }
        Iterable<ApplicationExitInfo> recentExitReasons = SystemApi.getRecentExitReasons(activityManager, context.getPackageName());
        ArrayList arrayList = new ArrayList(B2.r_2.g0(recentExitReasons, 10));
        for (ApplicationExitInfo info : recentExitReasons) {
            String processName = info.getProcessName();
            int pid = info.getPid();
            int reason = info.getReason();
            // The raw reason int goes into the record unchanged, and the same code picks the name;
            // codes outside the mapped range are named like UNKNOWN_17.
            int reasonCode = info.getReason();
            String reasonName;
            switch (reasonCode) {
                case 1:
                    reasonName = "EXIT_SELF";
                    break;
                case 2:
                    reasonName = "SIGNALED";
                    break;
                case 3:
                    reasonName = "LOW_MEMORY";
                    break;
                case 4:
                    reasonName = "CRASH";
                    break;
                case 5:
                    reasonName = "CRASH_NATIVE";
                    break;
                case 6:
                    reasonName = "ANR";
                    break;
                case 7:
                    reasonName = "INITIALIZATION_FAILURE";
                    break;
                case 8:
                    reasonName = "PERMISSION_CHANGE";
                    break;
                case 9:
                    reasonName = "EXCESSIVE_RESOURCE_USAGE";
                    break;
                case 10:
                    reasonName = "USER_REQUESTED";
                    break;
                case 11:
                    reasonName = "USER_STOPPED";
                    break;
                case 12:
                    reasonName = "DEPENDENCY_DIED";
                    break;
                case 13:
                    reasonName = "OTHER";
                    break;
                case 14:
                    reasonName = "FREEZER";
                    break;
                case 15:
                    reasonName = "PACKAGE_STATE_CHANGE";
                    break;
                case 16:
                    reasonName = "PACKAGE_UPDATED";
                    break;
                default:
                    reasonName = "UNKNOWN_" + reasonCode;
                    break;
            }
            int status = info.getStatus();
            int importance = info.getImportance();
            long timestamp = info.getTimestamp();
            String description = info.getDescription();
            long pss = info.getPss();
            long rss = info.getRss();
            Object traceResult;
            try {
                InputStream traceInputStream = info.getTraceInputStream();
                if (traceInputStream == null) {
                    traceResult = null;
                } else {
                    try {
                        // Keeps at most 128000 bytes but counts the whole stream to detect truncation.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int totalBytes = 0;
                        boolean truncated = false;
                        while (true) {
                            // A return of -1 at end of stream or 0 both stop the loop.
                            int read = traceInputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            totalBytes += read;
                            // Only bytes up to the cap are stored. With 127000 bytes kept and an
                            // 8192-byte read, just 1000 more are written.
                            int remaining = 128000 - byteArrayOutputStream.size();
                            if (remaining > 0) {
                                byteArrayOutputStream.write(buffer, 0, Math.min(read, remaining));
                            }
                            // Passing the cap marks the trace truncated and stops reading. In the
                            // example above, totalBytes reaches 135192 while 128000 bytes are
                            // stored.
                            if (totalBytes > 128000) {
                                truncated = true;
                                break;
                            }
                        }
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        traceResult = createTraceRecord(totalBytes, truncated, byteArray);
                    } catch (Throwable th) {
                        // p3.d_2.k receives the stream and the exception before the rethrow, and
                        // the outer catch then handles it. The close below runs only when reading
                        // succeeded.
                        p3.d_2.k(traceInputStream, th);
                        throw th;
                    }
                    traceInputStream.close();
                }
            } catch (Throwable th) {
                traceResult = B2.q_2.n(th);
            }
            // When the trace result is an A2.j_2 it becomes null, and the exit record is still
            // added without a trace.
            if (traceResult instanceof A2.j_2) {
                traceResult = null;
            }
            ExitTrace exitTrace = (ExitTrace) traceResult;
            Object infoText;
            try {
                infoText = info.toString();
            } catch (Throwable th) {
                infoText = B2.q_2.n(th);
            }
            if (infoText instanceof A2.j_2) {
                infoText = null;
            }
            String infoString = (String) infoText;
            W2.d_2 match;
            String group;
            Integer subreason;
            // A subreason needs a non-null info string, a match and a non-null group 1; any miss
            // leaves it null. For "subreason=12", "12" is passed to W2.o_2.j0.
            if (infoString != null && (match = subreasonPattern.b(infoString)) != null && (group = (String) B2.p_2.w0(1, match.a())) != null) {
                subreason = W2.o_2.j0(group);
            } else {
                subreason = null;
            }
            arrayList.add(new ExitRecord(processName, pid, reason, reasonName, status, importance, timestamp, description, pss, rss, exitTrace, subreason));
        }
        // A null reason marks success. The list may be empty when there are no recent exits.
        return new ImportSummary(null, arrayList, true);
    }

    public static void submitCollection(Context context, String source) {
        Context applicationContext = context.getApplicationContext();
        // Passing the application context keeps the queued task from referencing the caller's own
        // context.
        DiagnosticsTask diagnosticsTask = new DiagnosticsTask(applicationContext, source, 1);
        executor.execute(diagnosticsTask);
    }

    public static ExitTrace createTraceRecord(int totalBytes, boolean truncated, byte[] bytes) throws IOException, NoSuchAlgorithmException {
        String text = W2.h_2.T0(12000, new String(bytes, W2.a_2.a));
        boolean clipped = true;
        // clipped is true if reading stopped at the cap, if the count exceeds the kept bytes, or
        // if the text reaches 12000 characters. For example, 5000 bytes read in full with 5000
        // characters of text gives false.
        if (!truncated && totalBytes <= bytes.length && text.length() < 12000) {
            clipped = false;
        }
        // The SHA-256 digest covers every kept byte, not only the shortened text. It is passed
        // through B2.m_2.W with CustomMemoryUpdate(27) and then W2.h_2.T0 with 16.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        String hash = W2.h_2.T0(16, B2.m_2.W(digest, new CustomMemoryUpdate(27)));
        Iterator iterator = W2.h_2.C0(text).iterator();
        String firstLine;
        // First line of the trace that is not blank.
        while (true) {
            if (iterator.hasNext()) {
                String line = (String) iterator.next();
                if (!W2.h_2.y0(line)) {
                    firstLine = line;
                    break;
                }
            } else {
                firstLine = null;
                break;
            }
        }
        return new ExitTrace(totalBytes, hash, firstLine != null ? W2.h_2.T0(240, firstLine) : null, text, clipped);
    }
}
