/*
 * Reports how a dispatched accessibility gesture ended, adding the label and three flags to the
 * given extras before passing them to the reporter. When reporter.w() returns false, neither
 * callback reports anything.
 */
package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import java.util.Map;

public final class GestureCallback extends AccessibilityService.GestureResultCallback{
    public final String label;
    public final X2.h_2 reporter;
    /**
     * Held as Object and cast back to Map on each report.
     */
    public final Object extras;
    public GestureCallback(X2.h_2 reporter, Map extras, String label) {
        super();
        this.reporter = reporter;
        this.extras = extras;
        this.label = label;}
    /**
     * A cancelled gesture is reported with accepted true, completed false and cancelled true.
     */
    public void onCancelled(GestureDescription gestureDescription) {
        if (!this.reporter.w()) {
            return;
        }
        A2.h_2[] entryArray = new A2.h_2[4];
        entryArray[0] = new A2.h_2("label", this.label);
        Boolean tv = true;
        entryArray[1] = new A2.h_2("accepted", tv);
        Boolean fv = false;
        entryArray[2] = new A2.h_2("completed", fv);
        entryArray[3] = new A2.h_2("cancelled", tv);
        Map resultFields = B2.E.d0(entryArray);
        this.reporter.r(B2.E.e0((Map) this.extras, resultFields));}
    /**
     * A completed gesture is reported with accepted true, completed true and cancelled false.
     */
    public void onCompleted(GestureDescription gestureDescription) {
        if (!this.reporter.w()) {
            return;
        }
        A2.h_2[] entryArray = new A2.h_2[4];
        entryArray[0] = new A2.h_2("label", this.label);
        Boolean tv = true;
        entryArray[1] = new A2.h_2("accepted", tv);
        entryArray[2] = new A2.h_2("completed", tv);
        Boolean fv = false;
        entryArray[3] = new A2.h_2("cancelled", fv);
        Map resultFields = B2.E.d0(entryArray);
        this.reporter.r(B2.E.e0((Map) this.extras, resultFields));}
}
