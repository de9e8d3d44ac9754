// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission; members in app.contracts.RequestPermissionContract.
package contract;

public class RequestPermissionContract extends app.contracts.RequestPermissionContract {
    public RequestPermissionContract(boolean flag) {
        super(flag);
    }
}
