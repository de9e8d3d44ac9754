/*
 * Holds one shared static table, obtained from VoiceHelpersKt.wrapInitializer around a
 * LazyDataSupplier.
 */
package app.pinyin;

import A2.l_2;
import app.ui.LazyDataSupplier;
import voice.support.VoiceHelpersKt;

public abstract class DeferredTables {
    public static final l_2 lazyTable = VoiceHelpersKt.wrapInitializer(new LazyDataSupplier(16));
}
