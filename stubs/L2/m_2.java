// Stands in for kotlin.io.FilesKt (obfuscated name): hands on to the real FilesKt.
package L2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.io.FilesKt;

public class m_2 {
    public static String e0(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void Z(File file, String text, Charset charset) {
        FilesKt.appendText(file, text, charset);
    }

    public static void h0(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    public static void g0(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static byte[] c0(File file) {
        return FilesKt.readBytes(file);
    }

    public static File a0(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** The components with "." dropped and ".." taking back the segment before it. */
    public static c_2 b0(c_2 components) {
        List<File> out = new ArrayList<>(components.b.size());
        for (File segment : components.b) {
            String name = segment.toString();
            if (name.equals(".")) {
                continue;
            }
            if (name.equals("..") && !out.isEmpty() && !out.get(out.size() - 1).toString().equals("..")) {
                out.remove(out.size() - 1);
            } else {
                out.add(segment);
            }
        }
        return new c_2(components.a, out);
    }
}
