/*
 * Bundles many unrelated single-argument functions into one Function1. The id fixed at
 * construction picks which branch of i runs, and the argument is cast to the type that branch
 * expects. The branches cover byte-to-hex formatting, transcription record serialisation and
 * parsing, pinyin path and candidate field reads, timing summaries, assistant image and skill
 * archive name handling, and a random number. Passing an argument of the wrong type for the chosen
 * id fails with ClassCastException.
 */
package app.feedback;

import A2.Failure;

import B2.G_2;
import B2.q_2;

import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;

import app.pinyin.Path2;
import app.pinyin.PerfStats;
import app.pinyin.UserCandidateChoice;

import app.memory.DictionaryEntry;
import app.memory.SkillZipImporter;

import app.assistant3.AssistantContextImage;

import app.util.ComposeNodeHelper;

import cn.britetix.android.input.BritetixInputMethodService;

import kotlin.jvm.internal.Intrinsics;

import N2.Function1;

import R2.e_2;

import V2.Sequence;

import W2.MatchResult;
import W2.h_2;
import W2.o_2;

import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONObject;

// Several small lambda bodies in one class, selected by id.
public final class ProcessingFunction implements Function1 {
    /**
     * Fixed per instance; only ids 0 through 28 have dedicated branches.
     */
    public final int id;

    public ProcessingFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object obj) {
        boolean skip;
        switch (this.id) {
            case 0:
                return ((java.util.List) ((MatchResult) obj).a()).get(1) + "<redacted>";
            case 1:
                // %02x on a Byte prints two lowercase hex digits and treats negatives as unsigned,
                // so (byte) 10 gives "0a" and (byte) -1 gives "ff". Ids 2, 21 and 25 do exactly
                // the same.
                Object[] hexArgs = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs, hexArgs.length));
            case 2:
                Object[] hexArgs2 = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs2, hexArgs2.length));
            case 3:
                // Serialises the record via recordToJson and returns the JSON text. Id 4 goes the
                // other way, parsing one such line back into a record.
                TranscriptionRecord transcriptionRecord = (TranscriptionRecord) obj;
                Intrinsics.checkNotNullParameter(transcriptionRecord, "it");
                Set keys = TranscriptionHistoryKt.allowedRetentionDays;
                String string = TranscriptionHistoryKt.recordToJson(transcriptionRecord).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            case 4:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                Set historyKeys = TranscriptionHistoryKt.allowedRetentionDays;
                try {
                    // Any throwable from the JSON or record parsing is handed to q_2.n. When that
                    // result is a Failure, the branch returns null instead of a record.
                    obj = TranscriptionHistoryKt.parseRecord(new JSONObject(line));
                } catch (Throwable th) {
                    obj = q_2.n(th);
                }
                return (TranscriptionRecord) (obj instanceof Failure ? null : obj);
            case 5:
                // Ids 5 and 6 both return the choice's text.
                UserCandidateChoice userCandidateChoice = (UserCandidateChoice) obj;
                Intrinsics.checkNotNullParameter(userCandidateChoice, "it");
                return userCandidateChoice.text;
            case 6:
                UserCandidateChoice otherChoice = (UserCandidateChoice) obj;
                Intrinsics.checkNotNullParameter(otherChoice, "it");
                return otherChoice.text;
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                String statName = (String) key;
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                PerfStats perfStats = (PerfStats) value;
                double[] totals = perfStats.totals;
                // At most the first 32 entries of totals are summarised, while the averages
                // further down divide by the full count.
                int sampleCount = Math.min(perfStats.count, 32);
                Intrinsics.checkNotNullParameter(totals, "<this>");
                a.a_2.i(sampleCount, totals.length);
                double[] samples = Arrays.copyOfRange(totals, 0, sampleCount);
                Intrinsics.checkNotNullExpressionValue(samples, "copyOfRange(...)");
                // Sorted ascending so that the fixed indexes below act as percentiles.
                if (samples.length != 0) {
                    samples = Arrays.copyOf(samples, samples.length);
                    Intrinsics.checkNotNullExpressionValue(samples, "copyOf(...)");
                    if (samples.length > 1) {
                        Arrays.sort(samples);
                    }
                }
                // The median is the middle element, and p90 is the one at index length*9/10,
                // capped at the last index. For 10 samples that is index 5 and index 9; for 3
                // samples, indexes 1 and 2.
                double p50 = samples[samples.length / 2];
                int p90Index = (samples.length * 9) / 10;
                double p90 = samples[p90Index > samples.length + (-1) ? samples.length - 1 : p90Index];
                Integer count = Integer.valueOf(perfStats.count);
                Double p50Value = Double.valueOf(p50);
                Double p90Value = Double.valueOf(p90);
                if (!(samples.length == 0)) {
                    // max is the last sorted sample. eng, host and rend are totals divided by
                    // count, which may exceed the 32 samples used for the percentiles.
                    Object[] statsArgs = {statName, count, p50Value, p90Value, Double.valueOf(samples[samples.length - 1]), Double.valueOf(perfStats.engineTotal / perfStats.count), Double.valueOf(perfStats.hostTotal / perfStats.count), Double.valueOf(perfStats.renderTotal / perfStats.count)};
                    return String.format("%s n=%d p50=%.1f p90=%.1f max=%.1f eng=%.1f host=%.1f rend=%.1f", Arrays.copyOf(statsArgs, statsArgs.length));
                }
                throw new NoSuchElementException("Array is empty.");
            case 8:
                Path2 path = (Path2) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                // False only for an unfinished path with at least one correction; finished paths
                // pass whatever their correction count.
                return Boolean.valueOf(!path.unfinished || path.corrections <= 0);
            case 9:
                Path2 pinyinPath = (Path2) obj;
                Intrinsics.checkNotNullParameter(pinyinPath, "it");
                // Ids 9 to 13 each return one field of the path. Ids 10 and 12 both give
                // corrections, and ids 11 and 13 both give syllables.
                return pinyinPath.pinyin;
            case 10:
                Path2 correctionPath = (Path2) obj;
                Intrinsics.checkNotNullParameter(correctionPath, "it");
                return Integer.valueOf(correctionPath.corrections);
            case 11:
                Path2 syllablePath = (Path2) obj;
                Intrinsics.checkNotNullParameter(syllablePath, "it");
                return syllablePath.syllables;
            case 12:
                Path2 otherCorrectionPath = (Path2) obj;
                Intrinsics.checkNotNullParameter(otherCorrectionPath, "it");
                return Integer.valueOf(otherCorrectionPath.corrections);
            case 13:
                Path2 otherSyllablePath = (Path2) obj;
                Intrinsics.checkNotNullParameter(otherSyllablePath, "it");
                return otherSyllablePath.syllables;
            case 14:
                Map.Entry pair = (Map.Entry) obj;
                int serviceConstant = BritetixInputMethodService.ZERO;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Renders an entry as key=value using each part's string form.
                return pair.getKey() + "=" + pair.getValue();
            case 15:
                String quotedText = (String) obj;
                Intrinsics.checkNotNullParameter(quotedText, "it");
                return h_2.a1(quotedText, '\'');
            case 16:
                AssistantContextImage assistantContextImage = (AssistantContextImage) obj;
                Intrinsics.checkNotNullParameter(assistantContextImage, "image");
                StringBuilder builder = new StringBuilder();
                int byteCount = assistantContextImage.jpegBytes.length;
                // Example: label "screen", 1080 by 2400, 52000 JPEG bytes gives "- screen:
                // 1080x2400, 52000 bytes".
                builder.append("- " + assistantContextImage.label + ": " + assistantContextImage.width + "x" + assistantContextImage.height + ", " + byteCount + " bytes");
                String description = h_2.V0(assistantContextImage.description).toString();
                // The separator and description are appended only when the y0 check on the V0
                // result is false; otherwise the line ends at the byte count.
                if (!h_2.y0(description)) {
                    builder.append("\uff1b\u8bf4\u660e\uff1a");
                    builder.append(description);
                }
                return builder.toString();
            case 17:
                String entryPath = (String) obj;
                Intrinsics.checkNotNullParameter(entryPath, "it");
                Set names = SkillZipImporter.NAMES;
                return SkillZipImporter.normalizeName(entryPath);
            case 18:
                String entryName = (String) obj;
                Intrinsics.checkNotNullParameter(entryName, "it");
                // True unless y0 holds or the name is SKILL.md in any letter case, so "skill.md"
                // is excluded as well.
                return Boolean.valueOf((h_2.y0(entryName) || entryName.equalsIgnoreCase("SKILL.md")) ? false : true);
            case 19:
                String relativePath = (String) obj;
                Intrinsics.checkNotNullParameter(relativePath, "relativePath");
                String segment = h_2.R0(relativePath, '/', "");
                // Null when the R0 result fails the y0 check or is identical to the input;
                // otherwise the branch returns that segment.
                return (h_2.y0(segment) || segment.equals(relativePath)) ? null : segment;
            case 20:
                String fileName = (String) obj;
                Intrinsics.checkNotNullParameter(fileName, "it");
                // The returned value is the inverse of skip: true only when y0 is false and
                // neither o_2.a0 test on ".md" or ".markdown" matches.
                if (!h_2.y0(fileName) && !o_2.a0(fileName, ".md", true) && !o_2.a0(fileName, ".markdown", true)) {
                    skip = false;
                } else {
                    skip = true;
                }
                return Boolean.valueOf(skip ^ true);
            case 21:
                Object[] hexArgs3 = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs3, hexArgs3.length));
            case 22:
                DictionaryEntry dictionaryEntry = (DictionaryEntry) obj;
                Intrinsics.checkNotNullParameter(dictionaryEntry, "it");
                return ComposeNodeHelper.h("- ", dictionaryEntry.toDisplayText());
            case 23:
                String leadingText = (String) obj;
                Intrinsics.checkNotNullParameter(leadingText, "it");
                return h_2.X0(leadingText).toString();
            case 24:
                String fullText = (String) obj;
                Intrinsics.checkNotNullParameter(fullText, "it");
                return h_2.V0(fullText).toString();
            case 25:
                Object[] hexArgs4 = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs4, hexArgs4.length));
            case 26:
                Intrinsics.checkNotNullParameter(obj, "it");
                e_2.a.getClass();
                // For nextInt results 0 through 2147418111, this yields 65536 through
                // Integer.MAX_VALUE, so the addition cannot overflow and values below 65536 never
                // occur.
                return Integer.valueOf(e_2.b.c().nextInt(2147418112) + 65536);
            case 27:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 28:
                // Identity: the argument comes back unchanged.
                return obj;
            default:
                // Any id without its own branch, including negatives and 29 upward, reports
                // whether the argument is null.
                return Boolean.valueOf(obj == null);
        }
    }
}
