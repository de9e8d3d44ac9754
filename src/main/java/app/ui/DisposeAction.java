/*
 * Runs one teardown step, chosen by first, when a() is called, with serviceSettings holding the
 * single object that step acts on. The steps post overlay signals for a disposed screen, release a
 * media player, destroy a WebView, dismiss dialogs, remove a popup view, reset a transfer manager,
 * cancel callbacks and clear references. Each case casts serviceSettings to its own type, so the
 * creator must pair the kind value with a matching object or a ClassCastException follows. Only
 * case 9 has its own throw.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;

import app.bluetooth.DeviceTransferManager;
import cn.britetix.android.AccessibilityRecoveryOverlayService;

import java.util.concurrent.CopyOnWriteArrayList;

// Disposal callback whose cleanup is picked by kind.
public final class DisposeAction implements J.G_2 {
    /**
     * Chooses the case in a(): values 0 to 14 have their own branch, and any other value is
     * treated as a C.B0_2 whose k() is called.
     */
    public final int first;
    public final Object serviceSettings;

    public DisposeAction(int first, Object serviceSettings) {
        this.first = first;
        this.serviceSettings = serviceSettings;
    }

    @Override
    public final void a() {
        // index serves only case 13's loop, and unregistered serves only case 9's check.
        int index = 0;
        kotlin.Unit unregistered = null;
        switch (first) {
            case 0:
                {
                    Context context = (Context) serviceSettings;
                    // Case 0: both overlay calls receive the captured Context and false, the first
                    // tagged app_disposed and the second support_agent_disposed.
                    HomeScreenKt.postOverlaySignal(context, "app_disposed", false);
                    boolean recoveryRunning = AccessibilityRecoveryOverlayService.isRunning;
                    AccessibilityGuideKt.setOverlaySuppressed(context, "support_agent_disposed", false);
                    return;
                }
            case 1:
                {
                    J.b0_2 playerState = (J.b0_2) serviceSettings;
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (player != null) {
                        player.release();
                    }
                    // The state is cleared even when it held no player, so a second dispose finds
                    // null and releases nothing.
                    playerState.setValue(null);
                    return;
                }
            case 2:
                {
                    WebView[] holder = (WebView[]) serviceSettings;
                    WebView webView = holder[0];
                    if (webView != null) {
                        // Loading is stopped before destroy, and the array slot is nulled
                        // afterwards so a repeated dispose skips the WebView.
                        webView.stopLoading();
                        webView.destroy();
                    }
                    holder[0] = null;
                    return;
                }
            case 3:
                {
                    C.h0_2 textState = (C.h0_2) serviceSettings;
                    textState.i();
                    Boolean inactive = Boolean.FALSE;
                    textState.i.setValue(inactive);
                    return;
                }
            case 4:
                {
                    G.H0_2 sheetDialog = (G.H0_2) serviceSettings;
                    sheetDialog.dismiss();
                    sheetDialog.j.d();
                    return;
                }
            case 5:
                {
                    T0.s_2 dialog = (T0.s_2) serviceSettings;
                    dialog.dismiss();
                    dialog.j.d();
                    return;
                }
            case 6:
                {
                    T0.v_2 popup = (T0.v_2) serviceSettings;
                    popup.d();
                    androidx.lifecycle.G_2.d(popup, null);
                    // removeViewImmediate detaches the popup synchronously, after its d() call and
                    // after androidx.lifecycle.G_2.d has been called with null.
                    popup.q.removeViewImmediate(popup);
                    return;
                }
            case 7:
                ((DeviceTransferManager) serviceSettings).reset();
                return;
            case 8:
                ((View) serviceSettings).setKeepScreenOn(false);
                return;
            case 9:
                {
                    e.f_2 launcher = ((c.a_2) serviceSettings).a;
                    if (launcher != null) {
                        launcher.d.d(launcher.e);
                        unregistered = A2.o_2.a;
                    }
                    // unregistered becomes non-null only when launcher exists and its d call ran,
                    // so a missing launcher ends in IllegalStateException instead of a silent
                    // return.
                    if (unregistered == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    return;
                }
            case 10:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel that changes the
                // list neither disturbs nor breaks this loop.
                for (b.c_2 cancellable : (CopyOnWriteArrayList<b.c_2>) ((c.e_2) serviceSettings).b) {
                    cancellable.cancel();
                }
                return;
            case 11:
                ((u.t_2) serviceSettings).d = null;
                return;
            case 12:
                ((u.E) serviceSettings).c = null;
                return;
            case 13:
                {
                    u.A_2 frames = (u.A_2) serviceSettings;
                    // The count is read once; the loop calls b() that many times even if b()
                    // changes what d.g() would return afterwards.
                    int count = frames.d.g();
                    for (; index < count; index++) {
                        frames.b();
                    }
                    return;
                }
            case 14:
                {
                    ((v0.k0_2) serviceSettings).a.a();
                    return;
                }
            default:
                ((C.B0_2) serviceSettings).k();
                return;
        }
    }
}
