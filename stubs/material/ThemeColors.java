// Stand-in for material3 Typography/ColorScheme under a made-up name: the code reads text styles and colours through it from both theme locals, so both theme values implement it; the values are the theme defaults (no theme is provided).
package material;

import D0.L_2;

public interface ThemeColors {
    G.G2_2 TYPOGRAPHY = new G.G2_2();
    G.Q_2 COLORS = new G.Q_2();

    L_2 bodyMedium = TYPOGRAPHY.k;
    L_2 bodySmall = TYPOGRAPHY.l;
    L_2 titleMedium = TYPOGRAPHY.h;
    L_2 titleSmall = TYPOGRAPHY.i;
    L_2 bodyStyle = TYPOGRAPHY.k;
    L_2 headingStyle = TYPOGRAPHY.g;
    L_2 headlineStyle = TYPOGRAPHY.f;
    L_2 labelStyle = TYPOGRAPHY.n;
    L_2 textStyle = TYPOGRAPHY.k;
    L_2 titleStyle = TYPOGRAPHY.h;
    L_2 subtitleStyle = TYPOGRAPHY.l;
    L_2 captionStyle = TYPOGRAPHY.l;
    /** onSurface. */
    long textColor = COLORS.q;
    /** onSurfaceVariant. */
    long subtitleColor = COLORS.s;
    /** onSurface. */
    long titleColor = COLORS.q;
}
