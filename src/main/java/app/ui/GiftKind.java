/*
 * Two gift kinds, General and TrialGift, with ordinals in declaration order.
 */
package app.ui;

public enum GiftKind {
    General,
    TrialGift
}
