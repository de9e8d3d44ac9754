/*
 * Immutable description of a promotional banner with id, eyebrow, title, body, action text,
 * click-action kind and optional url, plus equality, hashing and toString over all seven fields.
 * The five-argument constructor supplies a fixed eyebrow literal and a null url, then delegates to
 * the full constructor.
 */
package app.ui;

import hashing.JsonBuilder;
import helpers.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionalBanner {
    public final String actionText;
    public final PromoKind clickAction;
    public final String body;
    public final String eyebrow;
    public final String id;
    public final String title;
    public final String url;

    public PromotionalBanner(String id, String title, String body, String actionText, PromoKind clickAction) {
        this(id, "\u2726 \u4e13\u5c5e\u798f\u5229", title, body, actionText, clickAction, null);
    }

    public PromotionalBanner(String id, String eyebrow, String title, String body, String actionText, PromoKind clickAction, String url) {
        // Only title is null-checked. hashCode dereferences id and clickAction directly, so those
        // two must also be non-null for hashing to succeed.
        Intrinsics.checkNotNullParameter((Object)title, "title");
        this.id = id;
        this.eyebrow = eyebrow;
        this.title = title;
        this.body = body;
        this.actionText = actionText;
        this.clickAction = clickAction;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionalBanner)) {
            return false;
        }
        other = (PromotionalBanner)other;
        // Fields are compared in the order id, eyebrow, title, body, actionText, then clickAction
        // by reference and url last, returning false at the first mismatch. Intrinsics.areEqual
        // lets a null field match only another null.
        if (!Intrinsics.areEqual((Object)this.id, (Object)((PromotionalBanner)other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.eyebrow, (Object)((PromotionalBanner)other).eyebrow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.title, (Object)((PromotionalBanner)other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.body, (Object)((PromotionalBanner)other).body)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.actionText, (Object)((PromotionalBanner)other).actionText)) {
            return false;
        }
        return this.clickAction == ((PromotionalBanner)other).clickAction ? Intrinsics.areEqual((Object)this.url, (Object)((PromotionalBanner)other).url) : false;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in eyebrow, title, body and actionText with
        // hashCombine and 31. It then adds clickAction's hash, multiplies by 31 and adds url's
        // hash, using 0 when url is null.
        int clickActionHash = this.clickAction.hashCode();
        return (this.url != null ? this.url.hashCode() : 0) + ((JsonBuilder.hashCombine(this.actionText, JsonBuilder.hashCombine(this.body, JsonBuilder.hashCombine(this.title, JsonBuilder.hashCombine(this.eyebrow, this.id.hashCode() * 31, 31), 31), 31), 31) + clickActionHash) * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendNullable(new StringBuilder("PromotionalBanner(id=").append(this.id).append(", eyebrow=").append(this.eyebrow).append(", title=").append(this.title).append(", body=").append(this.body).append(", actionText=").append(this.actionText).append(", clickAction=").append((Object)this.clickAction).append(", url="), this.url, ")");
    }
}
