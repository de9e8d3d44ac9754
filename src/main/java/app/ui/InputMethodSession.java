package app.ui;

import android.accessibilityservice.InputMethod;
import android.view.inputmethod.EditorInfo;

import cn.britetix.android.BritetixAccessibilityService;

/**
 * The accessibility service's input method (FLAG_INPUT_METHOD_EDITOR): it sees each editor start
 * and hands it to the service's input routing (ImeStartTask, posted as DispatchRunnable kind 2);
 * each finish to the hide that follows it (OverlayHideTask).
 */
public final class InputMethodSession extends InputMethod {
    public final BritetixAccessibilityService service;

    public InputMethodSession(BritetixAccessibilityService service) {
        super(service);
        this.service = service;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        String hint = attribute.hintText != null ? attribute.hintText.toString() : null;
        service.mainHandler.post(new DispatchRunnable(2, new ImeStartTask(service, attribute.packageName, attribute.inputType,
                restarting, attribute, attribute.fieldName, hint)));
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        service.onInputMethodFinished();
    }
}
