/*
 * An immutable value that describes one support topic. It ties a SupportAgentIntent and a default
 * IntentAction to a keyword set, display texts, two flags that choose which diagnostics to add,
 * and the cards shown by default. The mask constructor fills in default flags and cards. equals
 * and hashCode go through the same nine fields in the same order, so capabilities built from equal
 * parts can be used interchangeably as map keys.
 */
package app.settings.health;

import B2.x_2;
import O2.i_2;
import compose.ComposeNodeHelper;
import json.JsonBuilder;

import java.util.List;
import java.util.Set;

public final class SupportAgentCapability {
    public final SupportAgentIntent intent;
    public final String label;
    public final IntentAction defaultTaskType;
    public final Set<String> keywords;
    public final String summary;
    public final String entryHint;
    public final boolean includeRuntimeDiagnostics;
    public final boolean includeModelDiagnostics;
    public final List<SupportAgentCard> baseCards;

    public SupportAgentCapability(SupportAgentIntent intent, String label, IntentAction taskType, Set<String> keywords, String summary, String entryHint, boolean includeRuntimeDiagnostics, boolean includeModelDiagnostics, List<SupportAgentCard> baseCards) {
        // Only baseCards is passed to i_2.e before the fields are set; the other reference
        // parameters get no such call.
        i_2.e("baseCards", baseCards);
        this.intent = intent;
        this.label = label;
        this.defaultTaskType = taskType;
        this.keywords = keywords;
        this.summary = summary;
        this.entryHint = entryHint;
        this.includeRuntimeDiagnostics = includeRuntimeDiagnostics;
        this.includeModelDiagnostics = includeModelDiagnostics;
        this.baseCards = baseCards;
    }

    // Bits of mask mark parameters that take their default value.
    public SupportAgentCapability(SupportAgentIntent supportAgentIntent, String label, IntentAction intentAction, Set keywords, String summary, String entryHint, List baseCards, int mask) {
        // A clear bit 64 or bit 128 leaves the matching diagnostics flag true, a set bit turns it
        // false, and bit 256 replaces baseCards with x_2.a. For example, mask 320 (256 + 64) gives
        // includeRuntimeDiagnostics false, includeModelDiagnostics true and x_2.a as the cards.
        this(supportAgentIntent, label, intentAction, keywords, summary, entryHint, (mask & 64) == 0, (mask & 128) == 0, (mask & 256) != 0 ? x_2.a : baseCards);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentCapability)) {
            return false;
        }
        SupportAgentCapability supportAgentCapability = (SupportAgentCapability) other;
        if (this.intent != supportAgentCapability.intent) {
            return false;
        }
        if (!i_2.a(this.label, supportAgentCapability.label)) {
            return false;
        }
        if (this.defaultTaskType != supportAgentCapability.defaultTaskType) {
            return false;
        }
        if (!i_2.a(this.keywords, supportAgentCapability.keywords)) {
            return false;
        }
        if (!i_2.a(this.summary, supportAgentCapability.summary)) {
            return false;
        }
        if (!i_2.a(this.entryHint, supportAgentCapability.entryHint)) {
            return false;
        }
        if (this.includeRuntimeDiagnostics != supportAgentCapability.includeRuntimeDiagnostics) {
            return false;
        }
        if (this.includeModelDiagnostics != supportAgentCapability.includeModelDiagnostics) {
            return false;
        }
        if (!i_2.a(this.baseCards, supportAgentCapability.baseCards)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold starts from intent times 31 and ends by adding baseCards' hash, following the
        // order equals uses. intent, defaultTaskType, keywords and baseCards are dereferenced
        // directly, so hashCode throws NullPointerException if any of them is null.
        return this.baseCards.hashCode() + ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(JsonBuilder.mixStringHash(this.entryHint, JsonBuilder.mixStringHash(this.summary, (this.keywords.hashCode() + ((this.defaultTaskType.hashCode() + JsonBuilder.mixStringHash(this.label, this.intent.hashCode() * 31, 31)) * 31)) * 31, 31), 31), 31, this.includeRuntimeDiagnostics), 31, this.includeModelDiagnostics);
    }

    public final String toString() {
        return "SupportAgentCapability(intent=" + this.intent + ", label=" + this.label + ", defaultTaskType=" + this.defaultTaskType + ", keywords=" + this.keywords + ", summary=" + this.summary + ", entryHint=" + this.entryHint + ", includeRuntimeDiagnostics=" + this.includeRuntimeDiagnostics + ", includeModelDiagnostics=" + this.includeModelDiagnostics + ", baseCards=" + this.baseCards + ")";
    }
}
