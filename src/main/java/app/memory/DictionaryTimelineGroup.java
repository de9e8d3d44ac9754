/*
 * Immutable group of timeline items under a key and a display label; equality and hashing use the
 * key, the label and the list contents.
 */
package app.memory;

import java.util.ArrayList;
import O2.i_2;
import json.JsonBuilder;

public final class DictionaryTimelineGroup {
    public final String key;
    public final String label;
    /**
     * A raw list that the constructor does not check, although equals, hashCode and toString all
     * call into it. ArrayList.equals compares elements in order, so the same items in a different
     * order make two groups unequal.
     */
    public final ArrayList items;

    public DictionaryTimelineGroup(String key, String label, ArrayList items) {
        i_2.e("key", key);
        i_2.e("label", label);
        this.key = key;
        this.label = label;
        this.items = items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryTimelineGroup) {
                DictionaryTimelineGroup dictionaryTimelineGroup = (DictionaryTimelineGroup) obj;
                if (i_2.a(this.key, dictionaryTimelineGroup.key) && i_2.a(this.label, dictionaryTimelineGroup.label) && this.items.equals(dictionaryTimelineGroup.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode() + JsonBuilder.mixString(this.label, this.key.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DictionaryTimelineGroup(key=" + this.key + ", label=" + this.label + ", items=" + this.items + ")";
    }
}
