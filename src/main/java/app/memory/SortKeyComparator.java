/*
 * One comparator class serves three sort orders, picked by kind at construction. Kind 0 orders
 * timeline elements by what DictionaryMarkdown.indexOfPlatform gives for each item's display text.
 * Kind 1 orders ExternalSkillZipEntry values by path, and any other kind orders Map.Entry values
 * by String key. Paths and keys pass through JsonBuilder.lowerCase with Locale.ROOT, so the order
 * does not vary with the device locale.
 */
package app.memory;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import A2.h_2;
import app.regex.DictionaryFormatter;
import json.JsonBuilder;

public final class SortKeyComparator implements Comparator {
    /**
     * Fixed per instance; every value other than 0 and 1 selects the map-entry order. Elements of
     * a type the kind does not expect throw ClassCastException.
     */
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.kind) {
            case 0:
                h_2 pair = (h_2) obj;
                DictionaryFormatter dictionaryFormatter = DictionaryMarkdown.arrowPattern;
                // Only field b of each element is read, and it must be a DictionaryTimelineItem.
                return kotlin.comparisons.ComparisonsKt.compareValues(DictionaryMarkdown.indexOfPlatform(((DictionaryTimelineItem) pair.b).item.getDisplayText()), DictionaryMarkdown.indexOfPlatform(((DictionaryTimelineItem) ((h_2) other).b).item.getDisplayText()));
            case 1:
                String path = ((ExternalSkillZipEntry) obj).path;
                Locale locale = Locale.ROOT;
                return kotlin.comparisons.ComparisonsKt.compareValues(JsonBuilder.lowerCase(locale, "ROOT", path, locale, "toLowerCase(...)"), JsonBuilder.lowerCase(locale, "ROOT", ((ExternalSkillZipEntry) other).path, locale, "toLowerCase(...)"));
            default:
                String key = (String) ((Map.Entry) obj).getKey();
                Locale rootLocale = Locale.ROOT;
                return kotlin.comparisons.ComparisonsKt.compareValues(JsonBuilder.lowerCase(rootLocale, "ROOT", key, rootLocale, "toLowerCase(...)"), JsonBuilder.lowerCase(rootLocale, "ROOT", (String) ((Map.Entry) other).getKey(), rootLocale, "toLowerCase(...)"));
        }
    }
}
