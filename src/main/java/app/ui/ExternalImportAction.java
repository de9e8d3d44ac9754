/*
 * A one-argument function object with three behaviours chosen by label. Label 0 adds an
 * ExternalMarkdownOpenRequest's markdown as a new custom memory document. Label 1 turns the
 * request into one or more custom voice-assistant skills. Label 2 forwards a String, with the
 * stored scope, states, AssistantTurnManager and AgentEventReducer, to AppActions.submitFeedback.
 * After saving, labels 0 and 1 both broadcast a change, pass chatState to CommonCalls.increment
 * and set the shared states. They then clear three boolean states, run the completion callback and
 * log. Several fields hold different types depending on label.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.assistant2.AssistantTurnManager;
import app.common.CommonCalls;
import app.diagnostics.AccessibilityLog;
import app.memory.CustomMemoryDocument;
import app.memory.ExternalSkillMetadata;
import app.memory.ExternalSkillZipEntry;
import app.memory.SkillZipImporter;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExternalImportAction extends O2.FunctionReferenceImpl implements N2.Function1 {
    // Selects the referenced function: 0 saves to the knowledge base, 1 saves as a skill, 2 sends assistant text.
    public final int label;
    /**
     * For labels 0 and 1, the Context used to open the repository, send broadcasts and log. For
     * label 2, the scope argument, passed first to submitFeedback.
     */
    public final Object onDone;
    /**
     * A boolean state set to false after either save. For label 2, it is the last state before the
     * text in the submitFeedback call.
     */
    public final MutableState capturedContext;
    /**
     * Holds the Function0 completion callback for labels 0 and 1, and the AssistantTurnManager for
     * label 2.
     */
    public final Object dialogState;
    /**
     * A Number state handed to CommonCalls.increment after each save. For label 2, it is the first
     * state given to submitFeedback.
     */
    public final MutableState chatState;
    public final MutableState busyState;
    /**
     * After a save, sourceState becomes "Memory" and statusState becomes "Hidden", whichever label
     * ran.
     */
    public final MutableState sourceState;
    public final MutableState statusState;
    /**
     * titleState gets the new document's id for label 0 but the fixed "VoiceAssistantSkills" for
     * label 1, where errorState carries the skill id instead. Label 0 sets errorState to null.
     */
    public final MutableState titleState;
    public final MutableState errorState;
    /**
     * Holds a MutableState for labels 0 and 1, and the AgentEventReducer for label 2.
     */
    public final Object pendingState;

    /**
     * Builds the label 2 instance. mutableState through mutableState6 fill chatState through
     * errorState in order, mutableState7 goes to capturedContext and the scope is kept in onDone,
     * so invoke can pass them to submitFeedback.
     */
    public ExternalImportAction(final AgentEventReducer eventSink, final AssistantTurnManager chatClient, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7, final c3.c_2 scope) {
        super(1, O2.h_2.class, "sendText", "AssistantScreen$sendText(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/assistant/AssistantChatClient;Lcn/britetix/android/assistant/AssistantChatEventSink;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.label = 2;
        this.onDone = scope;
        this.chatState = mutableState;
        this.busyState = mutableState2;
        this.sourceState = mutableState3;
        this.statusState = mutableState4;
        this.titleState = mutableState5;
        this.errorState = mutableState6;
        this.dialogState = chatClient;
        this.pendingState = eventSink;
        this.capturedContext = mutableState7;
    }

    /**
     * Builds a save instance. The descriptor strings name the skill function when label is 1 and
     * the knowledge-base function otherwise, while invoke switches on the stored label.
     */
    public ExternalImportAction(final Context context, final Function0 function0, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7, final MutableState mutableState8, final int label) {
        super(1, O2.h_2.class, label != 1 ? "saveExternalMarkdownToKnowledge" : "saveExternalMarkdownToSkill", label != 1 ? "BritetixApp$saveExternalMarkdownToKnowledge(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/ExternalMarkdownOpenRequest;)V" : "BritetixApp$saveExternalMarkdownToSkill(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/ExternalMarkdownOpenRequest;)V", 0);
        this.label = label;
        this.onDone = context;
        this.dialogState = function0;
        this.chatState = mutableState;
        this.busyState = mutableState2;
        this.sourceState = mutableState3;
        this.statusState = mutableState4;
        this.titleState = mutableState5;
        this.errorState = mutableState6;
        this.capturedContext = mutableState7;
        this.pendingState = mutableState8;
    }

    /**
     * Runs label 1. A request with bundled skills yields one skill per bundle entry; otherwise one
     * skill is made from the request's own markdown. Both paths add the new skills to the existing
     * list, save the settings, broadcast to this app's package, update the shared states, run the
     * completion callback, and log a user message and an event.
     */
    private Object saveToSkill(final Object o) {
        final ExternalMarkdownOpenRequest externalMarkdownOpenRequest = (ExternalMarkdownOpenRequest)o;
        O2.i_2.e("p0", externalMarkdownOpenRequest);
        final float layoutUnit = AppActions.layoutUnit;
        final UserMemoryRepository userMemoryRepository = new UserMemoryRepository((Context)this.onDone);
        final UserSkillSettings voiceSettings = userMemoryRepository.getVoiceSettings();
        if (!externalMarkdownOpenRequest.bundledSkills.isEmpty()) {
            final List customSkills = voiceSettings.customVoiceAssistantSkills;
            final ArrayList list = new ArrayList(B2.r_2.g0(customSkills, 10));
            final Iterator iterator = customSkills.iterator();
            while (iterator.hasNext()) {
                list.add(((UserCustomVoiceAssistantSkill)iterator.next()).name);
            }
            // usedNames starts as every existing skill name, and each new skill's name is added
            // before the next entry is processed. So each createSkill call also sees the names
            // made earlier in this bundle.
            final ArrayList usedNames = B2.p_2.Q0(list);
            final List bundledSkills = externalMarkdownOpenRequest.bundledSkills;
            final ArrayList list2 = new ArrayList(B2.r_2.g0(bundledSkills, 10));
            final Iterator iterator2 = bundledSkills.iterator();
            while (iterator2.hasNext()) {
                final ExternalSkillZipEntry externalSkillZipEntry = (ExternalSkillZipEntry)iterator2.next();
                final Set markdownMimeTypes = SkillZipImporter.markdownMimeTypes;
                final String path = externalSkillZipEntry.path;
                final ExternalSkillMetadata metadata = externalSkillZipEntry.metadata;
                String description;
                // Entries whose metadata has no description get the fixed Skill-import note.
                if ((description = metadata.description) == null) {
                    description = "\u4ece Skill \u6587\u4ef6\u5bfc\u5165";
                }
                final UserCustomVoiceAssistantSkill skill = SkillZipImporter.createSkill(path, externalSkillZipEntry.markdown, usedNames, metadata.name, description, 24);
                usedNames.add(skill.name);
                list2.add(skill);
            }
            // Settings are saved once, after the loop, so if createSkill throws for any entry, no
            // skill from the bundle is stored. The next line's setPackage limits the change
            // broadcast to this app.
            userMemoryRepository.saveVoiceSettings(UserSkillSettings.copy(voiceSettings, null, null, null, B2.p_2.G0(customSkills, list2), 7));
            ((Context)this.onDone).sendBroadcast(new Intent("ai.britetix.android.memory.SKILLS_CHANGED").setPackage(((Context)this.onDone).getPackageName()));
            CommonCalls.increment((Number)this.chatState.getValue(), 1, this.chatState);
            this.busyState.setValue(Boolean.FALSE);
            this.sourceState.setValue("Memory");
            this.statusState.setValue("Hidden");
            this.titleState.setValue("VoiceAssistantSkills");
            // errorState receives the skillId of the skill that B2.p_2.v0 returns from list2, or
            // null when it returns none.
            final UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = (UserCustomVoiceAssistantSkill)B2.p_2.v0(list2);
            String skillId;
            if (userCustomVoiceAssistantSkill != null) {
                skillId = userCustomVoiceAssistantSkill.skillId;
            }
            else {
                skillId = null;
            }
            this.errorState.setValue(skillId);
            // The three boolean states are cleared before the completion callback runs, so the
            // callback sees them as false.
            this.capturedContext.setValue(Boolean.FALSE);
            ((MutableState)this.pendingState).setValue(Boolean.FALSE);
            ((Function0)this.dialogState).invoke();
            final a3.w_2 messageChannel = AppLog.messageChannel;
            AppLog.log("\u5df2\u5bfc\u5165 " + list2.size() + " \u4e2a\u6280\u80fd\uff0c\u9ed8\u8ba4\u5173\u95ed\uff0c\u8bf7\u6309\u9700\u5f00\u542f");
            final ExecutorService executor = AccessibilityLog.executor;
            // The event records the request id, how many skills were created and the request's
            // display name.
            AccessibilityLog.logEvent(B2.E.d0(new Pair[] { new Pair("requestId", externalMarkdownOpenRequest.requestId), new Pair("skillCount", list2.size()), new Pair("source", externalMarkdownOpenRequest.displayName) }), "external_skill_bundle_saved_to_skills", (Context)this.onDone);
        }
        else {
            final Set markdownMimeTypes2 = SkillZipImporter.markdownMimeTypes;
            // Single-skill path: the existing names are gathered but not grown afterwards, since
            // only one skill is made.
            final List customSkills2 = voiceSettings.customVoiceAssistantSkills;
            final ArrayList list3 = new ArrayList(B2.r_2.g0(customSkills2, 10));
            final Iterator iterator3 = customSkills2.iterator();
            while (iterator3.hasNext()) {
                list3.add(((UserCustomVoiceAssistantSkill)iterator3.next()).name);
            }
            String suggestedSkillDescription;
            if ((suggestedSkillDescription = externalMarkdownOpenRequest.suggestedSkillDescription) == null) {
                // With no suggested description, the fallback note depends on whether the request
                // kind is ContentType.Skill or anything else.
                suggestedSkillDescription = ((externalMarkdownOpenRequest.kind == ContentType.Skill) ? "\u4ece Skill \u6587\u4ef6\u5bfc\u5165" : "\u4ece Markdown \u6587\u4ef6\u5bfc\u5165");
            }
            final String markdown = externalMarkdownOpenRequest.markdown;
            // The display name, markdown, existing names and suggestedSkillName go to createSkill.
            // It returns the skill whose id later goes into errorState.
            final UserCustomVoiceAssistantSkill createdSkill = SkillZipImporter.createSkill(externalMarkdownOpenRequest.displayName, markdown, list3, externalMarkdownOpenRequest.suggestedSkillName, suggestedSkillDescription, 152);
            userMemoryRepository.saveVoiceSettings(UserSkillSettings.copy(voiceSettings, null, null, null, B2.p_2.F0(customSkills2, createdSkill), 7));
            ((Context)this.onDone).sendBroadcast(new Intent("ai.britetix.android.memory.SKILLS_CHANGED").setPackage(((Context)this.onDone).getPackageName()));
            CommonCalls.increment((Number)this.chatState.getValue(), 1, this.chatState);
            this.busyState.setValue(Boolean.FALSE);
            this.sourceState.setValue("Memory");
            this.statusState.setValue("Hidden");
            this.titleState.setValue("VoiceAssistantSkills");
            this.errorState.setValue(createdSkill.skillId);
            this.capturedContext.setValue(Boolean.FALSE);
            ((MutableState)this.pendingState).setValue(Boolean.FALSE);
            ((Function0)this.dialogState).invoke();
            AppLog.log("\u5df2\u4fdd\u5b58\u4e3a\u6280\u80fd");
            final ExecutorService executor2 = AccessibilityLog.executor;
            // Unlike the bundle event, this one records the skill's name and the markdown's
            // character length.
            AccessibilityLog.logEvent(B2.E.d0(new Pair[] { new Pair("requestId", externalMarkdownOpenRequest.requestId), new Pair("name", createdSkill.name), new Pair("textLength", markdown.length()) }), "external_markdown_saved_to_skill", (Context)this.onDone);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on label: 0 saves the request as a memory document, 1 delegates to saveToSkill,
     * and any other value forwards a String to AppActions.submitFeedback.
     */
    @Override
    public final Object invoke(final Object w) {
        switch (this.label) {
            case 0: {
                final ExternalMarkdownOpenRequest request = (ExternalMarkdownOpenRequest)w;
                O2.i_2.e("p0", request);
                final float layoutUnit = AppActions.layoutUnit;
                final Context context = (Context)this.onDone;
                final UserMemoryRepository userMemoryRepository = new UserMemoryRepository(context);
                final UserMemoryDocuments memoryDocuments = userMemoryRepository.getDocuments();
                final Set markdownMimeTypes = SkillZipImporter.markdownMimeTypes;
                final List customDocuments = memoryDocuments.customMemoryDocuments;
                final ArrayList titles = new ArrayList(B2.r_2.g0(customDocuments, 10));
                for (final Object document : customDocuments) {
                    titles.add(((CustomMemoryDocument)document).title);
                }
                final String markdown = request.markdown;
                O2.i_2.e("markdown", markdown);
                // The title is the display name passed through deriveSkillName and then uniqueName
                // against all current document titles. The description is the fixed
                // Markdown-import note.
                final CustomMemoryDocument savedDocument = userMemoryRepository.addDocument(SkillZipImporter.uniqueName(SkillZipImporter.deriveSkillName(request.displayName), titles), "\u4ece Markdown \u6587\u4ef6\u5bfc\u5165", markdown);
                // This change broadcast goes through CommonCalls.sendBroadcast with no package set
                // here, unlike the skill path.
                CommonCalls.sendBroadcast(context, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
                CommonCalls.increment((Number)this.chatState.getValue(), 1, this.chatState);
                this.busyState.setValue(Boolean.FALSE);
                this.sourceState.setValue("Memory");
                this.statusState.setValue("Hidden");
                // After a knowledge-base save, titleState holds the new document's id, not its
                // title.
                this.titleState.setValue(savedDocument.id);
                this.errorState.setValue(null);
                this.capturedContext.setValue(Boolean.FALSE);
                ((MutableState)this.pendingState).setValue(Boolean.FALSE);
                ((Function0)this.dialogState).invoke();
                AppLog.log("\u5df2\u4fdd\u5b58\u5230\u77e5\u8bc6\u5e93");
                final ExecutorService executor = AccessibilityLog.executor;
                // The event records the request id, the title as the repository returned it, and
                // the markdown length.
                AccessibilityLog.logEvent(B2.E.d0(new Pair[] { new Pair("requestId", request.requestId), new Pair("title", savedDocument.title), new Pair("textLength", markdown.length()) }), "external_markdown_saved_to_memory", context);
                return Unit.INSTANCE;
            }
            case 1:
                return this.saveToSkill(w);
            // Every label other than 0 and 1 lands here; the first constructor stores 2.
            default: {
                final String text = (String)w;
                O2.i_2.e("p0", text);
                // Arguments go in the stored order: the scope, the six states from chatState to
                // errorState, the turn manager, the event reducer, capturedContext, then the text.
                AppActions.submitFeedback((c3.c_2)this.onDone, (J.b0_2)this.chatState, (J.b0_2)this.busyState, (J.b0_2)this.sourceState, (J.b0_2)this.statusState, (J.b0_2)this.titleState, (J.b0_2)this.errorState, (AssistantTurnManager)this.dialogState, (AgentEventReducer)this.pendingState, (J.b0_2)this.capturedContext, text);
                return Unit.INSTANCE;
            }
        }
    }
}
