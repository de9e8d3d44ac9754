/*
 * Seven shared R.a_2 wrappers, created once when the class loads. Each pairs a fixed int with a
 * content object from SectionContent or SettingsSheetContent and the flag false, so every user
 * reads the same instances.
 */
package app.ui;

public abstract class ComposeLambdas2 {
    public static final R.a_2 emptyLambda = new R.a_2(1543667405, SectionContent.allowPermissionSurface, false);
    public static final R.a_2 iconLambda = new R.a_2(1017387343, SectionContent.listSection, false);
    public static final R.a_2 buttonLambda = new R.a_2(408965814, SettingsSheetContent.emptySection, false);
    public static final R.a_2 dividerLambda = new R.a_2(2131787048, SectionContent.footerSection, false);
    public static final R.a_2 headerLambda = new R.a_2(1267443096, SettingsSheetContent.flashSpeechSection, false);
    public static final R.a_2 closeLambda = new R.a_2(546994703, SettingsSheetContent.unlimitedBackgroundSurface, false);
    public static final R.a_2 footerLambda = new R.a_2(-958727286, SectionContent.powerSavingSurface, false);
}
