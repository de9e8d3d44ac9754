// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (obfuscated name); members in app.contracts.RequestPermissionContract.
package f;

public class a_2 extends app.contracts.RequestPermissionContract {
    public a_2(boolean flag) {
        super(flag);
    }
}
