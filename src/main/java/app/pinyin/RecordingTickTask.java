/*
 * Runs as a self-rescheduling tick on the service's main handler while voice input is active. Mode
 * 0 updates the recording timer every 500 ms and finishes dictation once 300000 ms have elapsed.
 * Any other mode rotates a thinking status phrase while the state is Thinking, re-posting every
 * 200 ms. Each chain stops by itself once the state no longer matches, because nothing is
 * re-posted then.
 */
package app.pinyin;

import android.os.SystemClock;

import cn.britetix.android.input.BritetixInputMethodService;

import java.util.List;

public final class RecordingTickTask implements Runnable {
	public final int mode;
	public final BritetixInputMethodService service;

	public RecordingTickTask(BritetixInputMethodService britetixInputMethodService, int i) {
		this.mode = i;
		this.service = britetixInputMethodService;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				BritetixInputMethodService britetixInputMethodService = this.service;
				VoiceState voiceState = britetixInputMethodService.recordingState;
				if (voiceState == VoiceState.HoldRecording || voiceState == VoiceState.TapRecording) {
					long uptimeMillis = SystemClock.uptimeMillis() - britetixInputMethodService.recordingStartedAt;
					// At 300000 ms the task logs the elapsed time, shows the limit message,
					// finishes dictation and returns without re-posting.
					if (uptimeMillis >= 300000) {
						britetixInputMethodService.logEvent("keyboard_recording_max_duration", B2.E.c0(new A2.h_2("elapsedMs", Long.valueOf(uptimeMillis))));
						WidePanelLayout keyboardView = britetixInputMethodService.keyboardView;
						if (keyboardView != null) {
							keyboardView.updatePartialText("已录满 5 分钟，自动结束");
						}
						britetixInputMethodService.getDictationController().finish();
						return;
					}
					WidePanelLayout keyboardView2 = britetixInputMethodService.keyboardView;
					if (keyboardView2 != null) {
						VoiceRecordPanel voicePlane = keyboardView2.getVoicePlane();
						if (voicePlane != null) {
							// Shows whole seconds; 61500 ms displays as 61.
							voicePlane.setTimer((int) (uptimeMillis / 1000));
						}
					}
					britetixInputMethodService.mainHandler.postDelayed(this, 500L);
					return;
				}
				return;
			default:
				BritetixInputMethodService britetixInputMethodService2 = this.service;
				if (britetixInputMethodService2.recordingState == VoiceState.Thinking) {
					// The phrase list depends on whether the assistant is active or thinking.
					List<String> list = (britetixInputMethodService2.assistantActive || britetixInputMethodService2.assistantThinking) ? StatusLabels.thinkingStatuses : StatusLabels.organizingHints;
					WidePanelLayout keyboardView3 = britetixInputMethodService2.keyboardView;
					if (keyboardView3 != null) {
						long uptimeMillis2 = SystemClock.uptimeMillis() - britetixInputMethodService2.thinkingStartedAt;
						O2.i_2.e("phrases", list);
						// Phrases change every 1400 ms and wrap around the list: at 4300 ms,
						// 4300/1400 is 3, and 3 % 2 picks index 1 of a two-phrase list. An empty
						// list shows an empty string instead of dividing by zero.
						keyboardView3.setSession(VoiceState.Thinking, list.isEmpty() ? "" : list.get((int) ((uptimeMillis2 / 1400) % list.size())));
					}
					britetixInputMethodService2.mainHandler.postDelayed(this, 200L);
					return;
				}
				return;
		}
	}
}
