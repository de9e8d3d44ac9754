package app.floatingball;

/**
 * The indicator shown next to the floating ball; ChatTextUtils.createIndicatorView switches on
 * the ordinal: 0 builds the cancel button, 1 the spinner on a yellow circle. Keep this order.
 */
public enum IndicatorType {
    Cancel,
    Spinner
}
