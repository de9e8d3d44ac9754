/*
 * Runs one of two callbacks, chosen by the constructor through the mode field. Mode 0 fills the
 * assistant's lazy list in a fixed order: an empty placeholder, the session messages, a pending
 * dangerous action, seeded quick-start prompts, a not-yet-recorded user message, and a running
 * indicator, each gated on the session and run state. Mode 1 applies a dictionary import: it
 * merges the imported markdown into the stored dictionary, saves it and sends an intent when the
 * text changed, resets several screen states, calls the callback, and logs a summary plus a
 * diagnostics event. The Object fields and several state fields hold different kinds of values in
 * each mode.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class AssistantContentLambda implements N2.c_2 {
    /**
     * Set to 1 by the import constructor and 0 by the list constructor. i() treats 0 as the list
     * branch and any other value as the import branch.
     */
    public final int mode;
    /**
     * source, context and callback are cast in i() to the types the matching constructor stored:
     * either a pending import, an Android Context and a no-arg callback, or a scope, a turn
     * manager and an AgentEventReducer.
     */
    public final Object source;
    public final J.b0_2 assistantState;
    public final Object context;
    public final Object callback;
    public final J.b0_2 runState;
    public final J.b0_2 pendingUsers;
    public final J.b0_2 quickAction;
    public final J.b0_2 showQuickStarts;
    public final J.b0_2 pendingAction;
    public final J.b0_2 selectedTab;
    public final J.b0_2 countState;
    public final J.b0_2 loadingState;

    public AssistantContentLambda(PendingDictionaryImport pendingDictionaryImport, J.b0_2 assistantState, Context context, N2.a_2 callback, J.b0_2 runState, J.b0_2 pendingUsers, J.b0_2 quickAction, J.b0_2 showQuickStarts, J.b0_2 pendingAction, J.b0_2 selectedTab, J.b0_2 countState, J.b0_2 loadingState) {
        this.mode = 1;
        this.source = pendingDictionaryImport;
        this.assistantState = assistantState;
        this.context = context;
        this.callback = callback;
        this.runState = runState;
        this.pendingUsers = pendingUsers;
        this.quickAction = quickAction;
        this.showQuickStarts = showQuickStarts;
        this.pendingAction = pendingAction;
        this.selectedTab = selectedTab;
        this.countState = countState;
        this.loadingState = loadingState;
    }

    public AssistantContentLambda(J.b0_2 assistantState, J.b0_2 runState, J.b0_2 pendingUsers, c3.c_2 scope, app.assistant2.AssistantTurnManager assistantTurnManager, AgentEventReducer giftRequest, J.b0_2 quickAction, J.b0_2 showQuickStarts, J.b0_2 pendingAction, J.b0_2 selectedTab, J.b0_2 countState, J.b0_2 loadingState) {
        this.mode = 0;
        this.assistantState = assistantState;
        this.runState = runState;
        this.pendingUsers = pendingUsers;
        this.source = scope;
        this.context = assistantTurnManager;
        this.callback = giftRequest;
        this.quickAction = quickAction;
        this.showQuickStarts = showQuickStarts;
        this.pendingAction = pendingAction;
        this.selectedTab = selectedTab;
        this.countState = countState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object i(Object argument) {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.mode) {
            case 0: {
                t.f_2 lazyListScope = (t.f_2) argument;
                O2.i_2.e("$this$LazyColumn", lazyListScope);
                app.assistant2.AssistantChatSession assistantChatSession = (app.assistant2.AssistantChatSession) this.assistantState.getValue();
                List messages;
                if (assistantChatSession != null) {
                    messages = assistantChatSession.messages;
                } else {
                    messages = null;
                }
                B2.x_2 emptyList = B2.x_2.a;
                // A missing session or a session without a message list both become the shared
                // empty list, so the steps below never see null.
                if (messages == null) {
                    messages = emptyList;
                }
                // The placeholder is added only when there are no messages and no turn is running.
                // During the first running turn, the running indicator is shown instead.
                if (messages.isEmpty() && !((app.assistant2.SessionState) this.runState.getValue()).isRunning()) {
                    t.f_2.a(lazyListScope, "assistant-empty", DescriptorTable.emptyAssistantContent, 2);
                }
                // All messages are added in one batch call sized to messages.size(), each item
                // built from the same list.
                lazyListScope.b(messages.size(), new A.w_2(2, new CustomMemoryUpdate(12), messages), new ListItemAccessor(1, messages), new R.a_2(-632812321, new LazyItemContent3(0, messages), true));
                app.assistant2.AssistantChatSession currentSession = (app.assistant2.AssistantChatSession) this.assistantState.getValue();
                app.assistant2.PendingDangerousAction pendingDangerousAction = currentSession != null ? currentSession.pendingDangerousAction : null;
                // A pending dangerous action is hidden while the session is running and appears
                // again once the run stops, because it is re-read from the session on each call.
                if (pendingDangerousAction != null && ((app.assistant2.SessionState) this.runState.getValue()).isRunning()) {
                    pendingDangerousAction = null;
                }
                if (pendingDangerousAction != null) {
                    LazyItemContent2 lazyItemContent2 = new LazyItemContent2(pendingDangerousAction, this.pendingUsers, (c3.c_2) this.source, (app.assistant2.AssistantTurnManager) this.context, (AgentEventReducer) this.callback, this.quickAction, this.runState, this.showQuickStarts, this.pendingAction, this.selectedTab, this.assistantState, 0);
                    t.f_2.a(lazyListScope, "assistant-pending-dangerous-action", new R.a_2(316504620, lazyItemContent2, true), 2);
                }
                if ((Boolean) this.showQuickStarts.getValue() && !((app.assistant2.SessionState) this.runState.getValue()).isRunning()) {
                    // A null seed skips prompt selection entirely, and the resulting null is
                    // turned into the empty list, so no quick-start item is added.
                    Integer seed = (Integer) this.countState.getValue();
                    Collection quickStarts;
                    if (seed != null) {
                        int seedValue = seed.intValue();
                        boolean historyEnabled = (Boolean) this.loadingState.getValue();
                        int limit;
                        // Three prompts are offered in an empty chat and two once messages exist.
                        if (messages.isEmpty()) {
                            limit = 3;
                        } else {
                            limit = 2;
                        }
                        if (limit > 0) {
                            List prompts = app.assistant2.AssistantPrompts.suggestedPrompts;
                            if (!prompts.isEmpty()) {
                                // Prompts that need History are dropped unless the loadingState
                                // flag is true. If that removes every prompt, the unfiltered list
                                // is used instead, so prompts is never empty past this point.
                                ArrayList availablePrompts = new ArrayList<>();
                                for (Object prompt : prompts) {
                                    if (!historyEnabled && ((app.assistant2.AssistantQuickStart) prompt).needs.contains(app.assistant2.DataSource.History)) {
                                        continue;
                                    }
                                    availablePrompts.add(prompt);
                                }
                                if (!availablePrompts.isEmpty()) {
                                    prompts = availablePrompts;
                                }
                                // One prompt per category first, chosen by the seed
                                LinkedHashSet picked = new LinkedHashSet<>();
                                for (app.assistant2.SlotKind category : (List<app.assistant2.SlotKind>) B2.p_2.J0(B2.p_2.K0(app.assistant2.AssistantPrompts.primaryCategories, limit),
                                        new app.assistant2.ListOrderComparator(0, app.assistant2.AssistantPrompts.secondaryCategories))) {
                                    // Each category contributes at most one prompt, and categories
                                    // after the set reaches limit are passed over.
                                    if (picked.size() < limit) {
                                        ArrayList categoryPrompts = new ArrayList<>();
                                        for (Object prompt : prompts) {
                                            if (((app.assistant2.AssistantQuickStart) prompt).slot == category) {
                                                categoryPrompts.add(prompt);
                                            }
                                        }
                                        if (!categoryPrompts.isEmpty()) {
                                            int categorySize = categoryPrompts.size();
                                            // Adding the size before the second modulo keeps the
                                            // index in range for a negative seed. For example,
                                            // seed -7 with 3 prompts gives -7 % 3 = -1, then (-1 +
                                            // 3) % 3 = 2, which picks the third prompt.
                                            picked.add(categoryPrompts.get((seedValue % categorySize + categorySize) % categorySize));
                                        }
                                    }
                                }
                                // Fill the remaining slots starting at the seed position
                                if (picked.size() < limit) {
                                    // prompts is non-empty here, so the modulo divisors are never
                                    // zero.
                                    int promptCount = prompts.size();
                                    int start = (seedValue % promptCount + promptCount) % promptCount;
                                    int total = prompts.size();
                                    // The fill walks the list once as a ring from the seed
                                    // position. With seed 5 and 4 prompts, it tries indices 1, 2,
                                    // 3, 0. The LinkedHashSet drops prompts already picked and
                                    // keeps insertion order, so fewer than limit may remain if
                                    // there are too few distinct prompts.
                                    for (int offset = 0; offset < total; offset++) {
                                        picked.add(prompts.get((start + offset) % prompts.size()));
                                        if (picked.size() >= limit) {
                                            break;
                                        }
                                    }
                                }
                                // picked is passed to K0 with limit before becoming the
                                // quick-start collection.
                                quickStarts = B2.p_2.K0(picked, limit);
                            } else {
                                quickStarts = emptyList;
                            }
                        } else {
                            quickStarts = emptyList;
                        }
                    } else {
                        quickStarts = null;
                    }
                    if (quickStarts == null) {
                        quickStarts = emptyList;
                    }
                    if (!quickStarts.isEmpty()) {
                        t.f_2.a(lazyListScope, "assistant-quick-starts", new R.a_2(131573953, new LazyItemContent2(quickStarts, this.pendingUsers, (c3.c_2) this.source, (app.assistant2.AssistantTurnManager) this.context, (AgentEventReducer) this.callback, this.quickAction, this.runState, this.showQuickStarts, this.pendingAction, this.selectedTab, this.assistantState, 1), true), 2);
                    }
                }
                app.assistant2.ChatMessage chatMessage = ((app.assistant2.SessionState) this.runState.getValue()).pendingUserMessage;
                // The pending user message is compared by id against every session message before
                // its own item is added.
                if (chatMessage != null) {
                    // Skip the pending user message once the session already contains it
                    for (Object message : messages) {
                        if (O2.i_2.a(((app.assistant2.ChatMessage) message).id, chatMessage.id)) {
                            chatMessage = null;
                            break;
                        }
                    }
                    if (chatMessage != null) {
                        ContentSectionLambda sourceContentLambda = new ContentSectionLambda(2, chatMessage);
                        t.f_2.a(lazyListScope, "assistant-pending-user", new R.a_2(-1520603945, sourceContentLambda, true), 2);
                    }
                }
                // The running indicator is added last, so it sits below the messages and any
                // pending user message.
                if (((app.assistant2.SessionState) this.runState.getValue()).isRunning()) {
                    t.f_2.a(lazyListScope, "assistant-running", new R.a_2(1816230363, new ButtonContentRenderer(this.runState, 0), true), 2);
                }
                return unit;
            }
            default: {
                // The Boolean argument is forwarded to mergeEntries as its append flag. When it is
                // false and entries were removed, the overwrite summary is logged.
                boolean appendMode = (Boolean) argument;
                this.assistantState.setValue(null);
                ExternalMarkdownOpenRequest externalMarkdownOpenRequest = ((PendingDictionaryImport) this.source).request;
                app.memory.ImportClassification importClassification = externalMarkdownOpenRequest.dictionaryClassification;
                String markdown = externalMarkdownOpenRequest.markdown;
                String displayName = externalMarkdownOpenRequest.displayName;
                // A classification carried on the request is used as is. Otherwise it is computed
                // from the display name and markdown, and its counts feed the duplicate figure and
                // the diagnostics event.
                if (importClassification == null) {
                    importClassification = app.memory.DictionaryImportClassifier.classify(displayName, markdown);
                }
                Context appContext = (Context) this.context;
                app.memory.UserMemoryRepository userMemoryRepository = new app.memory.UserMemoryRepository(appContext);
                app.memory.UserMemoryDocuments documents = userMemoryRepository.getDocuments();
                String currentMarkdown = documents.dictionaryMarkdown;
                // The merge receives the stored dictionary markdown, the imported markdown, a date
                // string for the current time and the append flag.
                app.bluetooth.DictionaryMergeResult mergeEntries = app.bluetooth.BluetoothPairing.mergeEntries(currentMarkdown, markdown, app.memory.DictionaryMarkdown.dateStringFromMillis(System.currentTimeMillis()), appendMode);
                // Saving the dictionary, sending the MEMORY_CHANGED intent and passing runState
                // with 1 to B.p_2.t all happen only when the merged text differs from the stored
                // text. An import that changes nothing writes nothing.
                boolean changed = !O2.i_2.a(mergeEntries.mergedMarkdown, currentMarkdown);
                if (changed) {
                    userMemoryRepository.saveDictionary(mergeEntries.mergedMarkdown);
                    B.p_2.s(appContext, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
                    J.b0_2 runCounter = this.runState;
                    B.p_2.t((Number) runCounter.getValue(), 1, runCounter);
                }
                // These seven state resets and the callback run whether or not the dictionary
                // changed.
                this.pendingUsers.setValue(Boolean.FALSE);
                this.quickAction.setValue("Memory");
                this.showQuickStarts.setValue("Hidden");
                this.pendingAction.setValue("UserDictionary");
                this.selectedTab.setValue(null);
                this.countState.setValue(Boolean.FALSE);
                this.loadingState.setValue(Boolean.FALSE);
                ((N2.a_2) this.callback).a();
                ArrayList added = mergeEntries.added;
                int validEntryCount = importClassification.validEntryCount;
                // duplicateCount is valid entries not added plus duplicates inside the file. For
                // example, 10 valid, 7 added and 2 in-file duplicates give 5. A negative result,
                // such as 3 valid, 5 added and 0 in-file duplicates giving -2, is raised to 0.
                int duplicateCount = validEntryCount - added.size() + importClassification.duplicateInFileCount;
                if (duplicateCount < 0) {
                    duplicateCount = 0;
                }
                List removed = (List) mergeEntries.removed;
                // Exactly one summary is logged. The overwrite line wins when append is off and
                // entries were removed, then the added-and-skipped line, and otherwise the
                // already-up-to-date line.
                if (!appendMode && !removed.isEmpty()) {
                    a3.w_2 logSink = AppLog.messageChannel;
                    StringBuilder sb = new StringBuilder("已覆盖词典：新增 ");
                    sb.append(added.size());
                    sb.append(" 条，删除 ");
                    sb.append(removed.size());
                    sb.append(" 条");
                    AppLog.log(sb.toString());
                } else if (!added.isEmpty()) {
                    a3.w_2 logSink2 = AppLog.messageChannel;
                    StringBuilder sb2 = new StringBuilder("已保存到词典：新增 ");
                    sb2.append(added.size());
                    sb2.append(" 条，跳过 ");
                    sb2.append(duplicateCount);
                    sb2.append(" 条重复");
                    AppLog.log(sb2.toString());
                } else {
                    AppLog.log("词典已是最新，没有重复添加");
                }
                // The diagnostics event records the request id, the source name, the counts and
                // whether the stored text changed. It is sent even when nothing was added.
                app.diagnostics.AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{
                        new A2.h_2("requestId", externalMarkdownOpenRequest.requestId),
                        new A2.h_2("source", displayName),
                        new A2.h_2("validEntryCount", Integer.valueOf(validEntryCount)),
                        new A2.h_2("addedCount", Integer.valueOf(added.size())),
                        new A2.h_2("duplicateCount", Integer.valueOf(duplicateCount)),
                        new A2.h_2("invalidContentLineCount", Integer.valueOf(importClassification.invalidContentLineCount)),
                        new A2.h_2("changed", Boolean.valueOf(changed))}), "external_dictionary_saved", appContext);
                return unit;
            }
        }
    }
}
