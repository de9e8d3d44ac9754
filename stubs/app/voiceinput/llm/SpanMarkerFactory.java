// Stands in for a library span factory merged into ChatSessionStore kind 8 (readable alias; guess; plain stand-in).
package app.voiceinput.llm;

public final class SpanMarkerFactory {
    public final int kind;

    public SpanMarkerFactory(int kind) {
        this.kind = kind;
    }
}
