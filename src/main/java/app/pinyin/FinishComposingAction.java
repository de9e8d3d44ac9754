package app.pinyin;

/** Finishes the composing text, leaving it in the editor. */
public final class FinishComposingAction implements TextAction {
    public static final FinishComposingAction INSTANCE = new FinishComposingAction();
}
