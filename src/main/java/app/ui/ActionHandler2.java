/*
 * Stores ten values given at construction and, on each call to h, hands them together with the
 * first argument and a value from J.d_2.Y to AppActions.showEditableField.
 */
package app.ui;

public final class ActionHandler2 implements N2.e_2 {
    public final String label;
    public final V.q_2 source;
    public final boolean enabled;
    public final Screen mode;
    public final int count;
    public final String tag;
    public final N2.a_2 callback;
    public final boolean flag;
    public final R.a_2 first;
    public final R.a_2 second;

    public ActionHandler2(String label, V.q_2 source, boolean enabled, Screen mode, int count, String tag, N2.a_2 callback, boolean flag, 
            R.a_2 first, 
            R.a_2 second, int idx) {
        this.label = label;
        this.source = source;
        this.enabled = enabled;
        this.mode = mode;
        this.count = count;
        this.tag = tag;
        this.callback = callback;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }


    /**
     * The first argument must be a J.p_2 or the cast throws ClassCastException; the second is not
     * read, and every call returns the same A2.o_2.a whatever showEditableField did.
     */
    @Override
    public final Object h(Object arg0_raw, Object arg1_raw) {
        J.p_2 arg0 = (J.p_2) arg0_raw;
        int changed = J.d_2.Y(905969713);
        R.a_2 first = this.first;
        R.a_2 second = this.second;
        AppActions.showEditableField(label, source, enabled, mode, count, tag, callback, flag, first, second, arg0, changed);
        return A2.o_2.a;
    }

}
