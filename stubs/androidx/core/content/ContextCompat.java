// Stand-in for androidx.core.content.ContextCompat: the receiver export flag.
package androidx.core.content;

public final class ContextCompat {
    public static final int RECEIVER_EXPORTED = 0x2;
}
