package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/** An EditText kept out of the system autofill service (the app's text fields and AsrPreferences). */
public class NoAutofillEditText extends EditText {
    public NoAutofillEditText(Context context) {
        super(context);
        setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
