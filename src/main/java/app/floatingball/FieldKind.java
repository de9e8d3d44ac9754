/*
 * Three field kinds, in an order that matters: shouldShrinkInField in InputFieldClassifier reads
 * ordinals, so 0 (Search) and 1 (Address) shrink while 2 (Normal) does not.
 */
package app.floatingball;

public enum FieldKind {
    Search,
    Address,
    Normal
}
