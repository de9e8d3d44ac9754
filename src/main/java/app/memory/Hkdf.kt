package app.memory

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HKDF-SHA256 expand (RFC 5869): [length] bytes of T(1) ∥ T(2) ∥ …, T(i) = HMAC(prk, T(i-1) ∥ info ∥ i). */
fun hkdfExpand(prk: ByteArray, info: ByteArray, length: Int): ByteArray {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(prk, "HmacSHA256"))
    val out = ByteArray(length)
    var block = ByteArray(0)
    var done = 0
    var counter = 1
    while (done < length) {
        mac.update(block)
        mac.update(info)
        mac.update(counter.toByte())
        block = mac.doFinal()
        val n = minOf(block.size, length - done)
        System.arraycopy(block, 0, out, done, n)
        done += n
        counter++
    }
    return out
}
