// Stands in for kotlin.io.LinesSequence (readable name; kind 2 = lines of a BufferedReader).
package app.collections;

public class LineReader extends IterableSequence {
    public LineReader(int kind, Object source) {
        super(kind, source);
    }
}
