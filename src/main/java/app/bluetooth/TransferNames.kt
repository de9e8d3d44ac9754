package app.bluetooth

/** The QR code payload of a desktop transfer, under the name the Kotlin transfer code uses. */
typealias DesktopTarget = TransferQrPayload

/** Transfer failure codes, under the name the frame reader and writer use. */
typealias ErrorType = TransferErrorCode
