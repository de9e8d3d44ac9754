/*
 * An immutable summary of recent voice timing. It holds counts of recent voice-input and
 * voice-assistant runs, their ASR and LLM average times in milliseconds, and an optional trend
 * text. Each average and the trend may be null, and EMPTY stands for no recorded runs.
 * SupportAgentRuntimeSnapshot requires one of these and adds its hash to its own.
 */
package app.settings.health;

import O2.i_2;
import hashing.IntHash;

public final class SupportAgentLatencySummary {
    public final int recentVoiceInputCount;
    /**
     * A null average means no value for that stage; hashCode counts a null as 0 instead of
     * dereferencing it.
     */
    @org.jetbrains.annotations.Nullable public final Long voiceInputAverageAsrMs;
    @org.jetbrains.annotations.Nullable public final Long voiceInputAverageLlmMs;
    public final int recentVoiceAssistantCount;
    @org.jetbrains.annotations.Nullable public final Long voiceAssistantAverageLlmMs;
    public final String trend;
    /**
     * A shared placeholder with both counts at 0 and the three averages and the trend all null.
     */
    public static final SupportAgentLatencySummary EMPTY = new SupportAgentLatencySummary(0, null, null, 0, null, null);

    /**
     * All six values are stored as given with no i_2.e call, so every nullable field can arrive as
     * null.
     */
    public SupportAgentLatencySummary(int recentVoiceInputCount, Long voiceInputAverageAsrMs, Long voiceInputAverageLlmMs, int recentVoiceAssistantCount, Long voiceAssistantAverageLlmMs, String trend) {
        this.recentVoiceInputCount = recentVoiceInputCount;
        this.voiceInputAverageAsrMs = voiceInputAverageAsrMs;
        this.voiceInputAverageLlmMs = voiceInputAverageLlmMs;
        this.recentVoiceAssistantCount = recentVoiceAssistantCount;
        this.voiceAssistantAverageLlmMs = voiceAssistantAverageLlmMs;
        this.trend = trend;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentLatencySummary)) {
            return false;
        }
        SupportAgentLatencySummary supportAgentLatencySummary = (SupportAgentLatencySummary) other;
        if (this.recentVoiceInputCount != supportAgentLatencySummary.recentVoiceInputCount) {
            return false;
        }
        if (!i_2.a(this.voiceInputAverageAsrMs, supportAgentLatencySummary.voiceInputAverageAsrMs)) {
            return false;
        }
        if (!i_2.a(this.voiceInputAverageLlmMs, supportAgentLatencySummary.voiceInputAverageLlmMs)) {
            return false;
        }
        if (this.recentVoiceAssistantCount != supportAgentLatencySummary.recentVoiceAssistantCount) {
            return false;
        }
        if (!i_2.a(this.voiceAssistantAverageLlmMs, supportAgentLatencySummary.voiceAssistantAverageLlmMs)) {
            return false;
        }
        if (!i_2.a(this.trend, supportAgentLatencySummary.trend)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        // Each field is folded in declaration order as (running + fieldHash) * 31. For example,
        // recentVoiceInputCount 2 gives 62, and a null ASR average then gives afterAsr = (62 + 0)
        // * 31 = 1922.
        int result = Integer.hashCode(this.recentVoiceInputCount) * 31;
        Long asrMs = this.voiceInputAverageAsrMs;
        int trendHash = 0;
        if (asrMs == null) {
            hashCode = 0;
        } else {
            hashCode = asrMs.hashCode();
        }
        int afterAsr = (result + hashCode) * 31;
        Long llmMs = this.voiceInputAverageLlmMs;
        if (llmMs == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = llmMs.hashCode();
        }
        // The assistant count goes through IntHash.mixInt after the running value has been
        // multiplied by 31, and is not added inline like the Long fields.
        int afterCount = IntHash.mixInt(this.recentVoiceAssistantCount, (afterAsr + hashCode2) * 31, 31);
        Long assistantLlmMs = this.voiceAssistantAverageLlmMs;
        int afterAssistant = (afterCount + (assistantLlmMs == null ? 0 : assistantLlmMs.hashCode())) * 31;
        String trend = this.trend;
        // trend is added last with no final multiply, and a null trend adds 0.
        if (trend != null) {
            trendHash = trend.hashCode();
        }
        return afterAssistant + trendHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SupportAgentLatencySummary(recentVoiceInputCount=");
        sb.append(this.recentVoiceInputCount);
        sb.append(", voiceInputAverageAsrMs=");
        sb.append(this.voiceInputAverageAsrMs);
        sb.append(", voiceInputAverageLlmMs=");
        sb.append(this.voiceInputAverageLlmMs);
        sb.append(", recentVoiceAssistantCount=");
        sb.append(this.recentVoiceAssistantCount);
        sb.append(", voiceAssistantAverageLlmMs=");
        sb.append(this.voiceAssistantAverageLlmMs);
        sb.append(", trend=");
        sb.append(this.trend);
        sb.append(")");
        return sb.toString();
    }
}
