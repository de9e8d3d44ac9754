/*
 * Connects a supplied socket to the given host and port on the IO dispatcher.
 */
package app.bluetooth

import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

// TCP Socket 连接操作器：在 IO 调度器上连接到远程地址。
internal class SocketOpener(
    private val socket: Socket,
    private val host: String,
    private val port: Int,
    private val timeoutMillis: Long,
) {
    suspend fun open() {
        runInterruptible(Dispatchers.IO) {
            // The Long timeout is clamped to fit the Int that Socket.connect accepts.
            socket.connect(
                InetSocketAddress(host, port),
                timeoutMillis.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
            )
        }
    }
}
