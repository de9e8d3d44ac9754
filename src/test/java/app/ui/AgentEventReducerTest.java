package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.assistant2.ChatMessage;
import app.assistant2.ChatRole;
import app.assistant2.SessionState;
import app.assistant2.TextDeltaEvent;
import app.assistant2.ThinkingEvent;
import app.assistant2.ToolFinishedEvent;
import app.assistant2.ToolStartedEvent;
import app.assistant2.TurnStage;
import app.assistant2.TurnStartedEvent;

import java.util.List;

import org.junit.Test;

public class AgentEventReducerTest {
    @Test
    public void turnEventsBuildTheRunningStateAndOtherTurnsAreIgnored() {
        J.b0_2 state = J.d_2.M(new SessionState(null, null, "", TurnStage.Idle, null, List.of()), J.V_2.g);
        AgentEventReducer reducer = new AgentEventReducer(state);
        ChatMessage question = new ChatMessage("m1", ChatRole.User, "现在几点？", 1L, null, null, null, null, null, 256);

        reducer.reduce(new TurnStartedEvent("t1", question));
        reducer.reduce(new ThinkingEvent("t1"));
        reducer.reduce(new TextDeltaEvent("t1", "十点"));
        reducer.reduce(new TextDeltaEvent("t2", "别的轮次"));
        reducer.reduce(new ToolStartedEvent("t1", "c1", "read_file", "  "));
        SessionState usingTool = (SessionState) state.getValue();
        assertEquals(TurnStage.UsingTool, usingTool.stage);
        assertEquals("正在查看知识库", usingTool.toolTitle);
        assertEquals("十点", usingTool.text);

        reducer.reduce(new ToolFinishedEvent("t1", "c1", "已读取资料", true));
        reducer.reduce(new TextDeltaEvent("t1", "整"));
        SessionState done = (SessionState) state.getValue();
        assertEquals(TurnStage.Responding, done.stage);
        assertNull(done.toolTitle);
        assertEquals("十点整", done.text);
        assertEquals("m1", done.pendingUserMessage.id);
    }
}
