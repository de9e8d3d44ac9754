package app.ui;

/**
 * The item AccessibilityGuideKt.EntryCard (ActionHandler3 kind 9) shows. Only that restart lambda names it, and nothing in the first commit creates
 * that kind, so no member of it is used.
 */
public final class EntryModel {
}
