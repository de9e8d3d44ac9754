/*
 * Pairs four built-in model ids with display names, so each display name is shared by two ids.
 */
package app.config;

import kotlin.Pair;

public abstract class BuiltInModelCatalog {
    public static final Object models = B2.E.d0(new Pair("britetix-flash", "声达极速大模型"), new Pair("britetix-pro", "声达高级大模型"), new Pair("britetix-member-input", "声达极速大模型"), new Pair("britetix-member-assistant", "声达高级大模型"));
}
