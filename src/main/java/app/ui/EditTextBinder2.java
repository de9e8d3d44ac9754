/*
 * Applies colours, hint, line limits and text to a NoAutofillEditText. classId picks where the
 * view and the last written text are recorded: 0 uses an optional PendingTurn (turn and turnId),
 * and any other value uses a required TextFieldHolder (view and initialValue). In both paths the
 * text is rewritten only when it differs from the recorded value, and the cursor stays where it
 * was, clamped to the new length.
 */
package app.ui;

public final class EditTextBinder2 implements N2.c_2 {
   public final int classId;
   /**
    * Cast to PendingTurn when classId is 0, where it may be null. Otherwise it is cast to
    * TextFieldHolder and dereferenced, so it must not be null.
    */
   public final Object binding;
   public final int backgroundColor;
   public final int textColor;
   public final int hintColor;
   public final String hint;
   public final int minLines;
   public final int maxLines;
   public final String text;

   public EditTextBinder2(Object binding, int backgroundColor, int textColor, int hintColor, String hint, int minLines, int maxLines, String text, int classId) {
      this.classId = classId;
      this.binding = binding;
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.hintColor = hintColor;
      this.hint = hint;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.text = text;
   }

   @Override
   public final Object i(Object arg) {
      int classId = this.classId;
      NoAutofillEditText editText = (NoAutofillEditText)arg;
      switch (classId) {
         case 0: {
            PendingTurn holder = (PendingTurn)this.binding;
            if (holder != null) {
               holder.turn = editText;
            }

            editText.setBackgroundColor(this.backgroundColor);
            editText.setTextColor(this.textColor);
            editText.setHintTextColor(this.hintColor);
            editText.setHint(this.hint);
            editText.setMinLines(this.minLines);
            editText.setMaxLines(this.maxLines);
            String text = this.text;
            // Without a holder there is nothing to compare against, so the text is written on
            // every call. With a holder, an unchanged value leaves the user's typing and the
            // cursor untouched.
            if (holder == null || !O2.i_2.a(holder.turnId, text)) {
               // Clamps the old cursor into 0..length: a negative start with no selection becomes
               // 0, and a cursor at 12 over new text of length 5 becomes 5. This keeps
               // setSelection inside the new text.
               int selectionStart = editText.getSelectionStart();
               if (selectionStart < 0) {
                  selectionStart = 0;
               }

               int length = text.length();
               int selection = selectionStart > length ? length : selectionStart;
               editText.setText(text);
               editText.setSelection(selection);
               if (holder != null) {
                  holder.turnId = text;
               }
            }

            return A2.o_2.a;
         }
         default: {
            TextFieldHolder holder = (TextFieldHolder)this.binding;
            holder.view = editText;
            editText.setBackgroundColor(this.backgroundColor);
            editText.setTextColor(this.textColor);
            editText.setHintTextColor(this.hintColor);
            editText.setHint(this.hint);
            editText.setMinLines(this.minLines);
            editText.setMaxLines(this.maxLines);
            String text = this.text;
            if (!O2.i_2.a(holder.initialValue, text)) {
               int selectionStart = editText.getSelectionStart();
               if (selectionStart < 0) {
                  selectionStart = 0;
               }

               int length = text.length();
               int selection = selectionStart > length ? length : selectionStart;
               editText.setText(text);
               editText.setSelection(selection);
               // Recording the written text here stops the next call with the same value from
               // rewriting it and moving the cursor.
               holder.initialValue = text;
            }

            return A2.o_2.a;
         }
      }
   }
}
