/*
 * Supplies threads for executors, giving each one a fixed name chosen by the integer kind passed
 * at construction and always marking it daemon. The kind is read on each newThread call, and since
 * the field is final, every thread from one factory gets the same name.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

/**
 * Creates named daemon threads; the name depends on the thread kind.
 */
public final class DaemonThreadFactory implements ThreadFactory {
    /**
     * Values 0 through 6 each pick a distinct name; any other value, including negatives, gets the
     * default name.
     */
    public final int threadKind;

    public DaemonThreadFactory(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        // Every branch calls setDaemon(true) before returning, so these threads do not keep the
        // JVM running once only daemon threads remain.
        switch (this.threadKind) {
            case 0:
                Thread thread = new Thread(r, "voxnote-exit-info");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(r, "voxnote-start-info");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(r, "voxnote-app-experience");
                thread3.setDaemon(true);
                return thread3;
            case 3:
                Thread thread4 = new Thread(r, "voxnote-events");
                thread4.setDaemon(true);
                return thread4;
            case 4:
                Thread thread5 = new Thread(r, "voxnote-basic-events");
                thread5.setDaemon(true);
                return thread5;
            case 5:
                Thread thread6 = new Thread(r, "voxnote-main-watchdog");
                thread6.setDaemon(true);
                return thread6;
            case 6:
                Thread thread7 = new Thread(r, "voxnote-agent-trace");
                thread7.setDaemon(true);
                return thread7;
            default:
                Thread thread8 = new Thread(r, "voxnote-user-assets");
                thread8.setDaemon(true);
                return thread8;
        }
    }
}
