// Stand-in for androidx.compose.foundation.gestures.Orientation (R8 name); the enum is app.scroll.HeartbeatSnapshot.
package p

typealias X_2 = app.scroll.HeartbeatSnapshot
