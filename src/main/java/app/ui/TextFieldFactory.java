/*
 * Builds and configures a ContextTextField for a given view Context, and variant chooses how the
 * new field is handed back through holder. Both branches apply the same colours, text size, line
 * limits, hint, zero padding and initial text. They then attach an InputFocusListener and a
 * FirstEditWatcher that carry page, field, timestamp and the state objects, with the branch number
 * passed as their last argument. Variant 0 treats holder as an optional PendingTurn and stores the
 * field and its initial text there. Any other variant requires a TextFieldHolder whose view and
 * text are set before the cursor is placed.
 */
package app.ui;

import android.content.Context;

public final class TextFieldFactory implements N2.c_2 {
    public final int variant;
    public final int backgroundColor;
    public final int textColor;
    public final int hintTextColor;
    public final int maxLines;
    public final int minLines;
    public final String hint;
    public final String text;
    public final Object holder;
    public final Context context;
    public final String page;
    public final String field;
    public final long timestamp;
    public final J.b0_2 focusState;
    public final J.b0_2 textState;
    public final J.b0_2 editState;

    @Override
    public final Object i(Object obj){
        switch(variant){
            case 0: {
                Context viewContext = (Context) obj;
                ContextTextField textField = new ContextTextField(viewContext);
                textField.setBackground(null);
                textField.setBackgroundColor(backgroundColor);
                textField.setTextColor(textColor);
                textField.setHintTextColor(hintTextColor);
                textField.setTextSize(2, 16.0f);
                textField.setIncludeFontPadding(false);
                // maxLines drives gravity, single-line mode and the line cap together. A value of
                // 1 or less gives single-line mode, while minLines is applied on its own.
                int lines = maxLines;
                textField.setGravity(lines <= 1 ? 16 : 48);
                // configureInputField runs before setSingleLine, setMinLines and setMaxLines, so
                // those later calls are applied after whatever it changes.
                AppActions.configureInputField(textField, lines);
                textField.setSingleLine(lines <= 1);
                textField.setMinLines(minLines);
                textField.setMaxLines(lines);
                textField.setHint(hint);
                textField.setPadding(0, 0, 0, 0);
                textField.setText(text);
                // The cursor goes to the end of the initial text; after setText("abc") the
                // selection is 3.
                textField.setSelection(textField.getText().length());
                PendingTurn pendingTurn = (PendingTurn) holder;
                // holder may be null in this branch, and then both the view and turnId assignments
                // are skipped.
                if(pendingTurn != null){
                    pendingTurn.turn = textField;
                }
                if(pendingTurn != null){
                    pendingTurn.turnId = text;
                }
                // The click listener is removed; focus changes and edits are reported through the
                // two listeners attached next.
                textField.setOnClickListener(null);
                textField.setOnFocusChangeListener(new InputFocusListener(context, page, field, timestamp, textField, focusState, 0));
                textField.addTextChangedListener(new FirstEditWatcher(context, page, field, timestamp, textState, editState, 0));
                return textField;
            }
            default: {
                Context viewContext = (Context) obj;
                ContextTextField textField = new ContextTextField(viewContext);
                textField.setBackground(null);
                textField.setBackgroundColor(backgroundColor);
                textField.setTextColor(textColor);
                textField.setHintTextColor(hintTextColor);
                textField.setTextSize(2, 16.0f);
                textField.setIncludeFontPadding(false);
                int lines = maxLines;
                textField.setGravity(lines <= 1 ? 16 : 48);
                AppActions.configureInputField(textField, lines);
                textField.setSingleLine(lines <= 1);
                textField.setMinLines(minLines);
                textField.setMaxLines(lines);
                textField.setHint(hint);
                textField.setPadding(0, 0, 0, 0);
                textField.setText(text);
                // This branch requires holder: a null holder throws on the next line, and an
                // object of another type throws ClassCastException here.
                TextFieldHolder textFieldHolder = (TextFieldHolder) holder;
                textFieldHolder.view = textField;
                textFieldHolder.setText(text);
                // The selection is set after the holder's setText, so the cursor ends at the end
                // of whatever text the field holds by then.
                textField.setSelection(textField.getText().length());
                textField.setOnClickListener(null);
                textField.setOnFocusChangeListener(new InputFocusListener(context, page, field, timestamp, textField, focusState, 1));
                textField.addTextChangedListener(new FirstEditWatcher(context, page, field, timestamp, textState, editState, 1));
                return textField;
            }
        }
    }

    public TextFieldFactory(int backgroundColor, int textColor, int hintTextColor, int maxLines, int minLines, String hint, String text, Object holder, Context context, String page, String field, long timestamp, J.b0_2 focusState, J.b0_2 textState, J.b0_2 editState, int variant){
        this.variant = variant;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.hintTextColor = hintTextColor;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.hint = hint;
        this.text = text;
        this.holder = holder;
        this.context = context;
        this.page = page;
        this.field = field;
        this.timestamp = timestamp;
        this.focusState = focusState;
        this.textState = textState;
        this.editState = editState;
    }
}
