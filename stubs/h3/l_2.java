// Stands in for okhttp3.Handshake (obfuscated name; ctor(tlsVersion, cipherSuite, localCertificates, peerCertificates)):
// holds the real handshake.
package h3;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

public class l_2 {
    public final Handshake handshake;

    public l_2(TlsVersion tlsVersion, CipherSuite cipherSuite, List<? extends Certificate> localCertificates,
            Function0<? extends List<? extends Certificate>> peerCertificates) {
        this.handshake = Handshake.get(tlsVersion, cipherSuite, (List<Certificate>) peerCertificates.invoke(),
                (List<Certificate>) localCertificates);
    }

    @Override
    public String toString() {
        return handshake.toString();
    }
}
