package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reply text of a turn, appended to what the turn has shown so far.
 */
public final class TextDeltaEvent implements AssistantEvent {
    public final String turnId;
    public final String delta;

    public TextDeltaEvent(String turnId, String delta) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(delta, "delta");
        this.turnId = turnId;
        this.delta = delta;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }
}
