/*
 * Logs how long a page was shown when its a() callback runs. It subtracts the start time from
 * SystemClock.elapsedRealtime and enqueues an "app_page_leave" event holding the page name, that
 * duration, and the names of the current tab and settings page.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;

import app.diagnostics.ExperienceLog;

public final class PageLeaveTracker implements J.G_2 {
    public final Context context;
    public final String page;
    public final long startTimeMs;
    public final MainTab tab;
    public final SettingsPage minePage;

    public PageLeaveTracker(Context context, String str, long j, MainTab mainTab,
            SettingsPage screen2) {
        this.context = context;
        this.page = str;
        this.startTimeMs = j;
        this.tab = mainTab;
        this.minePage = screen2;
    }

    @Override
    public final void a() {
        ExecutorService executor = ExperienceLog.executor;
        long jElapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
        String str = this.tab.name();
        String str2 = this.minePage.name();
        // A negative difference, as when startTimeMs lies after the current clock, is logged as 0
        // ms.
        ExperienceLog.enqueueEvent(B2.E.d0(new A2.h_2("page", this.page), new A2.h_2("durationMs", Long.valueOf(jElapsedRealtime < 0 ? 0L : jElapsedRealtime)), new A2.h_2("currentTab", str), new A2.h_2("currentMinePage", str2)), "app_page_leave", this.context);
    }
}
