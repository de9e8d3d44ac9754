package app.ui;

// Shared composable lambda instances.
public abstract class ComposableSingletons {
    /**
     * Each instance is created once when the class loads, and every use shares it. The content
     * comes from the HelpScreenContent, SettingsComposables and DialogActionLambda fields.
     */
    public static final R.a_2 lambda1 = new R.a_2(-2109769929, HelpScreenContent.pairingPrompt, false);
    public static final R.a_2 lambda2 = new R.a_2(1006736850, HelpScreenContent.searchIconLabel, false);
    public static final R.a_2 lambda3 = new R.a_2(1627776316, HelpScreenContent.flashIcon, false);
    public static final R.a_2 lambda4 = new R.a_2(478638235, SettingsComposables.boxBlock, false);
    public static final R.a_2 lambda5 = new R.a_2(1788735672, SettingsComposables.overlayPermissionSection, false);
    public static final R.a_2 lambda6 = new R.a_2(262374655, DialogActionLambda.headerContent, false);
    public static final R.a_2 lambda7 = new R.a_2(-723541007, SettingsComposables.overlayPermissionRequest, false);
    public static final R.a_2 lambda8 = new R.a_2(-1755081843, HelpScreenContent.restrictedNote, false);
    public static final R.a_2 lambda9 = new R.a_2(2041271003, SettingsComposables.overlayPermissionRequestAlt, false);
    public static final R.a_2 lambda10 = new R.a_2(1982617768, DialogActionLambda.bodyContent, false);
    public static final R.a_2 lambda11 = new R.a_2(-2076179705, HelpScreenContent.readyStatus, false);
    public static final R.a_2 lambda12 = new R.a_2(729495161, SettingsComposables.autoManageTitle, false);
    public static final R.a_2 lambda13 = new R.a_2(1763224238, DialogActionLambda.footerContent, false);
    public static final R.a_2 lambda14 = new R.a_2(186817594, SettingsComposables.permissionSwitchList, false);

    /*
     * The icon inside SkillPreviewCard's rounded box and the text inside its pill. Their bodies are
     * in no file of the first commit, so they draw nothing; the keys are new.
     */
    public static final R.a_2 iconBoxContent = new R.a_2(-1453215722, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 chipContent = new R.a_2(1839426285, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    /* The note editor's top bar (ProfileNoteCardContent): the "返回知识库" back arrow and the "保存" label, as DescriptorTable holds them. */
    public static final R.a_2 navigationIcon = DescriptorTable.entry48;
    public static final R.a_2 actionIcon = DescriptorTable.entry47;

    /*
     * The first-start consent panel (ContentSection kind 4): 《用户协议》, 《隐私政策》, 不同意, 同意
     * (DescriptorTable entry133-136, one run in the table's order). Its redeem-code field's label
     * (kind 5) is entry108. GUESS: the confirm buttons of the custom-document and dictionary-entry
     * delete confirmations (kinds 1 and 3) are the table's 确认删除 and 删除 labels.
     */
    public static final R.a_2 userAgreementLinkContent = DescriptorTable.entry133;
    public static final R.a_2 privacyPolicyLinkContent = DescriptorTable.entry134;
    public static final R.a_2 secondaryButtonContent = DescriptorTable.entry135;
    public static final R.a_2 primaryButtonContent = DescriptorTable.entry136;
    public static final R.a_2 redeemCodeLabel = DescriptorTable.entry108;
    public static final R.a_2 customMemoryActionContent = DescriptorTable.entry161;
    public static final R.a_2 dictionaryEditActionContent = DescriptorTable.entry155;
}
