/*
 * A Block holding one list item's marker and text, compared and hashed on both fields.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;

public final class ListItem implements Block {
    public final String marker;
    public final String text;

    /**
     * Both arguments go to O2.i_2.e before being stored. hashCode computes text.hashCode() +
     * marker.hashCode() * 31, so swapping marker and text changes the hash.
     */
    public ListItem(String marker, String text) {
        O2.i_2.e("marker", marker);
        O2.i_2.e("text", text);
        this.marker = marker;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        return O2.i_2.a(this.marker, listItem.marker) && O2.i_2.a(this.text, listItem.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + (this.marker.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("ListItem(marker=").append(this.marker).append(", text="), this.text, ")");
    }
}
