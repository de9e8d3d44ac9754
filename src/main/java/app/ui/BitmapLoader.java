/*
 * Loads a bitmap from ImageStore for a stored context and path, as a suspendable two-argument
 * function in which h builds a fresh copy through j and runs l on it. A found bitmap comes back
 * wrapped in c0.h_2, while a missing bitmap or a failed load gives null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import A2.Failure;
import kotlin.Unit;
import E2.Continuation;
import G2.SuspendLambda;
import N2.Function2;
import X2.CoroutineScope;
import app.account.ImageStore;

public final class BitmapLoader extends SuspendLambda implements Function2 {
	public Object L$0;
	public final Context $context;
	public final String $imagePath;

	public BitmapLoader(Context context, String imagePath, Continuation continuation) {
		super(2, continuation);
		$context = context;
		$imagePath = imagePath;
	}

	@Override // N2.Function2
	public final Object h(Object object, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) object;
		// Each call works on a new instance from j, so the scope kept in L$0 is never shared
		// between calls.
		return ((BitmapLoader) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
	}

	@Override
	public final Continuation j(Continuation continuation, Object object) {
		BitmapLoader bitmapLoader = new BitmapLoader($context, $imagePath, continuation);
		bitmapLoader.L$0 = object;
		return bitmapLoader;
	}

	@Override
	public final Object l(Object obj) {
		B2.q_2.X(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
		Object objFailure;
		// A throwable from the load is caught here, and when the result built from it is a
		// Failure, l returns null below.
		try {
			Bitmap bitmap = ImageStore.loadBitmap($context, $imagePath);
			if (bitmap != null) {
				objFailure = new c0.h_2(bitmap);
			} else {
				objFailure = null;
			}
		} catch (Throwable th) {
			objFailure = B2.q_2.n(th);
		}
		if (objFailure instanceof Failure) {
			return null;
		}
		return objFailure;
	}
}
