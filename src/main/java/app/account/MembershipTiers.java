/*
 * Holds a fixed set of three subscription status strings and maps a tier name, case-insensitively,
 * to a numeric level.
 */
package app.account;

import B2.J_2;
import O2.i_2;

import java.util.Locale;
import java.util.Set;

public abstract class MembershipTiers {
    public static final Set activeStatuses = J_2.o0(new String[]{"active", "trialing", "past_due"});

    // "trial" and "pro" map to level 1, "max" to level 2, anything else to 0.
    public static final int levelOf(String tier) {
        // Locale.ROOT makes "PRO" and "Max" match "pro" and "max" whatever the device locale; a
        // null tier throws NullPointerException here.
        String lowerCase = tier.toLowerCase(Locale.ROOT);
        i_2.d("toLowerCase(...)", lowerCase);
        // Each branch on the hash is confirmed by an exact equals, so another string sharing a
        // hash still falls through to 0.
        int hashCode = lowerCase.hashCode();
        if (hashCode != 107876) {
            if (hashCode != 111277) {
                if (hashCode == 110628630 && lowerCase.equals("trial")) {
                    return 1;
                }
            } else if (lowerCase.equals("pro")) {
                return 1;
            }
        } else if (lowerCase.equals("max")) {
            return 2;
        }
        return 0;
    }
}
