/*
 * Logs one "ime_visibility" page performance event for a destination, carrying the captured flags
 * visible, inputFocused and overlayAllowed. h makes a fresh copy through j from the captured
 * values, runs l on it and returns Unit.
 */
package app.ui;

import android.content.Context;

import A2.Pair;
import kotlin.Unit;
import E2.Continuation;
import G2.SuspendLambda;
import N2.Function2;
import X2.CoroutineScope;

import java.util.Map;

public final class ImeVisibilityEvent extends SuspendLambda implements Function2 {
	public final Context $context;
	public final Destination $destination;
	public final boolean $visible;
	public final boolean $inputFocused;
	public final boolean $overlayAllowed;

	public ImeVisibilityEvent(Destination destination, Continuation continuation, Context context, boolean visible, boolean inputFocused, boolean overlayAllowed) {
		super(2, continuation);
		$context = context;
		$destination = destination;
		$visible = visible;
		$inputFocused = inputFocused;
		$overlayAllowed = overlayAllowed;
	}

	@Override // N2.Function2
	public final Object h(Object object, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) object;
		ImeVisibilityEvent event = (ImeVisibilityEvent) j((Continuation) obj2, coroutineScope);
		kotlin.Unit unit = Unit.INSTANCE;
		// The result of l is dropped, and h returns Unit itself.
		event.l(unit);
		return unit;
	}

	@Override
	public final Continuation j(Continuation continuation, Object object) {
		return new ImeVisibilityEvent($destination, continuation, $context, $visible, $inputFocused, $overlayAllowed);
	}

	@Override
	public final Object l(Object obj) {
		B2.q_2.X(obj);
		// The destination is logged by its enum constant name.
		String destinationName = $destination.name();
		Pair[] pairs = new Pair[3];
		pairs[0] = new Pair("visible", Boolean.valueOf($visible));
		pairs[1] = new Pair("inputFocused", Boolean.valueOf($inputFocused));
		pairs[2] = new Pair("overlayAllowed", Boolean.valueOf($overlayAllowed));
		// Keys match the field names, so visible true, inputFocused false and overlayAllowed true
		// give three boolean entries under those keys.
		Map properties = B2.E.d0(pairs);
		AppActions.logPagePerf($context, "ime_visibility", destinationName, properties);
		return Unit.INSTANCE;
	}
}
