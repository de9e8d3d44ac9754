package cn.britetix.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support for the ball's voice sessions beside BallDictation: the selected speech provider, a focused field that may reject set-text, edit events. */
public final class BallSession {
    private BallSession() {
    }

    /** Speech through the local Volcengine stand-in (the ASR endpoint property is set by the caller). */
    public static void selectVolcengineSpeech(Context app) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
    }

    /** The user's text in a field of packageName changed to text (what the framework reports). */
    public static android.view.accessibility.AccessibilityEvent textChanged(String packageName, String text) {
        android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName(packageName);
        event.getText().add(text);
        return event;
    }

    public static BritetixAccessibilityService connectedService() {
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        return service;
    }

    /** A connected service whose focused input is field (in another app); setTextAccepted says whether the field takes set-text. */
    public static BritetixAccessibilityService serviceWithFocusedField(EditText field, boolean setTextAccepted) {
        BritetixAccessibilityService service = connectedService();
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.notes");
        node.setClassName("android.widget.EditText");
        node.setEditable(true);
        node.setFocused(true);
        node.setText(field.getText());
        node.setTextSelection(field.length(), field.length());
        shadowOf(node).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT && setTextAccepted) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
                return true;
            }
            if (action == AccessibilityNodeInfo.ACTION_PASTE) {
                // The field pastes the clipboard at its cursor, as a real editor does.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) field.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                field.getText().insert(field.getSelectionEnd(), clipboard.getPrimaryClip().getItemAt(0).getText());
                return true;
            }
            return action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_SET_SELECTION;
        });
        service.currentInputNode = node;
        return service;
    }
}
