/*
 * Three membership screens, CURRENT, CHECKOUT and MANAGE_SUBSCRIPTION, carrying no extra data.
 */
package app.account;

public enum MembershipScreen {
    CURRENT,
    CHECKOUT,
    MANAGE_SUBSCRIPTION;

    private MembershipScreen() {
    }
}
