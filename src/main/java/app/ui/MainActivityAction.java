/*
 * No-argument action on a MainActivity whose type picks one of three jobs. Type 0 returns
 * AccessibilityGuideKt.installerPackageName for the activity. Type 1 clears pendingMarkdown, and
 * any other type clears pendingPage; these two return Unit.
 */
package app.ui;

import cn.britetix.android.MainActivity;

public final class MainActivityAction implements N2.a_2 {
    public final int type;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int sequence = MainActivity.initialSequence;
                return AccessibilityGuideKt.installerPackageName(activity);
            case 1:
                activity.pendingMarkdown.setValue(null);
                return unit;
            default:
                activity.pendingPage.setValue(null);
                return unit;
        }
    }
}
