// Stands in for okhttp3.WebSocket (readable alias): points to the real interface.
package app.http

typealias WebSocket = okhttp3.WebSocket
