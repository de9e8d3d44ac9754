package cn.britetix.android;

import android.accessibilityservice.AccessibilityService;

/**
 * The app's accessibility service (overlay, dictation into other apps). Only its type is here so
 * far: the views and helpers that take it use it as their Context.
 */
public abstract class BritetixAccessibilityService extends AccessibilityService {
}
