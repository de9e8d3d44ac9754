/*
 * Runs an update check on the application context and returns the outcome wrapped in a k_2. h
 * builds a fresh copy through j, which stores the scope in scopedValue, then calls l on that copy.
 */
package app.ui;

import A2.k_2;
import A2.o_2;
import B2.q_2;
import E2.c_2;
import G2.j_2;
import N2.e_2;
import O2.i_2;
import X2.v_2;
import android.content.Context;

import java.util.List;

public final class AppContextLoader extends j_2 implements e_2 {
	public Object scopedValue;
	public final Context context;

	public AppContextLoader(Context context, c_2 completion) {
		super(2, completion);
		this.context = context;
	}

	@Override
	public final Object h(Object scope, Object completion) {
		v_2 s = (v_2) scope;
		return ((AppContextLoader) j((c_2) completion, s)).l(o_2.a);
	}

	@Override
	public final c_2 j(c_2 completion, Object value) {
		// Each call makes a new loader with the same context, so this instance stays unchanged.
		AppContextLoader loader = new AppContextLoader(context, completion);
		loader.scopedValue = value;
		return loader;
	}

	@Override
	public final Object l(Object result) {
		q_2.X(result);
		v_2 scope = (v_2) this.scopedValue;
		Context context = this.context;
		Object loaded;
		try {
			List manifestUrls = AppUpdater.MANIFEST_URLS;
			// The application context is passed to the update check, not the context this loader
			// was built with.
			Context applicationContext = context.getApplicationContext();
			i_2.d("getApplicationContext(...)", applicationContext);
			loaded = AppUpdater.checkForUpdate(applicationContext);
		} catch (Throwable error) {
			loaded = q_2.n(error);
		}
		return new k_2(loaded);
	}
}
