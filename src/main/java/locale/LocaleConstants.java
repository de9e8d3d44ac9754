/*
 * Holds one shared Processor, built from 4 and a zero byte, named defaults.
 */
package locale;

import app.ui.Processor;

public abstract class LocaleConstants {
    public static final Processor defaults = new Processor(4, (byte) 0);
}
