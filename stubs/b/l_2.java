// Stands in for androidx.activity.ComponentActivity (obfuscated name; the other names extend it): a lifecycle owner whose
// result launchers ask through Activity.requestPermissions / startActivityForResult and hear back in onRequestPermissionsResult / onActivityResult.
package b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.s_2;

import app.contracts.RequestPermissionContract;
import app.registry.ResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class l_2 extends Activity implements s_2 {
    public final LifecycleRegistry a_4 = new LifecycleRegistry(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final u_2 onBackPressedDispatcher = new u_2(() -> d(this));
    private final ResultRegistry activityResultRegistry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, RequestPermissionContract contract, Object input) {
            Intent intent = contract.createIntent(l_2.this, input);
            if (RequestPermissionContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(RequestPermissionContract.EXTRA_PERMISSIONS);
                requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return a_4;
    }

    /** As androidx: a launcher registers with the activity's lifecycle, which refuses it once started. */
    public final e.f_2 registerForActivityResult(RequestPermissionContract contract, ActivityResultCallback callback) {
        if (a_4.c.compareTo(androidx.lifecycle.n_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + a_4.c + ". LifecycleOwners must call register before they are STARTED.");
        }
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), contract, callback);
    }

    public final ResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public final e.f_2 i(RequestPermissionContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    public final u_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.e();
    }

    /** Activity.onBackPressed: what a back press does when no callback takes it. */
    public static void d(l_2 activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        a_4.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        standin.ComposeHost.disposeContent(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(RequestPermissionContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestPermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
