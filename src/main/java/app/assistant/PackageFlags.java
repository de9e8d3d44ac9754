package app.assistant;

import android.content.pm.PackageManager;

/** Resolve flags for package queries on API 33+ (the int form below 33 passes MATCH_DEFAULT_ONLY). */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static Object matchAll() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}
