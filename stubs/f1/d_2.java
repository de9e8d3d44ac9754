// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (R8 name): a = the wrapped AccessibilityNodeInfo.
package f1;

import android.view.accessibility.AccessibilityNodeInfo;

public class d_2 {
    public final AccessibilityNodeInfo a;

    public d_2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
