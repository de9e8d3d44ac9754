/*
 * Names a rewrite step by pairing a name with a UiEffectLambda; two rules are equal only when both
 * the name and the rewrite are equal.
 */
package app.pinyin;

import app.ui.UiEffectLambda;

public final class Rule {
    public final String name;
    public final UiEffectLambda rewrite;

    public Rule(String name, UiEffectLambda rewrite) {
        this.name = name;
        this.rewrite = rewrite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) other;
        // Calls name.equals directly, so a null name in this rule throws NullPointerException;
        // rewrite equality follows UiEffectLambda's own equals.
        return this.name.equals(rule.name) && this.rewrite.equals(rule.rewrite);
    }

    @Override
    public final int hashCode() {
        return this.rewrite.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Rule(name=" + this.name + ", rewrite=" + this.rewrite + ")";
    }
}
