/*
 * Plays two roles chosen by kind. With kind -1, from the twelve-argument constructor, i builds a
 * multi-line NoAutofillEditText for the given Context, styles it, points the holder at it,
 * attaches its listeners and posted tasks, and returns it. With a non-negative kind, from the
 * two-argument constructor, i only stores its argument into $valueState.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassifier;

public final class TextFieldFactory2 implements N2.c_2 {
    public final int backgroundColor;
    public final int textColor;
    public final String $fieldName;
    public final String $hint;
    public final boolean[] $initialChecked;
    public final String $initialText;
    public final long $sessionId;
    public final J.b0_2 $valueState;
    public final TextFieldHolder $holder;
    public final J.b0_2 $used;
    public final J.b0_2 $textFieldRef;
    public final Context $viewContext;

    /**
     * Kinds 17 to 24: a field's value-change callback, which stores the new value in the state
     * (AppPageContent's settings, section and editor fields).
     */
    public TextFieldFactory2(J.b0_2 valueState, int kind) {
        // Delegating through this(...) runs the kind = -1 initializer inside the target
        // constructor, so the kind assigned on the next line is the value that stays.
        this(0, 0, null, null, null, null, null, 0L, null, null, null, valueState);
        this.kind = kind;
    }

    /** -1 for the editor factory; the value-change kinds store into $valueState. */
    public int kind = -1;

    public TextFieldFactory2(int backgroundColor, int textColor, String hint, String initialText, TextFieldHolder holder, Context viewContext, String fieldName, long sessionId, J.b0_2 used, boolean[] initialChecked, J.b0_2 textFieldRef, J.b0_2 valueState) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.$hint = hint;
        this.$initialText = initialText;
        this.$holder = holder;
        this.$viewContext = viewContext;
        this.$fieldName = fieldName;
        this.$sessionId = sessionId;
        this.$used = used;
        this.$initialChecked = initialChecked;
        this.$textFieldRef = textFieldRef;
        this.$valueState = valueState;
    }

    @Override
    public final Object i(Object obj) {
        // Every non-negative kind takes the same path and stores obj into $valueState unchanged.
        // This path reads only $valueState, which is why the other fields may be zero or null.
        if (this.kind >= 0) {
            this.$valueState.setValue(obj);
            return A2.o_2.a;
        }
        // A new view is built on each call, so obj must be a Context.
        Context context = (Context) obj;
        O2.i_2.e("viewContext", context);
        NoAutofillEditText editText = new NoAutofillEditText(context);
        Drawable cursorDrawable = null;
        editText.setBackground(null);
        editText.setBackgroundColor(this.backgroundColor);
        editText.setTextColor(this.textColor);
        editText.setTextSize(2, 18.0f);
        editText.setGravity(8388659);
        editText.setInputType(655361);
        editText.setImeOptions(318767104);
        AppActions.applyEditorDefaults(editText);
        editText.setBreakStrategy(0);
        editText.setHyphenationFrequency(0);
        editText.setTextClassifier(TextClassifier.NO_OP);
        editText.setCursorVisible(false);
        // The scaled touch slop and three shared Ref holders go to TapDetector together with the
        // view.
        int touchSlop = ViewConfiguration.get(editText.getContext()).getScaledTouchSlop();
        kotlin.jvm.internal.Ref.FloatRef startX = new kotlin.jvm.internal.Ref.FloatRef();
        kotlin.jvm.internal.Ref.FloatRef startY = new kotlin.jvm.internal.Ref.FloatRef();
        kotlin.jvm.internal.Ref.BooleanRef moved = new kotlin.jvm.internal.Ref.BooleanRef();
        editText.setOnTouchListener(new TapDetector(startX, startY, moved, editText, touchSlop));
        editText.setSingleLine(false);
        editText.setHorizontallyScrolling(false);
        editText.setMinLines(12);
        editText.setMaxLines(Integer.MAX_VALUE);
        editText.setVerticalScrollBarEnabled(false);
        editText.setOverScrollMode(1);
        editText.setLineSpacing(editText.getResources().getDisplayMetrics().density * 4.0f, 1.05f);
        // Padding is 18 times density, passed through Q2.a_2.f0, and applied to top and bottom; at
        // density 2.0 the value is 36.0 before that call.
        int verticalPadding = Q2.a_2.f0(editText.getResources().getDisplayMetrics().density * 18.0f);
        editText.setPadding(0, verticalPadding, 0, verticalPadding);
        editText.setHint(this.$hint);
        editText.setHintTextColor(-3684404);
        // On API 29 and above the cursor drawable is mutated before tinting, so the tint stays on
        // this view's copy; with no drawable, the cursor drawable is set to null.
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable textCursorDrawable = editText.getTextCursorDrawable();
            if (textCursorDrawable != null) {
                Drawable tintedCursor = textCursorDrawable.mutate();
                if (tintedCursor != null) {
                    tintedCursor.setTint(-29414);
                    cursorDrawable = tintedCursor;
                }
            }
            editText.setTextCursorDrawable(cursorDrawable);
        }
        // holder.view is pointed at the new view before holder.setText, so the holder refers to
        // this view when its text is set.
        editText.setText(this.$initialText);
        TextFieldHolder textFieldHolder = this.$holder;
        textFieldHolder.view = editText;
        textFieldHolder.setText(this.$initialText);
        editText.post(new MultiDispatchRunnable(0, editText, this.$viewContext));
        editText.setOnFocusChangeListener(new MemoryEditorFocusListener(editText, this.$viewContext, this.$fieldName, this.$sessionId, (J.MutableState) this.$used));
        // The selection is put at offset 0 after the initial text is set, so the caret starts
        // before the text.
        editText.setSelection(0);
        editText.post(new WindowResetTask(editText, 0));
        editText.addTextChangedListener(new FirstEditWatcher(this.$initialChecked, this.$viewContext, this.$fieldName, this.$sessionId, this.$textFieldRef, this.$valueState));
        return editText;
    }
}
