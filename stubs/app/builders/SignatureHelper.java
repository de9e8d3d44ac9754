// Stands in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (before API 28): signatures via GET_SIGNATURES.
package app.builders;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureHelper {
    /** The code passes 18 here; the value selects nothing in the stand-in. */
    public SignatureHelper(int id) {
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
