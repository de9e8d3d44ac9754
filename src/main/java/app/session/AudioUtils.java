/*
 * Holds small audio helpers: rounding to three decimals, peak and energy statistics over a slice
 * of 16 bit PCM samples, and a device check that picks the order in which microphone sources are
 * tried.
 */
package app.session;

import app.collections.CollectionUtils;
import app.collections.StdlibUtils;

import app.regex.StringUtils;

import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

public final class AudioUtils {
    public static final double roundToMillis(double value) {
        // Rounds to three decimals with Math.rint, which takes exact ties to the even neighbour:
        // 1.23456 becomes 1234.56, then 1235, then 1.235.
        return Math.rint(value * 1000.0d) / 1000.0d;
    }

    // Peak level in thousandths of full scale plus the sum of squared normalized samples in [offset, end).
    public static final PcmStats measureLevel(short[] samples, int offset, int end) {
        if (end <= offset) {
            return new PcmStats(0, 0, 0.0d);
        }
        int maxAmplitude = 0;
        double sumSquares = 0.0d;
        for (int index = offset; index < end; index++) {
            int amplitude = Math.abs(samples[index]);
            if (amplitude > maxAmplitude) {
                maxAmplitude = amplitude;
            }
            double normalized = samples[index] / 32768.0d;
            sumSquares += normalized * normalized;
        }
        // A peak of 16384 gives 0.5 × 1000 = 500; Math.abs on the int-widened short turns -32768
        // into 32768, so the top value is 1000.
        return new PcmStats(end - offset, (int) ((maxAmplitude / 32768.0d) * 1000), sumSquares);
    }

    // Source 1 is MIC, 6 is VOICE_RECOGNITION.
    public static AudioSourceDecision chooseSourcePriority() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on SDK 36 or newer, and only when manufacturer or brand, trimmed and lower-cased,
        // is vivo or iqoo, does MIC go first.
        if (sdkInt >= 36) {
            ArrayList brandKeywords = CollectionUtils.toArrayList(StdlibUtils.asList(new String[]{manufacturer, brand}));
            if (!brandKeywords.isEmpty()) {
                for (String keyword : (ArrayList<String>) brandKeywords) {
                    String lowerCase = StringUtils.trim(keyword).toString().toLowerCase(Locale.ROOT);
                    if (!lowerCase.equals("vivo") && !lowerCase.equals("iqoo")) {
                        continue;
                    }
                    return new AudioSourceDecision("vivo_android16_mic_first", new int[]{1, 6});
                }
            }
        }
        return new AudioSourceDecision("default_voice_recognition_first", new int[]{6, 1});
    }
}
