/*
 * One-argument callback whose kind decides how text or level updates reach the input method
 * service. Kind 0 commits text to the current editor and returns whether that worked. Kind 1
 * passes an amplitude to the keyboard view. Any other kind shows partial text in the keyboard
 * view, unless the assistant is active or thinking.
 */
package app.pinyin;

import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import cn.britetix.android.input.BritetixInputMethodService;

public final class ServiceTextCallback implements N2.c_2 {
    public final int kind;
    public final BritetixInputMethodService service;

    public ServiceTextCallback(BritetixInputMethodService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object i(Object argument) {
        kotlin.Unit unit = A2.o_2.a;
        BritetixInputMethodService service = this.service;
        switch(this.kind) {
            case 0: {
                String text = (String)argument;
                O2.i_2.e("text", text);
                InputConnection connection = service.getCurrentInputConnection();
                boolean committed = false;
                // A missing connection or a false return from commitText leaves committed false.
                // The cursor position 1 places the cursor after the inserted text.
                if(connection != null && connection.commitText(text, 1)) {
                    committed = true;
                }

                // Keep text that could not be committed so it can be inserted later.
                if(!committed && !W2.h_2.y0(text)) {
                    EditorInfo editorInfo = service.getCurrentInputEditorInfo();
                    // Stores the text, the source package (null without an editor) and the current
                    // uptime. Any earlier stash is replaced, so only the latest uncommitted text
                    // is kept.
                    service.dictationReplay = new A2.Triple(text, editorInfo != null ? editorInfo.packageName : null, SystemClock.uptimeMillis());
                    Integer length = text.length();
                    // Logs only the length of the text, never the text itself.
                    service.logEvent("dictation_insert_stashed", B2.E.c0(new A2.h_2("length", length)));
                }

                // Returns false whenever the commit fails, even if the text was stashed.
                return committed;
            }
            case 1: {
                float amplitude = (Float)argument;
                WidePanelLayout keyboardView = service.keyboardView;
                // Amplitude updates are dropped while no keyboard view exists.
                if(keyboardView != null) {
                    keyboardView.setAmplitude(amplitude);
                }

                return unit;
            }
            default: {
                String message = (String)argument;
                O2.i_2.e("message", message);
                // Partial text is suppressed while the assistant is active or thinking.
                if(!service.assistantActive && !service.assistantThinking) {
                    WidePanelLayout keyboardView = service.keyboardView;
                    if(keyboardView != null) {
                        keyboardView.updatePartialText(message);
                    }
                }

                return unit;
            }
        }
    }
}
