/*
 * Holds one shared float constant with the value 140.0.
 */
package app.ui;

public abstract class LayoutConstants {
    public static final float DEFAULT_SIZE = 140.0f;
}
