// Stand-in for androidx.compose.ui.semantics.CollectionInfo (R8 name): row count a, column count b.
package B0;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
