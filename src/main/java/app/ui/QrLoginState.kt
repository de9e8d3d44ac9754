package app.ui

/** What the WeChat QR login area shows (QrLoginStatusContent draws one branch per state). */
sealed class QrLoginState {
    object Loading : QrLoginState()

    /** The QR code (GeneratedQrCode) or the official authorize page (OfficialAuthorizePage). */
    data class Display(@JvmField val content: HomeMarker) : QrLoginState()

    object Exchanging : QrLoginState()

    data class Error(@JvmField val message: String) : QrLoginState()
}
