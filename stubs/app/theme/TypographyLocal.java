// Stand-in for androidx.compose.material3 LocalTypography/LocalColorScheme under a made-up name (see app.material.TypographyLocal).
package app.theme;

public class TypographyLocal extends app.material.TypographyLocal {
}
