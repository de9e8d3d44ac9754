/*
 * A mutable int holder. Its toString prints the element and then the object's hashCode in base 16,
 * so element 5 gives "IntRef(element = 5)@" followed by the hex digits.
 */
package R;

import app.memory.MemoryBridgeUtils;

public final class IntRef {
    public int element = 0;

    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        MemoryBridgeUtils.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
