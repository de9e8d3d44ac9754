package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.health.MemoryRecord;
import app.settings.health.SupportAgentResponse;
import app.settings.health.SupportAgentRuntime;
import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The support agent page (HomeScreenKt.SupportAgentScreen, from AppPageContent) and its question
 * (AppActions.answerQuery, from the send button's AccountActions and the quick questions'
 * StateUpdateLambda).
 */
public final class SupportAgentPage {
    private SupportAgentPage() {
    }

    /**
     * The page: back, the conversation (stored by SupportAgentStore) with the quick questions while
     * nothing was asked (ModelSettingsAction kind 1), then the question field and its send
     * (AccountActions); a card's click goes to onApply.
     */
    public static void SupportAgentScreen(SupportAgentRuntimeSnapshot snapshot, N2.a_2 onBack, N2.c_2 onApply,
            N2.c_2 onSettingsChange, V.q_2 modifier, J.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
        a0.g_2 focusManager = (a0.g_2) composer.k(v0.h0_2.focusManager);
        Object remembered = composer.L();
        if (remembered == J.l_2.a) {
            remembered = new SupportAgentStore(context);
            composer.e0(remembered);
        }
        SupportAgentStore store = (SupportAgentStore) remembered;
        ArrayList<SupportChatMessage> stored = new ArrayList<>();
        for (MemoryRecord record : store.loadMessages()) {
            stored.add(new SupportChatMessage(record.fromUser, record.text, record.createdAtMs, record.cards, record.diagnostics, 0x20));
        }
        J.b0_2 messages = HomeScreenKt.remember(composer, stored);
        J.b0_2 busy = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 input = HomeScreenKt.remember(composer, "");
        J.b0_2 quickQuestions = HomeScreenKt.remember(composer, stored.isEmpty());
        J.b0_2 open = HomeScreenKt.remember(composer, Boolean.TRUE);
        J.b0_2 inputFocus = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 pending = HomeScreenKt.remember(composer, Boolean.FALSE);
        kotlinx.coroutines.CoroutineScope coroutineScope = J.d_2.rememberCoroutineScope(composer);
        c3.c_2 scope = coroutineScope::getCoroutineContext;
        AppActions.button("\u8fd4\u56de", onBack, composer);
        Q1.K_2.c(modifier, null, null, null, null, null, true, new ModelSettingsAction(messages, onApply, quickQuestions, open,
                focusManager, null, view, busy, input, snapshot, store, scope, context, inputFocus, pending), composer, 0, 0);
        AppActions.textInput(input, "\u8bf4\u8bf4\u4f60\u9047\u5230\u7684\u95ee\u9898", composer);
        AppActions.button("\u53d1\u9001", new AccountActions(snapshot, store, scope, (J.MutableState) busy, (J.MutableState) input,
                (J.MutableState) quickQuestions, (J.MutableState) messages, context),
                composer);
    }

    /**
     * Asks the support agent: the question (the field's text when none is given) goes into the
     * conversation and the store, the local route answers it from the snapshot, and
     * ChatReplyContinuation adds the model's reply (or the local answer) and clears busy. A blank
     * question asks nothing.
     */
    public static void answerQuery(SupportAgentRuntimeSnapshot snapshot, SupportAgentStore store, kotlinx.coroutines.CoroutineScope scope,
            J.b0_2 busy, J.b0_2 input, J.b0_2 quickQuestions, J.b0_2 messages, Context context, String question) {
        String text = (question != null ? question : (String) input.getValue()).trim();
        if (text.isEmpty()) {
            return;
        }
        input.setValue("");
        quickQuestions.setValue(Boolean.FALSE);
        List shown = (List) messages.getValue();
        // The recent turns go to the model as plain text, the question itself excluded.
        StringBuilder history = new StringBuilder();
        for (Object entry : shown.subList(Math.max(0, shown.size() - 6), shown.size())) {
            SupportChatMessage message = (SupportChatMessage) entry;
            history.append(message.fromUser ? "用户：" : "客服：").append(message.text).append('\n');
        }
        SupportChatMessage asked = new SupportChatMessage(true, text, 0L, null, null, 0x3c);
        ArrayList next = new ArrayList(shown);
        next.add(asked);
        messages.setValue(next);
        store.saveMessages(List.of(AppActions.toMemoryRecord(asked)));
        busy.setValue(Boolean.TRUE);
        SupportAgentResponse local = SupportAgentRuntime.respond(text, snapshot);
        ChatReplyContinuation reply = new ChatReplyContinuation(local, store, context, text, snapshot, history.toString().trim(), messages, busy);
        X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> reply.invoke((kotlinx.coroutines.CoroutineScope) s,
                (kotlin.coroutines.Continuation) continuation), 3);
    }
}
