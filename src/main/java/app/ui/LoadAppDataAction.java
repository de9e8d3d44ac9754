/*
 * Coroutine body that downloads the update described by an UpdateAvailable's manifest and returns
 * the outcome wrapped in A2.k_2. h builds a fresh copy bound to the given scope through j and runs
 * it at once with l, so each invocation works on its own instance.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class LoadAppDataAction extends G2.j_2 implements N2.e_2 {
    public Object scope;
    public final Context context;
    public final UpdateAvailable config;

    public LoadAppDataAction(Context context, UpdateAvailable discoveredDevice, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.config = discoveredDevice;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LoadAppDataAction) j((E2.c_2) obj2, (X2.v_2) obj)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        LoadAppDataAction loadAppDataAction = new LoadAppDataAction(this.context, this.config, continuation);
        loadAppDataAction.scope = obj;
        return loadAppDataAction;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        X2.v_2 coroutineScope = (X2.v_2) this.scope;
        try {
            Context context = this.context;
            UpdateAvailable discoveredDevice = this.config;
            List list = AppUpdater.MANIFEST_URLS;
            // The download is given the application context, never the context passed in.
            Context applicationContext = context.getApplicationContext();
            O2.i_2.d("getApplicationContext(...)", applicationContext);
            obj = AppUpdater.downloadUpdate(applicationContext, discoveredDevice.manifest);
        } catch (Throwable th) {
            obj = B2.q_2.n(th);
        }
        return new A2.k_2(obj);
    }
}
