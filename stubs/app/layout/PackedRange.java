// Stand-in for a boxed packed value class of androidx.compose.ui (TextRange or IntSize) under a made-up name.
package app.layout;

public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
