package app.ui;

/** Restart lambda of DictationComponents.titleWithSubtitle: recomposes it with the same arguments. */
public final class DictionaryUpdate implements N2.e_2 {
    public final String title;
    public final String subtitle;
    public final R.a_2 trailing;
    public final int changed;
    public final int defaults;

    public DictionaryUpdate(String title, String subtitle, R.a_2 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        DictationComponents.titleWithSubtitle(this.title, this.subtitle, this.trailing, (J.p_2) composer, J.d_2.Y(this.changed | 1), this.defaults);
        return A2.o_2.a;
    }
}
