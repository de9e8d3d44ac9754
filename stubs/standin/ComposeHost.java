// Stand-in support for the Compose stand-ins: the composition of one setContent (the part of Recomposer and ComposeView the app needs); runs the content with a composer on the main looper.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * setContent makes a host and posts its first run to the main looper (where a ComposeView would
 * compose on attach). A run clears the ScreenRecord, then invokes the content with the composer.
 * A write to a state the composition has read posts one new run of every live host. A shown
 * dialog of the composition (its own window in Android) is composed in place, after the content,
 * so its texts and buttons are on the record until it is dismissed.
 */
public final class ComposeHost {
    private static final List<ComposeHost> hosts = new CopyOnWriteArrayList<>();
    private static ComposeHost running;
    private static ComposeHost last;
    private static final int DIALOG_GROUP = 0x44494147;

    public final Context context;
    private final Object content;
    /** The contents of the shown dialogs, in the order they were shown. */
    private final List<Object> dialogs = new CopyOnWriteArrayList<>();
    public final J.ComposerImpl composer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;
    private int runs;

    public ComposeHost(Context context, Object content) {
        this.context = context;
        this.content = content;
        this.composer = new J.ComposerImpl(this);
    }

    /** Makes a host for the content and posts its first run. */
    public static ComposeHost setContent(Context context, Object content) {
        for (ComposeHost h : hosts) {
            // A host of another Application belongs to a process that has ended (a host run that starts
            // the app anew, as each Robolectric test does): it runs no more.
            if (h.context == context || h.context.getApplicationContext() != context.getApplicationContext()) {
                h.dispose();
                hosts.remove(h);
            }
        }
        ComposeHost host = new ComposeHost(context, content);
        hosts.add(host);
        last = host;
        host.schedule();
        return host;
    }

    /** The activity is destroyed: its hosts end, as a ComposeView's composition does when it leaves the window. */
    public static void disposeContent(Context context) {
        for (ComposeHost h : hosts) {
            if (h.context == context) {
                h.dispose();
            }
        }
    }

    /** The context of the host that is running, else of the last one made (LocalContext). */
    public static Context currentContext() {
        ComposeHost h = running != null ? running : last;
        return h != null ? h.context : null;
    }

    /** The live host of the context (its setContent), or null: a test runs it to see that screen. */
    public static ComposeHost of(Context context) {
        for (ComposeHost h : hosts) {
            if (h.context == context) {
                return h;
            }
        }
        return null;
    }

    /** The host whose run is under way, or null. */
    public static ComposeHost current() {
        return running;
    }

    /** A dialog shows: from the next run on, its content is composed after this host's content. */
    public void showDialog(Object dialogContent) {
        if (!dialogs.contains(dialogContent)) {
            dialogs.add(dialogContent);
            schedule();
        }
    }

    /** A dialog is dismissed: its content is no longer composed. */
    public void dismissDialog(Object dialogContent) {
        if (dialogs.remove(dialogContent)) {
            schedule();
        }
    }

    /** Whether a run of some host is under way (state reads then count as composition reads). */
    public static boolean composing() {
        return running != null;
    }

    /** A state the composition read has changed: every live host runs again. */
    public static void stateChanged() {
        for (ComposeHost h : hosts) {
            h.schedule();
        }
    }

    /** How many runs this host has made. */
    public int runs() {
        return runs;
    }

    private void schedule() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        main.post(this::run);
    }

    /** One whole run of the content. */
    public void run() {
        synchronized (this) {
            scheduled = false;
            if (disposed) {
                return;
            }
        }
        ComposeHost outer = running;
        running = this;
        runs++;
        ScreenRecord.clear();
        composer.startRun(null);
        try {
            ((Function2) content).invoke(composer, 0);
            for (Object dialog : dialogs) {
                composer.startMovableGroup(DIALOG_GROUP, dialog);
                Content.run(dialog, composer);
                composer.endMovableGroup();
            }
        } finally {
            running = outer;
            composer.endRun();
        }
    }

    /** Ends the host: what its composition remembered is forgotten (effects are cancelled). */
    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        hosts.remove(this);
        dialogs.clear();
        composer.dispose();
    }

    /** Where LaunchedEffect and rememberCoroutineScope run: the main dispatcher, with a frame clock. */
    public CoroutineContext effectContext() {
        return Dispatchers.getMain().plus(androidx.compose.runtime.DefaultMonotonicFrameClock.INSTANCE);
    }
}
