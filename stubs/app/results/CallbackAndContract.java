// Stands in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract.
package app.results;

import androidx.activity.result.ActivityResultCallback;

import app.contracts.RequestPermissionContract;

public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final RequestPermissionContract contract;

    public CallbackAndContract(ActivityResultCallback callback, RequestPermissionContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
