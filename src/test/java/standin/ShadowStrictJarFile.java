package standin;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (registered in robolectric.properties for the tests and .ci/start): the JVM lacks the
 * platform's zip archive library that StrictJarFile reads an APK through (its natives), so the APK
 * signature (v1, JAR signing) that PackageManager.getPackageArchiveInfo collects is read and verified
 * with the JDK's JarFile instead: an entry's signers are known once its data has been read whole.
 */
@Implements(className = "android.util.jar.StrictJarFile", isInAndroidSdk = false)
public class ShadowStrictJarFile {
    private JarFile jar;

    @Implementation
    protected void __constructor__(String fileName, FileDescriptor fd, boolean verify, boolean rollbackProtections)
            throws IOException {
        jar = new JarFile(fileName, verify);
    }

    @Implementation
    protected Iterator<ZipEntry> iterator() {
        List<ZipEntry> entries = new ArrayList<>(Collections.list(jar.entries()));
        return entries.iterator();
    }

    @Implementation
    protected ZipEntry findEntry(String name) {
        return jar.getJarEntry(name);
    }

    @Implementation
    protected Certificate[][] getCertificateChains(ZipEntry entry) {
        CodeSigner[] signers = ((JarEntry) entry).getCodeSigners();
        if (signers == null) {
            return null;
        }
        Certificate[][] chains = new Certificate[signers.length][];
        for (int i = 0; i < signers.length; i++) {
            chains[i] = signers[i].getSignerCertPath().getCertificates().toArray(new Certificate[0]);
        }
        return chains;
    }

    @Implementation
    protected Certificate[] getCertificates(ZipEntry entry) {
        return ((JarEntry) entry).getCertificates();
    }

    @Implementation
    protected InputStream getInputStream(ZipEntry entry) throws IOException {
        return jar.getInputStream(entry);
    }

    @Implementation
    protected void close() throws IOException {
        jar.close();
    }

    @Implementation
    protected void finalize() {
    }
}
