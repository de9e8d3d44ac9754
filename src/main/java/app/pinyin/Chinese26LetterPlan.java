/*
 * Immutable pair of an edit action and the case mode to switch to next, equal to another plan when
 * both parts match.
 */
package app.pinyin;

import java.util.Objects;

public final class Chinese26LetterPlan {
    public final EditAction action;
    public final CaseMode nextState;

    public Chinese26LetterPlan(EditAction action, CaseMode nextState) {
        this.action = action;
        this.nextState = nextState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chinese26LetterPlan)) {
            return false;
        }
        Chinese26LetterPlan other = (Chinese26LetterPlan) o;
        if (!Objects.equals(action, other.action)) {
            return false;
        }
        // nextState is matched by reference, while action goes through Objects.equals.
        return nextState == other.nextState;
    }

    @Override
    public final int hashCode() {
        // Combines as action.hashCode() * 31 + nextState.hashCode(); a null action or nextState
        // throws NullPointerException here.
        return nextState.hashCode() + action.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Chinese26LetterPlan(action=" + action + ", nextState=" + nextState + ")";
    }
}
