package app.ui;

import java.util.List;

/** What one membership plan card shows (FeedbackComposable mode 1). */
public final class MembershipPlanCardModel {
    public final String title;
    public final String badge;
    public final String description;
    public final String price;
    public final String priceUnit;
    public final String originalPrice;
    public final String priceNote;
    public final boolean showCycleSwitch;
    public final String cycleLabel;
    public final String billingCycle;
    public final boolean isCurrentPlan;
    public final boolean isPurchasable;
    public final List features;
    /** The label of the card's buy button (ComposableSection kind 1). */
    public final String buttonText;
    /** The plan the buy button checks out (null while plans load); UpgradePlanAction reads it. */
    public final String planId;
    /** CHECKOUT buys the plan, MANAGE_SUBSCRIPTION opens the billing portal. */
    public final app.account.MembershipScreen purchaseAction;

    public MembershipPlanCardModel(String title, String badge, String description, String price, String priceUnit, String originalPrice, String priceNote, boolean showCycleSwitch, String cycleLabel, String billingCycle, boolean isCurrentPlan, boolean isPurchasable, List features, String buttonText, String planId, app.account.MembershipScreen purchaseAction) {
        this.planId = planId;
        this.purchaseAction = purchaseAction;
        this.title = title;
        this.badge = badge;
        this.description = description;
        this.price = price;
        this.priceUnit = priceUnit;
        this.originalPrice = originalPrice;
        this.priceNote = priceNote;
        this.showCycleSwitch = showCycleSwitch;
        this.cycleLabel = cycleLabel;
        this.billingCycle = billingCycle;
        this.isCurrentPlan = isCurrentPlan;
        this.isPurchasable = isPurchasable;
        this.features = features;
        this.buttonText = buttonText;
    }
}
