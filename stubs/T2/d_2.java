// Stands in for kotlin.ranges.IntRange (obfuscated name; ctor(first, last, step) as decompiled).
package T2;

public class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
