// Stands in for androidx.collection.MutableObjectList (obfuscated name): a(x) = add, c(x) = remove.
package j;

import java.util.ArrayList;

public class B_2 {
    private final ArrayList<Object> content = new ArrayList<>();

    public final boolean a(Object element) {
        return content.add(element);
    }

    public final boolean c(Object element) {
        return content.remove(element);
    }
}
