// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (obfuscated name): j0(input) = launch.
package c;

public class i_2 extends app.permission.PermissionLauncher {
    private final a_2 holder;

    public i_2(a_2 holder) {
        this.holder = holder;
    }

    @Override
    public void launch(Object input) {
        e.f_2 launcher = holder.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public final void j0(Object input) {
        launch(input);
    }
}
