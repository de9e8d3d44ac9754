// Stands in for kotlin.io.FilePathComponents (readable alias of L2.c_2).
package app.files;

import java.io.File;
import java.util.List;

public class SplitPath extends L2.c_2 {
    public SplitPath(File root, List<File> segments) {
        super(root, segments);
    }
}
