// Stand-in for an R8-merged class: kotlin.text CharsKt, OkHttp TlsVersion, Compose Image/LazyColumn/LazyRow/painterResource and emoji2 MetadataListReader.
package Q1;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import kotlin.text.CharsKt;
import okhttp3.TlsVersion;

public class K_2 {

    public static boolean C(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    /** checkRadix of kotlin.text: the radix, when it is in 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): drawing does nothing here. */
    public static void a(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object composer, int changed, int defaults) {
    }

    /** Image(bitmap, contentDescription, modifier): drawing does nothing here. */
    public static void b(Object bitmap, String contentDescription, Object modifier, Object composer, int changed,
            int defaults) {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content): all items are composed. */
    public static void c(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed,
            int defaults) {
        LazyListIntervalContent.compose(content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content): all items are composed. */
    public static void d(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed,
            int defaults) {
        LazyListIntervalContent.compose(content, composer);
    }

    /** painterResource(id): nothing draws here, so the painter holds nothing. */
    public static h0.b_2 J(int id, Object composer) {
        return new h0.b_2() {
        };
    }

    /** MetadataListReader.read of emoji2: the emoji metadata are not parsed here, so the list is the font buffer itself. */
    public static Object M(java.nio.ByteBuffer buffer) {
        return buffer;
    }

    public static TlsVersion x(String javaName) {
        return TlsVersion.forJavaName(javaName);
    }

    /** TypefaceCompat createFromFontInfo (its implementation, R8 merged here, is Z0.d_2.a): a typeface over the fonts' files, null when none opens. */
    public android.graphics.Typeface p(android.content.Context context, c1.d_2[] fonts) {
        android.graphics.fonts.FontFamily.Builder family = null;
        for (c1.d_2 font : fonts) {
            try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(font.a, "r", null)) {
                if (file == null) {
                    continue;
                }
                android.graphics.fonts.Font loaded = new android.graphics.fonts.Font.Builder(file).build();
                if (family == null) {
                    family = new android.graphics.fonts.FontFamily.Builder(loaded);
                } else {
                    family.addFont(loaded);
                }
            } catch (java.io.IOException e) {
                // A font whose file cannot be read is left out.
            }
        }
        return family == null ? null : new android.graphics.Typeface.CustomFallbackBuilder(family.build()).build();
    }
}
