/*
 * Holds a name, a handler and a mutable enabled flag; setValue hands this key and the value to the
 * given mode's b, and toString prints the name.
 */
package accessibility;

public final class AccessibilityKey {
    public final N2.e_2 handler;
    public final String name;
    public boolean enabled;

    public AccessibilityKey(String name, N2.e_2 handler) {
        this.name = name;
        this.handler = handler;
    }

    public AccessibilityKey(String name) {
        // Without an explicit handler, B0.o_2.q is used and enabled stays false.
        this(name, B0.o_2.q);
    }

    public final void setValue(B0.i_2 mode, Object value) {
        mode.b(this, value);
    }

    public AccessibilityKey(String name, boolean enabled, N2.e_2 handler) {
        this(name, handler);
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
