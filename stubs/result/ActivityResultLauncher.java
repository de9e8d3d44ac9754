// Stands in for androidx.activity.result.ActivityResultLauncher.
package result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
