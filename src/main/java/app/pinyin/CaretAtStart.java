package app.pinyin;

/** The caret sits at the start of the field with nothing selected. */
public final class CaretAtStart {
    public static final CaretAtStart INSTANCE = new CaretAtStart();
}
