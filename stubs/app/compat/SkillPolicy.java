// Stands in for an R8 API outline (API 33): PackageManager.PackageInfoFlags.of(GET_PERMISSIONS), the flags object
// that getPackageInfo takes from Android 13 on.
package app.compat;

import android.content.pm.PackageManager;

public final class SkillPolicy {
    private SkillPolicy() {
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }
}
