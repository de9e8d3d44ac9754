// Stand-in for androidx.compose.ui.text.AnnotatedString (R8 name): text a with annotation ranges d (null when none).
package D0;

import java.util.List;

public class f_2 implements CharSequence {
    public final String a;
    public final List<d_2> d;

    public f_2(String text, List<d_2> annotations) {
        this.a = text;
        this.d = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    /** The constructor with defaults by mask (bit 2: no annotations). */
    public f_2(String text, List<d_2> annotations, int mask) {
        this(text, (mask & 2) != 0 ? null : annotations);
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public f_2 subSequence(int start, int end) {
        return new f_2(a.substring(start, end), rangesWithin(start, end));
    }

    /** The annotations that overlap start..end, moved to start at 0. */
    protected List<d_2> rangesWithin(int start, int end) {
        if (d == null) {
            return null;
        }
        java.util.ArrayList<d_2> out = new java.util.ArrayList<>();
        for (d_2 range : d) {
            if (g_2.c(start, end, range.b, range.c)) {
                out.add(new d_2(range.a, Math.max(start, range.b) - start, Math.min(end, range.c) - start, range.d));
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a.equals(a) && java.util.Objects.equals(((f_2) other).d, d);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + java.util.Objects.hashCode(d);
    }

    @Override
    public String toString() {
        return a;
    }
}
