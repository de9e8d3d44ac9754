/*
 * Returns a result chosen by the kind given at construction. Kinds 0 through 7 return a new
 * component bound to the service, kind 8 returns the package names of home-screen apps, and the
 * remaining kinds play haptic feedback, run an input action and return Unit. Each invoke call for
 * kinds 0 through 7 builds a fresh object, and nothing is cached here.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import cn.britetix.android.BritetixAccessibilityService;

import app.assistant.PackageFlags;
import app.assistant2.AssistantSettingsStore;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.FloatingBallWindowRemover;
import app.floatingball.QuickActionSettingsStore;
import app.memory.UserMemoryRepository;
import app.session.VoiceRecorder;
import haptics.HapticEvent;
import haptics.HapticPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

// Creates the service's components and runs its overlay actions, selected by kind.
public final class ServiceFactory implements Function0 {
    /**
     * 0 to 7 construct a component, 8 queries home apps, 9 cancels and 10 confirms. Any other
     * value, negative ones included, finishes input with "user_cancel".
     */
    public final int kind;
    public final BritetixAccessibilityService service;

    public ServiceFactory(BritetixAccessibilityService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        HapticEvent cancel = HapticEvent.Cancel;
        Unit unit = Unit.INSTANCE;
        BritetixAccessibilityService service = this.service;
        switch (kind) {
            case 0: {
                return new VoiceRecorder(service, service.serviceScope);
            }
            case 1: {
                return new FloatingBallPositionStore(service, "floating_ball_position");
            }
            case 2: {
                return new FloatingBallSettingsStore(service);
            }
            case 3: {
                return new QuickActionSettingsStore(service);
            }
            case 4: {
                return new HapticPlayer(service);
            }
            case 5: {
                // The remover gets the service's handler and a ServiceCallback of kind 0
                // bound to the same service.
                return new FloatingBallWindowRemover(service, service.handler, new ServiceCallback(service, 0));
            }
            case 6: {
                return new AssistantSettingsStore(service);
            }
            case 7: {
                return new UserMemoryRepository(service);
            }
            case 8: {
                // Package names of the installed home screen apps
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                O2.i_2.d("addCategory(...)", intent);
                List<ResolveInfo> infos;
                // From API 33 the query takes a ResolveInfoFlags object from
                // PackageFlags.matchAll(). Older releases pass the int 65536, which is
                // PackageManager.MATCH_DEFAULT_ONLY.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object flags = PackageFlags.matchAll();
                    infos = service.getPackageManager().queryIntentActivities(intent, (PackageManager.ResolveInfoFlags) flags);
                } else {
                    infos = service.getPackageManager().queryIntentActivities(intent, 65536);
                }
                O2.i_2.b(infos);
                ArrayList<String> names = new ArrayList<>();
                // Entries with a null activityInfo or package name are dropped. Duplicate package
                // names are kept at this point.
                for (ResolveInfo info : infos) {
                    ActivityInfo activityInfo = info.activityInfo;
                    String pkgName;
                    if (activityInfo != null) {
                        pkgName = activityInfo.packageName;
                    } else {
                        pkgName = null;
                    }
                    if (pkgName != null) {
                        names.add(pkgName);
                    }
                }
                ArrayList<String> filtered = new ArrayList<>();
                for (String name : names) {
                    // Keeps only the names for which W2.h_2.y0 returns false.
                    if (!W2.h_2.y0(name)) {
                        filtered.add(name);
                    }
                }
                // With no matching activities, both lists are empty and T0 receives an empty list.
                return B2.p_2.T0(filtered);
            }
            case 9: {
                // The Cancel haptic plays first, then cancelInput runs with null and 3.
                service.getHapticFeedback().play(cancel, null);
                BritetixAccessibilityService.cancelInput(service, null, 3);
                return unit;
            }
            case 10: {
                // The Confirm haptic plays before confirmInput.
                service.getHapticFeedback().play(HapticEvent.Confirm, null);
                service.confirmInput();
                return unit;
            }
            // Plays the Cancel haptic, then finishes input with "user_cancel" and false.
            default: {
                service.getHapticFeedback().play(cancel, null);
                service.finishInput("user_cancel", false);
                return unit;
            }
        }
    }
}
