/*
 * Wraps a generated QR bitmap as a HomeMarker value; equality, hash and text all come from that
 * single bitmap, so two instances are equal exactly when their bitmaps compare equal.
 */
package app.ui;

public final class GeneratedQrCode implements HomeMarker {
    public final c0.h_2 qrBitmap;

    public GeneratedQrCode(c0.h_2 qrBitmap) {
        O2.i_2.e("qrBitmap", qrBitmap);
        this.qrBitmap = qrBitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneratedQrCode)) return false;
        return O2.i_2.a(this.qrBitmap, ((GeneratedQrCode) other).qrBitmap);
    }

    @Override
    public final int hashCode() {
        return this.qrBitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "GeneratedQr(qrBitmap=" + this.qrBitmap + ")";
    }
}
