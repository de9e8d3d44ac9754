/*
 * An immutable diagnostic line made of a title, a detail text and a DiagnosticStatus.
 * SupportAgentResponse carries a list of them, and SupportAgentStore saves each one with its
 * status written by enum name.
 */
package app.settings.health;

import O2.i_2;
import json.JsonBuilder;

public final class SupportAgentDiagnosticItem {
    public final String title;
    public final String detail;
    public final DiagnosticStatus status;

    public SupportAgentDiagnosticItem(String title, String detail, DiagnosticStatus status) {
        // Only detail goes through i_2.e; title and status get no such call.
        i_2.e("detail", detail);
        this.title = title;
        this.detail = detail;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentDiagnosticItem)) {
            return false;
        }
        SupportAgentDiagnosticItem supportAgentDiagnosticItem = (SupportAgentDiagnosticItem) other;
        if (!i_2.a(this.title, supportAgentDiagnosticItem.title)) {
            return false;
        }
        if (!i_2.a(this.detail, supportAgentDiagnosticItem.detail)) {
            return false;
        }
        if (this.status != supportAgentDiagnosticItem.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title and status are dereferenced directly, so either being null throws
        // NullPointerException. title is folded first, then detail, and status is added last.
        return this.status.hashCode() + JsonBuilder.mixStringHash(this.detail, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return "SupportAgentDiagnosticItem(title=" + this.title + ", detail=" + this.detail + ", status=" + this.status + ")";
    }
}
