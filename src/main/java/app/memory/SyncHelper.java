/*
 * Parses setting strings and signs sync records. parseCacheMode maps a trimmed, lower-cased name
 * to an OrganizeLevel. findProvider looks up a ContextSource by its exact trimmed id.
 * createSignedRecord builds a SyncableMemorySkillItem whose signature comes from computeSignature,
 * which is a SHA-256 digest of the first argument and a canonical payload joined by a newline.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComposeNodeHelper;

import app.collections.ArrayCopyUtilsKt;
import app.collections.ArrayIterator;

import app.feedback.ProcessingFunction;

import app.regex.Charsets;
import app.regex.StringUtils;

import java.security.MessageDigest;
import java.util.Locale;

public final class SyncHelper {
    public static final OrganizeLevel parseCacheMode(String str) {
        String value = StringUtils.trim(str).toString();
        String lower = value != null ? value.toLowerCase(Locale.ROOT) : null;
        OrganizeLevel organizeLevel = OrganizeLevel.Raw;
        // Matching ignores case and surrounding spaces, so " Strong " gives Strong. Any
        // unrecognised or empty name falls back to DEFAULT.
        return Intrinsics.areEqual(lower, "raw") ? organizeLevel : Intrinsics.areEqual(lower, "strong") ? OrganizeLevel.Strong : Intrinsics.areEqual(lower, "light") ? OrganizeLevel.Light : OrganizeLevel.DEFAULT;
    }

    public static final ContextSource findProvider(String str) {
        Object obj;
        String trim = str != null ? StringUtils.trim(str).toString() : null;
        if (trim == null) {
            trim = "";
        }
        // Null, empty or whitespace-only input returns null without scanning.
        if (StringUtils.isBlank(trim)) {
            return null;
        }
        // A linear scan in SOURCES order. The first exact, case-sensitive id match wins, and the
        // result is null when nothing matches.
        ArrayIterator it = new ArrayIterator(ContextSource.SOURCES);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ContextSource) obj).id.equals(trim)) {
                break;
            }
        }
        return (ContextSource) obj;
    }

    public static final SyncableMemorySkillItem createSignedRecord(String str, String str2, String str3, String str4, String str5, String str6) {
        // The first argument is both stored in the record and signed. str6 only feeds the
        // signature and is not stored as a field here.
        return new SyncableMemorySkillItem(str, str2, str3, null, "", str4, null, str5, 0L, 0L, computeSignature(str, str6), null, 8648);
    }

    public static final String computeSignature(String str, String str2) {
        try {
            Intrinsics.checkNotNullParameter(str2, "canonicalPayload");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Encoding as UTF-8 makes the digest independent of the platform's default charset.
            byte[] bytes = ComposeNodeHelper.joinWith(str, "\n", str2).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            // Each digest byte is rendered by ProcessingFunction(21), and the pieces are joined
            // into one string.
            return ArrayCopyUtilsKt.joinToString(digest, new ProcessingFunction(21));
        } catch (Throwable throwable) {
            // Any failure, including a null payload, propagates unchanged through sneakyThrow
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
