/*
 * Stores a FloatingBallPosition in a named SharedPreferences file and reads it back with
 * fallbacks. load matches the stored edge string against each OverlayAnchor entry's value and
 * accepts the stored ratio only if it is finite, clamping it to 0..1. Anything missing or unusable
 * is taken from the default position passed in.
 */
package app.floatingball;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import app.bluetooth.io.TransferHelpers;

public final class FloatingBallPositionStore {
    public final SharedPreferences preferences;

    public FloatingBallPositionStore(Context context, String str) {
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getApplicationContext().getSharedPreferences(str, 0);
    }

    public final FloatingBallPosition load(FloatingBallPosition floatingBallPosition) {
        String string = this.preferences.getString("edge", null);
        OverlayAnchor.INSTANCE.getClass();
        // Linear search by each anchor's value. A missing key yields null, which equals no value,
        // so the default edge is used.
        Iterator it = OverlayAnchor.entries.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OverlayAnchor) obj).value.equals(string)) {
                break;
            }
        }
        OverlayAnchor overlayAnchor = (OverlayAnchor) obj;
        if (overlayAnchor == null) {
            overlayAnchor = floatingBallPosition.edge;
        }
        // NaN marks a missing key. A stored 1.4 loads as 1.0, while NaN or infinity falls back to
        // the default's ratio, which is not clamped.
        float f = this.preferences.getFloat("vertical_ratio", Float.NaN);
        float verticalRatio = floatingBallPosition.verticalRatio;
        if (!Float.isNaN(f) && !Float.isInfinite(f)) {
            verticalRatio = TransferHelpers.coerceFloat(f, 0.0f, 1.0f);
        }
        return new FloatingBallPosition(overlayAnchor, verticalRatio);
    }

    public final void save(FloatingBallPosition floatingBallPosition) {
        // Writes the edge value, the clamped ratio and a wall-clock timestamp in one asynchronous
        // apply.
        this.preferences.edit().putString("edge", floatingBallPosition.edge.value).putFloat("vertical_ratio", TransferHelpers.coerceFloat(floatingBallPosition.verticalRatio, 0.0f, 1.0f)).putLong("updated_at_ms", System.currentTimeMillis()).apply();
    }
}
