/*
 * Builds one R.a_2 for each field from entry0 to entry167 when the class is initialized, from an
 * int key, the matching entryNContent field of another class and false, and keeps each as a public
 * static final so all readers share one instance per field. The static block assigns them in index
 * order, with one extra instance made between entry15 and entry16 that no field holds. After the
 * block, 29 descriptive alias fields copy references to 28 of these entries, so an entry can be
 * reached either by index or by name. Static initializers run in the order written, so the aliases
 * always see the finished table. Being abstract and holding only static members, the class is used
 * without an instance.
 */
package app.ui;

/** Shared composable lambda instances, each created once under a fixed group key. */
public abstract class DescriptorTable {
    /**
     * Each of the 168 fields from entry0 to entry167 is a blank final, so the compiler requires
     * the static block to assign every one exactly once: a field added here without an assignment
     * below, or assigned twice, stops the class compiling. Throughout the block the field index
     * follows the index in the content field's name; for example, entry48 is built from
     * DialogActionLambda.entry48Content.
     */
    public static final R.a_2 entry0;
    public static final R.a_2 entry1;
    public static final R.a_2 entry2;
    public static final R.a_2 entry3;
    public static final R.a_2 entry4;
    public static final R.a_2 entry5;
    public static final R.a_2 entry6;
    public static final R.a_2 entry7;
    public static final R.a_2 entry8;
    public static final R.a_2 entry9;
    public static final R.a_2 entry10;
    public static final R.a_2 entry11;
    public static final R.a_2 entry12;
    public static final R.a_2 entry13;
    public static final R.a_2 entry14;
    public static final R.a_2 entry15;
    public static final R.a_2 entry16;
    public static final R.a_2 entry17;
    public static final R.a_2 entry18;
    public static final R.a_2 entry19;
    public static final R.a_2 entry20;
    public static final R.a_2 entry21;
    public static final R.a_2 entry22;
    public static final R.a_2 entry23;
    public static final R.a_2 entry24;
    public static final R.a_2 entry25;
    public static final R.a_2 entry26;
    public static final R.a_2 entry27;
    public static final R.a_2 entry28;
    public static final R.a_2 entry29;
    public static final R.a_2 entry30;
    public static final R.a_2 entry31;
    public static final R.a_2 entry32;
    public static final R.a_2 entry33;
    public static final R.a_2 entry34;
    public static final R.a_2 entry35;
    public static final R.a_2 entry36;
    public static final R.a_2 entry37;
    public static final R.a_2 entry38;
    public static final R.a_2 entry39;
    public static final R.a_2 entry40;
    public static final R.a_2 entry41;
    public static final R.a_2 entry42;
    public static final R.a_2 entry43;
    public static final R.a_2 entry44;
    public static final R.a_2 entry45;
    public static final R.a_2 entry46;
    public static final R.a_2 entry47;
    public static final R.a_2 entry48;
    public static final R.a_2 entry49;
    public static final R.a_2 entry50;
    public static final R.a_2 entry51;
    public static final R.a_2 entry52;
    public static final R.a_2 entry53;
    public static final R.a_2 entry54;
    public static final R.a_2 entry55;
    public static final R.a_2 entry56;
    public static final R.a_2 entry57;
    public static final R.a_2 entry58;
    public static final R.a_2 entry59;
    public static final R.a_2 entry60;
    public static final R.a_2 entry61;
    public static final R.a_2 entry62;
    public static final R.a_2 entry63;
    public static final R.a_2 entry64;
    public static final R.a_2 entry65;
    public static final R.a_2 entry66;
    public static final R.a_2 entry67;
    public static final R.a_2 entry68;
    public static final R.a_2 entry69;
    public static final R.a_2 entry70;
    public static final R.a_2 entry71;
    public static final R.a_2 entry72;
    public static final R.a_2 entry73;
    public static final R.a_2 entry74;
    public static final R.a_2 entry75;
    public static final R.a_2 entry76;
    public static final R.a_2 entry77;
    public static final R.a_2 entry78;
    public static final R.a_2 entry79;
    public static final R.a_2 entry80;
    public static final R.a_2 entry81;
    public static final R.a_2 entry82;
    public static final R.a_2 entry83;
    public static final R.a_2 entry84;
    public static final R.a_2 entry85;
    public static final R.a_2 entry86;
    public static final R.a_2 entry87;
    public static final R.a_2 entry88;
    public static final R.a_2 entry89;
    public static final R.a_2 entry90;
    public static final R.a_2 entry91;
    public static final R.a_2 entry92;
    public static final R.a_2 entry93;
    public static final R.a_2 entry94;
    public static final R.a_2 entry95;
    public static final R.a_2 entry96;
    public static final R.a_2 entry97;
    public static final R.a_2 entry98;
    public static final R.a_2 entry99;
    public static final R.a_2 entry100;
    public static final R.a_2 entry101;
    public static final R.a_2 entry102;
    public static final R.a_2 entry103;
    public static final R.a_2 entry104;
    public static final R.a_2 entry105;
    public static final R.a_2 entry106;
    public static final R.a_2 entry107;
    public static final R.a_2 entry108;
    public static final R.a_2 entry109;
    public static final R.a_2 entry110;
    public static final R.a_2 entry111;
    public static final R.a_2 entry112;
    public static final R.a_2 entry113;
    public static final R.a_2 entry114;
    public static final R.a_2 entry115;
    public static final R.a_2 entry116;
    public static final R.a_2 entry117;
    public static final R.a_2 entry118;
    public static final R.a_2 entry119;
    public static final R.a_2 entry120;
    public static final R.a_2 entry121;
    public static final R.a_2 entry122;
    public static final R.a_2 entry123;
    public static final R.a_2 entry124;
    public static final R.a_2 entry125;
    public static final R.a_2 entry126;
    public static final R.a_2 entry127;
    public static final R.a_2 entry128;
    public static final R.a_2 entry129;
    public static final R.a_2 entry130;
    public static final R.a_2 entry131;
    public static final R.a_2 entry132;
    public static final R.a_2 entry133;
    public static final R.a_2 entry134;
    public static final R.a_2 entry135;
    public static final R.a_2 entry136;
    public static final R.a_2 entry137;
    public static final R.a_2 entry138;
    public static final R.a_2 entry139;
    public static final R.a_2 entry140;
    public static final R.a_2 entry141;
    public static final R.a_2 entry142;
    public static final R.a_2 entry143;
    public static final R.a_2 entry144;
    public static final R.a_2 entry145;
    public static final R.a_2 entry146;
    public static final R.a_2 entry147;
    public static final R.a_2 entry148;
    public static final R.a_2 entry149;
    public static final R.a_2 entry150;
    public static final R.a_2 entry151;
    public static final R.a_2 entry152;
    public static final R.a_2 entry153;
    public static final R.a_2 entry154;
    public static final R.a_2 entry155;
    public static final R.a_2 entry156;
    public static final R.a_2 entry157;
    public static final R.a_2 entry158;
    public static final R.a_2 entry159;
    public static final R.a_2 entry160;
    public static final R.a_2 entry161;
    public static final R.a_2 entry162;
    public static final R.a_2 entry163;
    public static final R.a_2 entry164;
    public static final R.a_2 entry165;
    public static final R.a_2 entry166;
    /**
     * entry167 is the highest index, so a new entry168 needs both a declaration here and an
     * assignment in the block, and any alias for it has to be declared after the block so that it
     * reads an assigned value.
     */
    public static final R.a_2 entry167;

    static {
        // Each X.entryNContent below is one kind of the merged lambda class X (declared in X). R8
        // numbered each merged class's kinds in the order of the lambdas' names, lambda$<key>: sort
        // this table's keys as text and each class's entries form one unbroken run of kinds
        // (DialogActionLambda from kind 3 and SettingsComposables from kind 10; the kinds before
        // belong to ComposableSingletons' file, and UiLambda 20-22 and SettingsSheetContent 12-13
        // to ComposableLambdas'). Read so, neighbouring entries show one screen's parts in order
        // (e.g. entry53-56: the dictionary fields' labels "原来的词", "正确的词", "词语" and the
        // placeholder that LoginScreenContent uses; entry163-167: delete-model dialog). Counting
        // the k-th reference to X in table order gives no such runs.
        // This block runs once per class loader, on the first access to any field here, and the
        // JVM makes other threads wait until it finishes.
        entry0 = new R.a_2(1167930399, DialogTextLambda.entry0Content, false);
        // Every call in this block passes an int key first, the matching entryNContent field
        // second and false third. Reading another class's static field can start that class's
        // initialization before this line completes. If such a class reads a DescriptorTable field
        // while being initialized from here, the same thread gets null for every entry not yet
        // assigned, because DescriptorTable is never initialized twice. If any line here throws,
        // the first access fails with that error, with an exception wrapped in
        // ExceptionInInitializerError, and every later access fails with NoClassDefFoundError.
        entry1 = new R.a_2(-1063221590, SettingsComposables.entry1Content, false);
        entry2 = new R.a_2(-450382779, DialogActionLambda.entry2Content, false);
        // entry3 is the object behind titleContent, so a different key or content here changes
        // what that alias holds as well.
        entry3 = new R.a_2(-989051411, ContentBlock.entry3Content, false);
        entry4 = new R.a_2(397982564, UiLambda.entry4Content, false);
        entry5 = new R.a_2(243240968, UiLambda.entry5Content, false);
        entry6 = new R.a_2(-1922105509, SettingsLambdas.entry6Content, false);
        entry7 = new R.a_2(-1943073070, SettingsLambdas.entry7Content, false);
        entry8 = new R.a_2(-113866733, SettingsComposables.entry8Content, false);
        entry9 = new R.a_2(1744032200, DialogTextLambda.entry9Content, false);
        entry10 = new R.a_2(1621654957, DialogTextLambda.entry10Content, false);
        entry11 = new R.a_2(1884317390, ContentBlock.entry11Content, false);
        entry12 = new R.a_2(-779236567, DialogTextLambda.entry12Content, false);
        entry13 = new R.a_2(893634152, SettingsSheetContent.entry13Content, false);
        entry14 = new R.a_2(-723806298, SettingsLambdas.entry14Content, false);
        entry15 = new R.a_2(-789084607, DialogTextLambda.entry15Content, false);
        // Created but not kept in a field.
        new R.a_2(1486162346, ContentBlock.discardedContent, false);
        // Because of the unnamed instance just above, counting constructor calls no longer gives
        // the field index from here on. entry16 is the 18th R.a_2 made in this block, counting
        // from one, and in general entryN for N of 16 or more is the (N+2)th.
        entry16 = new R.a_2(2056387911, UiLambda.entry16Content, false);
        entry17 = new R.a_2(-319503021, DialogActionLambda.entry17Content, false);
        entry18 = new R.a_2(-1009186128, DialogActionLambda.entry18Content, false);
        // entry19 and entry20 are read through historyTitle and historyEmpty, and they take their
        // content from two different classes, SettingsLambdas and SettingsComposables.
        entry19 = new R.a_2(-721040472, SettingsLambdas.entry19Content, false);
        entry20 = new R.a_2(-1637972408, SettingsComposables.entry20Content, false);
        entry21 = new R.a_2(1402850437, ContentBlock.entry21Content, false);
        entry22 = new R.a_2(-1905024573, SettingsLambdas.entry22Content, false);
        entry23 = new R.a_2(-1593599394, DialogActionLambda.entry23Content, false);
        entry24 = new R.a_2(1047430397, DialogTextLambda.entry24Content, false);
        entry25 = new R.a_2(266702168, UiLambda.entry25Content, false);
        entry26 = new R.a_2(-1358519378, SettingsComposables.entry26Content, false);
        entry27 = new R.a_2(-717362832, SettingsLambdas.entry27Content, false);
        entry28 = new R.a_2(-1892536210, SettingsLambdas.entry28Content, false);
        entry29 = new R.a_2(1304786313, ContentBlock.entry29Content, false);
        entry30 = new R.a_2(-866525589, DialogTextLambda.entry30Content, false);
        entry31 = new R.a_2(981424228, UiLambda.entry31Content, false);
        entry32 = new R.a_2(1143721987, DialogTextLambda.entry32Content, false);
        entry33 = new R.a_2(-1157423402, DialogActionLambda.entry33Content, false);
        // entry34 is the object behind closeIcon and comes from UiLambda.
        entry34 = new R.a_2(541111417, UiLambda.entry34Content, false);
        // entry35 backs emptyAssistantContent. entry36 on the next line is the only entry that two
        // aliases share, confirmLabel and submitButtonContent, so those two names refer to one
        // object and compare equal with ==.
        entry35 = new R.a_2(-2117638829, SettingsLambdas.entry35Content, false);
        entry36 = new R.a_2(1790383868, ContentBlock.entry36Content, false);
        entry37 = new R.a_2(1272678373, ContentBlock.entry37Content, false);
        entry38 = new R.a_2(-1119263962, DialogActionLambda.entry38Content, false);
        entry39 = new R.a_2(-902103951, ContentBlock.entry39Content, false);
        entry40 = new R.a_2(-192261956, DialogActionLambda.entry40Content, false);
        entry41 = new R.a_2(907803647, UiLambda.entry41Content, false);
        // entry42 backs imagePlaceholder and entry43 backs removeIcon, both through plain
        // reference copies made after the block.
        entry42 = new R.a_2(-985310343, DialogTextLambda.entry42Content, false);
        entry43 = new R.a_2(514728325, UiLambda.entry43Content, false);
        entry44 = new R.a_2(-5237692, SettingsLambdas.entry44Content, false);
        entry45 = new R.a_2(688483551, UiLambda.entry45Content, false);
        entry46 = new R.a_2(639909670, UiLambda.entry46Content, false);
        entry47 = new R.a_2(-1130954092, DialogActionLambda.entry47Content, false);
        entry48 = new R.a_2(-1012625545, DialogActionLambda.entry48Content, false);
        entry49 = new R.a_2(216096841, UiLambda.entry49Content, false);
        entry50 = new R.a_2(421867745, SettingsSheetContent.entry50Content, false);
        entry51 = new R.a_2(432661079, SettingsSheetContent.entry51Content, false);
        entry52 = new R.a_2(-1439229230, SettingsComposables.entry52Content, false);
        // entry53 to entry56 back firstFieldLabel, secondFieldLabel, singleFieldLabel and
        // singleFieldPlaceholder in that order. entry55 comes from UiLambda while the other three
        // come from DialogTextLambda, so neighbouring aliases here do not share one content class.
        entry53 = new R.a_2(1024361253, DialogTextLambda.entry53Content, false);
        entry54 = new R.a_2(-650358898, DialogTextLambda.entry54Content, false);
        entry55 = new R.a_2(515083004, UiLambda.entry55Content, false);
        entry56 = new R.a_2(-549884227, DialogTextLambda.entry56Content, false);
        entry57 = new R.a_2(-45707437, SettingsLambdas.entry57Content, false);
        entry58 = new R.a_2(2054030993, ContentBlock.entry58Content, false);
        entry59 = new R.a_2(-2040622036, DialogActionLambda.entry59Content, false);
        entry60 = new R.a_2(-990752821, DialogTextLambda.entry60Content, false);
        entry61 = new R.a_2(-241681255, DialogActionLambda.entry61Content, false);
        entry62 = new R.a_2(-1905147581, SettingsLambdas.entry62Content, false);
        entry63 = new R.a_2(372457374, ContentBlock.entry63Content, false);
        entry64 = new R.a_2(-1622845348, SettingsComposables.entry64Content, false);
        entry65 = new R.a_2(1928976823, DialogTextLambda.entry65Content, false);
        entry66 = new R.a_2(-1216158186, DialogActionLambda.entry66Content, false);
        // entry67 is the object behind deleteIconContent and comes from DialogActionLambda.
        entry67 = new R.a_2(-1904769104, DialogActionLambda.entry67Content, false);
        entry68 = new R.a_2(-877034944, DialogTextLambda.entry68Content, false);
        entry69 = new R.a_2(-622446, DialogTextLambda.entry69Content, false);
        entry70 = new R.a_2(321068232, UiLambda.entry70Content, false);
        // entry71 is the object behind headerContent.
        entry71 = new R.a_2(-381762343, SettingsLambdas.entry71Content, false);
        entry72 = new R.a_2(-742003785, SettingsLambdas.entry72Content, false);
        entry73 = new R.a_2(448090400, SettingsSheetContent.entry73Content, false);
        entry74 = new R.a_2(1648237342, ContentBlock.entry74Content, false);
        entry75 = new R.a_2(551601276, SettingsSheetContent.entry75Content, false);
        entry76 = new R.a_2(-775081391, SettingsLambdas.entry76Content, false);
        // entry77 backs iconButtonContent and entry78 backs textButtonContent; the first comes
        // from DialogTextLambda and the second from ContentBlock.
        entry77 = new R.a_2(-999039537, DialogTextLambda.entry77Content, false);
        entry78 = new R.a_2(1074458873, ContentBlock.entry78Content, false);
        entry79 = new R.a_2(-1856588780, SettingsLambdas.entry79Content, false);
        entry80 = new R.a_2(364357714, ContentBlock.entry80Content, false);
        entry81 = new R.a_2(-537579923, DialogActionLambda.entry81Content, false);
        entry82 = new R.a_2(-1574590324, DialogActionLambda.entry82Content, false);
        // entry83 backs iconContent, and entry85 two lines below backs launcherButtonContent; both
        // take their content from ContentBlock.
        entry83 = new R.a_2(1827826785, ContentBlock.entry83Content, false);
        entry84 = new R.a_2(563040212, SettingsSheetContent.entry84Content, false);
        entry85 = new R.a_2(1875733095, ContentBlock.entry85Content, false);
        // entry86 and entry87 back asrProvidersTitle and textProvidersTitle, one from
        // SettingsLambdas and one from SettingsSheetContent.
        entry86 = new R.a_2(-1822817278, SettingsLambdas.entry86Content, false);
        entry87 = new R.a_2(506163264, SettingsSheetContent.entry87Content, false);
        entry88 = new R.a_2(2021660850, UiLambda.entry88Content, false);
        entry89 = new R.a_2(1085569509, ContentBlock.entry89Content, false);
        entry90 = new R.a_2(-1245702621, DialogActionLambda.entry90Content, false);
        entry91 = new R.a_2(1203270832, DialogTextLambda.entry91Content, false);
        entry92 = new R.a_2(-2012154417, DialogActionLambda.entry92Content, false);
        entry93 = new R.a_2(1794799651, DialogTextLambda.entry93Content, false);
        entry94 = new R.a_2(-1423614236, DialogActionLambda.entry94Content, false);
        entry95 = new R.a_2(214966874, UiLambda.entry95Content, false);
        entry96 = new R.a_2(508076591, SettingsSheetContent.entry96Content, false);
        entry97 = new R.a_2(-1210214092, SettingsComposables.entry97Content, false);
        entry98 = new R.a_2(-674433354, SettingsLambdas.entry98Content, false);
        entry99 = new R.a_2(-566662302, DialogTextLambda.entry99Content, false);
        entry100 = new R.a_2(1553046383, ContentBlock.entry100Content, false);
        entry101 = new R.a_2(417101937, ContentBlock.entry101Content, false);
        entry102 = new R.a_2(130305398, DialogTextLambda.entry102Content, false);
        entry103 = new R.a_2(-437666825, DialogActionLambda.entry103Content, false);
        entry104 = new R.a_2(-100706638, DialogActionLambda.entry104Content, false);
        entry105 = new R.a_2(291519430, ContentBlock.entry105Content, false);
        entry106 = new R.a_2(-2128735095, SettingsLambdas.entry106Content, false);
        entry107 = new R.a_2(-1551791858, DialogActionLambda.entry107Content, false);
        entry108 = new R.a_2(-1935321185, DialogActionLambda.entry108Content, false);
        // entry109, entry110 and entry111 back actionContent, labelContent and
        // recordButtonContent, and all three come from SettingsComposables.
        entry109 = new R.a_2(-1567815893, SettingsComposables.entry109Content, false);
        entry110 = new R.a_2(-1537455148, SettingsComposables.entry110Content, false);
        entry111 = new R.a_2(-1672037837, SettingsComposables.entry111Content, false);
        entry112 = new R.a_2(-778436939, SettingsLambdas.entry112Content, false);
        entry113 = new R.a_2(-1234464774, DialogActionLambda.entry113Content, false);
        // entry114 and entry115 back decreaseIconContent and increaseIconContent, an adjacent pair
        // that both come from SettingsLambdas.
        entry114 = new R.a_2(-894063913, SettingsLambdas.entry114Content, false);
        entry115 = new R.a_2(-438419570, SettingsLambdas.entry115Content, false);
        entry116 = new R.a_2(-878561085, SettingsLambdas.entry116Content, false);
        entry117 = new R.a_2(-359631788, SettingsLambdas.entry117Content, false);
        entry118 = new R.a_2(103896799, DialogTextLambda.entry118Content, false);
        entry119 = new R.a_2(82318584, UiLambda.entry119Content, false);
        entry120 = new R.a_2(-1481705522, SettingsComposables.entry120Content, false);
        entry121 = new R.a_2(-1557309970, DialogActionLambda.entry121Content, false);
        entry122 = new R.a_2(-724112822, DialogTextLambda.entry122Content, false);
        entry123 = new R.a_2(-770959446, SettingsLambdas.entry123Content, false);
        entry124 = new R.a_2(490139829, SettingsSheetContent.entry124Content, false);
        entry125 = new R.a_2(-1137332693, DialogActionLambda.entry125Content, false);
        entry126 = new R.a_2(1033223995, DialogTextLambda.entry126Content, false);
        entry127 = new R.a_2(882438629, SettingsSheetContent.entry127Content, false);
        entry128 = new R.a_2(1403476116, DialogTextLambda.entry128Content, false);
        entry129 = new R.a_2(443719538, SettingsSheetContent.entry129Content, false);
        entry130 = new R.a_2(2135774029, UiLambda.entry130Content, false);
        entry131 = new R.a_2(117828387, ContentBlock.entry131Content, false);
        entry132 = new R.a_2(-1683249716, SettingsComposables.entry132Content, false);
        entry133 = new R.a_2(167253876, ContentBlock.entry133Content, false);
        entry134 = new R.a_2(1164814749, ContentBlock.entry134Content, false);
        entry135 = new R.a_2(131875850, ContentBlock.entry135Content, false);
        entry136 = new R.a_2(-308266829, SettingsLambdas.entry136Content, false);
        entry137 = new R.a_2(-1335381069, SettingsComposables.entry137Content, false);
        entry138 = new R.a_2(2042998214, ContentBlock.entry138Content, false);
        entry139 = new R.a_2(1058655015, DialogTextLambda.entry139Content, false);
        entry140 = new R.a_2(-1754243984, SettingsComposables.entry140Content, false);
        entry141 = new R.a_2(-957857767, ContentBlock.entry141Content, false);
        entry142 = new R.a_2(-1170453928, SettingsComposables.entry142Content, false);
        entry143 = new R.a_2(396410840, UiLambda.entry143Content, false);
        entry144 = new R.a_2(1673544367, DialogTextLambda.entry144Content, false);
        entry145 = new R.a_2(1050349549, ContentBlock.entry145Content, false);
        // entry146 is the object behind enableButtonContent and comes from SettingsComposables.
        entry146 = new R.a_2(-1074902555, SettingsComposables.entry146Content, false);
        entry147 = new R.a_2(-213068953, SettingsLambdas.entry147Content, false);
        entry148 = new R.a_2(116651948, DialogTextLambda.entry148Content, false);
        entry149 = new R.a_2(547568749, UiLambda.entry149Content, false);
        entry150 = new R.a_2(1838438552, DialogTextLambda.entry150Content, false);
        entry151 = new R.a_2(-767631718, SettingsLambdas.entry151Content, false);
        entry152 = new R.a_2(-2146935304, SettingsLambdas.entry152Content, false);
        // entry153 backs emptyContent and entry154 backs spacerContent, from ContentBlock and
        // SettingsLambdas respectively.
        entry153 = new R.a_2(-960380328, ContentBlock.entry153Content, false);
        entry154 = new R.a_2(-814992560, SettingsLambdas.entry154Content, false);
        entry155 = new R.a_2(-1693302098, SettingsComposables.entry155Content, false);
        entry156 = new R.a_2(-1702780811, DialogActionLambda.entry156Content, false);
        entry157 = new R.a_2(498034755, SettingsSheetContent.entry157Content, false);
        entry158 = new R.a_2(-1229937282, SettingsComposables.entry158Content, false);
        entry159 = new R.a_2(209482265, ContentBlock.entry159Content, false);
        entry160 = new R.a_2(-1765739325, SettingsLambdas.entry160Content, false);
        entry161 = new R.a_2(-1677398768, SettingsComposables.entry161Content, false);
        entry162 = new R.a_2(1931800910, ContentBlock.entry162Content, false);
        // entry163 to entry167 take their content from five different classes in turn, UiLambda,
        // SettingsComposables, ContentBlock, DialogActionLambda and DialogTextLambda, so
        // consecutive indices do not imply one content class.
        entry163 = new R.a_2(754196872, UiLambda.entry163Content, false);
        entry164 = new R.a_2(-1015287865, SettingsComposables.entry164Content, false);
        entry165 = new R.a_2(1386994821, ContentBlock.entry165Content, false);
        entry166 = new R.a_2(-1915228192, DialogActionLambda.entry166Content, false);
        // This is the last assignment, and the alias initializers that follow run only after it,
        // in the order written. They copy references, so titleContent == entry3 holds, for
        // example. They must stay below the block, because the compiler rejects reading these
        // blank finals by simple name before the block assigns them. Since all of these fields are
        // final, an alias and its entry can never come to differ.
        entry167 = new R.a_2(-714086849, DialogTextLambda.entry167Content, false);
    }

    // The names the screens read. Joined by what each entry shows; "guess" marks a join that only
    // the neighbouring entries or the caller's names support.
    public static final R.a_2 titleContent = entry3, emptyContent = entry153, spacerContent = entry154,
            headerContent = entry71, asrProvidersTitle = entry86, textProvidersTitle = entry87,
            historyTitle = entry19, historyEmpty = entry20, emptyAssistantContent = entry35,
            firstFieldLabel = entry53, secondFieldLabel = entry54, singleFieldLabel = entry55,
            singleFieldPlaceholder = entry56, removeIcon = entry43, confirmLabel = entry36,
            decreaseIconContent = entry114, increaseIconContent = entry115, enableButtonContent = entry146,
            iconButtonContent = entry77, textButtonContent = entry78, imagePlaceholder = entry42 /* guess */,
            closeIcon = entry34 /* guess */, deleteIconContent = entry67 /* guess */,
            launcherButtonContent = entry85 /* guess */, recordButtonContent = entry111 /* guess */,
            submitButtonContent = entry36 /* guess */, actionContent = entry109 /* guess */,
            labelContent = entry110 /* guess */, iconContent = entry83 /* guess */;
}
