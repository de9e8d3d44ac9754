package app.pinyin;

/** An action sent by a key, the candidate bar or the voice plane to the input method service. */
public interface UiAction {
}
