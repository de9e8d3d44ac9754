/*
 * Builds one w_2 policy once at class load and shares that same instance with a ConnectionPool
 * constructed with 15.
 */
package app.account;

import a3.w_2;
import a3.x_2;
import app.assistant.ConnectionPool;

public abstract class MembershipDefaults {
    public static final w_2 defaultPolicy;
    public static final ConnectionPool defaultPlan;

    static {
        w_2 policy = x_2.a(1, 5, null);
        defaultPolicy = policy;
        defaultPlan = new ConnectionPool(15, policy);
    }
}
