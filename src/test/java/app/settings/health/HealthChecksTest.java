package app.settings.health;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HealthChecksTest {
    private static SupportAgentRuntimeSnapshot snapshot(boolean enabled, boolean healthy, String diagnosis, boolean overlay,
            boolean mic, boolean battery, boolean notification, boolean aggressive) {
        return new SupportAgentRuntimeSnapshot(true, "DeepSeek", "deepseek-chat", enabled, healthy, diagnosis, overlay, mic,
                battery, notification, aggressive, false, null, "小米", false, null, null, true, false, "语音输入",
                "britetix-asr", "DeepSeek", "deepseek-chat",
                new SupportAgentLatencySummary(0, null, null, 0, null, null));
    }

    @SuppressWarnings("unchecked")
    private static List<SupportAgentDiagnosticItem> checks(SupportAgentRuntimeSnapshot state) {
        return (List<SupportAgentDiagnosticItem>) (List<?>) HealthChecks.collectChecks(state);
    }

    private static List<DiagnosticStatus> statuses(List<SupportAgentDiagnosticItem> items) {
        List<DiagnosticStatus> out = new ArrayList<>();
        for (SupportAgentDiagnosticItem item : items) {
            out.add(item.status);
        }
        return out;
    }

    @Test
    public void checksFromStateGiveWarningsAndTheAnswerListsThem() {
        SupportAgentRuntimeSnapshot state = snapshot(false, false, null, false, true, false, true, false);
        List<SupportAgentDiagnosticItem> checks = checks(state);
        assertEquals(List.of(DiagnosticStatus.Warning, DiagnosticStatus.Warning, DiagnosticStatus.Pass,
                DiagnosticStatus.Info, DiagnosticStatus.Pass, DiagnosticStatus.Warning), statuses(checks));

        String answer = HealthChecks.build(HealthChecks.features.get(0), state, new ArrayList<>(checks));
        assertEquals("无障碍服务开关：未开启：悬浮球和跨 App 写入会受影响；悬浮窗权限：未允许：跨 App 悬浮入口可能无法显示；"
                + "增强保活：未开启：夜间或长时间后台更容易被系统清理。", answer);
    }

    @Test
    public void enabledButSilentServiceGetsHeartbeatRowWithDefaultText() {
        List<SupportAgentDiagnosticItem> checks = checks(snapshot(true, false, "  ", true, true, true, true, true));
        assertEquals(7, checks.size());
        assertEquals(new SupportAgentDiagnosticItem("无障碍服务心跳", "系统开关开启，但服务心跳异常", DiagnosticStatus.Warning), checks.get(1));
        assertEquals(DiagnosticStatus.Pass, checks.get(6).status);
    }

    @Test
    public void withoutWarningsTheAnswerFollowsTheCapability() {
        SupportAgentRuntimeSnapshot state = snapshot(true, true, null, true, true, false, true, true);
        ArrayList<SupportAgentDiagnosticItem> checks = new ArrayList<>(checks(state));
        assertEquals("高级大模型已连接，基础权限和服务没有明显异常。", HealthChecks.build(HealthChecks.features.get(3), state, checks));
        assertEquals("当前高级大模型是 DeepSeek · deepseek-chat，模型状态已连接。", HealthChecks.build(HealthChecks.features.get(2), state, checks));
        assertEquals("没有看到明显权限或服务异常。", HealthChecks.build(HealthChecks.features.get(4), state, checks));
    }

    @Test
    public void latencySummaryNamesOnlyWhatWasMeasured() {
        assertEquals("最近 3 次直接说，ASR 平均 1.2s",
                HealthChecks.formatLatencySummary(new SupportAgentLatencySummary(3, 1200L, null, 0, null, " ")));
        assertEquals("暂无明确耗时",
                HealthChecks.formatLatencySummary(new SupportAgentLatencySummary(0, null, null, 0, null, null)));
    }
}
