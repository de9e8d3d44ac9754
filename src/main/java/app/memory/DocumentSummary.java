package app.memory;

/**
 * The item AppActions.DocumentSummaryRow (ActionHandler3 kind 5) shows. Only that restart lambda names it, and nothing in the first commit creates
 * that kind, so no member of it is used.
 */
public final class DocumentSummary {
}
