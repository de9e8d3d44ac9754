// Stands in for kotlin.text.RegexOption (readable name).
package app.regex;

public enum RegexOption {
    IGNORE_CASE(kotlin.text.RegexOption.IGNORE_CASE),
    DOT_MATCHES_ALL(kotlin.text.RegexOption.DOT_MATCHES_ALL);

    public final kotlin.text.RegexOption option;
    public final int value;

    RegexOption(kotlin.text.RegexOption option) {
        this.option = option;
        this.value = option.getValue();
    }
}
