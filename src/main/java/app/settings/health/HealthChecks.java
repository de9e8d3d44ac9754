/*
 * Holds a static help catalog for a support agent and turns device state into diagnostic items and
 * short Chinese texts. The static initializer fills the public lists and keyword sets once, no
 * method writes them afterwards, and containsKeyword can test any text against one of the sets.
 * collectChecks reads a SupportAgentRuntimeSnapshot into ordered items graded Pass, Warning or
 * Info, and build condenses such items into one sentence. accessibilityCard and assistantModelItem
 * each derive a single card or item from the same snapshot. formatLatencySummary and formatSeconds
 * render voice timing figures, and toCode maps an IntentAction to an integer code.
 */
package app.settings.health;

import B2.J_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The class has only static members and no instance fields, so every method depends solely on its
 * arguments and on the catalog fields below.
 */
public final class HealthChecks {
    /**
     * Every field here is assigned exactly once, in the static initializer, so all are filled
     * before any method of the class can run.
     */
    public static final Set<String> accessibilityKeywords;
    /**
     * Lists the eleven intents in an order of its own, which differs from the order of the
     * capabilities in features.
     */
    public static final List<SupportAgentIntent> allAreas;
    public static final Set<String> entryKeywords;
    public static final Set<String> explainKeywords;
    public static final Set<String> failureKeywords;
    public static final Set<String> feedbackKeywords;
    /**
     * Holds one capability for each of the eleven intents in allAreas; several keyword sets
     * overlap, so a single phrase can match more than one capability.
     */
    public static final List<SupportAgentCapability> features;
    public static final Set<SupportAgentIntent> monitoredAreas;

    /**
     * Converts milliseconds to seconds with one decimal and an 's' suffix; zero and negative input
     * return a fixed "0s" before reaching the formatter, so zero never prints as "0.0s".
     */
    public static String formatSeconds(long millis) {
        if (millis <= 0) {
            return "0s";
        }
        // Locale.US keeps the decimal point a dot whatever the device locale; for example 1234 ms
        // becomes 1.234 seconds, formatted as "1.2". The one-element array supplies that single
        // value as the format argument.
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) millis) / 1000.0d)}, 1));
        return format + 's';
    }

    /**
     * Maps by ordinal, not by name, so reordering or inserting IntentAction constants silently
     * changes the codes. Ordinal 0→2, 1→1, 2→3, 3→4; a fifth constant throws A2.d_2.
     */
    public static final int toCode(IntentAction skillPolicy) {
        int ordinal = skillPolicy.ordinal();
        switch (ordinal) {
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                throw new A2.d_2(0);
        }
    }

    /**
     * Picks the text and button label from two snapshot flags, with the switch being off taking
     * precedence over an unhealthy heartbeat; the destination is AccessibilitySettings in every
     * case. For example, enabled true and healthy false yields the restart hint and restart label,
     * while enabled false yields the turn-on texts whatever the heartbeat says.
     */
    public static SupportAgentCard accessibilityCard(SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot) {
        boolean z = supportAgentRuntimeSnapshot.accessibilityEnabled;
        boolean z2 = supportAgentRuntimeSnapshot.accessibilityHealthy;
        return new SupportAgentCard("无障碍服务设置", (!z ? "本机看到无障碍是关的；打开后再试一次" : !z2 ? "开关已开但心跳异常；建议关闭后再打开一次" : "打开系统无障碍页面，找到闪电说并检查开关"), SupportAgentDestination.AccessibilitySettings, !z ? "去打开" : !z2 ? "去重启" : "去设置");
    }

    /**
     * Returns on the first keyword for which W2.h_2.k0 holds, passing false as its third argument;
     * an empty set yields false. Iteration order decides which keyword is tried first, but not the
     * result.
     */
    public static boolean containsKeyword(String str, Set<String> set) {
        for (String str2 : set) {
            if (W2.h_2.k0(str, str2, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only Warning items count: when any exist they go, in input order, to B2.p_2.z0 with a
     * title-colon-detail mapping, and Pass or Info items are dropped. Only when there are none
     * does the capability's intent choose the reply, and the VoiceLatency and default replies are
     * fixed texts that read nothing from the snapshot. A null list throws as soon as the loop
     * starts.
     */
    public static String build(SupportAgentCapability supportAgentCapability, SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot, ArrayList<SupportAgentDiagnosticItem> arrayList) {
        ArrayList<SupportAgentDiagnosticItem> arrayList2 = new ArrayList<>();
        for (SupportAgentDiagnosticItem obj2 : arrayList) {
            if (obj2.status == DiagnosticStatus.Warning) {
                arrayList2.add(obj2);
            }
        }
        if (!arrayList2.isEmpty()) {
            return B2.p_2.z0(arrayList2, "；", null, "。", item -> ((SupportAgentDiagnosticItem) item).title + "：" + ((SupportAgentDiagnosticItem) item).detail, 26);
        }
        SupportAgentIntent supportAgentIntent = SupportAgentIntent.VoiceLatency;
        SupportAgentIntent supportAgentIntent2 = supportAgentCapability.intent;
        if (supportAgentIntent2 == supportAgentIntent) {
            return "高级大模型已连接，基础权限和服务没有明显异常。";
        }
        if (supportAgentIntent2 == SupportAgentIntent.AssistantContext) {
            String str = supportAgentRuntimeSnapshot.assistantProviderName;
            String str2 = supportAgentRuntimeSnapshot.assistantModelName;
            return "当前高级大模型是 " + str + " \u00b7 " + str2 + "，模型状态已连接。";
        }
        return "没有看到明显权限或服务异常。";
    }

    /**
     * Builds one item whose detail is provider, model and connection state joined by middle dots;
     * a name for which W2.h_2.y0 holds is shown as a placeholder instead. The status follows
     * assistantModelReady alone, so a ready model with placeholder names still passes, while a
     * model that is not ready gives a Warning that build will pick up.
     */
    public static SupportAgentDiagnosticItem assistantModelItem(SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot) {
        boolean assistantModelReady = supportAgentRuntimeSnapshot.assistantModelReady;
        String providerName = supportAgentRuntimeSnapshot.assistantProviderName;
        String provider = W2.h_2.y0(providerName) ? "未选择" : providerName;
        String modelName = supportAgentRuntimeSnapshot.assistantModelName;
        String model = W2.h_2.y0(modelName) ? "未选择模型" : modelName;
        return new SupportAgentDiagnosticItem("高级大模型", provider + " \u00b7 " + model + " \u00b7 " + (assistantModelReady ? "已连接" : "未连接"), assistantModelReady ? DiagnosticStatus.Pass : DiagnosticStatus.Warning);
    }

    static {
        // Builds the fixed catalog once when the class initializes; no assignment here reads
        // another static field of this class, so the order of these assignments does not matter.
        allAreas = B2.q_2.H(new SupportAgentIntent[]{SupportAgentIntent.FeedbackDiagnostics, SupportAgentIntent.AccessibilityStability, SupportAgentIntent.VoiceLatency, SupportAgentIntent.FloatingBall, SupportAgentIntent.AssistantContext, SupportAgentIntent.ModelConfig, SupportAgentIntent.AppUpdate, SupportAgentIntent.AccountMembership, SupportAgentIntent.StorageManagement, SupportAgentIntent.LabFeature, SupportAgentIntent.ProductHelp});
        // Each capability is built from an intent, a label, an IntentAction, a keyword set, two
        // explanatory texts and a card list; the VoiceLatency entry uses a different constructor
        // with two true flags and no trailing number, and FeedbackDiagnostics passes null for its
        // cards. Keywords repeat across entries, for example the accessibility term in both
        // AccessibilityStability and FloatingBall, and the assistant term in both AssistantContext
        // and VoiceLatency.
        features = B2.q_2.H(new SupportAgentCapability[]{
                new SupportAgentCapability(SupportAgentIntent.AccessibilityStability, "无障碍后台稳定性", IntentAction.Diagnose, J_2.o0(new String[]{"无障碍", "辅助功能", "服务", "总挂", "老挂", "一直挂", "挂了", "掉线", "失效", "保活", "后台", "自启动", "关联启动", "耗电", "夜间", "清理"}), "无障碍稳定性要同时看系统无障碍、悬浮窗、麦克风、电池、通知、增强保活和 OEM 后台策略。", "无障碍和保活相关入口包括系统无障碍、悬浮球设置、电池后台设置和帮助与反馈。", B2.q_2.H(new SupportAgentCard[]{new SupportAgentCard("无障碍服务设置", "检查或重启闪电说无障碍服务", SupportAgentDestination.AccessibilitySettings, "去检查"), new SupportAgentCard("悬浮球设置", "检查增强保活和通知权限引导", SupportAgentDestination.FloatingBallSettings, "去设置")}), 128),
                new SupportAgentCapability(SupportAgentIntent.FloatingBall, "悬浮入口", IntentAction.Diagnose, J_2.o0(new String[]{"悬浮球", "浮球", "小圆球", "入口球", "悬浮入口", "不出来", "不显示", "不见", "没了", "消失", "无障碍", "悬浮窗", "录音", "麦克风"}), "悬浮入口依赖无障碍服务、悬浮窗权限、录音权限和后台保活。", "悬浮球相关设置在「我 / 设置」里的「悬浮球设置」。", B2.q_2.G(new SupportAgentCard("悬浮球设置", "调整大小、透明度、救援球和保活选项", SupportAgentDestination.FloatingBallSettings, "打开")), 128),
                new SupportAgentCapability(SupportAgentIntent.AssistantContext, "帮我说上下文", IntentAction.Explain, J_2.o0(new String[]{"帮我说", "截图", "上下文", "上文", "屏幕", "看不到上面", "看不到前面", "信息不够", "回复不准", "回复缺", "更丰富"}), "帮我说主要利用当前屏幕、截图、个人记忆、技能，以及已开启的上下文增强能力；它不是无限读取所有历史屏幕。", "帮我说相关入口主要在快捷键设置、模型配置和实验室。", B2.q_2.H(new SupportAgentCard[]{new SupportAgentCard("快捷键设置", "确认短按直接说、长按帮我说的入口动作", SupportAgentDestination.QuickActionSettings, "去检查"), new SupportAgentCard("实验室", "查看一些实验性的功能", SupportAgentDestination.Lab, "去看看"), new SupportAgentCard("模型配置", "检查高级大模型是否连接", SupportAgentDestination.Models, "去检测")}), 64),
                new SupportAgentCapability(SupportAgentIntent.VoiceLatency, "语音链路速度", IntentAction.Diagnose, J_2.o0(new String[]{"慢", "速度", "卡", "延迟", "网络", "vpn", "连接", "首响", "等半天", "第一次", "asr", "语音识别", "语音输入", "直接说", "帮我说"}), "语音输入速度会受本地录音启动、ASR、高级大模型、网络和后台保活共同影响。", "语音链路相关入口在模型配置和悬浮球设置。", true, true, B2.q_2.H(new SupportAgentCard[]{new SupportAgentCard("模型配置", "检查当前 ASR / 文本模型连接状态", SupportAgentDestination.Models, "打开"), new SupportAgentCard("悬浮球设置", "检查保活、透明度和救援球设置", SupportAgentDestination.FloatingBallSettings, "打开")})),
                new SupportAgentCapability(SupportAgentIntent.ModelConfig, "模型配置", IntentAction.Navigate, J_2.o0(new String[]{"模型", "大模型", "api", "key", "语音助手", "豆包", "火山", "openai", "claude", "gemini"}), "模型页负责配置 ASR、快速大模型和高级大模型；客服 Agent 复用高级大模型。", "模型相关配置都在底部「模型」页。", B2.q_2.G(new SupportAgentCard("模型配置", "配置 ASR、快速大模型和高级大模型", SupportAgentDestination.Models, "打开")), 64),
                new SupportAgentCapability(SupportAgentIntent.AppUpdate, "版本更新", IntentAction.Navigate, J_2.o0(new String[]{"更新", "版本", "红点", "changelog", "功能介绍", "关于"}), "版本更新和功能介绍集中在关于闪电说里；有稳定新版本时会显示更新提示。", "版本更新在「我 → 关于闪电说 → 版本更新」。", B2.q_2.G(new SupportAgentCard("关于闪电说", "查看当前版本、功能介绍和版本更新", SupportAgentDestination.About, "打开")), 192),
                new SupportAgentCapability(SupportAgentIntent.AccountMembership, "账号会员", IntentAction.Navigate, J_2.o0(new String[]{"账号", "登录", "会员", "pro", "兑换码", "微信"}), "账号和会员入口集中在我的页，可查看微信登录状态、Pro 权益、兑换码和常见问题。", "账号和会员相关入口在「我」页。", B2.q_2.H(new SupportAgentCard[]{new SupportAgentCard("账号详情", "查看微信登录状态和账号信息", SupportAgentDestination.AccountDetail, "打开"), new SupportAgentCard("升级会员", "查看 Pro 权益、兑换码和常见问题", SupportAgentDestination.MembershipUpgrade, "打开")}), 192),
                new SupportAgentCapability(SupportAgentIntent.StorageManagement, "存储管理", IntentAction.Navigate, J_2.o0(new String[]{"存储", "空间", "音频", "图片", "附件", "缓存", "清理"}), "存储管理用于查看和清理本地音频、图片、附件和缓存保留策略。", "音频、图片和附件保留策略在「我 → 存储管理」。", B2.q_2.G(new SupportAgentCard("存储管理", "管理本机音频、图片文件夹和附件保留时间", SupportAgentDestination.StorageManagement, "打开")), 192),
                new SupportAgentCapability(SupportAgentIntent.LabFeature, "实验室功能", IntentAction.Navigate, J_2.o0(new String[]{"实验室", "全面回忆", "codex", "bridge", "隐藏"}), "实验室用于承载一些仍在验证中的实验性功能，普通用户默认看到的是干净入口。", "实验性功能入口在「我 → 实验室」。", B2.q_2.G(new SupportAgentCard("实验室", "查看一些实验性的功能", SupportAgentDestination.Lab, "打开")), 192),
                new SupportAgentCapability(SupportAgentIntent.FeedbackDiagnostics, "反馈诊断", IntentAction.Escalate, J_2.o0(new String[]{"反馈", "诊断包", "日志", "排查", "老挂", "一直挂", "挂了", "闪退", "崩", "bug", "出问题", "故障"}), "反复异常需要结合权限、服务状态和诊断日志，必要时导出反馈包给支持团队继续分析。", "反馈和诊断入口在「我」页的反馈相关区域。", null, 384),
                new SupportAgentCapability(SupportAgentIntent.ProductHelp, "闪电说帮助", IntentAction.Explain, J_2.o0(new String[]{"帮助", "客服", "怎么用", "在哪里", "在哪", "设置", "入口", "闪电说", "直接说", "快捷键", "记忆", "技能"}), "我可以帮你找闪电说里的设置入口，也可以做基础本机诊断。", "常用入口包括悬浮球设置、模型配置和关于闪电说。", B2.q_2.H(new SupportAgentCard[]{new SupportAgentCard("悬浮球设置", "大小、透明度、救援球和后台保活", SupportAgentDestination.FloatingBallSettings, "打开"), new SupportAgentCard("模型配置", "ASR、快速大模型和高级大模型", SupportAgentDestination.Models, "打开"), new SupportAgentCard("版本更新", "进入关于闪电说检查稳定更新", SupportAgentDestination.About, "打开")}), 192)
        });
        // These five keyword sets are separate from the per-capability sets and overlap with them
        // and with each other; the feedback set, for instance, shares its crash and bug terms with
        // failureKeywords.
        failureKeywords = J_2.o0(new String[]{"坏", "没了", "没有", "找不到", "看不到", "读不到", "拿不到", "识别不到", "不显示", "不出来", "不准", "失败", "异常", "慢", "卡", "闪退", "崩", "挂", "bug", "问题", "故障", "缺", "丢", "失效", "报错"});
        feedbackKeywords = J_2.o0(new String[]{"反馈", "诊断包", "日志", "发给", "支持团队", "闪退", "崩", "一直挂", "老挂", "bug"});
        entryKeywords = J_2.o0(new String[]{"在哪", "哪里", "入口", "打开", "设置", "跳到", "去", "怎么进"});
        explainKeywords = J_2.o0(new String[]{"是什么", "能不能", "怎么", "为什么", "能力", "边界", "说明"});
        accessibilityKeywords = J_2.o0(new String[]{"无障碍", "辅助功能", "accessibility"});
        // These three intents are exactly the capabilities built with IntentAction.Diagnose in
        // features; keep both in step when a capability's policy changes.
        monitoredAreas = J_2.o0(new SupportAgentIntent[]{SupportAgentIntent.AccessibilityStability, SupportAgentIntent.FloatingBall, SupportAgentIntent.VoiceLatency});
    }

    /**
     * Adds items in a fixed order: accessibility switch, heartbeat, overlay, microphone, battery,
     * notification and keep-alive, with the heartbeat item added only when the switch is on, so
     * the builder receives six or seven items. Each failed check is graded Warning except battery
     * optimization, which is graded Info.
     */
    public static C2.c_2 collectChecks(SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot) {
        DiagnosticStatus diagnosticStatus;
        DiagnosticStatus diagnosticStatus2;
        C2.c_2 newStringListBuilder = B2.q_2.o();
        boolean accessibilityEnabled = supportAgentRuntimeSnapshot.accessibilityEnabled;
        String str = accessibilityEnabled ? "已开启" : "未开启：悬浮球和跨 App 写入会受影响";
        // One Warning variable serves as the failure status for every item below; it stays Warning
        // until the keep-alive check, the last one.
        DiagnosticStatus diagnosticStatus3 = DiagnosticStatus.Warning;
        newStringListBuilder.add(new SupportAgentDiagnosticItem("无障碍服务开关", str, accessibilityEnabled ? DiagnosticStatus.Pass : diagnosticStatus3));
        if (accessibilityEnabled) {
            boolean accessibilityHealthy = supportAgentRuntimeSnapshot.accessibilityHealthy;
            String str2 = "正常";
            // When unhealthy, the snapshot's diagnosis text is shown unless it is null or
            // W2.h_2.y0 holds for it, in which case the generic heartbeat message is used; a
            // healthy service shows the normal text. The status follows accessibilityHealthy only,
            // not whether a diagnosis text was present.
            if (!accessibilityHealthy) {
                String str3 = supportAgentRuntimeSnapshot.accessibilityDiagnosis;
                if (str3 != null) {
                    if (W2.h_2.y0(str3)) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = "系统开关开启，但服务心跳异常";
                    }
                    str2 = str3;
                } else {
                    str2 = "系统开关开启，但服务心跳异常";
                }
            }
            if (accessibilityHealthy) {
                diagnosticStatus2 = DiagnosticStatus.Pass;
            } else {
                diagnosticStatus2 = diagnosticStatus3;
            }
            newStringListBuilder.add(new SupportAgentDiagnosticItem("无障碍服务心跳", str2, diagnosticStatus2));
        }
        boolean overlayPermissionGranted = supportAgentRuntimeSnapshot.overlayPermissionGranted;
        String str4 = overlayPermissionGranted ? "已允许" : "未允许：跨 App 悬浮入口可能无法显示";
        if (overlayPermissionGranted) {
            diagnosticStatus = DiagnosticStatus.Pass;
        } else {
            diagnosticStatus = diagnosticStatus3;
        }
        newStringListBuilder.add(new SupportAgentDiagnosticItem("悬浮窗权限", str4, diagnosticStatus));
        boolean microphonePermissionGranted = supportAgentRuntimeSnapshot.microphonePermissionGranted;
        String str5 = microphonePermissionGranted ? "已允许" : "未允许：无法开始本地录音";
        newStringListBuilder.add(new SupportAgentDiagnosticItem("麦克风权限", str5, microphonePermissionGranted ? DiagnosticStatus.Pass : diagnosticStatus3));
        boolean batteryOptimizationIgnored = supportAgentRuntimeSnapshot.batteryOptimizationIgnored;
        // Battery optimization left on is graded Info rather than Warning, so build's warning
        // summary never mentions it.
        newStringListBuilder.add(new SupportAgentDiagnosticItem("后台保活", batteryOptimizationIgnored ? "已忽略电池优化" : "未忽略电池优化：长时间后台后可能冷启动更慢", batteryOptimizationIgnored ? DiagnosticStatus.Pass : DiagnosticStatus.Info));
        boolean notificationPermissionGranted = supportAgentRuntimeSnapshot.notificationPermissionGranted;
        String str6 = notificationPermissionGranted ? "已允许" : "未允许：增强保活常驻通知无法运行";
        if (notificationPermissionGranted) {
            diagnosticStatus = DiagnosticStatus.Pass;
        } else {
            diagnosticStatus = diagnosticStatus3;
        }
        newStringListBuilder.add(new SupportAgentDiagnosticItem("通知权限", str6, diagnosticStatus));
        boolean aggressiveKeepAliveEnabled = supportAgentRuntimeSnapshot.aggressiveKeepAliveEnabled;
        String str7 = aggressiveKeepAliveEnabled ? "已开启" : "未开启：夜间或长时间后台更容易被系统清理";
        // Reassigning the shared variable to Pass works only because this is its last use; moved
        // above any earlier add, it would turn the failures of later checks into passes.
        if (aggressiveKeepAliveEnabled) {
            diagnosticStatus3 = DiagnosticStatus.Pass;
        }
        newStringListBuilder.add(new SupportAgentDiagnosticItem("增强保活", str7, diagnosticStatus3));
        // The builder's contents are handed to B2.q_2.j, and that result is what callers receive.
        return B2.q_2.j(newStringListBuilder);
    }

    /**
     * Collects up to six parts in order: direct-say count, ASR average, direct-say model average,
     * assistant count, assistant model average and trend. Counts appear only when positive, but an
     * average appears whenever it is non-null, so an average of zero still adds a "0s" part. For
     * example, a count of 3 with a 1234 ms ASR average and nothing else gives the parts "最近 3
     * 次直接说" and "ASR 平均 1.2s".
     */
    public static String formatLatencySummary(SupportAgentLatencySummary supportAgentLatencySummary) {
        String str;
        C2.c_2 newStringListBuilder = B2.q_2.o();
        if (supportAgentLatencySummary.recentVoiceInputCount > 0) {
            newStringListBuilder.add("最近 " + supportAgentLatencySummary.recentVoiceInputCount + " 次直接说");
        }
        Long l = supportAgentLatencySummary.voiceInputAverageAsrMs;
        if (l != null) {
            newStringListBuilder.add("ASR 平均 " + formatSeconds(l.longValue()));
        }
        Long l2 = supportAgentLatencySummary.voiceInputAverageLlmMs;
        if (l2 != null) {
            newStringListBuilder.add("直接说模型平均 " + formatSeconds(l2.longValue()));
        }
        if (supportAgentLatencySummary.recentVoiceAssistantCount > 0) {
            newStringListBuilder.add("最近 " + supportAgentLatencySummary.recentVoiceAssistantCount + " 次帮我说");
        }
        Long l3 = supportAgentLatencySummary.voiceAssistantAverageLlmMs;
        if (l3 != null) {
            newStringListBuilder.add("帮我说模型平均 " + formatSeconds(l3.longValue()));
        }
        String str2 = supportAgentLatencySummary.trend;
        if (str2 != null) {
            // The trend is added only when it is non-null and W2.h_2.y0 does not hold for it.
            if (W2.h_2.y0(str2)) {
                str = null;
            } else {
                str = str2;
            }
            if (str != null) {
                newStringListBuilder.add(str);
            }
        }
        // The parts and the "，" separator go to B2.p_2.z0; when W2.h_2.y0 holds for the returned
        // text, a fixed no-timing message is returned in its place.
        String joinToString = B2.p_2.z0(B2.q_2.j(newStringListBuilder), "，", null, null, null, 62);
        return W2.h_2.y0(joinToString) ? "暂无明确耗时" : joinToString;
    }
}
