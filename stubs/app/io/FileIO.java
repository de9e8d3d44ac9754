// Stands in for kotlin.io.FilesKt (readable alias of L2.m_2, with this name's members).
package app.io;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.io.FilesKt;

public class FileIO extends L2.m_2 {
    public static void appendText(File file, String text, Charset charset) {
        FilesKt.appendText(file, text, charset);
    }

    public static List<String> readLines(File file, Charset charset) {
        return FilesKt.readLines(file, charset);
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
