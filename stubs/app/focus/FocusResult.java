// Stand-in for androidx.compose.ui.focus.FocusRequester (Default and Cancel) under a made-up name.
package app.focus;

public final class FocusResult {
    public static final FocusResult DEFAULT = new FocusResult();
    public static final FocusResult CANCEL = new FocusResult();
}
