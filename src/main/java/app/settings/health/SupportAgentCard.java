/*
 * An immutable action card made of a title, a subtitle, the SupportAgentDestination it opens and
 * an action text. SupportAgentStore writes every field to JSON and stores the destination by its
 * enum name. equals and hashCode cover all four fields.
 */
package app.settings.health;

import O2.i_2;
import compose.ComposeNodeHelper;
import json.JsonBuilder;

public final class SupportAgentCard {
    public final String title;
    public final String subtitle;
    public final SupportAgentDestination destination;
    public final String actionText;

    public SupportAgentCard(String title, String subtitle, SupportAgentDestination destination, String actionText) {
        // Only title goes through i_2.e; subtitle, destination and actionText get no such call.
        i_2.e("title", title);
        this.title = title;
        this.subtitle = subtitle;
        this.destination = destination;
        this.actionText = actionText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentCard)) {
            return false;
        }
        SupportAgentCard supportAgentCard = (SupportAgentCard) other;
        if (!i_2.a(this.title, supportAgentCard.title)) {
            return false;
        }
        if (!i_2.a(this.subtitle, supportAgentCard.subtitle)) {
            return false;
        }
        if (this.destination != supportAgentCard.destination) {
            return false;
        }
        if (!i_2.a(this.actionText, supportAgentCard.actionText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title, destination and actionText are dereferenced directly, so hashing a card with any
        // of them null throws NullPointerException. title is folded first and actionText is added
        // last.
        return this.actionText.hashCode() + ((this.destination.hashCode() + JsonBuilder.mixStringHash(this.subtitle, this.title.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SupportAgentCard(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", actionText=");
        return ComposeNodeHelper.appendAndBuild(sb, this.actionText, ")");
    }
}
