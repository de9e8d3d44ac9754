// Stands in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28: the package's signing certificates.
package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class SignatureHelper28 extends app.builders.SignatureHelper {
    public SignatureHelper28(int id) {
        super(id);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        SigningInfo signingInfo = packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        return signingInfo == null ? new Signature[0] : signingInfo.getApkContentsSigners();
    }
}
