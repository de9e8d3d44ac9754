// Stand-in for androidx.compose.material3.ColorScheme (fields in declaration order, colours as packed Color longs; light defaults).
package G;

public class Q_2 {
    /** primary. */
    public long a = c(0xFF6750A4L);
    /** onPrimary. */
    public long b = c(0xFFFFFFFFL);
    /** primaryContainer. */
    public long c = c(0xFFEADDFFL);
    /** onPrimaryContainer. */
    public long d = c(0xFF21005DL);
    /** inversePrimary. */
    public long e = c(0xFFD0BCFFL);
    /** secondary. */
    public long f = c(0xFF625B71L);
    /** onSecondary. */
    public long g = c(0xFFFFFFFFL);
    /** secondaryContainer. */
    public long h = c(0xFFE8DEF8L);
    /** onSecondaryContainer. */
    public long i = c(0xFF1D192BL);
    /** tertiary. */
    public long j = c(0xFF7D5260L);
    /** onTertiary. */
    public long k = c(0xFFFFFFFFL);
    /** tertiaryContainer. */
    public long l = c(0xFFFFD8E4L);
    /** onTertiaryContainer. */
    public long m = c(0xFF31111DL);
    /** background. */
    public long n = c(0xFFFFFBFEL);
    /** onBackground. */
    public long o = c(0xFF1C1B1FL);
    /** surface. */
    public long p = c(0xFFFFFBFEL);
    /** onSurface. */
    public long q = c(0xFF1C1B1FL);
    /** surfaceVariant. */
    public long r = c(0xFFE7E0ECL);
    /** onSurfaceVariant. */
    public long s = c(0xFF49454FL);
    /** surfaceTint. */
    public long t = a;
    /** inverseSurface. */
    public long u = c(0xFF313033L);
    /** inverseOnSurface. */
    public long v = c(0xFFF4EFF4L);
    /** error. */
    public long w = c(0xFFB3261EL);
    /** onError. */
    public long x = c(0xFFFFFFFFL);
    /** errorContainer. */
    public long y = c(0xFFF9DEDCL);
    /** onErrorContainer. */
    public long z = c(0xFF410E0BL);
    /** outline. */
    public long A = c(0xFF79747EL);
    /** outlineVariant. */
    public long B = c(0xFFCAC4D0L);

    /** The R8-named getter the code calls for secondary text: onSurfaceVariant. */
    public long b() {
        return s;
    }

    /** An sRGB Color value from 0xAARRGGBB. */
    private static long c(long argb) {
        return argb << 32;
    }
}
