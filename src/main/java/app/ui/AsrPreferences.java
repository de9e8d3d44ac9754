/*
 * Subclass of NoAutofillEditText whose only constructor passes its Context upward.
 */
package app.ui;

import android.content.Context;

public final class AsrPreferences extends NoAutofillEditText {
    public AsrPreferences(Context context) {
        super(context);
    }
}
