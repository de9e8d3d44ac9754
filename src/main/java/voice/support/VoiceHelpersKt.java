/*
 * Static helpers for a voice-input and assistant feature. They cover text-style caching and span
 * sizing for rendered text, mapping recognition outcomes to message strings, and building a
 * speech-recognition JSON request from PCM samples packed as WAV. They also produce canonical JSON
 * for tool arguments, a skills block for an assistant prompt, info-level log lines per assistant
 * turn, cached vector icons, lazy wrappers and a stored authorization callback result. The only
 * shared state is the static icon fields and the text-style cache in B.b_2.h, both filled on first
 * use; otherwise the methods are independent and need no call order.
 */
package voice.support;

import A2.l_2;

import B2.J_2;
import B2.p_2;
import B2.q_2;
import B2.r_2;

import app.account.AuthInput;
import app.account.Failure;
import app.account.Success;

import D0.K_2;
import D0.L_2;

import G1.O0_2;

import I0.d_2;

import J.n0_2;

import J0.x_2;

import L0.c_2;

import O2.i_2;
import O2.j_2;

import P0.b_2;
import P0.m_2;
import P0.n_2;

import V2.k_2;

import W2.h_2;
import W2.o_2;

import ai.britetix.android.wxapi.WXEntryActivity;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import c0.N_2;
import c0.V_2;
import c0.w_2;

import i0.G_2;
import i0.e_2;
import i0.f_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class VoiceHelpersKt {
    /**
     * Static icon caches: getCloseIcon and getKeyboardArrowUpIcon treat a null field as not yet
     * built and fill it on their first call.
     */
    public static f_2 firstIcon;
    public static f_2 secondIcon;
    public static f_2 closeIcon;
    public static f_2 fourthIcon;
    public static f_2 keyboardArrowUpIcon;
    public static f_2 sixthIcon;
    public static f_2 seventhIcon;
    public static f_2 eighthIcon;
    public static f_2 ninthIcon;
    /** The check icon, built on first use (ComposeLambda). */
    public static f_2 checkIcon;

    /**
     * Returns a resolved text style object, reusing an earlier one when all four inputs match:
     * layout direction and font family resolver by identity, style through i_2.a, and density by
     * its c() value. The caller's previous instance is tried first, then the single static cache.
     */
    public static B.b_2 resolveTextStyle(B.b_2 previous, P0.k_2 layoutDirection, L_2 style, b_2 density, d_2 fontFamilyResolver) {
        if (previous != null && layoutDirection == previous.a_4 && i_2.a(style, previous.b) && density.c() == previous.c.a && fontFamilyResolver == previous.d) {
            return previous;
        }
        // B.b_2.h holds only the most recently built instance, so alternating between two
        // different inputs rebuilds on every call.
        B.b_2 cached = B.b_2.h;
        if (cached != null && layoutDirection == cached.a_4 && i_2.a(style, cached.b) && density.c() == cached.c.a && fontFamilyResolver == cached.d) {
            return cached;
        }
        L_2 resolvedStyle = p3.d_2.H(style, layoutDirection);
        float densityValue = density.c();
        float fontScale = density.q();
        P0.c_2 resolvedDensity = new P0.c_2(densityValue, fontScale);
        // Each new instance replaces the static cache, so the next call with the same inputs
        // returns it without rebuilding.
        return B.b_2.h = new B.b_2(layoutDirection, resolvedStyle, resolvedDensity, fontFamilyResolver);
    }

    public static String normalizeInstruction(String instruction) {
        i_2.e("instruction", instruction);
        String trimmed = h_2.V0(instruction).toString();
        // Whenever h_2.y0 holds for the h_2.V0 result, the literal "" is returned instead of that
        // result.
        return h_2.y0(trimmed) ? "" : trimmed;
    }

    /**
     * Character.getType values 20 to 24, 29 and 30 are the dash, start, end, connector and other
     * punctuation classes plus the initial and final quote classes, so a code point counts only
     * when it is in one of those seven Unicode categories.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Wraps text, style, font resolver and density in a c_2 intrinsics object, then builds the
     * paragraph with maxLines and constraints; flags is not read.
     */
    public static D0.a_2 createParagraph(String text, L_2 style, long constraints, b_2 density, d_2 fontFamilyResolver, int maxLines, int flags) {
        c_2 intrinsics = new c_2(text, style, B2.x_2.a, B2.x_2.a, fontFamilyResolver, density);
        return new D0.a_2(intrinsics, maxLines, false, constraints);
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // Span flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range does not take the color.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(N_2.x(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long textSize, b_2 density, int start, int end) {
        long unitType = m_2.b(textSize);
        // The unit type from m_2.b picks the span: the first type becomes an absolute size in
        // pixels via density.R, the second a relative multiplier from m_2.c, and any other type
        // adds no span.
        if (P0.n_2.a(unitType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(Q2.a_2.f0(density.R(textSize)), false), start, end, 33);
        } else if (P0.n_2.a(unitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(m_2.c(textSize)), start, end, 33);
        }
    }

    /**
     * Returns a size for the unit carried in size. The relative unit gives its multiplier times
     * density. The absolute unit returns physicalDensity.R(size) directly unless
     * physicalDensity.q() exceeds 1.05, where it is expressed as a ratio to
     * physicalDensity.d0(density) and multiplied by density. Any other unit gives NaN.
     */
    public static final float resolveSpanSize(long size, float density, b_2 physicalDensity) {
        float scale;
        long unitType = m_2.b(size);
        if (P0.n_2.a(unitType, 4294967296L)) {
            // Written as a negation so a NaN q() also takes the direct path.
            if (!(physicalDensity.q() > 1.05d)) {
                return physicalDensity.R(size);
            }
            scale = m_2.c(size) / m_2.c(physicalDensity.d0(density));
        } else if (P0.n_2.a(unitType, 8589934592L)) {
            scale = m_2.c(size);
        } else {
            return Float.NaN;
        }
        return scale * density;
    }

    /**
     * Keeps each char for which Q1.K_2.C is false, in order; chars are tested one UTF-16 unit at a
     * time, not by code point.
     */
    public static String stripControlChars(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!Q1.K_2.C(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Filters chars exactly as stripControlChars does, then hands the result and '/' to h_2.Y0.
     */
    public static String sanitizePath(String path) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char ch = path.charAt(i);
            if (!Q1.K_2.C(ch)) {
                sb.append(ch);
            }
        }
        return h_2.Y0(sb.toString(), '/');
    }

    /**
     * Always throws; nothing after a call to it runs.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Maps a failure reason to an outcome: "asr_failure" gives "error", both blank reasons give
     * "empty", and any other reason gives null. A null reason throws NullPointerException, as a
     * Java string switch does.
     */
    public static String outcomeForReason(String reason) {
        switch (reason) {
            case "asr_failure":
                return "error";
            case "blank_final_text":
            case "blank_asr_text":
                return "empty";
            default:
                return null;
        }
    }

    /**
     * True only for the four listed outcomes; null or any other string gives false.
     */
    public static boolean isFailureOutcome(String outcome) {
        return i_2.a(outcome, "empty") || i_2.a(outcome, "error") || i_2.a(outcome, "cancelled") || i_2.a(outcome, "asr_failed");
    }

    /**
     * The checks run in order, so "empty" always yields "" and "cancelled" always yields null,
     * whatever serverMessage is. Any other outcome gets serverMessage back only when it exactly
     * equals one of the listed strings, otherwise the fixed fallback.
     */
    public static String failureMessage(String outcome, String serverMessage) {
        if (i_2.a(outcome, "empty")) {
            return "";
        }
        if (i_2.a(outcome, "cancelled")) {
            return null;
        }
        // Only known user-facing server messages are passed through unchanged.
        if (serverMessage != null && p_2.m0(J_2.o0(new String[]{"\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                "\u672c\u6708\u8bed\u97f3\u8bc6\u522b\u989d\u5ea6\u5df2\u7528\u5b8c\uff0c\u53ef\u67e5\u770b\u7528\u91cf\u8be6\u60c5\u3002",
                "\u4f1a\u5458\u5df2\u8fc7\u671f\uff0c\u7eed\u8d39\u540e\u53ef\u7ee7\u7eed\u4f7f\u7528",
                "\u5f53\u524d\u8bed\u97f3\u8bc6\u522b\u6a21\u578b\u9700\u8981\u4f1a\u5458\uff0c\u8bf7\u5207\u6362\u5230\u793a\u4f8b\u8bed\u97f3\u8bc6\u522b Lite\uff0c\u6216\u5347\u7ea7\u4f1a\u5458",
                "\u5f53\u524d\u8d26\u53f7\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528\u793a\u4f8b\u8bed\u97f3\u8bc6\u522b Lite\uff0c\u8bf7\u5237\u65b0\u8d26\u53f7\u72b6\u6001\u6216\u7a0d\u540e\u91cd\u8bd5",
                "\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                "\u5f53\u524d\u5df2\u6709\u8bed\u97f3\u8bc6\u522b\u4efb\u52a1\uff0c\u8bf7\u7ed3\u675f\u540e\u518d\u8bd5"}),
                serverMessage)) {
            return serverMessage;
        }
        // The fixed fallback returned both for a null serverMessage and for a message not in the
        // list.
        return "\u7f51\u7edc\u6216\u8bc6\u522b\u670d\u52a1\u6682\u65f6\u5f02\u5e38\uff0c\u5f55\u97f3\u5df2\u4fdd\u5b58\uff0c\u53ef\u7a0d\u540e\u91cd\u65b0\u8f6c\u5199";
    }

    /**
     * Reports the whole text as one extract: offsets start at 0, and the selection start and end
     * come from the packed selection long in value.b.
     */
    public static final ExtractedText toExtractedText(x_2 value) {
        ExtractedText extracted = new ExtractedText();
        String text = value.a.a;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        // A partialStartOffset of -1 tells the input method that the entire text is supplied, not
        // a changed range.
        extracted.partialStartOffset = -1;
        long selection = value.b;
        extracted.selectionStart = K_2.e(selection);
        extracted.selectionEnd = K_2.d(selection);
        // Single-line flag when the text has no line break.
        extracted.flags = !h_2.l0(value.a.a, '\n') ? 1 : 0;
        return extracted;
    }

    /**
     * Logs one info line (priority 4) under the tag "VoiceAssistant" holding the h_2.U0(6, turnId)
     * result, the provider, the model and the comma-joined offered tools, with "-" when that join
     * is empty.
     */
    public static void logTurnStart(String turnId, String providerId, String modelId, ArrayList offeredTools) {
        i_2.e("turnId", turnId);
        i_2.e("providerId", providerId);
        i_2.e("modelId", modelId);
        String shortTurnId = h_2.U0(6, turnId);
        String offered = p_2.z0(offeredTools, ",", null, null, null, 62);
        String message = "turn_start turn=" + shortTurnId + " provider=" + providerId + " model=" + modelId + " offered="
                + (offered.length() == 0 ? "-" : offered);
        // Any Throwable from logging, including errors, is caught and passed to q_2.n so logging
        // never ends the caller's flow.
        try {
            Log.println(4, "VoiceAssistant", message);
        } catch (Throwable e) {
            q_2.n(e);
        }
    }

    /**
     * Same logging path as logTurnStart; the keys go through p_2.I0 before being joined with '|',
     * and "-" stands in for an empty join or a null finish reason.
     */
    public static void logResponse(String turnId, int round, String finishReason, List keys, int toolCalls, int contentLength, int bodyLength) {
        i_2.e("turnId", turnId);
        String shortTurnId = h_2.U0(6, turnId);
        String finish = finishReason == null ? "-" : finishReason;
        String joinedKeys = p_2.z0(p_2.I0(keys), "|", null, null, null, 62);
        String message = "resp turn=" + shortTurnId + "" + round + " finish=" + finish + " keys="
                + (joinedKeys.length() != 0 ? joinedKeys : "-") + " toolCalls=" + toolCalls + " contentLen=" + contentLength + " bodyLen="
                + bodyLength;
        try {
            Log.println(4, "VoiceAssistant", message);
        } catch (Throwable e) {
            q_2.n(e);
        }
    }

    /**
     * Logs the round number, the comma-joined tool names (or "-") and the text length on the same
     * tag and priority as the other log methods.
     */
    public static void logRound(int round, int textLength, String turnId, ArrayList tools) {
        i_2.e("turnId", turnId);
        String shortTurnId = h_2.U0(6, turnId);
        String joinedTools = p_2.z0(tools, ",", null, null, null, 62);
        String message = "round turn=" + shortTurnId + "" + round + " tools=" + (joinedTools.length() == 0 ? "-" : joinedTools)
                + " textLen=" + textLength;
        try {
            Log.println(4, "VoiceAssistant", message);
        } catch (Throwable e) {
            q_2.n(e);
        }
    }

    /**
     * Packs two floats into one long: the first's raw bits occupy the high 32 bits and the
     * second's the low 32.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The 0xffffffffL mask is required: without it a negative int, such as the bits of -0.0f
        // (0x80000000), would sign-extend and set all of the high half.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Builds a JSON body with "model", one "messages" entry of role "user" whose content is a
     * single "input_audio" part carrying the WAV bytes as a base64 data URI, and "asr_options"
     * with a "language" value.
     */
    public static JSONObject buildAsrRequest(String model, String language, byte[] wavBytes) {
        try {
            JSONObject request = new JSONObject().put("model", h_2.V0(model).toString())
                    .put("messages",
                    new JSONArray()
                    .put(B.p_2.o("role", "user")
                    .put("content",
                    new JSONArray()
                    .put(B.p_2.o("type", "input_audio")
                    .put("input_audio",
                    new JSONObject().put("data", "data:audio/wav;base64," + Base64.getEncoder().encodeToString(wavBytes)))))));
            JSONObject options = new JSONObject();
            String trimmedLanguage = h_2.V0(language).toString();
            String normalized = (trimmedLanguage == null ? "" : trimmedLanguage).toLowerCase(Locale.ROOT);
            i_2.d("toLowerCase(...)", normalized);
            // The language code stays "auto" whenever h_2.y0 holds for the lowercased value or
            // that value equals "auto"; only the branches below can replace it.
            String languageCode = "auto";
            if (!h_2.y0(normalized) && !normalized.equals("auto")) {
                if (!o_2.h0(normalized, "", false)) {
                    if (o_2.h0(normalized, "", false)) {
                        languageCode = "";
                    }
                } else {
                    languageCode = "";
                }
            }
            JSONObject result = request.put("asr_options", options.put("language", languageCode));
            i_2.d("put(...)", result);
            return result;
        } catch (Throwable error) {
            // Checked JSONException and any other Throwable leave unchanged through rethrow,
            // without a throws clause.
            throw rethrow(error);
        }
    }

    /**
     * Serialises a JSON value so equal data gives equal text: objects are written over their
     * sorted keys in braces, arrays over indexes 0 to length-1 in brackets, and each element is
     * written through an O0_2 instance. Strings use JSONObject.quote, numbers use numberToString
     * and booleans print as true or false.
     */
    public static final String toCanonicalJson(Object value) throws JSONException {
        // A Java null and JSONObject.NULL both give the literal null.
        if (value == null || value.equals(JSONObject.NULL)) {
            return "null";
        }
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            i_2.d("keys(...)", keys);
            // Keys are sorted so the output does not depend on insertion order.
            return p_2.z0(p_2.I0(k_2.h0(k_2.X(keys))), null, "{", "}", new O0_2(0, value), 25);
        }
        if (value instanceof JSONArray) {
            return p_2.z0(R0.a_2.e0(0, ((JSONArray) value).length()), null, "[", "]", new O0_2(1, value), 25);
        }
        if (value instanceof String) {
            String quoted = JSONObject.quote((String) value);
            i_2.d("quote(...)", quoted);
            return quoted;
        }
        if (value instanceof Number) {
            String number = JSONObject.numberToString((Number) value);
            i_2.d("numberToString(...)", number);
            return number;
        }
        // Any other type, such as a Map or List that was not wrapped in JSONObject or JSONArray,
        // raises IllegalStateException.
        if (!(value instanceof Boolean)) {
            throw new IllegalStateException("unsupported JSON value: " + value.getClass().getName());
        }
        return String.valueOf(((Boolean) value).booleanValue());
    }

    /**
     * Parses tool-call arguments and returns their canonical form, so two argument strings that
     * differ only in key order or spacing produce the same output.
     */
    public static final String canonicalizeToolArguments(String argumentsJson) throws JSONException {
        i_2.e("argumentsJson", argumentsJson);
        // JSONTokener.nextValue reads only the first value; text after it is not examined here.
        Object parsed = new JSONTokener(argumentsJson).nextValue();
        // A top-level array, string, number, boolean or null is rejected; only an object is
        // accepted.
        if (!(parsed instanceof JSONObject)) {
            throw new IllegalArgumentException("tool arguments must be a JSON object");
        }
        return toCanonicalJson(parsed);
    }

    /**
     * Throws unless both values are positive. Example: size 0 and step 3 give "Both size 0 and
     * step 3 must be greater than zero."; equal values such as 0 and 0 use the shorter message
     * from B.p_2.h that names only size.
     */
    public static final void requireSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : B.p_2.h("size ", size, " must be greater than zero.");
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A NaN factor or any factor of 1 or more returns the input unchanged; only a factor below 1
     * rebuilds the value through w_2.b from w_2.d(color) times the factor.
     */
    public static final long scaleFontSize(float factor, long color) {
        if (Float.isNaN(factor) || factor >= 1.0f) {
            return color;
        }
        return w_2.b(w_2.d(color) * factor, color);
    }

    /**
     * Bounds are inclusive on every edge: x must lie in [a, c] and y in [b, d], so a point exactly
     * on an edge counts as inside.
     */
    public static final boolean rectContains(b0.d_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex equal to size is allowed, since it is an exclusive end.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Turns skill texts into an available_skills block for a prompt. Each entry goes through
     * B.p_2.u; entries for which h_2.y0 holds are dropped, and an empty remainder yields "".
     */
    public static String buildSkillsPrompt(List assistantSkills) {
        i_2.e("assistantSkills", assistantSkills);
        ArrayList trimmedSkills = new ArrayList<>(r_2.g0(assistantSkills, 10));
        Iterator skillIterator = assistantSkills.iterator();
        while (skillIterator.hasNext()) {
            B.p_2.u((String) skillIterator.next(), trimmedSkills);
        }
        ArrayList skills = new ArrayList<>();
        for (Object skill : trimmedSkills) {
            if (!h_2.y0((String) skill)) {
                skills.add(skill);
            }
        }
        if (skills.isEmpty()) {
            return "";
        }
        // The block opens with a fixed heading and instruction before the available_skills tag.
        StringBuilder builder = new StringBuilder("# \u6280\u80fd\n\u6839\u636e\u5185\u5bb9\u573a\u666f\u81ea\u52a8\u5339\u914d\u6700\u5408\u9002\u7684\u6280\u80fd\uff1a\n<available_skills>\n");
        int index = 0;
        for (Object skillObject : skills) {
            int position = index + 1;
            // index only turns negative after int overflow, which aborts the build.
            if (index < 0) {
                q_2.W();
                throw null;
            }
            String skill = (String) skillObject;
            // The first line is the header; the lines from p_2.p0(1, lines) are searched for a
            // location and also supply the content.
            List lines = h_2.D0(skill);
            String firstLine = (String) p_2.v0(lines);
            String header;
            if (firstLine != null) {
                header = h_2.V0(firstLine).toString();
            } else {
                header = null;
            }
            if (header == null) {
                header = "";
            }
            Iterable restLines = p_2.p0(1, lines);
            ArrayList trimmedRest = new ArrayList<>(r_2.g0(restLines, 10));
            for (String line : (Iterable<String>) restLines) {
                B.p_2.u(line, trimmedRest);
            }
            // First line declaring a location, either colon form.
            Object locationLine = null;
            for (Object candidate : trimmedRest) {
                String line = (String) candidate;
                if (o_2.h0(line, "location:", true) || o_2.h0(line, "location\uff1a", true)) {
                    locationLine = candidate;
                    break;
                }
            }
            String locationText = (String) locationLine;
            String location;
            if (locationText != null) {
                // The value after ':' is tried first; the full-width colon is the fallback only
                // when h_2.y0 holds for that first result.
                String value = h_2.O0(locationText, ':', "");
                if (h_2.y0(value)) {
                    value = h_2.O0(locationText, '\uff1a', "");
                }
                location = h_2.V0(value).toString();
            } else {
                location = null;
            }
            if (location == null) {
                location = "";
            }
            Iterable bodyLines = p_2.p0(1, lines);
            ArrayList contentLines = new ArrayList<>();
            for (Object line : bodyLines) {
                String trimmedLine = h_2.V0((String) line).toString();
                // Location lines are excluded here so the same line never shows up in both
                // location and content.
                if (!o_2.h0(trimmedLine, "location:", true) && !o_2.h0(trimmedLine, "location\uff1a", true)) {
                    contentLines.add(line);
                }
            }
            String content = h_2.V0(p_2.z0(contentLines, "\n", null, null, null, 62)).toString();
            // The header splits into name and description at the first full-width or ASCII colon.
            int fullWidthColon = h_2.v0(header, '\uff1a', 0, 6);
            Integer separatorIndex = fullWidthColon;
            // A colon at index 0 counts as no separator, so a header that starts with a colon is
            // not split into name and description.
            if (fullWidthColon <= 0) {
                separatorIndex = null;
            }
            if (separatorIndex == null) {
                int asciiColon = h_2.v0(header, ':', 0, 6);
                separatorIndex = asciiColon;
                if (asciiColon <= 0) {
                    separatorIndex = null;
                }
            }
            String name;
            if (separatorIndex != null) {
                // Without a separator the whole header becomes the name only when content is
                // present; otherwise the name is "" and falls to the positional default.
                name = h_2.V0(h_2.T0(separatorIndex, header)).toString();
            } else if (!h_2.y0(content)) {
                name = header;
            } else {
                name = "";
            }
            if (h_2.y0(name)) {
                name = null;
            }
            if (name == null) {
                // Fallback name from U0.a_2.f and the 1-based position, so the third skill uses 3.
                name = U0.a_2.f(position, "");
            }
            String description;
            if (separatorIndex != null) {
                description = h_2.V0(h_2.m0(separatorIndex.intValue() + 1, header)).toString();
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            // When content is empty the skill still gets a body: the whole skill text if the
            // header had a separator, otherwise the header, or the whole skill text when the
            // header is empty too.
            if (h_2.y0(content)) {
                if (separatorIndex != null) {
                    content = h_2.V0(skill).toString();
                } else {
                    if (h_2.y0(header)) {
                        header = h_2.V0(skill).toString();
                    }
                    content = header;
                }
            }
            i_2.e("name", name);
            i_2.e("content", content);
            builder.append("  <skill>\n");
            builder.append("    <name>" + name + "</name>");
            builder.append('\n');
            builder.append("    <description>" + description + "</description>");
            builder.append('\n');
            // A skill with a location emits only a location tag; content is written, six spaces
            // deep per line, only when no location was found.
            if (h_2.y0(location)) {
                builder.append("    <content>\n");
                Iterator contentIterator = h_2.C0(content).iterator();
                while (contentIterator.hasNext()) {
                    builder.append("      " + (String) contentIterator.next());
                    builder.append('\n');
                }
                builder.append("    </content>\n");
            } else {
                builder.append("    <location>" + location + "</location>");
                builder.append('\n');
            }
            builder.append("  </skill>\n");
            index = position;
        }
        // The final result is the h_2.V0 value of the whole block once the closing tag is added.
        return h_2.V0(builder.append("</available_skills>").toString()).toString();
    }

    /**
     * Builds the rounded close icon once from a single filled path and caches it in closeIcon;
     * later calls return that same instance.
     */
    public static final f_2 getCloseIcon() {
        f_2 cached = closeIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        V_2 fill = new V_2(w_2.b);
        n0_2 path = new n0_2(3);
        path.l(18.3f, 5.71f);
        path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.j(12.0f, 10.59f);
        path.j(7.11f, 5.7f);
        path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.j(10.59f, 12.0f);
        path.j(5.7f, 16.89f);
        path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.j(12.0f, 13.41f);
        path.k(4.89f, 4.89f);
        path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.j(13.41f, 12.0f);
        path.k(4.89f, -4.89f);
        path.g(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
        path.e();
        e_2.a(builder, path.a, 0, fill);
        return closeIcon = builder.b();
    }

    /**
     * Builds and caches the rounded upward arrow icon in the same way as getCloseIcon, using
     * keyboardArrowUpIcon as the cache.
     */
    public static final f_2 getKeyboardArrowUpIcon() {
        f_2 cached = keyboardArrowUpIcon;
        if (cached != null) {
            return cached;
        }
        e_2 builder = new e_2("Rounded.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = G_2.a;
        V_2 fill = new V_2(w_2.b);
        n0_2 path = new n0_2(3);
        path.l(8.12f, 14.71f);
        path.j(12.0f, 10.83f);
        path.k(3.88f, 3.88f);
        path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.j(12.7f, 8.71f);
        path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.j(6.7f, 13.3f);
        path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.g(0.39f, 0.38f, 1.03f, 0.39f, 1.42f, 0.0f);
        path.e();
        e_2.a(builder, path.a, 0, fill);
        return keyboardArrowUpIcon = builder.b();
    }

    /**
     * Returns an A2.p_2 that holds the initializer and starts with the A2.n_2.a marker as its
     * value; no lock is taken here.
     */
    public static A2.e_2 createUnsafeLazy(N2.a_2 initializer) {
        A2.n_2 uninitialized = A2.n_2.a;
        A2.p_2 lazy = new A2.p_2();
        lazy.a = (j_2) initializer;
        lazy.b = uninitialized;
        return lazy;
    }

    /**
     * Both this method and lazy return an l_2 built around the given initializer; wrapInitializer
     * only delegates here.
     */
    public static l_2 createSynchronizedLazy(N2.a_2 initializer) {
        i_2.e("initializer", initializer);
        return new l_2(initializer);
    }

    // lazy(initializer) under the names its callers use.
    public static l_2 lazy(kotlin.jvm.functions.Function0 initializer) {
        i_2.e("initializer", initializer);
        return new l_2(initializer);
    }

    public static l_2 wrapInitializer(N2.a_2 initializer) {
        return createSynchronizedLazy(initializer);
    }

    // 44-byte WAV header for 16 kHz mono 16-bit PCM, followed by the samples.
    public static byte[] pcmToWav(short[] samples) {
        i_2.e("samples", samples);
        // Each 16-bit sample takes two bytes. Example: 100 samples give dataSize 200, a 244-byte
        // buffer and a RIFF size field of 236.
        int dataSize = samples.length * 2;
        // WAV fields are little-endian, so the buffer's byte order must be set before any putInt
        // or putShort.
        ByteBuffer buffer = ByteBuffer.allocate(dataSize + 44).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        buffer.putInt(dataSize + 36);
        buffer.put("WAVE".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        buffer.put("fmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        // fmt chunk: 16-byte size, format 1 (PCM), one channel and a 16000 Hz sample rate.
        buffer.putInt(16);
        buffer.putShort((short) 1);
        buffer.putShort((short) 1);
        buffer.putInt(16000);
        // The byte rate 32000 is 16000 samples per second times 2 bytes, and block align 2 matches
        // one 16-bit mono sample.
        buffer.putInt(32000);
        buffer.putShort((short) 2);
        buffer.putShort((short) 16);
        buffer.put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        buffer.putInt(dataSize);
        for (short sample : samples) {
            buffer.putShort(sample);
        }
        byte[] bytes = buffer.array();
        i_2.d("array(...)", bytes);
        return bytes;
    }

    /**
     * Stores a success code and state, or a failure message and error code, as a JSON string under
     * "pending_result" in the "wechat_auth_callback" preferences, replacing any earlier pending
     * result.
     */
    public static void saveWechatAuthResult(WXEntryActivity activity, AuthInput result) {
        try {
            JSONObject payload;
            if (result instanceof Success) {
                Success success = (Success) result;
                payload = B.p_2.o("type", "success").put("code", success.code).put("state", success.state);
            } else if (result instanceof Failure) {
                Failure failure = (Failure) result;
                payload = B.p_2.o("type", "failure").put("message", failure.message).put("errCode", failure.errCode);
            } else {
                // An AuthInput that is neither Success nor Failure throws A2.d_2 and nothing is
                // stored.
                throw new A2.d_2(0);
            }
            // Mode 0 is Context.MODE_PRIVATE; apply() writes asynchronously, so the value may not
            // yet be on disk when this method returns.
            activity.getApplicationContext().getSharedPreferences("wechat_auth_callback", 0).edit()
                    .putString("pending_result", payload.toString()).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is unchecked, so the original exception is thrown unchanged, checked or not;
     * the RuntimeException return type lets callers write "throw rethrow(e)", but the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
