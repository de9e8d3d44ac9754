/*
 * Subclasses NoAutofillEditText and adds only a Context constructor.
 */
package app.ui;

import android.content.Context;

public final class ContextTextField extends NoAutofillEditText {
    public ContextTextField(Context context) {
        super(context);
    }
}
