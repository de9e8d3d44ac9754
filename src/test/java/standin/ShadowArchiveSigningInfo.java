package standin;

import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in (registered in robolectric.properties for the tests and .ci/start): Robolectric's
 * SigningInfo answers only the signers a test sets on it, so the signers that PackageManager collects
 * from an APK (getPackageArchiveInfo with GET_SIGNING_CERTIFICATES) would be lost; here a SigningInfo
 * made from signing details also answers with their signers, as the platform's does.
 */
@Implements(value = SigningInfo.class, minSdk = 28)
public class ShadowArchiveSigningInfo extends ShadowSigningInfo {
    @RealObject
    private SigningInfo realObject;

    @Implementation(minSdk = 33)
    protected void __constructor__(SigningDetails details) {
        Shadow.invokeConstructor(SigningInfo.class, realObject, ClassParameter.from(SigningDetails.class, details));
        setSignatures(details.getSignatures());
        setPastSigningCertificates(details.getPastSigningCertificates());
    }
}
