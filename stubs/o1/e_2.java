// Stands in for androidx.profileinstaller.ProfileInstaller (obfuscated name): a = EMPTY_DIAGNOSTICS, t = writeProfile.
// The app under the host carries no ART profile, so t writes nothing and reports nothing.
package o1;

import android.content.Context;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final C2.d_2 a = new C2.d_2();

    private e_2() {
    }

    public static void t(Context context, Executor executor, d_2 diagnostics, boolean forceWriteProfile) {
    }
}
