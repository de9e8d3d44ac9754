package Z1;

import app.theme.Colors;

/** The theme colours under their R8 names; each points at its colour in app.theme.Colors. */
public final class a_2 {
    /** Progress indicator colour. */
    public static final long d = Colors.primary;
    /** Divider lines. */
    public static final long h = Colors.divider;
    /** Small caption ("本内容由AI生成"); read as the subtle text colour. */
    public static final long i = Colors.subtle;
    /** Delete labels and error tints. */
    public static final long j = Colors.danger;
    /** The "全面回忆" chip label; read as the primary colour. */
    public static final long m = Colors.primary;
}
