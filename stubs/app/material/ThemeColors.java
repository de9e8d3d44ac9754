// Stand-in for material3 Typography/ColorScheme under a made-up name (see material.ThemeColors).
package app.material;

import D0.L_2;

public interface ThemeColors extends material.ThemeColors {
    L_2 body = TYPOGRAPHY.k;
    L_2 label = TYPOGRAPHY.n;
    L_2 labelLarge = TYPOGRAPHY.m;
    L_2 title = TYPOGRAPHY.h;
    L_2 sectionTitleStyle = TYPOGRAPHY.i;
    L_2 smallStyle = TYPOGRAPHY.o;
}
