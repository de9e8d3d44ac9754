package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import app.account.EncodedQrContent
import app.account.LoginUrl
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws the login URL of a QR login as a square QR code bitmap of sizePx pixels. */
class FetchLoginUrlAction(private val loginUrl: LoginUrl, private val sizePx: Int) {
    fun invoke(): c0.h_2 {
        val content = (loginUrl as EncodedQrContent).content
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, sizePx, sizePx, mapOf(EncodeHintType.MARGIN to 1),
        )
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        return c0.h_2(bitmap)
    }
}
