/*
 * Closeable channel contract exposing a name, a suspending send of raw frame bytes, and a
 * suspending exchange.
 */
package app.bluetooth;

import G2.ContinuationImpl;
import G2.SuspendLambda;

import java.io.Closeable;

public interface TransportChannel extends Closeable {
    String channelName();

    Object sendFrame(byte[] data, kotlin.coroutines.Continuation continuation);

    Object exchange(kotlin.coroutines.Continuation request);
}
