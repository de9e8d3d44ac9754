/*
 * Mutable holder that pairs an edit text with its turn id.
 */
package app.ui;

public final class PendingTurn {
    public NoAutofillEditText turn;
    public String turnId;
}
