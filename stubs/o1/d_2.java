// Stands in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (obfuscated name): c = onResultReceived.
package o1;

import java.io.Serializable;

public interface d_2 {
    void c(int result, Serializable data);
}
