// Stand-in for a text layout line-range record used by the selection code (R8 name, guess): a is the start offset.
package u;

public final class h_2 {
    public final int a;
    public final int b;

    public h_2(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
