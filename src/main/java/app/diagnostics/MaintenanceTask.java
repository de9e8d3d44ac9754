/*
 * Runs background upkeep chosen by kind. Kind 0 deletes both accessibility event files, and 1
 * checks for a stalled main thread and reports it to ExperienceLog. Kind 2 loads the emoji
 * dictionary asset into StartupGuard.sentinel, and 3 repeats user asset backups until no change is
 * pending. Kind 4 runs kind 5 on a new one-thread executor, and any other kind calls o1.e_2.t. Any
 * Throwable is rethrown unchanged through sneakyThrow, so run declares no checked exception.
 */
package app.diagnostics;

import A2.h_2;

import app.ui.DispatchFunction;
import app.ui.ProcessLifecycle;

import app.pinyin.StartupGuard;

import app.userassets.UserAssetBackup;
import app.userassets.UserAssetBackupResult;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class MaintenanceTask implements Runnable {

    public final int kind;

    public final Context context;

    /**
     * The single-argument form always gives kind 0, the file cleanup.
     */
    public MaintenanceTask(Context context) {
        this.kind = 0;
        ExecutorService executorService = AccessibilityLog.executor;
        this.context = context;
    }

    public MaintenanceTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override public final void run() {
        try {
            String string;
            Object obj = this.context;
            switch (kind) {
                case 0 -> {
                    Context context = (Context) obj;
                    O2.i_2.b(context);
                    ExecutorService executorService = AccessibilityLog.executor;
                    // File.delete returns false when a file does not exist, and that result is
                    // ignored, so cleanup works when either file is absent.
                    AccessibilityLog.accessibilityEventsFile(context).delete();
                    AccessibilityLog.previousAccessibilityEventsFile(context).delete();
                }
                case 1 -> {
                    Context context2 = (Context) obj;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Handler) EventSchedulers.lazyCache.getValue()).post(new TimestampTask(2));
                    // The acknowledgement task was posted just before this, so this sample
                    // measures the gap since the previous acknowledgement; the one just posted is
                    // read by the next sample.
                    long longValue = elapsedRealtime - EventSchedulers.lastStartMs;
                    // Clamped at zero for when lastStartMs was stamped after elapsedRealtime was
                    // read here.
                    if (longValue < 0) {
                        longValue = 0;
                    }
                    // Report a main thread stall of 2 s or more, at most once every 30 s
                    if (longValue >= 2000 && elapsedRealtime - EventSchedulers.lastTickMs >= 30000) {
                        // Stamped before the event is built, so the 30 s gap counts from this
                        // sample even if building the report fails.
                        EventSchedulers.lastTickMs = elapsedRealtime;
                        Thread thread = Looper.getMainLooper().getThread();
                        O2.i_2.d("getThread(...)", thread);
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        O2.i_2.d("getStackTrace(...)", stackTrace);
                        Iterable topFrames = B2.m_2.Y(12, stackTrace);
                        ArrayList arrayList = new ArrayList(B2.r_2.g0(topFrames, 10));
                        Iterator frameIterator = topFrames.iterator();
                        while (frameIterator.hasNext()) {
                            StackTraceElement stackTraceElement = (StackTraceElement) frameIterator.next();
                            StringBuilder sb = new StringBuilder();
                            sb.append(stackTraceElement.getClassName());
                            sb.append('.');
                            sb.append(stackTraceElement.getMethodName());
                            // File and line are added only when both are known. A negative line
                            // number, as for native frames, leaves just Class.method.
                            if (stackTraceElement.getFileName() != null && stackTraceElement.getLineNumber() >= 0) {
                                sb.append('(');
                                sb.append(stackTraceElement.getFileName());
                                sb.append(':');
                                sb.append(stackTraceElement.getLineNumber());
                                sb.append(')');
                            }
                            arrayList.add(sb.toString());
                        }
                        ExecutorService executorService2 = ExperienceLog.executor;
                        LinkedHashMap processInfo = ProcessLifecycle.buildProcessInfo(context2);
                        // A null from B2.p_2.v0 is written as "".
                        String topFrame = (String) B2.p_2.v0(arrayList);
                        h_2[] pairArr = {new h_2("blockedMs", Long.valueOf(longValue)), new h_2("samplePostedAtElapsedRealtimeMs", Long.valueOf(elapsedRealtime)), new h_2("lastMainAckElapsedRealtimeMs", Long.valueOf(EventSchedulers.lastStartMs)), new h_2("lastMainAckUptimeMs", Long.valueOf(EventSchedulers.lastStopMs)), new h_2("topFrame", topFrame == null ? "" : topFrame), new h_2("stackSummary", arrayList)};
                        ExperienceLog.enqueueEvent(B2.E.e0(processInfo, B2.E.d0(pairArr)), "main_thread_block_over_2s", context2);
                    }
                }
                case 2 -> {
                    Context context3 = (Context) obj;
                    Object outcome;
                    try {
                        // The map is filled before it is assigned to StartupGuard.sentinel. A
                        // failure while opening or reading skips the assignment and leaves the
                        // field as it was.
                        HashMap hashMap = new HashMap(8192);
                        InputStream open = context3.getAssets().open("emoji_dict.txt");
                        O2.i_2.d("open(...)", open);
                        Charset charset = W2.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                        Q2.a_2.D(new BufferedReader(inputStreamReader, 8192), new DispatchFunction(15, hashMap));
                        StartupGuard.sentinel = hashMap;
                        // Logs the entry count under the SdsEmojiDict tag.
                        outcome = Log.i("SdsEmojiDict", "emoji 词典就绪 " + hashMap.size() + " 词");
                    } catch (Throwable error) {
                        outcome = B2.q_2.n(error);
                    }
                    A2.k_2.a(outcome);
                }
                case 3 -> {
                    Context context4 = (Context) obj;
                    while (true) {
                        String reason;
                        // The 300 ms wait lets changes arriving close together share one backup.
                        // An interrupt here ends the loop with InterruptedException through
                        // sneakyThrow.
                        Thread.sleep(300);
                        synchronized (UserAssetBackup.lock) {
                            // dirty is cleared before the backup starts, so a change recorded
                            // during the backup sets it again and forces another pass.
                            UserAssetBackup.dirty = false;
                            reason = UserAssetBackup.reason;
                        }
                        O2.i_2.b(context4);
                        O2.i_2.e("reason", reason);
                        if (!UserAssetBackup.disabled) {
                            Context applicationContext = context4.getApplicationContext();
                            O2.i_2.b(applicationContext);
                            // A backup is written only when some user asset differs from its default.
                            if (UserAssetBackup.hasCustomizedAssets(applicationContext)) {
                                Object backupResult;
                                try {
                                    JSONObject buildBackup = UserAssetBackup.buildBackup(applicationContext, reason);
                                    // Indented by two spaces, then written to
                                    // files/user-assets/user-assets-latest.json through L2.m_2.h0.
                                    String backupJson = buildBackup.toString(2);
                                    O2.i_2.b(backupJson);
                                    Object savedPath;
                                    try {
                                        File file = new File(applicationContext.getFilesDir(), "user-assets");
                                        file.mkdirs();
                                        File backupFile = new File(file, "user-assets-latest.json");
                                        L2.m_2.h0(backupFile, backupJson, W2.a_2.a);
                                        savedPath = backupFile.getAbsolutePath();
                                    } catch (Throwable error) {
                                        savedPath = B2.q_2.n(error);
                                    }
                                    // A savedPath that is an A2.j_2 counts as no path, giving a
                                    // result with a null path and false as its last argument.
                                    if (savedPath instanceof A2.j_2) {
                                        savedPath = null;
                                    }
                                    String path = (String) savedPath;
                                    backupResult = new UserAssetBackupResult(4, path, null, path != null);
                                } catch (Throwable error) {
                                    backupResult = B2.q_2.n(error);
                                }
                                Throwable failure = A2.k_2.a(backupResult);
                                if (failure != null) {
                                    // When building the backup fails, the result carries the
                                    // exception message, or the exception class name if the
                                    // message is null.
                                    backupResult = new UserAssetBackupResult(2, null, (string = failure.getMessage()) != null ? string : failure.getClass().getName(), false);
                                }
                                UserAssetBackupResult result = (UserAssetBackupResult) backupResult;
                            }
                        }
                        boolean dirtyAgain;
                        // dirty is re-read and scheduled cleared under one hold of the lock, so
                        // the decision to stop and the clearing of scheduled happen together. If
                        // dirty was set again, the loop runs another pass.
                        synchronized (UserAssetBackup.lock) {
                            dirtyAgain = UserAssetBackup.dirty;
                            if (!dirtyAgain) {
                                UserAssetBackup.scheduled = false;
                            }
                        }
                        if (!dirtyAgain) {
                            return;
                        }
                    }
                }
                // A ThreadPoolExecutor with no core threads still starts a worker when a task
                // arrives and none exist. With a 0 ms keep-alive, that worker ends once the queue
                // is empty.
                case 4 -> new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new MaintenanceTask((Context) obj, 5));
                default -> {
                    Context context5 = (Context) obj;
                    o1.c_2 installerTask = new o1.c_2();
                    C2.d_2 installerCallback = o1.e_2.a;
                    o1.e_2.t(context5, installerTask, installerCallback, false);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
