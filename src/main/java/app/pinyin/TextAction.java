package app.pinyin;

/** One step applied to the InputConnection by BritetixInputMethodService.commitParts. */
public interface TextAction {
}
