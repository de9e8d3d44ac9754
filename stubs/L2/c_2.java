// Stands in for kotlin.io.FilePathComponents (obfuscated name; a = root, b = segments).
package L2;

import java.io.File;
import java.util.List;

public class c_2 {
    public final File a;
    public final List<File> b;

    public c_2(File root, List<File> segments) {
        this.a = root;
        this.b = segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && a.equals(((c_2) other).a) && b.equals(((c_2) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "FilePathComponents(root=" + a + ", segments=" + b + ")";
    }
}
