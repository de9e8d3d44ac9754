package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Singleton composable lambdas.
 */
public abstract class ComposableLambdas {
    /**
     * Each fixed key identifies its lambda to the Compose runtime. The second argument is the
     * tracked flag, which is false for every instance here.
     */
    public static final ComposableLambdaImpl lambdaWithDarkTheme =
            new ComposableLambdaImpl(-531499953, false, UiLambda.PermissionsNoticeB);
    public static final ComposableLambdaImpl lambdaWithLightTheme =
            new ComposableLambdaImpl(-383358778, false, UiLambda.PermissionsNoticeA);
    public static final ComposableLambdaImpl lambdaWithHeader =
            new ComposableLambdaImpl(193836935, false, UiLambda.PermissionsNoticeC);
    public static final ComposableLambdaImpl lambdaWithFooter =
            new ComposableLambdaImpl(980597572, false, SettingsSheetContent.flashSpeechSurface);
    public static final ComposableLambdaImpl lambdaWithContent =
            new ComposableLambdaImpl(-1331416602, false, SettingsSheetContent.revokeAllPermissionsSurface);
}
