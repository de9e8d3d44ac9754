package app.assistant;

import android.content.pm.PackageManager;

/** Flags for the API 33 PackageManager queries: none set, as getApplicationInfo(name, 0) below 33. */
public final class PackageManagerFlags {
    private PackageManagerFlags() {
    }

    public static PackageManager.ApplicationInfoFlags flags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}
