package app.ui;

/** Holder for cached composable lambdas. */
public abstract class ComposeLambdaCache {

    /**
     * Each holder is built once, at class load, with its own integer key and one HelpScreenContent
     * part. Because the fields are static final, the same instance is passed on every use.
     */
    public static final R.a_2 lambda1 = new R.a_2(-1998091850, HelpScreenContent.headerSection, false);
    public static final R.a_2 lambda2 = new R.a_2(-1499779736, HelpScreenContent.closeSection, false);
    public static final R.a_2 lambda3 = new R.a_2(1290044600, HelpScreenContent.statusRow, false);
    public static final R.a_2 lambda4 = new R.a_2(1100184066, HelpScreenContent.installedServicesNote, false);
    public static final R.a_2 lambda5 = new R.a_2(-1892244702, HelpScreenContent.overviewSection, false);
    public static final R.a_2 lambda6 = new R.a_2(-419119441, HelpScreenContent.settingsIntro, false);
    public static final R.a_2 lambda7 = new R.a_2(1808501113, HelpScreenContent.flashSpeechTitle, false);
    public static final R.a_2 lambda8 = new R.a_2(-582423911, HelpScreenContent.accessibilityCard, false);
    public static final R.a_2 lambda9 = new R.a_2(1719720432, HelpScreenContent.permissionNote, false);
    public static final R.a_2 lambda10 = new R.a_2(-347626310, HelpScreenContent.shortcutDisabledHint, false);
    public static final R.a_2 lambda11 = new R.a_2(1556415962, HelpScreenContent.tipSection, false);
    public static final R.a_2 lambda12 = new R.a_2(-63954814, HelpScreenContent.openSettingsButton, false);
    /*
     * The trailing parts of the shortcut and app rows (HelpScreenContent kinds 3 and 11), which the
     * holder above lacks. Guess: the parts are picked by their names (shortcutRow, openAction); the keys are new.
     */
    public static final R.a_2 shortcutRowContent = new R.a_2(-1203911126, HelpScreenContent.shortcutRow, false);
    public static final R.a_2 appRowContent = new R.a_2(1472519402, HelpScreenContent.openAction, false);
}
