// Stands in for androidx.activity.result.ActivityResultCallback; onResult is the name the code's callbacks (app.ui.ResultCallback) use.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onResult(Object result);
}
