/*
 * Fixed shape tables for the mic blob. There are four petal specs, each with nine radius
 * multipliers, a scale, a rotation in degrees and a blur, plus nine pulse scales and five colors.
 */
package app.pinyin;

import java.util.List;
import app.collections.SpeechApiKt;

public abstract class MicBlobDefaults {

	public static final List petalSpecs;
	public static final List pulseScales;
	/**
	 * The first and last colors are equal.
	 */
	public static final int[] blobColors = {-10384129, -6394881, -35928, -25011, -10384129};

	static {
		// From the first petal to the fourth, scale falls from 1.42 to 1.09 and blur from 2.0 to
		// 1.0. Every radii list holds nine values between 0.92 and 1.08.
		petalSpecs = SpeechApiKt.listOfAll(new PetalSpec[]{new PetalSpec(SpeechApiKt.listOfAll(new Float[]{Float.valueOf(1.06f), Float.valueOf(0.93f), Float.valueOf(1.08f), Float.valueOf(0.95f), Float.valueOf(1.03f), Float.valueOf(0.92f), Float.valueOf(1.07f), Float.valueOf(0.96f), Float.valueOf(1.02f)}), 1.42f, 9.0f, 2.0f), new PetalSpec(SpeechApiKt.listOfAll(new Float[]{Float.valueOf(0.94f), Float.valueOf(1.07f), Float.valueOf(0.97f), Float.valueOf(1.05f), Float.valueOf(0.92f), Float.valueOf(1.06f), Float.valueOf(0.95f), Float.valueOf(1.08f), Float.valueOf(0.98f)}), 1.3f, -16.0f, 1.7f), new PetalSpec(SpeechApiKt.listOfAll(new Float[]{Float.valueOf(1.05f), Float.valueOf(0.96f), Float.valueOf(0.92f), Float.valueOf(1.07f), Float.valueOf(1.01f), Float.valueOf(0.94f), Float.valueOf(1.08f), Float.valueOf(0.93f), Float.valueOf(1.04f)}), 1.19f, 26.0f, 1.3f), new PetalSpec(SpeechApiKt.listOfAll(new Float[]{Float.valueOf(0.97f), Float.valueOf(1.04f), Float.valueOf(1.08f), Float.valueOf(0.94f), Float.valueOf(1.06f), Float.valueOf(0.98f), Float.valueOf(0.93f), Float.valueOf(1.05f), Float.valueOf(0.95f)}), 1.09f, -7.0f, 1.0f)});
		// Nine pulse factors that alternate around 1, staying between 0.96 and 1.04.
		pulseScales = SpeechApiKt.listOfAll(new Float[]{Float.valueOf(1.03f), Float.valueOf(0.97f), Float.valueOf(1.04f), Float.valueOf(0.98f), Float.valueOf(1.02f), Float.valueOf(0.96f), Float.valueOf(1.03f), Float.valueOf(0.97f), Float.valueOf(1.01f)});
	}
}
