/*
 * Three slot kinds, Action, Insight and Fun, which tag quick starts and can be sorted by list
 * position.
 */
package app.assistant2;

public enum SlotKind {
    Action,
    Insight,
    Fun
}
