/*
 * Reads the platform's history of process starts and turns it into a PermissionSummary of
 * StartRecord entries. getStartHistory checks the API level and catches any Throwable from the
 * query, turning it into a summary with a "ClassName:message" label and an empty list.
 * queryStartHistory does the reading and maps each numeric reason, start type and startup state to
 * a readable name.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.Context;
import android.os.Build;

import app.util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ProcessStartHistory {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));

    public static PermissionSummary getStartHistory(Context context) {
        O2.i_2.e("context", context);
        int sdkInt = Build.VERSION.SDK_INT;
        B2.x_2 emptyList = B2.x_2.a;
        // Below API 35 the query is never attempted, and this is the only path that passes false
        // as the summary's last argument.
        if (sdkInt < 35) {
            return new PermissionSummary("requires_api_35", emptyList, false);
        }
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            O2.i_2.d("getApplicationContext(...)", applicationContext);
            result = queryStartHistory(applicationContext);
        } catch (Throwable error) {
            result = B2.q_2.n(error);
        }
        // A null message is passed on as an empty string, so the label still starts with the
        // exception's class name and ":".
        Throwable failure = A2.k_2.a(result);
        String message;
        return (PermissionSummary) (failure != null
                ? new PermissionSummary(ComposeNodeHelper.concat(failure.getClass().getName(), ":", (message = failure.getMessage()) == null ? "" : message), emptyList, true) : result);
    }

    public static PermissionSummary queryStartHistory(Context context) {
        ActivityManager systemService = context.getSystemService(ActivityManager.class);
        if (systemService == null) {
            // With no ActivityManager the summary carries the "activity_manager_missing" label, an
            // empty list and true.
            return new PermissionSummary("activity_manager_missing", B2.x_2.a, true);
        }
        Iterable iterable = ProcessStartReasons.getStartReasons(systemService);
        O2.i_2.d("getHistoricalProcessStartReasons(...)", iterable);
        ArrayList list = new ArrayList<>(B2.r_2.g0(iterable, 10));
        Iterator iterator = iterable.iterator();
        // The loop ends only through the return below, which gives a null label, the filled list
        // and true.
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object timestampValue = null;
            if (!hasNext) {
                return new PermissionSummary(null, list, true);
            }
            ApplicationStartInfo info = (ApplicationStartInfo) iterator.next();
            String processName = info.getProcessName();
            int pid = info.getPid();
            // The raw reason code is kept in the record alongside its name.
            int reason = info.getReason();
            int reasonCode = info.getReason();
            String reasonName;
            // Codes 0 to 11 map to fixed names; for example, 6 gives "LAUNCHER". Any other code
            // goes to ComposeNodeHelper.appendNumber with the prefix "UNKNOWN_".
            switch (reasonCode) {
                case 0:
                    reasonName = "ALARM";
                    break;
                case 1:
                    reasonName = "BACKUP";
                    break;
                case 2:
                    reasonName = "BOOT_COMPLETE";
                    break;
                case 3:
                    reasonName = "BROADCAST";
                    break;
                case 4:
                    reasonName = "CONTENT_PROVIDER";
                    break;
                case 5:
                    reasonName = "JOB";
                    break;
                case 6:
                    reasonName = "LAUNCHER";
                    break;
                case 7:
                    reasonName = "LAUNCHER_RECENTS";
                    break;
                case 8:
                    reasonName = "OTHER";
                    break;
                case 9:
                    reasonName = "PUSH";
                    break;
                case 10:
                    reasonName = "SERVICE";
                    break;
                case 11:
                    reasonName = "START_ACTIVITY";
                    break;
                default:
                    reasonName = ComposeNodeHelper.appendNumber(reasonCode, "UNKNOWN_");
                    break;
            }
            int startType = info.getStartType();
            int startTypeCode = info.getStartType();
            // Start types 0 to 3 map to UNSET, COLD, WARM and HOT, so a start type of 2 is named
            // "WARM"; other values take the "UNKNOWN_" path.
            String startTypeName = startTypeCode != 0 ? startTypeCode != 1 ? startTypeCode != 2 ? startTypeCode != 3 ? ComposeNodeHelper.appendNumber(startTypeCode, "UNKNOWN_") : "HOT" : "WARM" : "COLD" : "UNSET";
            int startupState = info.getStartupState();
            int startupStateCode = info.getStartupState();
            // Startup states 0 to 2 map to STARTED, ERROR and FIRST_FRAME_DRAWN, and other values
            // go through appendNumber as above.
            String startupStateName = startupStateCode != 0 ? startupStateCode != 1 ? startupStateCode != 2 ? ComposeNodeHelper.appendNumber(startupStateCode, "UNKNOWN_") : "FIRST_FRAME_DRAWN" : "ERROR" : "STARTED";
            Object forceStoppedValue;
            // A throw from wasForceStopped is passed to B2.q_2.n, and any A2.j_2 result is
            // replaced by false, so one failing entry does not end the loop.
            try {
                forceStoppedValue = info.wasForceStopped();
            } catch (Throwable error) {
                forceStoppedValue = B2.q_2.n(error);
            }
            Boolean falseValue = Boolean.FALSE;
            if (forceStoppedValue instanceof A2.j_2) {
                forceStoppedValue = falseValue;
            }
            boolean booleanValue = (Boolean) forceStoppedValue;
            Object timestampResult;
            try {
                // The timestamp is the map entry for key 0. A missing entry gives null, and so
                // does a throw, including a failed cast, so the record still gets added.
                timestampResult = (Long) info.getStartupTimestamps().get(0);
            } catch (Throwable error) {
                timestampResult = B2.q_2.n(error);
            }
            if (!(timestampResult instanceof A2.j_2)) {
                timestampValue = timestampResult;
            }
            Long timestamp = (Long) timestampValue;
            list.add(new StartRecord(processName, pid, reason, reasonName, startType, startTypeName, startupState, startupStateName, booleanValue, timestamp));
        }
    }
}
