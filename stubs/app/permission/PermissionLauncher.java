// Stands in for androidx.activity.result.ActivityResultLauncher (another name of it); members in result.ActivityResultLauncher.
package app.permission;

public abstract class PermissionLauncher extends result.ActivityResultLauncher {
}
