// Stands in for the ActivityResultLauncher that androidx.activity.result.ActivityResultRegistry.register returns (obfuscated name): d = registry, e = key.
package e;

import app.contracts.RequestPermissionContract;
import app.registry.ResultRegistry;

public class f_2 extends app.permission.PermissionLauncher {
    public final ResultRegistry d;
    public final String e;
    private final RequestPermissionContract contract;

    public f_2(ResultRegistry registry, String key, RequestPermissionContract contract) {
        this.d = registry;
        this.e = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        d.launch(e, contract, input);
    }

    public final void unregister() {
        d.unregister(e);
    }
}
