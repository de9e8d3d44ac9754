/*
 * Returns at most the eight most recent recorded start reasons for this app's process, taken from
 * ActivityManager.
 */
package app.ui;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessStartReasons {
    public static List getStartReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessStartReasons(8);
    }
}
