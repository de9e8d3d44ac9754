package app.ui;

import java.util.Arrays;

/**
 * The byte transform AppUpdater hands to joinToString: two lowercase hex digits per byte. Kind 3
 * formats the signer certificate digest, kind 4 the downloaded package digest.
 */
public final class DigestByteFormatter implements N2.c_2 {
    public final int kind;

    public DigestByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        Object[] hexArgs = {(Byte) obj};
        return String.format("%02x", Arrays.copyOf(hexArgs, hexArgs.length));
    }
}
