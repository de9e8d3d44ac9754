// Stand-in for androidx.compose.runtime.changelist.Operations (the operation list a ChangeList / FixupList holds).
package K;

public final class D {
    /** Bits of the int (q) and object (r) arguments already pushed for the top operation. */
    public int q;
    public int r;
    /** Int arguments, n of them in use. */
    public int[] m = new int[16];
    public int n;
    /** Object arguments, p of them in use. */
    public Object[] o = new Object[16];
    public int p;
    /** The operation on top (peekOperation); nothing pushes operations in this stand-in. */
    public C top;

    public D() {
    }

    public C X() {
        return top;
    }

    /** An operation kind (changelist.Operation): a int and b object arguments. */
    public static class C {
        public final int a;
        public final int b;

        public C(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        /** Name of int argument index, for error messages. */
        public String b(int index) {
            return "int argument " + index;
        }

        /** Name of object argument index, for error messages. */
        public String c(int index) {
            return "object argument " + index;
        }
    }
}
