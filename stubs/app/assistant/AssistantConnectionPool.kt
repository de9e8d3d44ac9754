// Stands in for okhttp3.ConnectionPool under the readable name the assistant client uses
// (AssistantConnectionPool(n): a pool keeping up to n idle connections, OkHttp's 5-minute keep-alive).
package app.assistant

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool

fun AssistantConnectionPool(maxIdleConnections: Int): ConnectionPool = ConnectionPool(maxIdleConnections, 5, TimeUnit.MINUTES)
