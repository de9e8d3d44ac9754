package app.ui;

/** The type of BritetixAccessibilityService.Companion, the service's Kotlin companion object. */
public final class ServiceConstants {
    public static boolean hasNotificationPermission(android.content.Context context) {
        return KeepAliveManager.isNotificationPermissionGranted(context);
    }
}
