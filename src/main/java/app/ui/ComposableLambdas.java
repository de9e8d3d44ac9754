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

    /*
     * The contents SettingsContentLambda puts in its assistant card's circle icon, its button and its
     * wide button. Their bodies are in no file of the first commit, so they draw nothing; the keys are new.
     */
    public static final R.a_2 titleContent = new R.a_2(-1620893517, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 dividerContent = new R.a_2(1470962806, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 trailingContent = new R.a_2(-395746921, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    /** The icon PromoCardRenderer puts in its card's icon box; its body is in no file of the first commit either. */
    public static final R.a_2 iconContent = new R.a_2(1764093530, (N2.e_2) (composer, changed) -> A2.o_2.a, false);

    /*
     * The skills list's intro, custom-skills title and empty placeholder (SkillsListContent). Their
     * bodies are in no file of the first commit, so they draw nothing; the keys are new.
     */
    public static final R.a_2 skillsIntro = new R.a_2(-1172051309, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 customSkillsTitle = new R.a_2(1027356474, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 skillsEmpty = new R.a_2(-708519755, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    /*
     * The skill editor's header button (its close icon: DialogTextLambda's 关闭) and its delete
     * button's label (GUESS: the wording); the keys are new.
     */
    public static final R.a_2 headerButtonContent = new R.a_2(-1905024574, DialogTextLambda.CLOSE, false);
    public static final R.a_2 secondaryButtonContent = new R.a_2(-1326005959, (N2.f_2) (scope, composer, changed) -> {
        G.A2_2.b("删除", null, app.theme.Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        return A2.o_2.a;
    }, false);
}
