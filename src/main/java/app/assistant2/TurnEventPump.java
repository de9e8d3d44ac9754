/*
 * Per-subscriber pump that owns a sink, a channel and a job running dispatchEvents over this pump
 * in the manager's scope.
 */
package app.assistant2;

import app.channels.AudioSink;
import app.concurrency.CoroutineBuilders;
import kotlinx.coroutines.Job;
import app.memory.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AgentEventReducer;

public final class TurnEventPump {
    public final AgentEventReducer sink;
    public final AudioSink channel;
    public final Job job;

    public TurnEventPump(AssistantTurnManager manager, AgentEventReducer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        // Channel created with capacity argument Integer.MAX_VALUE; CancelTurnLambda closes it
        // when the turn ends.
        this.channel = AppHelpers.createChannel(Integer.MAX_VALUE, 6, null);
        kotlin.jvm.functions.Function2 turnDispatchCoroutine = TurnDispatchCoroutineKt.dispatchEvents(this);
        // The job is launched inside the constructor, so it is already running once the pump
        // exists.
        this.job = CoroutineBuilders.launch(manager.scope, null, turnDispatchCoroutine, 3);
    }
}
