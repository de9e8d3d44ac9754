// Stands in for kotlin.collections.builders.ListBuilder (readable alias of C2.c_2).
package C2;

public class ListBuilder extends c_2 {
    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
