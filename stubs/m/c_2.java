// Stand-in for androidx.compose.animation.core.Animatable: its value; animating to a target just sets it.
package m;

public class c_2 {
    private Object value;

    public c_2(Object initialValue) {
        this.value = initialValue;
    }

    /** getValue(). */
    public Object d() {
        return value;
    }

    /** snapTo(target). */
    public void e(Object target) {
        this.value = target;
    }
}
