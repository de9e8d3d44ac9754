package app.ui;

/**
 * What tapping a PromotionalBanner does. None makes the banner not clickable.
 */
public enum PromoKind {
    None
}
