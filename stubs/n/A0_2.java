// Stand-in for androidx.compose.foundation.ScrollState: value a and maxValue d (nothing scrolls here, so both stay put).
package n;

public class A0_2 implements app.scroll.SocketConnection {
    /** value. */
    public final IntState a;
    /** maxValue. */
    public final IntState d = new IntState(0);

    public A0_2(int initial) {
        this.a = new IntState(initial);
    }

    /** scroll(priority, block): no scrolling happens here. */
    public void d(i0_2 priority, Object block) {
    }

    /** androidx.compose.runtime.MutableIntState. */
    public static class IntState {
        private int value;

        public IntState(int value) {
            this.value = value;
        }

        /** getIntValue(). */
        public int g() {
            return value;
        }

        /** setIntValue(value). */
        public void h(int value) {
            this.value = value;
        }
    }
}
