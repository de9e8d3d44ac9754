/*
 * Two-argument callback whose kind decides how an event updates the input method service. Kinds 0
 * and 2 stash an audio sample buffer and its count, as pendingSamples and pendingReplaySamples.
 * Kind 1 takes pendingSamples when a reason arrives and may start a task to report the failure.
 * Any other kind forwards an event name and its properties to logEvent. A kind 0 call must come
 * before kind 1 for a report to be made, since kind 1 does nothing without stored samples.
 */
package app.pinyin;

import android.view.inputmethod.EditorInfo;

import cn.britetix.android.input.BritetixInputMethodService;

import java.util.Map;

public final class ServiceEventCallback implements N2.e_2 {
    public final int kind;
    public final BritetixInputMethodService service;

    public ServiceEventCallback(BritetixInputMethodService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object h(Object first, Object second) {
        BritetixInputMethodService service = this.service;
        kotlin.Unit unit = A2.o_2.a;
        switch(this.kind) {
            case 0: {
                short[] samples = (short[])first;
                Integer sampleCount = (Integer)second;
                O2.i_2.e("samples", samples);
                // Replaces any earlier buffer, so only the latest samples and count are kept.
                service.pendingSamples = new A2.h_2(samples, sampleCount);
                return unit;
            }
            case 1: {
                String reason = (String)first;
                String message = (String)second;
                O2.i_2.e("reason", reason);
                O2.i_2.e("message", message);
                // The package name of the current editor travels with the report. It is null when
                // no editor is attached.
                EditorInfo editorInfo = service.getCurrentInputEditorInfo();
                String packageName = editorInfo != null ? editorInfo.packageName : null;
                A2.h_2 pending = service.pendingSamples;
                // pendingSamples is cleared before the reason is checked. Each stored buffer
                // therefore serves at most one failure callback, even when the reason is ignored.
                service.pendingSamples = null;
                if(pending != null) {
                    short[] samples = (short[])pending.a;
                    if(samples != null) {
                        int sampleCount = ((Number)pending.b).intValue();
                        // Only blank results and recognition failures are reported.
                        String failureKind;
                        // For example, reason asr_failure with 16000 stored samples starts one
                        // task tagged error. Any reason not listed here drops the samples without
                        // a report.
                        if(reason.equals("blank_asr_text")) {
                            failureKind = "empty";
                        }
                        else if(reason.equals("blank_final_text")) {
                            failureKind = "empty";
                        }
                        else if(reason.equals("asr_failure")) {
                            failureKind = "error";
                        }
                        else {
                            failureKind = null;
                        }

                        if(failureKind != null) {
                            // Carries the samples, count, package name, failure kind and the
                            // message received with the reason.
                            SpeechErrorMessageCoroutine task = new SpeechErrorMessageCoroutine(service, samples, sampleCount, packageName, failureKind, message);
                            X2.x_2.r(service.scope, null, task, 3);
                        }
                    }
                }

                return unit;
            }
            case 2: {
                short[] samples = (short[])first;
                Integer sampleCount = (Integer)second;
                O2.i_2.e("samples", samples);
                // Stored apart from pendingSamples, so kind 1 never takes or clears it.
                service.pendingReplaySamples = new A2.h_2(samples, sampleCount);
                return unit;
            }
            default: {
                // Every kind other than 0, 1 and 2 ends up here.
                String event = (String)first;
                Map properties = (Map)second;
                service.logEvent(event, properties);
                return unit;
            }
        }
    }
}
