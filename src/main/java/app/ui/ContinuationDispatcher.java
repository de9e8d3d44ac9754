package app.ui;

import kotlin.Unit;
import J.Composer;
import J.d_2;
import N2.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocumentListItem;
import provider.ModelProvider;

/** Two-argument lambda bodies picked by variant: composable calls returning Unit, or list keys for items. */
public final class ContinuationDispatcher implements Function2 {
    /**
     * Selects the body run by h. Values 0 to 28 each have their own case, and any other value
     * falls to the default case.
     */
    public final int variant;

    /**
     * The first argument is not stored. Only the second sets the variant.
     */
    public ContinuationDispatcher(int i, int i2) {
        this.variant = i2;
    }

    public ContinuationDispatcher(int i) {
        this.variant = i;
    }

    @Override // N2.Function2
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask = d_2.Y(1);
                DictationComponents.closeIcon(bitMask, composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike every other composable case, this one passes d_2.Y(7) rather than
                // d_2.Y(1).
                int bitMask2 = d_2.Y(7);
                DictationComponents.iconBadge(bitMask2, composer2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask3 = d_2.Y(1);
                DialogComponents.WarningIcon(bitMask3, composer3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask4 = d_2.Y(1);
                DialogComponents.CheckIcon(bitMask4, composer4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask5 = d_2.Y(1);
                DialogComponents.CheckMark(bitMask5, composer5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask6 = d_2.Y(1);
                DialogComponents.DismissButton(bitMask6, composer6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask7 = d_2.Y(1);
                DialogComponents.SecondaryIcon(bitMask7, composer7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask8 = d_2.Y(1);
                DialogComponents.StatusIcon(bitMask8, composer8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask9 = d_2.Y(1);
                DialogComponents.GradientDivider(bitMask9, composer9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask10 = d_2.Y(1);
                AccessibilityGuideKt.toggleRow(bitMask10, composer10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask11 = d_2.Y(1);
                AccessibilityGuideKt.permissionPrompt(bitMask11, composer11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask12 = d_2.Y(1);
                AccessibilityGuideKt.errorCard(bitMask12, composer12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask13 = d_2.Y(1);
                AccessibilityGuideKt.footerButtons(bitMask13, composer13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask14 = d_2.Y(1);
                AccessibilityGuideKt.statusBanner(bitMask14, composer14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask15 = d_2.Y(1);
                AccessibilityGuideKt.hintFooter(bitMask15, composer15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask16 = d_2.Y(1);
                HomeScreenKt.FeedbackIcon(bitMask16, composer16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask17 = d_2.Y(1);
                HomeScreenKt.showSectionList(bitMask17, composer17);
                return Unit.INSTANCE;
            case 17:
                ((Number) obj).intValue();
                ModelProvider modelProvider = (ModelProvider) obj2;
                Intrinsics.checkNotNullParameter(modelProvider, "provider");
                // The prefix keeps these keys apart from the keys of case 18. A provider id of "x"
                // yields "asr-provider-x" here and "text-provider-x" there.
                return "asr-provider-" + modelProvider.id;
            case 18:
                ((Number) obj).intValue();
                ModelProvider modelProvider2 = (ModelProvider) obj2;
                Intrinsics.checkNotNullParameter(modelProvider2, "provider");
                return "text-provider-" + modelProvider2.id;
            case 19:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask18 = d_2.Y(1);
                HomeScreenKt.LogSubmitScreen(bitMask18, composer18);
                return Unit.INSTANCE;
            // Variants 19 and 20 render the same LogSubmitScreen call.
            case 20:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask19 = d_2.Y(1);
                HomeScreenKt.LogSubmitScreen(bitMask19, composer19);
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask20 = d_2.Y(1);
                HomeScreenKt.PlaceholderScreen(bitMask20, composer20);
                return Unit.INSTANCE;
            case 22:
                ((Number) obj).intValue();
                TimedEntry timedEntry = (TimedEntry) obj2;
                Intrinsics.checkNotNullParameter(timedEntry, "item");
                // The key is the entry's label, so two entries with the same label share a key.
                return timedEntry.getLabel();
            case 23:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask21 = d_2.Y(1);
                HomeScreenKt.TrialIntroCard(bitMask21, composer21);
                return Unit.INSTANCE;
            case 24:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask22 = d_2.Y(1);
                HomeScreenKt.HapticsSettings(bitMask22, composer22);
                return Unit.INSTANCE;
            case 25:
                ((Number) obj).intValue();
                UserMemoryDocumentListItem userMemoryDocumentListItem = (UserMemoryDocumentListItem) obj2;
                Intrinsics.checkNotNullParameter(userMemoryDocumentListItem, "item");
                return userMemoryDocumentListItem.key;
            case 26:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask23 = d_2.Y(1);
                HomeScreenKt.drawSpacer(bitMask23, composer23);
                return Unit.INSTANCE;
            case 27:
                ((Number) obj).intValue();
                UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = (UserCustomVoiceAssistantSkill) obj2;
                Intrinsics.checkNotNullParameter(userCustomVoiceAssistantSkill, "skill");
                // The key is the skill id as stored, so two skills share a key only if their ids
                // match.
                return userCustomVoiceAssistantSkill.skillId;
            case 28:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask24 = d_2.Y(1);
                HomeScreenKt.drawSeparator(bitMask24, composer24);
                return Unit.INSTANCE;
            // Reached for variant 29 and for any value outside 0 to 28, including negatives.
            default:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                int bitMask25 = d_2.Y(1);
                HomeScreenKt.EmptyStateContent(bitMask25, composer25);
                return Unit.INSTANCE;
        }
    }
}
