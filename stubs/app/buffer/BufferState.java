// Stands in for a library text-buffer state merged into ChatSessionStore kind 8 (readable alias; guess; plain stand-in).
package app.buffer;

public final class BufferState {
}
