/*
 * Immutable value for one input candidate, holding its text, a comment, a consumed length, emoji
 * and English flags, and a source pinyin string. A shorter constructor fills defaults from a
 * bitmask. equals, hashCode and toString cover the six constructor fields but not isSymbol.
 */
package app.pinyin;

import B.JsonBuilder;
import m.IntHash;
import U0.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PinyinCandidate {
    public final String comment;
    public final int consumedLength;
    public final boolean isEmoji;
    public final boolean isEnglish;
    public final String sourcePinyin;
    public final String text;
    /** A punctuation or symbol pick; no candidate source in the keyboard builds one, so it stays false. */
    public final boolean isSymbol = false;

    // Bits of defaults pick the default value instead of the given argument.
    public PinyinCandidate(int consumedLength, int defaults, String text, String sourcePinyin) {
        // In this constructor comment is always empty and isEmoji is false. isEnglish is true
        // unless bit 16 is set, and bit 32 replaces sourcePinyin with an empty string. Example:
        // defaults 48 gives isEnglish false and an empty sourcePinyin.
        this(text, "", consumedLength, false, (defaults & 16) == 0, (defaults & 32) != 0 ? "" : sourcePinyin);
    }

    public PinyinCandidate(String text, String comment, int consumedLength, boolean isEmoji, boolean isEnglish, String sourcePinyin) {
        // text, comment and sourcePinyin must be non-null; these checks throw before any field is
        // set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(sourcePinyin, "sourcePinyin");
        this.text = text;
        this.comment = comment;
        this.consumedLength = consumedLength;
        this.isEmoji = isEmoji;
        this.isEnglish = isEnglish;
        this.sourcePinyin = sourcePinyin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PinyinCandidate)) {
            return false;
        } else {
            // isSymbol is not compared, so candidates that differ only in it would count as equal.
            PinyinCandidate candidate = (PinyinCandidate) other;
            if (!Intrinsics.areEqual(this.text, candidate.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, candidate.comment)) {
                return false;
            } else if (this.consumedLength != candidate.consumedLength) {
                return false;
            } else if (this.isEmoji != candidate.isEmoji) {
                return false;
            } else if (this.isEnglish != candidate.isEnglish) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.sourcePinyin, candidate.sourcePinyin)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int commentHash = JsonBuilder.hashString(this.comment, textHash, 31);
        // consumedLength, isEmoji and isEnglish are folded in after text and comment, in the same
        // field order that equals checks.
        int flagsHash = ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashBoolean(IntHash.hashInt(this.consumedLength, commentHash, 31), 31, this.isEmoji), 31, this.isEnglish);
        return this.sourcePinyin.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("PinyinCandidate(text=")).append(this.text).append(", comment=").append(this.comment).append(", consumedLength=").append(this.consumedLength).append(", isEmoji=").append(this.isEmoji).append(", isEnglish=").append(this.isEnglish).append(", sourcePinyin=");
        builder.append(this.sourcePinyin);
        builder.append(")");
        return builder.toString();
    }
}
