package app.settings.health;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.config.ModelProviders;
import app.config.TextModelConfig;
import app.ui.AccessibilityDiagnosis;
import app.ui.AccessibilitySnapshot;
import app.ui.CardDecision2;
import app.ui.KeepAliveManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The support agent's local side: the state of this device (the snapshot its prompt, checks and
 * cards read) and the routing of a question to a capability and its local answer.
 */
public final class SupportAgentRuntime {
    private SupportAgentRuntime() {
    }

    /**
     * The snapshot of this device: the assistant model the agent answers with, the accessibility
     * service and the permissions the main screen checked, the other permissions, keep-alive,
     * the OEM background card, the network and the selected models.
     */
    public static SupportAgentRuntimeSnapshot snapshot(Context context, boolean accessibilityEnabled, boolean overlayGranted,
            boolean batteryIgnored, CardDecision2 oemCard, AccessibilitySnapshot accessibility) {
        Context app = context.getApplicationContext();
        TextModelConfig assistant = ModelProviders.resolveAssistantConfig(app);
        AccessibilityDiagnosis diagnosis = accessibility.evaluate();
        boolean healthy = accessibilityEnabled && accessibility.healthy;
        boolean microphone = app.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        boolean keepAlive = app.getSharedPreferences("floating_ball_settings", 0).getBoolean("aggressive_keep_alive_enabled", false);
        boolean networkAvailable = false;
        boolean vpnActive = false;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        if (capabilities != null) {
            networkAvailable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return new SupportAgentRuntimeSnapshot(assistant.isConfigured(), assistant.providerId, assistant.model,
                accessibilityEnabled, healthy, healthy ? null : diagnosis.probableCause, overlayGranted, microphone,
                batteryIgnored, KeepAliveManager.isNotificationPermissionGranted(app), keepAlive, accessibility.stale,
                accessibility.lastStopReason, oemCard.family.name(), oemCard.show, oemCard.reason, null, networkAvailable,
                vpnActive, ModelProviders.getSelectedAsrProvider(app), ModelProviders.getSelectedAsrModel(app),
                ModelProviders.getSelectedTextProvider(app), ModelProviders.getSelectedTextModel(app),
                new SupportAgentLatencySummary(0, null, null, 0, null, null));
    }

    /**
     * The capability whose keywords the question names most (the first on a tie), its task type
     * (the capability's own, Escalate when the question asks for feedback, Diagnose when it tells of
     * a failure), and whether it asks for the accessibility settings. A question that names no
     * capability has none.
     */
    public static SupportAgentRoute route(String question) {
        String text = question.toLowerCase(Locale.ROOT);
        SupportAgentCapability best = null;
        int bestScore = 0;
        for (SupportAgentCapability capability : HealthChecks.features) {
            int score = 0;
            for (String keyword : capability.keywords) {
                if (text.contains(keyword)) {
                    score++;
                }
            }
            if (score > bestScore) {
                best = capability;
                bestScore = score;
            }
        }
        IntentAction taskType = best == null ? IntentAction.Explain : best.defaultTaskType;
        if (HealthChecks.containsKeyword(text, HealthChecks.feedbackKeywords)) {
            taskType = IntentAction.Escalate;
        } else if (HealthChecks.containsKeyword(text, HealthChecks.failureKeywords)) {
            taskType = IntentAction.Diagnose;
        } else if (best != null && HealthChecks.containsKeyword(text, HealthChecks.entryKeywords)) {
            taskType = IntentAction.Navigate;
        }
        boolean wantsAccessibilitySettings = HealthChecks.containsKeyword(text, HealthChecks.accessibilityKeywords);
        return new SupportAgentRoute(best, taskType, bestScore, wantsAccessibilitySettings);
    }

    /**
     * The local answer to a question on this snapshot: out of scope when no capability matches;
     * otherwise the capability's summary, the device checks it asks for (their warnings, or what
     * the checks found) and its entry hint, with its cards; the accessibility card comes first when
     * the question names accessibility, or the area is a monitored one and the service is off or
     * silent.
     */
    public static SupportAgentResponse respond(String question, SupportAgentRuntimeSnapshot snapshot) {
        SupportAgentRoute route = route(question);
        SupportAgentCapability capability = route.capability;
        if (capability == null) {
            return new SupportAgentResponse("我只能处理闪电说相关的问题，比如设置入口、功能说明和基础排查。", List.of(), List.of(), true, null,
                    route.taskType);
        }
        ArrayList<SupportAgentDiagnosticItem> diagnostics = new ArrayList<>();
        if (capability.includeRuntimeDiagnostics) {
            for (Object item : HealthChecks.collectChecks(snapshot)) {
                diagnostics.add((SupportAgentDiagnosticItem) item);
            }
        }
        if (capability.includeModelDiagnostics) {
            diagnostics.add(HealthChecks.assistantModelItem(snapshot));
        }
        StringBuilder answer = new StringBuilder(capability.summary);
        if (!diagnostics.isEmpty()) {
            answer.append("\n\n本机检查：").append(HealthChecks.build(capability, snapshot, diagnostics));
        }
        answer.append("\n\n").append(capability.entryHint);
        ArrayList<SupportAgentCard> cards = new ArrayList<>();
        if (route.wantsAccessibilitySettings || (HealthChecks.monitoredAreas.contains(capability.intent)
                && (!snapshot.accessibilityEnabled || !snapshot.accessibilityHealthy))) {
            cards.add(HealthChecks.accessibilityCard(snapshot));
        }
        cards.addAll(capability.baseCards);
        return new SupportAgentResponse(answer.toString(), cards, diagnostics, false, capability.intent, route.taskType);
    }
}
