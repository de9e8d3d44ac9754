package app.ui;

/**
 * Snapshot of the current text field content and selection.
 *
 * @property fullText The complete text content of the field
 * @property selectionStart Start position of text selection, or null
 * @property selectionEnd End position of text selection, or null
 * @property selectedText The currently selected text
 * @property source Source of the snapshot
 * @property packageName Package name of the text source app, or null
 * @property className Class name of the text source field, or null
 */
public final class TextFieldSnapshot {
    public final String fullText;
    public final Integer selectionStart;
    public final Integer selectionEnd;
    public final String selectedText;
    public final String source;
    public final String packageName;
    public final String className;

    /**
     * Values are stored as given, and either selection bound may be null. Keeping the bounds,
     * selectedText and fullText consistent is up to the caller.
     */
    public TextFieldSnapshot(String fullText, Integer selectionStart, Integer selectionEnd, String selectedText, String source, String packageName, String className) {
        super();
        this.fullText = fullText;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.selectedText = selectedText;
        this.source = source;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final String toString() {
        // The output contains the full field text and the selected text verbatim.
        return U0.a_2.l(new StringBuilder("TextFieldSnapshot(fullText=").append(this.fullText).append(", selectionStart=").append(this.selectionStart)
                .append(", selectionEnd=").append(this.selectionEnd).append(", selectedText=").append(this.selectedText).append(", source=").append(this.source)
                .append(", packageName=").append(this.packageName).append(", className="), this.className, ")");
    }

    @Override
    public final int hashCode() {
        // fullText is dereferenced directly, so a null fullText makes hashCode throw
        // NullPointerException. The nullable selection bounds, packageName and className hash to
        // 0.
        int result = this.fullText.hashCode() * 31;
        result = (result + (this.selectionStart == null ? 0 : this.selectionStart.hashCode())) * 31;
        result = (result + (this.selectionEnd == null ? 0 : this.selectionEnd.hashCode())) * 31;
        result = B.p_2.a(this.selectedText, result, 31);
        result = B.p_2.a(this.source, result, 31);
        result = (result + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31;
        return result + (this.className != null ? this.className.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same seven fields hashCode uses; keep the two in step.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldSnapshot)) {
            return false;
        }
        TextFieldSnapshot snapshot = (TextFieldSnapshot) other;
        if (!O2.i_2.a(this.fullText, snapshot.fullText)) {
            return false;
        }
        if (!O2.i_2.a(this.selectionStart, snapshot.selectionStart)) {
            return false;
        }
        if (!O2.i_2.a(this.selectionEnd, snapshot.selectionEnd)) {
            return false;
        }
        if (!O2.i_2.a(this.selectedText, snapshot.selectedText)) {
            return false;
        }
        if (!O2.i_2.a(this.source, snapshot.source)) {
            return false;
        }
        if (!O2.i_2.a(this.packageName, snapshot.packageName)) {
            return false;
        }
        if (!O2.i_2.a(this.className, snapshot.className)) {
            return false;
        }
        return true;
    }
}
