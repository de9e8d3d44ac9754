/*
 * Abstract base for operations with two final ints, an abstract run method a, and default labels
 * for object and int parameter slots; toString reports a name looked up from the runtime class, or
 * an empty string when that lookup yields null.
 */
package K;

import B1.je;

import J.H0_2;

public abstract class C_2 {
    public final int a;
    public final int b;

    public C_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    // Bits set in mask make the matching argument fall back to 0
    public C_2(int a, int b, int mask) {
        this((mask & 1) != 0 ? 0 : a, (mask & 2) != 0 ? 0 : b);
    }

    public abstract void a(J0.l_2 data, je processor, H0_2 map, J.t_2 legal);

    public String c(int index) {
        return "ObjectParameter(" + index + ")";
    }

    /**
     * Subclasses name slot 0 themselves and defer here for other slots, so for example b(1) gives
     * IntParameter(1).
     */
    public String b(int index) {
        return "IntParameter(" + index + ")";
    }

    @Override
    public final String toString() {
        String simpleName = O2.u_2.a(getClass()).b();
        return simpleName == null ? "" : simpleName;
    }
}
