package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.text.Editable;
import android.text.TextWatcher;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFieldUpdaterTest {
    /** New text reaches the field with the cursor kept inside it and marked as the program's own edit. */
    @Test
    public void syncsTextAndClampsTheCursor() {
        NoAutofillEditText field = new NoAutofillEditText(RuntimeEnvironment.getApplication());
        field.setText("hello world");
        field.setSelection(8);
        TextFieldHolder holder = new TextFieldHolder("hello world");
        boolean[] updating = {false};
        boolean[] seenUpdating = {false};
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) { seenUpdating[0] = updating[0]; }
            public void afterTextChanged(Editable s) {}
        });

        new TextFieldUpdater(holder, 0xFF000000, 0xFFFFFFFF, false, "hello", updating).i(field);

        assertSame(field, holder.view);
        assertEquals("hello", field.getText().toString());
        assertEquals(5, field.getSelectionStart());
        assertEquals(true, seenUpdating[0]);
        assertFalse(updating[0]);

        // Typing that the state has not caught up with yet is not reset while the target is unchanged.
        field.append("!");
        new TextFieldUpdater(holder, 0xFF000000, 0xFFFFFFFF, false, "hello", updating).i(field);
        assertEquals("hello!", field.getText().toString());
    }
}
