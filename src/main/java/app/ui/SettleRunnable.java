/*
 * Runnable that reports a task to the accessibility service as settled, passing the mode, task id,
 * skill id and label captured at construction.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class SettleRunnable implements Runnable {
    public final BritetixAccessibilityService service;
    public final String taskId;
    public final String skillId;
    public final String label;
    public final int mode;

    public SettleRunnable(BritetixAccessibilityService service, String taskId, String skillId, String label, int mode) {
        this.service = service;
        this.taskId = taskId;
        this.skillId = skillId;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ServiceConstants constants = BritetixAccessibilityService.Companion;
        BritetixAccessibilityService service = this.service;
        String taskId = this.taskId;
        String skillId = this.skillId;
        String label = this.label;
        int mode = this.mode;
        // Both busy checks are read when run executes, not at construction. The final flag is true
        // only when neither the session nor the task is busy at that moment.
        boolean sessionBusy = service.isSessionBusy();
        boolean taskBusy = service.isTaskBusy();
        service.reportTaskState(mode, taskId, skillId, label, "settled", !sessionBusy && !taskBusy);
    }
}
