// Stands in for okio.ByteString (obfuscated name; j() = toByteArray).
package v3;

import okio.ByteString;

public class l_2 extends ByteString {
    public l_2(byte[] data) {
        super(data);
    }

    /** The given byte string under this name. */
    public static l_2 of(ByteString bytes) {
        return bytes == null || bytes instanceof l_2 ? (l_2) bytes : new l_2(bytes.toByteArray());
    }

    public final byte[] j() {
        return toByteArray();
    }
}
