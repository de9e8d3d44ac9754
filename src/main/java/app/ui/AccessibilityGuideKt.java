package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Top-level members of the permission guides that the guide activities, their actions and
 * GuideContent use: the per-scene show-count keys, the settings intents, the guide copy and the
 * guide screens.
 */
public final class AccessibilityGuideKt {
    // Fixed title of the overlay guide, as GuideCopy6.toString gives it.
    private static final String overlayGuideTitle = "\u5f00\u542f\u95ea\u7535\u8bf4\u60ac\u6d6e\u7a97\u6743\u9650";
    private static final String openSettingsLabel = "\u6253\u5f00\u8bbe\u7f6e";

    /**
     * Overlay copy for DEFAULT and KNOWN_NON_DEFAULT: find the app by search on the overlay
     * permission page. Guess: the first commit keeps no text for these steps; they are written
     * from the names, with the app placeholder name GuideCopy4 uses.
     */
    public static final GuideCopy6 searchAppOverlayGuide = new GuideCopy6(
            "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u60ac\u6d6e\u7a97\u6743\u9650\u9875\u627e\u5230\u5e94\u7528\u5e76\u5141\u8bb8\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u60ac\u6d6e\u7a97\u6743\u9650\u9875",
            "2. \u641c\u7d22\u300c\u793a\u4f8b\u5e94\u7528\u300d", "\u5728\u5217\u8868\u9876\u90e8\u7684\u641c\u7d22\u6846\u8f93\u5165\u5e94\u7528\u540d",
            "3. \u6253\u5f00\u5f00\u5173", "\u5141\u8bb8\u663e\u793a\u5728\u5176\u5b83\u5e94\u7528\u4e0a\u5c42\uff0c\u7136\u540e\u8fd4\u56de");

    /** Overlay copy for HUAWEI: the same steps without the search. Guess, as above. */
    public static final GuideCopy6 searchAppOverlayGuideSimple = new GuideCopy6(
            "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u60ac\u6d6e\u7a97\u6743\u9650\u9875\u6253\u5f00\u5e94\u7528\u7684\u5f00\u5173\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u60ac\u6d6e\u7a97\u6743\u9650\u9875",
            "2. \u627e\u5230\u300c\u793a\u4f8b\u5e94\u7528\u300d", "\u5728\u5e94\u7528\u5217\u8868\u91cc\u627e\u5230\u5b83",
            "3. \u6253\u5f00\u5f00\u5173", "\u5141\u8bb8\u663e\u793a\u5728\u5176\u5b83\u5e94\u7528\u4e0a\u5c42\uff0c\u7136\u540e\u8fd4\u56de");

    /** vivo, OVERLAY scene. Guess, as above. */
    public static final GuideCopy2 overlayPermissionSteps = new GuideCopy2(
            "\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u60ac\u6d6e\u7a97\u6743\u9650\u9875\u6253\u5f00\u5e94\u7528\u7684\u5f00\u5173\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u60ac\u6d6e\u7a97\u6743\u9650\u9875",
            "2. \u627e\u5230\u300c\u793a\u4f8b\u5e94\u7528\u300d", "\u5728\u5e94\u7528\u5217\u8868\u91cc\u627e\u5230\u5b83",
            "3. \u6253\u5f00\u5f00\u5173", "\u5141\u8bb8\u663e\u793a\u5728\u5176\u5b83\u5e94\u7528\u4e0a\u5c42\uff0c\u7136\u540e\u8fd4\u56de",
            null, null);

    /** vivo, BATTERY scene. Guess, as above. */
    public static final GuideCopy2 backgroundKeepAliveSteps = new GuideCopy2(
            "\u5141\u8bb8\u540e\u53f0\u8fd0\u884c", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u5e94\u7528\u8be6\u60c5\u9875\u5141\u8bb8\u540e\u53f0\u9ad8\u8017\u7535\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u5e94\u7528\u8be6\u60c5\u9875",
            "2. \u70b9\u300c\u7535\u6c60\u300d", "\u5728\u5e94\u7528\u8be6\u60c5\u9875\u627e\u5230\u7535\u6c60",
            "3. \u5141\u8bb8\u540e\u53f0\u9ad8\u8017\u7535", "\u6253\u5f00\u540e\u8fd4\u56de",
            null, null);

    /** Xiaomi, RESTRICTED scene. Guess, as above. */
    public static final GuideCopy3 miuiInstallLimitReliefSecondary = new GuideCopy3(
            "\u89e3\u9664\u53d7\u9650\u8bbe\u7f6e", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u6743\u9650\u7ba1\u7406\u9875\u89e3\u9664\u9650\u5236\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u5e94\u7528\u7684\u6743\u9650\u7ba1\u7406\u9875",
            "2. \u70b9\u53f3\u4e0a\u89d2\u300c\u22ee\u300d", "\u5728\u6743\u9650\u7ba1\u7406\u9875\u70b9\u53f3\u4e0a\u89d2\u4e09\u4e2a\u70b9",
            "3. \u9009\u300c\u5141\u8bb8\u53d7\u9650\u8bbe\u7f6e\u300d", "\u89e3\u9664\u5b8c\u6210\uff0c\u56de\u6765\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650");

    /** Xiaomi, OVERLAY scene. Guess, as above. */
    public static final GuideCopy3 overlayPermissionGuide = new GuideCopy3(
            "\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u60ac\u6d6e\u7a97\u6743\u9650\u9875\u6253\u5f00\u5e94\u7528\u7684\u5f00\u5173\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u60ac\u6d6e\u7a97\u6743\u9650\u9875",
            "2. \u627e\u5230\u300c\u793a\u4f8b\u5e94\u7528\u300d", "\u5728\u5e94\u7528\u5217\u8868\u91cc\u627e\u5230\u5b83",
            "3. \u6253\u5f00\u5f00\u5173", "\u5141\u8bb8\u663e\u793a\u5728\u5176\u5b83\u5e94\u7528\u4e0a\u5c42\uff0c\u7136\u540e\u8fd4\u56de");

    /** Xiaomi, POWER scene. Guess, as above. */
    public static final GuideCopy3 xiaomiPowerPolicyGuide = new GuideCopy3(
            "\u8bbe\u7f6e\u7701\u7535\u7b56\u7565", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u628a\u7701\u7535\u7b56\u7565\u8bbe\u4e3a\u65e0\u9650\u5236\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u5e94\u7528\u8be6\u60c5\u9875",
            "2. \u70b9\u300c\u7701\u7535\u7b56\u7565\u300d", "\u5728\u5e94\u7528\u8be6\u60c5\u9875\u627e\u5230\u7701\u7535\u7b56\u7565",
            "3. \u9009\u300c\u65e0\u9650\u5236\u300d", "\u8bbe\u7f6e\u5b8c\u6210\u540e\u8fd4\u56de");

    /*
     * The recovery guide's copy per PushVendor (AccessibilityRecoveryGuideActivity picks one by the
     * vendor's ordinal; the names are the decompiler's, the vendor each serves is noted). Guess:
     * the first commit keeps no text for them; they are written from the vendors' accessibility
     * settings paths.
     */
    /** DEFAULT. */
    public static final GuideCopy defaultAccessibilityGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528", "2. \u627e\u5230\u300c\u95ea\u7535\u8bf4\u300d",
            "\u5728\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528\u6216\u5df2\u5b89\u88c5\u7684\u670d\u52a1\u91cc\u627e\u5230\u5b83", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** OPPO, sideloaded and restricted settings not yet allowed. */
    public static final GuideCopy oppoRestrictedGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5148\u5141\u8bb8\u53d7\u9650\u8bbe\u7f6e\uff0c\u518d\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u95ea\u7535\u8bf4\u7684\u5e94\u7528\u4fe1\u606f\u9875",
            "\u5e94\u7528\u4fe1\u606f", "2. \u5141\u8bb8\u53d7\u9650\u8bbe\u7f6e",
            "\u70b9\u53f3\u4e0a\u89d2\u300c\u22ee\u300d\uff0c\u9009\u300c\u5141\u8bb8\u53d7\u9650\u5236\u7684\u8bbe\u7f6e\u300d", "3. \u6253\u5f00\u5f00\u5173",
            "\u56de\u5230\u65e0\u969c\u788d \u203a \u5df2\u4e0b\u8f7d\u7684\u5e94\u7528\uff0c\u6253\u5f00\u95ea\u7535\u8bf4");

    /** OPPO. */
    public static final GuideCopy oppoDownloadedAppGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528", "2. \u70b9\u300c\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528\u300d",
            "\u5728\u5217\u8868\u91cc\u627e\u5230\u95ea\u7535\u8bf4", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** XIAOMI. */
    public static final GuideCopy oppoPermissionManageGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528", "2. \u70b9\u300c\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528\u300d",
            "\u5728\u5217\u8868\u91cc\u627e\u5230\u95ea\u7535\u8bf4", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** HONOR. */
    public static final GuideCopy miuiSlideBottomGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u65e0\u969c\u788d", "2. \u6ed1\u5230\u5e95\u90e8",
            "\u5728\u5217\u8868\u5e95\u90e8\u627e\u5230\u95ea\u7535\u8bf4", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** VIVO. */
    public static final GuideCopy miuiInstalledServiceGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u5b89\u88c5\u7684\u670d\u52a1", "2. \u70b9\u300c\u5df2\u5b89\u88c5\u7684\u670d\u52a1\u300d",
            "\u5728\u5217\u8868\u91cc\u627e\u5230\u95ea\u7535\u8bf4", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** HUAWEI. */
    public static final GuideCopy xiaomiOtherServiceGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u65e0\u969c\u788d", "2. \u627e\u5230\u300c\u95ea\u7535\u8bf4\u300d",
            "\u5728\u5176\u4ed6\u670d\u52a1\u91cc\u627e\u5230\u5b83", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** SAMSUNG, sideloaded. */
    public static final GuideCopy vivoInstalledAppGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5148\u5141\u8bb8\u53d7\u9650\u8bbe\u7f6e\uff0c\u518d\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u5b89\u88c5\u7684\u5e94\u7528", "2. \u70b9\u300c\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u300d",
            "\u5982\u63d0\u793a\u53d7\u9650\uff0c\u5148\u5728\u5e94\u7528\u4fe1\u606f\u9875\u5141\u8bb8\u53d7\u9650\u5236\u7684\u8bbe\u7f6e", "3. \u6253\u5f00\u5f00\u5173",
            "\u627e\u5230\u95ea\u7535\u8bf4\u5e76\u6253\u5f00");

    /** SAMSUNG. */
    public static final GuideCopy honorBlockedGuide = new GuideCopy(
            "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u5728\u65e0\u969c\u788d\u8bbe\u7f6e\u91cc\u91cd\u65b0\u6253\u5f00\u95ea\u7535\u8bf4\u3002",
            "1. \u70b9\u300c\u6253\u5f00\u8bbe\u7f6e\u300d", "\u8fdb\u5165\u7cfb\u7edf\u7684\u65e0\u969c\u788d\u8bbe\u7f6e\u9875",
            "\u5df2\u5b89\u88c5\u7684\u5e94\u7528", "2. \u70b9\u300c\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u300d",
            "\u5728\u5217\u8868\u91cc\u627e\u5230\u95ea\u7535\u8bf4", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u540e\u8fd4\u56de\u95ea\u7535\u8bf4");

    /** Honor, OVERLAY scene. Guess, as above: the first commit keeps no text for it. */
    public static final GuideCopy4 defaultGuideCopy = new GuideCopy4(
            "\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u641c\u7d22\u5e94\u7528\uff0c\u518d\u5141\u8bb8\u60ac\u6d6e\u7a97\u3002", "\u5728\u7cfb\u7edf\u8bbe\u7f6e\u9876\u90e8\u7684\u641c\u7d22\u6846\u8f93\u5165\u5e94\u7528\u540d",
            "2. \u70b9\u300c\u60ac\u6d6e\u7a97\u300d", "\u5728\u5e94\u7528\u8be6\u60c5\u9875\u627e\u5230\u60ac\u6d6e\u7a97\u6743\u9650", "3. \u6253\u5f00\u5f00\u5173",
            "\u5141\u8bb8\u663e\u793a\u5728\u5176\u5b83\u5e94\u7528\u4e0a\u5c42\uff0c\u7136\u540e\u8fd4\u56de", null, null);

    /** Honor, OVERLAY scene on a short screen: the same steps, shorter. Guess, as above. */
    public static final GuideCopy4 restrictedGuideCopy = new GuideCopy4(
            "\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\u3002", "\u5728\u8bbe\u7f6e\u91cc\u641c\u7d22\u5e94\u7528\u540d",
            "2. \u70b9\u300c\u60ac\u6d6e\u7a97\u300d", "\u8fdb\u5165\u60ac\u6d6e\u7a97\u6743\u9650", "3. \u6253\u5f00\u5f00\u5173",
            "\u7136\u540e\u8fd4\u56de", null, null);

    /** Honor, STARTUP scene: app launch management. Guess, as above. */
    public static final GuideCopy4 alternateGuideCopy = new GuideCopy4(
            "\u5141\u8bb8\u5e94\u7528\u81ea\u542f\u52a8", "\u6309\u4e0b\u9762 4 \u6b65\u64cd\u4f5c\uff1a\u5728\u5e94\u7528\u542f\u52a8\u7ba1\u7406\u91cc\u6539\u4e3a\u624b\u52a8\u7ba1\u7406\u3002", "\u5728\u7cfb\u7edf\u8bbe\u7f6e\u9876\u90e8\u7684\u641c\u7d22\u6846\u8f93\u5165\u5e94\u7528\u540d",
            "2. \u70b9\u300c\u5e94\u7528\u542f\u52a8\u7ba1\u7406\u300d", "\u5728\u5e94\u7528\u8be6\u60c5\u9875\u627e\u5230\u542f\u52a8\u7ba1\u7406", "3. \u5173\u95ed\u300c\u81ea\u52a8\u7ba1\u7406\u300d",
            "\u6539\u4e3a\u624b\u52a8\u7ba1\u7406", "4. \u6253\u5f00\u4e09\u4e2a\u5f00\u5173", "\u5141\u8bb8\u81ea\u542f\u52a8\u3001\u5173\u8054\u542f\u52a8\u548c\u540e\u53f0\u6d3b\u52a8");

    /** The Oppo guide copy: GuideCopy5 keeps its texts only in toString, so the screen reads them here. */
    public static final GuideCopy5 oppoGuideSteps = new GuideCopy5();
    private static final String[] oppoGuideTexts = {
            "\u89e3\u9664 OPPO \u5b89\u88c5\u9650\u5236", "\u6309\u4e0b\u9762 3 \u6b65\u64cd\u4f5c\uff1a\u8fdb\u5165\u6743\u9650\u7ba1\u7406\uff0c\u89e3\u9664\u6240\u6709\u6388\u6743\u9650\u5236\u3002",
            "1. \u70b9\u300c\u6743\u9650\u7ba1\u7406\u300d", "\u8fdb\u5165\u5e94\u7528\u8be6\u60c5\u9875\u540e\uff0c\u70b9\u6743\u9650\u7ba1\u7406",
            "2. \u70b9\u53f3\u4e0a\u89d2\u300c\u22ee\u300d", "\u5728\u6743\u9650\u7ba1\u7406\u9875\u70b9\u53f3\u4e0a\u89d2\u4e09\u4e2a\u70b9",
            "3. \u9009\u300c\u89e3\u9664\u6240\u6709\u6388\u6743\u9650\u5236\u300d", "\u89e3\u9664\u5b8c\u6210\uff0c\u56de\u95ea\u7535\u8bf4\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650"};

    private AccessibilityGuideKt() {
    }

    // Settings pages the guide buttons open.
    public static Intent appDetailsIntent(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
    }

    /** When the MIUI permission editor cannot open: the app details page (guess). */
    public static Intent permissionEditorFallbackIntent(String packageName) {
        return appDetailsIntent(packageName);
    }

    /** Xiaomi POWER scene: MIUI's power policy page. */
    public static Intent primarySettingsIntent(String packageName) {
        return xiaomiPowerDetailIntent(packageName);
    }

    /** When the details page cannot open: the battery optimization list (guess). */
    public static Intent fallbackSettingsIntent(String packageName) {
        return new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
    }

    /** The package that installed this app (the store or the package installer), or null when unknown. */
    public static String installerPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= 30) {
                return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts one of the app's guide screens (cn.britetix.android.*) from any context, as a new
     * task since services and the IME start them too; false when it cannot start. The activities
     * are named by class name.
     */
    private static boolean startGuide(Context context, String activity, String sceneKey, String scene, String sourceKey, String source) {
        Intent intent = new Intent().setClassName(context, "cn.britetix.android." + activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(sourceKey, source);
        if (sceneKey != null) {
            intent.putExtra(sceneKey, scene);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean openOverlayPermissionGuide(Context context, VendorType family, String source) {
        return startGuide(context, "OverlayPermissionGuideActivity", "cn.britetix.android.extra.OVERLAY_GUIDE_FAMILY", family.name(),
                "cn.britetix.android.extra.OVERLAY_GUIDE_SOURCE", source);
    }

    public static boolean openXiaomiPermissionGuide(Context context, PermissionType scene, String source) {
        return startGuide(context, "XiaomiPermissionGuideActivity", "cn.britetix.android.extra.XIAOMI_GUIDE_SCENE", scene.name(),
                "cn.britetix.android.extra.XIAOMI_GUIDE_SOURCE", source);
    }

    public static boolean openVivoPermissionGuide(Context context, BackgroundRestriction scene, String source) {
        return startGuide(context, "VivoPermissionGuideActivity", "cn.britetix.android.extra.VIVO_GUIDE_SCENE", scene.name(),
                "cn.britetix.android.extra.VIVO_GUIDE_SOURCE", source);
    }

    /** The Oppo guide has one scene, RESTRICTED. */
    public static boolean openOppoPermissionGuide(Context context, String source) {
        return startGuide(context, "OppoPermissionGuideActivity", "cn.britetix.android.extra.OPPO_GUIDE_SCENE", AccessLevel.RESTRICTED.name(),
                "cn.britetix.android.extra.OPPO_GUIDE_SOURCE", source);
    }

    public static boolean openHonorPermissionGuide(Context context, DisplayMode scene, String source) {
        return startGuide(context, "HonorPermissionGuideActivity", "cn.britetix.android.extra.HONOR_GUIDE_SCENE", scene.name(),
                "cn.britetix.android.extra.HONOR_GUIDE_SOURCE", source);
    }

    public static boolean openAccessibilityRecoveryGuide(Context context, String source) {
        return startGuide(context, "AccessibilityRecoveryGuideActivity", null, null, "cn.britetix.android.extra.RECOVERY_GUIDE_SOURCE", source);
    }

    /** Asks for RECORD_AUDIO through MicrophonePermissionRequestActivity, which reports the result to the service. */
    public static boolean requestMicrophonePermission(Context context, String requestId, String source) {
        Intent intent = new Intent().setClassName(context, "cn.britetix.android.MicrophonePermissionRequestActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_REQUEST_ID", requestId)
                .putExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_SOURCE", source);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Opens this app's own page in the accessibility settings when direct is set (API 33+), else
     * or when that fails the accessibility settings list. Guess: what "direct" opens, after the
     * accessibility_settings_open_direct_* and _fallback_* events. The attempt is recorded
     * (accessibility_attempt, which MainActivity reads for the restricted-settings card).
     */
    public static boolean openAccessibilitySettings(Context context, String reason, boolean direct) {
        context.getApplicationContext().getSharedPreferences("accessibility_attempt", 0).edit()
                .putLong("attempted_at_ms", System.currentTimeMillis()).apply();
        if (direct && Build.VERSION.SDK_INT >= 33) {
            try {
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_DETAILS_SETTINGS")
                        .putExtra(Intent.EXTRA_COMPONENT_NAME, new android.content.ComponentName(context.getPackageName(),
                                "cn.britetix.android.BritetixAccessibilityService").flattenToString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (RuntimeException e) {
                // Falls back to the list below.
            }
        }
        try {
            context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Has AccessibilityRecoveryOverlayService re-decide whether its ball shows (it starts if needed). */
    public static void refreshRecoveryOverlay(Context context) {
        try {
            context.startService(new Intent().setClassName(context, "cn.britetix.android.AccessibilityRecoveryOverlayService"));
        } catch (RuntimeException e) {
            // API 26+ refuses starts from the background; the next call from the foreground starts it.
        }
    }

    /** How often the recovery guide has been shown (AccessibilityRecoveryGuideActivity counts it). */
    public static int recoveryGuideShownCount(Context context) {
        return context.getApplicationContext().getSharedPreferences("accessibility_recovery_guide_v364", 0).getInt("shown_count", 0);
    }

    /** The vendor guides are offered while their scene's show count is below 3 (as the overlay and Oppo guides). */
    public static boolean shouldShowHonorGuide(Context context, DisplayMode scene) {
        return shownCount(context, "honor_permission_guide", shownCountKey(scene)) < 3;
    }

    public static boolean shouldShowXiaomiGuide(Context context, PermissionType scene) {
        return shownCount(context, "xiaomi_permission_guide", xiaomiGuideCountKey(scene)) < 3;
    }

    public static boolean shouldShowVivoGuide(Context context, BackgroundRestriction scene) {
        return shownCount(context, "vivo_permission_guide", vivoGuideCountKey(scene)) < 3;
    }

    private static int shownCount(Context context, String prefsName, String key) {
        return context.getApplicationContext().getSharedPreferences(prefsName, 0).getInt(key, 0);
    }

    /** MIUI's per-app power policy page (powerkeeper), named by component. */
    public static Intent xiaomiPowerDetailIntent(String packageName) {
        return new Intent().setComponent(new android.content.ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"))
                .putExtra("package_name", packageName).putExtra("package_label", packageName);
    }

    /** Background settings for the other families: the app details page, where battery use is set (guess). */
    public static Intent backgroundSettingsIntent(String packageName) {
        return appDetailsIntent(packageName);
    }

    // Official app stores per ROM family, and Google Play. Guess: the store package names.
    private static String officialStore(RomVendor family) {
        switch (family) {
            case XIAOMI: return "com.xiaomi.market";
            case OPPO: return "com.heytap.market";
            case VIVO: return "com.bbk.appstore";
            case HONOR: return "com.hihonor.appmarket";
            case SAMSUNG: return "com.sec.android.app.samsungapps";
            default: return null;
        }
    }

    public static boolean isOfficialStore(RomVendor family, String installer) {
        return installer != null && (installer.equals(officialStore(family)) || installer.equals("com.android.vending"));
    }

    /** Installed from an official store, now or as recorded before; such an app is not under restricted settings. */
    public static boolean isTrustedInstall(RomVendor family, String installer, boolean installerVerified) {
        return installerVerified || isOfficialStore(family, installer);
    }

    /**
     * The sideload restricted-settings card: Android 13+ blocks the accessibility switch of a
     * sideloaded app until the user allows restricted settings. Shown once the user tried to
     * enable the service and it never was on. Guess: the order of the checks and the reasons.
     */
    public static CardDecision evaluateSideloadRestriction(String installer, boolean accessibilityEnabled, boolean everEnabled,
            boolean sideloadRestricted, ConfirmationState confirmation, long attemptedAtMs) {
        if (accessibilityEnabled) {
            return new CardDecision(false, "accessibility_enabled");
        }
        if (everEnabled) {
            return new CardDecision(false, "accessibility_enabled_before");
        }
        if (!sideloadRestricted) {
            return new CardDecision(false, "trusted_install");
        }
        if (attemptedAtMs <= 0L) {
            return new CardDecision(false, "accessibility_not_attempted");
        }
        return new CardDecision(true, confirmation.hasOpenedSettings() ? "settings_opened_still_disabled" : "sideload_restricted");
    }

    // Card texts. Guess: the first commit keeps no text for them; short wording from the card names.
    public static ExportWriter backgroundConfirmationTexts(RomVendor family) {
        return new ExportWriter("\u5141\u8bb8\u540e\u53f0\u7a33\u5b9a\u8fd0\u884c",
                "\u53bb\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5141\u8bb8\u540e\u53f0\u8fd0\u884c\uff0c\u907f\u514d\u60ac\u6d6e\u7403\u88ab\u5173\u95ed\u3002",
                "\u5df2\u5b8c\u6210\u8bbe\u7f6e\uff1f\u70b9\u786e\u8ba4\u9690\u85cf\u63d0\u793a\u3002",
                "\u8bf7\u5148\u6253\u5f00\u8bbe\u7f6e\u5b8c\u6210\u64cd\u4f5c",
                "\u5df2\u786e\u8ba4\uff0c\u4e0d\u518d\u63d0\u793a");
    }

    public static CardCopy restrictedSettingsTexts(RomVendor family) {
        return new CardCopy("\u89e3\u9664\u53d7\u9650\u8bbe\u7f6e",
                "\u7cfb\u7edf\u9650\u5236\u4e86\u975e\u5e94\u7528\u5546\u5e97\u5b89\u88c5\u7684\u5e94\u7528\u5f00\u542f\u65e0\u969c\u788d\u3002",
                "\u8bf7\u5148\u89e3\u9664\u9650\u5236\u5e76\u5f00\u542f\u65e0\u969c\u788d",
                "\u5df2\u89e3\u9664\u9650\u5236");
    }

    private static String normalizedBuildName(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The ROM family from the manufacturer or brand, matched in the order the recovery guide
     * uses (Honor before the others, so an Honor phone branded Huawei is Honor). Huawei itself has
     * no family of its own here.
     */
    public static RomVendor detectOemFamily() {
        String manufacturer = normalizedBuildName(Build.MANUFACTURER);
        String brand = normalizedBuildName(Build.BRAND);
        java.util.List<String> oppo = java.util.Arrays.asList("oppo", "oneplus", "realme", "oplus");
        if (oppo.contains(manufacturer) || oppo.contains(brand)) {
            return RomVendor.OPPO;
        }
        if (manufacturer.equals("xiaomi") || java.util.Arrays.asList("xiaomi", "redmi", "poco").contains(brand)) {
            return RomVendor.XIAOMI;
        }
        if (manufacturer.equals("honor") || brand.equals("honor")) {
            return RomVendor.HONOR;
        }
        if (manufacturer.equals("vivo") || java.util.Arrays.asList("vivo", "iqoo").contains(brand)) {
            return RomVendor.VIVO;
        }
        if (manufacturer.equals("samsung") || brand.equals("samsung")) {
            return RomVendor.SAMSUNG;
        }
        return RomVendor.NONE;
    }

    /**
     * Which overlay guide copy fits a phone without a vendor guide of its own: Huawei's list has
     * no search. Guess: OPPO and Samsung list the app directly, so they get no guide.
     */
    public static VendorType detectOemFamilyTag() {
        String manufacturer = normalizedBuildName(Build.MANUFACTURER);
        String brand = normalizedBuildName(Build.BRAND);
        if (manufacturer.equals("huawei") || brand.equals("huawei")) {
            return VendorType.HUAWEI;
        }
        RomVendor family = detectOemFamily();
        return family == RomVendor.OPPO || family == RomVendor.SAMSUNG ? VendorType.KNOWN_NON_DEFAULT : VendorType.DEFAULT;
    }

    /** The raw accessibility_enabled setting ("1" is on), "" when missing. */
    public static String accessibilityEnabledSetting(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), "accessibility_enabled");
        return value != null ? value : "";
    }

    /** The raw enabled_accessibility_services setting (colon-separated components), "" when missing. */
    public static String enabledAccessibilityServices(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        return value != null ? value : "";
    }

    /** Whether the user has switched this app's accessibility service on (as the IME checks it). */
    /**
     * Set while the recovery overlay must show no ball (the recovery guide is on screen); the
     * overlay re-decides at once. The reason only names who asks.
     */
    public static void setOverlaySuppressed(Context context, String reason, boolean suppressed) {
        cn.britetix.android.AccessibilityRecoveryOverlayService.overlaySuppressed = suppressed;
        refreshRecoveryOverlay(context);
    }

    /*
     * The onboarding steps in order: Login, ModeSelect, then KeyboardSetup for the keyboard mode or
     * BallDemo and BallSetup for the floating ball. Guess: the first commit keeps only the callers;
     * the order is read from OnboardingStep and the modes. null: no step after / before.
     */
    public static OnboardingStep resolveNextStage(OnboardingStep step, app.inputmode.BallType mode) {
        switch (step) {
            case Login:
                return OnboardingStep.ModeSelect;
            case ModeSelect:
                return mode == app.inputmode.BallType.FloatingBall ? OnboardingStep.BallDemo : OnboardingStep.KeyboardSetup;
            case BallDemo:
                return OnboardingStep.BallSetup;
            default:
                return null;
        }
    }

    public static OnboardingStep resolvePreviousStage(OnboardingStep step, app.inputmode.BallType mode) {
        switch (step) {
            case ModeSelect:
                return OnboardingStep.Login;
            case KeyboardSetup:
            case BallDemo:
                return OnboardingStep.ModeSelect;
            case BallSetup:
                return OnboardingStep.BallDemo;
            default:
                return null;
        }
    }

    /**
     * A crash's summary for the diagnostics: type, message and the SHA-256 prefix of the message,
     * the top 16 frames, up to four causes, and a fingerprint of the type and the top frame.
     */
    public static ThrowableSummary buildCrashReport(Throwable throwable) {
        java.util.ArrayList<String> frames = new java.util.ArrayList<>();
        for (StackTraceElement frame : throwable.getStackTrace()) {
            if (frames.size() == 16) {
                break;
            }
            frames.add(frame.toString());
        }
        String topFrame = frames.isEmpty() ? null : frames.get(0);
        java.util.ArrayList<CauseSummary> causes = new java.util.ArrayList<>();
        for (Throwable cause = throwable.getCause(); cause != null && cause != throwable && causes.size() < 4; cause = cause.getCause()) {
            StackTraceElement[] causeFrames = cause.getStackTrace();
            causes.add(new CauseSummary(cause.getClass().getName(), cause.getMessage(), sha256Prefix(cause.getMessage()),
                    causeFrames.length > 0 ? causeFrames[0].toString() : null));
        }
        String errorType = throwable.getClass().getName();
        return new ThrowableSummary(errorType, throwable.getMessage(), sha256Prefix(throwable.getMessage()), topFrame, frames,
                causes, sha256Prefix(errorType + "|" + topFrame));
    }

    /**
     * Keeps the crash for the next start (ConsentBoundStartupWork) and for feedback reports:
     * feedback-reports/last-crash.json (the process baseline is in the crash's log event), and the
     * diagnostic events logged before it as last-crash-events.jsonl.
     */
    public static void writeCrashReport(Context context, Thread thread, Throwable throwable) throws java.io.IOException, org.json.JSONException {
        ThrowableSummary summary = buildCrashReport(throwable);
        long capturedAtMs = System.currentTimeMillis();
        org.json.JSONObject crash = new org.json.JSONObject()
                .put("remoteEventKey", summary.fingerprint + "-" + capturedAtMs)
                .put("capturedAtMs", capturedAtMs)
                .put("capturedElapsedRealtimeMs", android.os.SystemClock.elapsedRealtime())
                .put("thread", thread.getName())
                .put("threadId", thread.getId())
                .put("throwable", new org.json.JSONObject(unprefixed(summary)));
        java.io.File dir = new java.io.File(context.getApplicationContext().getFilesDir(), "feedback-reports");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "last-crash.json").toPath(), crash.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The diagnostic event log (DiagnosticEventLog.currentLogFile).
        java.io.File events = new java.io.File(dir, "basic-events.jsonl");
        if (events.exists()) {
            java.nio.file.Files.copy(events.toPath(), new java.io.File(dir, "last-crash-events.jsonl").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static java.util.Map unprefixed(ThrowableSummary summary) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object entry : summary.toPrefixedMap("").entrySet()) {
            String key = (String) ((java.util.Map.Entry) entry).getKey();
            map.put(Character.toLowerCase(key.charAt(0)) + key.substring(1), ((java.util.Map.Entry) entry).getValue());
        }
        return map;
    }

    private static String sha256Prefix(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether one of this app's input methods is among the enabled ones. */
    public static boolean isInputMethodEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
        if (enabled == null) {
            return false;
        }
        for (String id : enabled.split(":")) {
            if (isOwnInputMethod(context, id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether this app's input method is the current (default) one. */
    public static boolean isInputMethodCurrent(Context context) {
        return isOwnInputMethod(context, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
    }

    private static boolean isOwnInputMethod(Context context, String id) {
        android.content.ComponentName component = id == null ? null : android.content.ComponentName.unflattenFromString(id);
        return component != null && component.getPackageName().equals(context.getPackageName());
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        String own = context.getPackageName() + "/cn.britetix.android.BritetixAccessibilityService";
        for (String entry : enabledAccessibilityServices(context).split(":")) {
            if (entry.trim().equalsIgnoreCase(own)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the recovery ball should show: only when the user wants it, the overlay permission
     * is held, the ball is switched on, and the accessibility service is not keeping the primary ball up. Guess: the order
     * of the checks and the reason strings.
     */
    public static Decision decideOverlayRecovery(boolean overlayGranted, AccessibilitySnapshot health,
            boolean primaryBallShowing, boolean recoveryEnabled, boolean floatingBallEnabled) {
        if (!recoveryEnabled) {
            return new Decision(false, "recovery_floating_ball_disabled");
        }
        if (!floatingBallEnabled) {
            return new Decision(false, "floating_ball_disabled");
        }
        if (!overlayGranted) {
            return new Decision(false, "overlay_permission_missing");
        }
        if (health.healthy) {
            return new Decision(false, "accessibility_healthy");
        }
        if (primaryBallShowing) {
            return new Decision(false, "primary_floating_ball_visible");
        }
        return new Decision(true, health.evaluate().state);
    }

    // Show counts are kept per scene in each guide's own preferences file (guess: key format,
    // after the recovery guide's "shown_count").
    public static String overlayGuideCountKey(VendorType family) {
        return countKey(family);
    }

    public static String oppoGuideCountKey(AccessLevel scene) {
        return countKey(scene);
    }

    public static String vivoGuideCountKey(BackgroundRestriction scene) {
        return countKey(scene);
    }

    public static String xiaomiGuideCountKey(PermissionType scene) {
        return countKey(scene);
    }

    public static String shownCountKey(DisplayMode scene) {
        return countKey(scene);
    }

    private static String countKey(Enum<?> scene) {
        return "shown_count_" + scene.name().toLowerCase(Locale.ROOT);
    }

    /**
     * The overlay guide screen: the title, the copy's subtitle and three steps, then the "open
     * settings" button (onOpenSettings). Back runs onDismiss, as on the recovery guide screen
     * (DialogComponents.GuideScreen). The guide screens below have the same parts.
     */
    public static void searchOverlayScreen(GuideCopy6 copy, N2.a_2 onOpenSettings, N2.a_2 onDismiss, J.p_2 composer, int changed) {
        guideScreen(new String[]{overlayGuideTitle, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title,
                copy.step2Body, copy.step3Title, copy.step3Body}, onOpenSettings, onDismiss, composer);
    }

    /** The Oppo guide screen. */
    public static void flowScreenFullScreen(GuideCopy5 copy, N2.a_2 onOpenSettings, N2.a_2 onDismiss, J.p_2 composer, int changed) {
        guideScreen(oppoGuideTexts, onOpenSettings, onDismiss, composer);
    }

    /** The vivo guide screen; a fourth step shows when the copy has both its title and body. */
    public static void overlayGuideScreen(BackgroundRestriction scene, GuideCopy2 copy, N2.a_2 onOpenSettings, N2.a_2 onDismiss, J.p_2 composer, int changed) {
        boolean hasStep4 = copy.step4Title != null && copy.step4Body != null;
        guideScreen(hasStep4
                ? new String[]{copy.title, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title, copy.step2Body,
                        copy.step3Title, copy.step3Body, copy.step4Title, copy.step4Body}
                : new String[]{copy.title, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title, copy.step2Body,
                        copy.step3Title, copy.step3Body}, onOpenSettings, onDismiss, composer);
    }

    /** The Xiaomi guide screen. */
    public static void oemGuideScreen(PermissionType scene, GuideCopy3 copy, N2.a_2 onOpenSettings, N2.a_2 onDismiss, J.p_2 composer, int changed) {
        guideScreen(new String[]{copy.title, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title,
                copy.step2Body, copy.step3Title, copy.step3Body}, onOpenSettings, onDismiss, composer);
    }

    /** The Honor guide screen; a fourth step shows when the copy has both its title and body. */
    public static void guideCard(DisplayMode scene, GuideCopy4 copy, kotlin.jvm.functions.Function0 onOpenSettings,
            kotlin.jvm.functions.Function0 onDismiss, J.p_2 composer, int changed) {
        boolean hasStep4 = copy.step4Title != null && copy.step4Body != null;
        guideScreen(hasStep4
                ? new String[]{copy.title, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title, copy.step2Body,
                        copy.step3Title, copy.step3Body, copy.step4Title, copy.step4Body}
                : new String[]{copy.title, copy.subtitle, copy.step1Title, copy.step1Body, copy.step2Title, copy.step2Body,
                        copy.step3Title, copy.step3Body}, N2.a_2.of(onOpenSettings), N2.a_2.of(onDismiss), composer);
    }

    private static void guideScreen(String[] lines, N2.a_2 onOpenSettings, N2.a_2 onDismiss, J.p_2 composer) {
        uikit.BackPressHandler.handle(true, onDismiss, composer, 0, 0);
        for (String line : lines) {
            G.A2_2.b(line, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        G.w0.b(onOpenSettings, null, true, null, null, null, null, null, buttonLabel(openSettingsLabel), composer, 0, 0);
    }

    private static kotlin.jvm.functions.Function3<Object, Object, Object, Object> buttonLabel(String label) {
        return (scope, composer, changed) -> {
            G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A setting's name as the vivo guide's steps show it (PermissionLabelContent). */
    public static void PermissionLabel(String label, J.p_2 composer, int changed) {
        G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** A battery setting's name as the vivo guide's steps show it. */
    public static void BatteryLabel(String label, J.p_2 composer, int changed) {
        G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** BatteryLabel with its default label, which the first commit does not keep: nothing is shown. */
    public static void DefaultBatteryLabel(int changed, J.p_2 composer) {
    }

    /*
     * Argument-less guide composables whose restart lambdas (ContextFolder cases 1-5 and 8-13,
     * ContinuationDispatcher cases 9-14) are all that is left of them; their bodies and callers are not in the first commit.
     */
    public static void defaultFlow(int changed, J.p_2 composer) {
    }

    public static void pageTitle(int changed, J.p_2 composer) {
    }

    public static void stepList(int changed, J.p_2 composer) {
    }

    public static void iconHeader(int changed, J.p_2 composer) {
    }

    /* Guide cards whose restart lambdas (ActionHandler3 kinds 9 and 10) are all that is left of them, as above. */
    public static void EntryCard(EntryModel entry, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss,
            app.runtime.Composer composer, int changed) {
    }

    public static void SectionCard(SectionModel section, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss,
            app.runtime.Composer composer, int changed) {
    }

    public static void confirmDialog(int changed, J.p_2 composer) {
    }

    public static void actionBar(int changed, J.p_2 composer) {
    }

    public static void tipBanner(int changed, J.p_2 composer) {
    }

    public static void emptyState(int changed, J.p_2 composer) {
    }

    public static void progressDots(int changed, J.p_2 composer) {
    }

    public static void switchGroup(int changed, J.p_2 composer) {
    }

    public static void summaryRow(int changed, J.p_2 composer) {
    }

    public static void stageBackdrop(int changed, J.p_2 composer) {
    }

    public static void toggleRow(int changed, J.p_2 composer) {
    }

    public static void permissionPrompt(int changed, J.p_2 composer) {
    }

    public static void errorCard(int changed, J.p_2 composer) {
    }

    public static void footerButtons(int changed, J.p_2 composer) {
    }

    public static void statusBanner(int changed, J.p_2 composer) {
    }

    public static void hintFooter(int changed, J.p_2 composer) {
    }

    /** A guide's label chip, a labelled divider and a step's header (ModeDispatcher kinds 11-13, FloatingWindowContent): each shows its text. */
    public static void labelChip(String label, Object composer, int changed) {
        G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    public static void divider(String label, Object composer, int changed) {
        G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    public static void stepHeader(String label, Object composer, int changed) {
        G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
