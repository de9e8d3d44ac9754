/*
 * Runs one of six UI actions through a single no-argument entry point. The constructor used fixes
 * a kind from 0 to 5 and fills seven untyped slots, and invoke casts them back to that kind's
 * types. Kind 0 removes a custom voice assistant skill by index and saves the settings. Kinds 1
 * and 3 save text fields, and kind 2 validates a dictionary entry before handing it to a callback.
 * Kind 4 shows the privacy consent flow with a trial gift. Kind 5 opens a setup guide step, using
 * a vendor-specific guide where one applies and otherwise the step's own action.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import cn.britetix.android.AccessibilityRecoveryGuideActivity;
import cn.britetix.android.HonorPermissionGuideActivity;
import cn.britetix.android.OppoPermissionGuideActivity;
import cn.britetix.android.OverlayPermissionGuideActivity;
import cn.britetix.android.VivoPermissionGuideActivity;
import cn.britetix.android.XiaomiPermissionGuideActivity;

import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.guide.GuideItem;
import app.guide.GuideItemKind;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.memory.DictionaryEditValue;
import app.memory.DictionaryItemType;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.regex.StringUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SetupActionRunner implements N2.a_2 {
    /**
     * The same slot holds different types for different kinds, so a cast in invoke must match the
     * constructor that set kind.
     */
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object secondary;
    public final Object last;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1: three text fields, a context and three states, all forwarded to saveAboutMe.
     */
    public SetupActionRunner(TextFieldHolder first, TextFieldHolder second, TextFieldHolder third, Context context, MutableState state, MutableState secondary, MutableState last) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
        this.state = state;
        this.secondary = secondary;
        this.last = last;
    }

    /**
     * Kind 3: one text field, a context, a document list item and four states, all forwarded to
     * saveDraft.
     */
    public SetupActionRunner(TextFieldHolder first, Context context, UserMemoryDocumentListItem second, MutableState state, MutableState secondary, MutableState third, MutableState last) {
        kind = 3;
        this.first = first;
        this.context = context;
        this.second = second;
        this.state = state;
        this.secondary = secondary;
        this.third = third;
        this.last = last;
    }

    /**
     * Kind 2: first receives the new value and the original (second). state picks rule or term
     * mode. secondary and context hold the two rule words. third receives validation messages, and
     * last holds the term text.
     */
    public SetupActionRunner(Function2 first, DictionaryEditValue second, MutableState state, MutableState secondary, MutableState context, MutableState third, MutableState last) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.state = state;
        this.secondary = secondary;
        this.context = context;
        this.third = third;
        this.last = last;
    }

    /**
     * Kind 4: a context and six states, forwarded in this order to showPrivacyConsentIfNeeded.
     */
    public SetupActionRunner(Context context, MutableState state, MutableState secondary, MutableState first, MutableState second, MutableState third, MutableState last) {
        kind = 4;
        this.context = context;
        this.state = state;
        this.secondary = secondary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.last = last;
    }

    /**
     * Kind 5: state runs for the keyboard steps. last, secondary, second and third are fallbacks
     * for step ordinals 2, 3, 4 and 5.
     */
    public SetupActionRunner(Context context, GuideItem first, Function0 state, Function0 secondary, Function0 second, Function0 third, Function0 last) {
        kind = 5;
        this.first = first;
        this.state = state;
        this.secondary = secondary;
        this.last = last;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    /**
     * Kind 0: first is the skill index to remove. state holds the current UserSkillSettings, and
     * secondary is reset to null after the attempt.
     */
    public SetupActionRunner(Integer first, MutableState state, UserMemoryRepository second, Context context, CoroutineScope third, g3.a_2 last, MutableState secondary) {
        kind = 0;
        this.first = first;
        this.state = state;
        this.second = second;
        this.context = context;
        this.third = third;
        this.last = last;
        this.secondary = secondary;
    }

    /** The same action under the Function0 name N2.a_2 (ProfileNoteCardContent's save button casts to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        DictionaryEditValue dictionaryEditValue = null;
        kotlin.Unit v = Unit.INSTANCE;
        Object last = this.last;
        Object secondary = this.secondary;
        Object state = this.state;
        Object context = this.context;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) state;
                ArrayList skillList = CollectionUtils.toMutableList(((UserSkillSettings) mutableState.getValue()).customVoiceAssistantSkills);
                T2.d_2 intRangeIndicesOf = SpeechApiKt.indicesOf(skillList);
                Integer num = (Integer) first;
                int iIntValue = num;
                // The index must lie between 0 and the range's last value. For example, with a
                // last value of 2, index 3 or -1 logs the not-found message and nothing is saved.
                if (iIntValue >= 0 && iIntValue <= intRangeIndicesOf.getLast()) {
                    // Unboxing to int selects List.remove(int), which removes by position. Passing
                    // the Integer itself would call remove(Object) and look for an equal element
                    // instead.
                    skillList.remove(((Number) num).intValue());
                    // The copied settings take the shortened list in the fourth slot, and the
                    // other settings are carried over by the copy call.
                    UserSkillSettings userSkillSettingsCopy$default = UserSkillSettings.copy((UserSkillSettings) mutableState.getValue(), null, null, null, skillList, 7);
                    CoroutineScope applicationScope = (CoroutineScope) third;
                    g3.a_2 analytics = (g3.a_2) last;
                    AppActions.saveSkillsSettings((UserMemoryRepository) second, (Context) context, applicationScope, mutableState, analytics, userSkillSettingsCopy$default);
                    AppLog.log("已删除技能");
                } else {
                    AppLog.log("技能不存在");
                }
                ((MutableState) secondary).setValue(null);
                break;
            case 1:
                // Passes true and the "toolbar_save" source tag along with the stored fields. Kind
                // 3 does the same for drafts.
                AppActions.saveAboutMe((TextFieldHolder) first, (TextFieldHolder) second, (TextFieldHolder) third, (Context) context, (MutableState) state, (MutableState) secondary, (MutableState) last, true, "toolbar_save");
                break;
            case 2:
                float radius = AppActions.cornerRadius;
                // true means a rule, where both the original and the correct word are required.
                // false means a single term.
                if (((Boolean) ((MutableState) state).getValue()).booleanValue()) {
                    String string = StringUtils.trim((String) ((MutableState) secondary).getValue()).toString();
                    String string2 = StringUtils.trim((String) ((MutableState) context).getValue()).toString();
                    // If either trimmed word is blank, a message goes to third and no value is
                    // built, so the callback is skipped.
                    if (StringUtils.isBlank(string) || StringUtils.isBlank(string2)) {
                        ((MutableState) third).setValue("请填写原来的词和正确的词");
                    } else {
                        dictionaryEditValue = new DictionaryEditValue(DictionaryItemType.Rule, null, string, string2, 2);
                    }
                } else {
                    String string3 = StringUtils.trim((String) ((MutableState) last).getValue()).toString();
                    if (StringUtils.isBlank(string3)) {
                        ((MutableState) third).setValue("请输入词语、人名、产品名");
                    } else if (string3.length() > 28) {
                        ((MutableState) third).setValue("词条最长 28 个字");
                    } else {
                        // Any one of these punctuation characters anywhere in the term rejects it.
                        Pattern patternCompile = Pattern.compile("[：:。？！]");
                        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                        if (patternCompile.matcher(string3).find()) {
                            ((MutableState) third).setValue("词条里不要包含句子标点");
                        } else {
                            dictionaryEditValue = new DictionaryEditValue(DictionaryItemType.Term, string3, null, null, 12);
                        }
                    }
                }
                DictionaryEditValue dictionaryEditValue2 = dictionaryEditValue;
                // The callback runs only when validation produced a value. It receives the new
                // value and the original edit value.
                if (dictionaryEditValue2 != null) {
                    ((Function2) first).invoke(dictionaryEditValue2, (DictionaryEditValue) second);
                    break;
                }
                break;
            case 3:
                AppActions.saveDraft(
                        (TextFieldHolder) first, (Context) context, (UserMemoryDocumentListItem) second,
                        (MutableState) state, (MutableState) secondary, (MutableState) third,
                        (MutableState) last, true, "toolbar_save");
                break;
            case 4:
                // All six states are passed through in slot order, with TrialGift as the gift
                // kind.
                AppActions.showPrivacyConsentIfNeeded((Context) context, (MutableState) state, (MutableState) secondary, (MutableState) first, (MutableState) second, (MutableState) third, (MutableState) last, GiftKind.TrialGift);
                break;
            default:
                GuideItem item = (GuideItem) first;
                float cornerRadius = AppActions.cornerRadius;
                GuideItemKind guideItemKindKeyboardEnabled = GuideItemKind.KeyboardEnabled;
                GuideItemKind step = item.step;
                // Keyboard steps run their own action directly and never reach vendor detection.
                if (step == guideItemKindKeyboardEnabled || step == GuideItemKind.KeyboardSelected) {
                    ((Function0) state).invoke();
                } else {
                    String str = Build.MANUFACTURER;
                    String str2 = Build.BRAND;
                    VendorType typeTag = AccessibilityGuideKt.detectOemFamilyTag();
                    RomVendor romVendor = AccessibilityGuideKt.detectOemFamily();
                    Intrinsics.checkNotNullParameter(step, "step");
                    int iOrdinal = step.ordinal();
                    OverlayKind overlayKind = OverlayKind.None;
                    // Turns the step and detected vendor into a guide kind. Step 2 uses a
                    // restricted guide for vendor ordinals 1 and 2. Step 3 always uses
                    // accessibility recovery. Step 4 uses a vendor overlay for ordinals 2 to 4, or
                    // the generic overlay unless the tag is KNOWN_NON_DEFAULT. Step 5 uses a power
                    // or battery guide for ordinals 2 and 4. Other combinations stay None. For
                    // example, step 4 with vendor ordinal 0 and any other tag gives
                    // GenericOverlay.
                    switch (iOrdinal) {
                        case 0:
                        case 1:
                            overlayKind = OverlayKind.None;
                            break;
                        case 2:
                            int iOrdinal2 = romVendor.ordinal();
                            if (iOrdinal2 != 1) {
                                if (iOrdinal2 == 2) {
                                    overlayKind = OverlayKind.XiaomiRestricted;
                                }
                            } else {
                                overlayKind = OverlayKind.OppoRestricted;
                            }
                            break;
                        case 3:
                            overlayKind = OverlayKind.AccessibilityRecovery;
                            break;
                        case 4:
                            int iOrdinal3 = romVendor.ordinal();
                            if (iOrdinal3 == 2) {
                                overlayKind = OverlayKind.XiaomiOverlay;
                            } else if (iOrdinal3 == 3) {
                                overlayKind = OverlayKind.HonorOverlay;
                            } else if (iOrdinal3 == 4) {
                                overlayKind = OverlayKind.VivoOverlay;
                            } else if (typeTag != VendorType.KNOWN_NON_DEFAULT) {
                                overlayKind = OverlayKind.GenericOverlay;
                            }
                            break;
                        case 5:
                            int iOrdinal4 = romVendor.ordinal();
                            if (iOrdinal4 == 2) {
                                overlayKind = OverlayKind.XiaomiPower;
                            } else if (iOrdinal4 == 4) {
                                overlayKind = OverlayKind.VivoBattery;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Open the vendor-specific guide; fall back to the step's own action if none was opened
                    boolean opened;
                    // Cases are keyed by OverlayKind's declaration order, so reordering that enum
                    // changes which guide opens. Ordinal 9 opens nothing.
                    switch (overlayKind.ordinal()) {
                        case 0: {
                            int defaultValue = AccessibilityRecoveryGuideActivity.DEFAULT_VALUE;
                            opened = AccessibilityGuideKt.openAccessibilityRecoveryGuide((Context) context, "voice_input_mode_setup");
                            break;
                        }
                        case 1: {
                            int defaultValue = XiaomiPermissionGuideActivity.NO_VALUE;
                            opened = AccessibilityGuideKt.openXiaomiPermissionGuide((Context) context, PermissionType.OVERLAY, "voice_input_mode_setup");
                            break;
                        }
                        case 2: {
                            int defaultValue = VivoPermissionGuideActivity.Companion;
                            opened = AccessibilityGuideKt.openVivoPermissionGuide((Context) context, BackgroundRestriction.OVERLAY, "voice_input_mode_setup");
                            break;
                        }
                        case 3: {
                            int defaultValue = HonorPermissionGuideActivity.DEFAULT_VALUE;
                            opened = AccessibilityGuideKt.openHonorPermissionGuide((Context) context, DisplayMode.OVERLAY, "voice_input_mode_setup");
                            break;
                        }
                        case 4: {
                            int defaultValue = OverlayPermissionGuideActivity.NO_VALUE;
                            opened = AccessibilityGuideKt.openOverlayPermissionGuide((Context) context, typeTag, "voice_input_mode_setup");
                            break;
                        }
                        case 5: {
                            int defaultValue = XiaomiPermissionGuideActivity.NO_VALUE;
                            opened = AccessibilityGuideKt.openXiaomiPermissionGuide((Context) context, PermissionType.POWER, "voice_input_mode_setup");
                            break;
                        }
                        case 6: {
                            int defaultValue = VivoPermissionGuideActivity.Companion;
                            opened = AccessibilityGuideKt.openVivoPermissionGuide((Context) context, BackgroundRestriction.BATTERY, "voice_input_mode_setup");
                            break;
                        }
                        case 7: {
                            int defaultValue = XiaomiPermissionGuideActivity.NO_VALUE;
                            opened = AccessibilityGuideKt.openXiaomiPermissionGuide((Context) context, PermissionType.RESTRICTED, "voice_input_mode_setup");
                            break;
                        }
                        case 8: {
                            int defaultValue = OppoPermissionGuideActivity.NO_VALUE;
                            opened = AccessibilityGuideKt.openOppoPermissionGuide((Context) context, "voice_input_mode_setup");
                            break;
                        }
                        case 9:
                            opened = false;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // When no guide opened, the step's own fallback runs: ordinal 2 calls last, 3
                    // calls secondary, 4 calls second and 5 calls third. Any other step does
                    // nothing.
                    if (!opened) {
                        switch (step.ordinal()) {
                            case 2:
                                ((Function0) last).invoke();
                                break;
                            case 3:
                                ((Function0) secondary).invoke();
                                break;
                            case 4:
                                ((Function0) second).invoke();
                                break;
                            case 5:
                                ((Function0) third).invoke();
                                break;
                        }
                    }
                }
                break;
        }
        // Returns Unit for every kind.
        return v;
    }
}
