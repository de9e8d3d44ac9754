// Stands in for the list a ListTransform edits in place (readable alias; plain stand-in).
package app.text.segment;

import java.util.List;

public class SourceList {
    public final List<Object> items;

    public SourceList(List<Object> items) {
        this.items = items;
    }
}
