// Stand-in for an R8-merged class: kotlin CollectionsKt/ResultKt/ByteStreamsKt members and Material icon caches;
// the app's own members it held are in app.collections.SpeechApiMembers, which it extends.
package B2;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.IntRange;

public class q_2 extends app.collections.SpeechApiMembers {
    private static i0.f_2 personIcon;
    private static i0.f_2 accessibilityIcon;
    private static i0.f_2 contentCopyIcon;
    public static i0.f_2 b;
    public static i0.f_2 g;

    public static int A(List list) {
        return list.size() - 1;
    }

    public static <T> List<T> G(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static void V() {
        CollectionsKt.throwCountOverflow();
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Result.throwOnFailure, for failures made by the Java code (A2.j_2) and by Kotlin alike. */
    public static void X(Object result) {
        if (result instanceof A2.j_2) {
            q_2.<RuntimeException>rethrow(((A2.j_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    private static <E extends Throwable> void rethrow(Throwable exception) throws E {
        throw (E) exception;
    }

    public static long l(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Result.createFailure. */
    public static byte[] O(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    /** ListBuilder.build(): the builder itself, read-only from now on. */
    public static <T extends C2.c_2> T j(T builder) {
        builder.f();
        builder.c = true;
        return builder;
    }

    /** createListBuilder(). */
    public static C2.ListBuilder o() {
        return new C2.ListBuilder(10);
    }

    public static Object n(Throwable exception) {
        return new A2.j_2(exception);
    }

    /** collection.indices as the obfuscated range, whose iterator is a T2.c_2 (KeyboardSizing casts it). */
    public static T2.IntRange v(Collection collection) {
        return new T2.IntRange(0, collection.size() - 1);
    }

    /** Icons.Rounded.Person: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 B() {
        if (personIcon == null) {
            personIcon = icon("Rounded.Person");
        }
        return personIcon;
    }

    /** Icons.Rounded.Accessibility: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 t() {
        if (accessibilityIcon == null) {
            accessibilityIcon = icon("Rounded.Accessibility");
        }
        return accessibilityIcon;
    }

    /** Icons.Rounded.ContentCopy: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 u() {
        if (contentCopyIcon == null) {
            contentCopyIcon = icon("Rounded.ContentCopy");
        }
        return contentCopyIcon;
    }

    private static i0.f_2 icon(String name) {
        return new ImageVector(name, 24.0f, 24.0f, new ArrayList<>());
    }
}
