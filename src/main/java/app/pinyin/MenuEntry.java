/*
 * Immutable menu item with a title, a checked flag, an optional switch provider and a select
 * callback. The constructor's defaults bitmask can override two of the arguments. equals, hashCode
 * and toString all cover the same four fields.
 */
package app.pinyin;

public final class MenuEntry {
    public final String title;
    public final boolean checked;
    public final N2.a_2 switchProvider;
    public final N2.a_2 onSelect;

    public MenuEntry(String title, boolean checked, N2.a_2 switchProvider, N2.a_2 onSelect, int defaults) {
        // Bits in defaults mark parameters that fall back to their default value.
        boolean checkedValue = (defaults & 2) != 0 ? false : checked;
        N2.a_2 switchValue = (defaults & 4) != 0 ? null : switchProvider;
        this.title = title;
        this.checked = checkedValue;
        this.switchProvider = switchValue;
        this.onSelect = onSelect;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MenuEntry)) {
            return false;
        }

        MenuEntry entry = (MenuEntry)other;
        // Title, checked flag, switch provider and callback are compared in that order, and the
        // first difference returns false.
        if(!O2.i_2.a(this.title, entry.title)) {
            return false;
        }

        if(this.checked != entry.checked) {
            return false;
        }

        if(!O2.i_2.a(this.switchProvider, entry.switchProvider)) {
            return false;
        }

        if(!O2.i_2.a(this.onSelect, entry.onSelect)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = U0.a_2.c(this.title.hashCode() * 31, 31, this.checked);
        N2.a_2 provider = this.switchProvider;
        // A null switchProvider contributes 0, so entries without a switch still hash. title and
        // onSelect are dereferenced directly and must not be null.
        result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
        return this.onSelect.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MenuEntry(title=" + this.title + ", checked=" + this.checked + ", switchProvider=" + this.switchProvider + ", onSelect=" + this.onSelect + ")";
    }
}
