// Stands in for androidx.window.layout.WindowLayoutInfo (obfuscated name): a = the display features.
package v1;

import java.util.List;

public class j_2 {
    public final List a;

    public j_2(List displayFeatures) {
        this.a = displayFeatures;
    }
}
