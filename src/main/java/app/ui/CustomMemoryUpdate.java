package app.ui;

import java.util.Arrays;

/**
 * Small lambda bodies in one class, selected by kind. Kinds 9 and 12 (the item keys of
 * LazyRowContent and AssistantContentLambda) are not worked out here.
 */
public final class CustomMemoryUpdate implements N2.c_2 {
    public final int kind;

    public CustomMemoryUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 27:
                // Two lowercase hex digits per byte of the exit trace digest.
                Object[] hexArgs = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs, hexArgs.length));
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
