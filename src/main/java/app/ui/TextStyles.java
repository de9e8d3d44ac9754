/*
 * Creates nine shared R.a_2 values once, during class initialization, each from an int constant, a
 * content object and false. label, overline and display take their content from
 * SettingsSheetContent, and the rest take theirs from OverlayKt, so a field's name does not tell
 * which content it wraps.
 */
package app.ui;

public abstract class TextStyles {
    public static final R.a_2 headline;
    public static final R.a_2 title;
    public static final R.a_2 body;
    public static final R.a_2 label;
    public static final R.a_2 caption;
    public static final R.a_2 button;
    public static final R.a_2 overline;
    public static final R.a_2 subtitle;
    public static final R.a_2 display;

    static {
        OverlayKt overlayKt = OverlayKt.headlineContent;
        headline = new R.a_2(-29918729, overlayKt, false);
        title = new R.a_2(32143662, OverlayKt.titleContent, false);
        body = new R.a_2(-2102267089, OverlayKt.bodyContent, false);
        label = new R.a_2(1717163474, SettingsSheetContent.showOnTopSurface, false);
        caption = new R.a_2(-1958146412, OverlayKt.captionContent, false);
        button = new R.a_2(1299704307, OverlayKt.buttonContent, false);
        overline = new R.a_2(843680613, SettingsSheetContent.flashSpeechDialog, false);
        subtitle = new R.a_2(-1201663259, OverlayKt.subtitleContent, false);
        display = new R.a_2(521157975, SettingsSheetContent.showOverlaySurface, false);
    }
}
