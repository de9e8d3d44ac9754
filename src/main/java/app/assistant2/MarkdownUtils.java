/*
 * Helpers that split markdown into blocks. flushText turns a pending text buffer into a Paragraph,
 * and buildTable turns accumulated cell rows into a Table. Both append to a caller-owned block
 * list and empty the caller's accumulator.
 */
package app.assistant2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import app.regex.DictionaryFormatter;
import app.regex.StringUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

public abstract class MarkdownUtils {
    /**
     * "## Notes" matches; "#Notes" and seven hashes do not.
     */
    public static final DictionaryFormatter headingPattern = new DictionaryFormatter("^#{1,6}\\s+\\S.*$");
    /**
     * "12. Item" matches; "123. Item" does not.
     */
    public static final DictionaryFormatter numberedPattern = new DictionaryFormatter("^\\d{1,2}\\.\\s+\\S.*$");
    /**
     * "- item" matches; "-item" does not.
     */
    public static final DictionaryFormatter bulletPattern = new DictionaryFormatter("^[-*+]\\s+\\S.*$");

    public static final void flushText(StringBuilder sb, ArrayList blocks) {
        // Paragraph is added only if text remains after trimming; the buffer is emptied either
        // way.
        String trimmed = StringUtils.trim(sb.toString()).toString();
        if (trimmed.length() > 0) {
            blocks.add(new Paragraph(trimmed));
        }
        sb.setLength(0);
    }

    public static final void buildTable(ArrayList rows, ArrayList blocks) {
        if (rows.isEmpty()) {
            return;
        }
        // Keep non-empty rows that are not made only of separator cells such as "---" or ":-:"
        ArrayList tableRows = new ArrayList();
        for (Object next : rows) {
            List row = (List) next;
            if (row != null && row.isEmpty()) {
                continue;
            }
            // A row is kept as soon as one cell is empty or holds a character other than '-', ':'
            // or space. So ["---", ":-:"] is skipped, but ["", "---"] is kept.
            cells:
            for (String cell : (List<String>) row) {
                if (cell.length() > 0) {
                    int i = 0;
                    while (true) {
                        if (i >= cell.length()) {
                            continue cells;
                        }
                        char ch = cell.charAt(i);
                        if (ch != '-' && ch != ':' && ch != ' ') {
                            break;
                        }
                        i++;
                    }
                }
                tableRows.add(row);
                break;
            }
        }
        // The caller's row list is emptied whether or not any row survived.
        rows.clear();
        if (tableRows.isEmpty()) {
            return;
        }
        Iterator it2 = tableRows.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        // Width is the longest kept row: rows of 2, 3 and 1 cells give 3.
        int size = ((List) it2.next()).size();
        while (it2.hasNext()) {
            int size2 = ((List) it2.next()).size();
            if (size < size2) {
                size = size2;
            }
        }
        // The first row is the header; every row is padded to the widest one
        List header = (List) CollectionUtils.first(tableRows);
        Iterable bodyRows = CollectionUtils.drop(1, tableRows);
        ArrayList paddedRows = new ArrayList(CollectionUtils2.collectionSizeOrDefault(bodyRows, 10));
        Iterator it3 = bodyRows.iterator();
        while (it3.hasNext()) {
            paddedRows.add(padRow(size, (List) it3.next()));
        }
        // Header ["A","B"] with body row ["1"] yields the body row ["1",""].
        blocks.add(new Table(padRow(size, header), paddedRows));
    }

    public static final ArrayList padRow(int size, List row) {
        ArrayList padded = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Missing positions become ""; a row longer than size is cut to size entries.
            padded.add((i < 0 || i >= row.size()) ? "" : (String) row.get(i));
        }
        return padded;
    }
}
