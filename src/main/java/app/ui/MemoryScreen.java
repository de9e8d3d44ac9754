package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.memory.ContextSource;
import app.memory.CustomMemoryDocument;
import app.memory.MemoryDocumentCatalog;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryProfile;
import app.memory.ProfileMarkdown;
import app.memory.SyncHelper;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * The 知识库 (memory) screen, the file its handlers name (MemoryScreen$saveDictionary,
 * $deleteCustomMemoryDocument ...): the memory list (BlockFunction kind 0), and over it, one at a
 * time, the note editor of a built-in document or a document's content (ProfileNoteCardContent),
 * or the dictionary's one-entry dialog, or the sheet that adds a knowledge document or edits its
 * title and description (EntryEditorScreen), with the delete confirmation. The screen makes the handlers and keeps the
 * documents, the skill settings, one coroutine scope and one mutex for all saves.
 */
public final class MemoryScreen {
    private MemoryScreen() {
    }

    public static void MemoryScreen(Context context, J.p_2 composer) {
        composer.V(-1227064523);
        UserMemoryRepository repository = (UserMemoryRepository) HomeScreenKt.rememberObject(composer, () -> new UserMemoryRepository(context));
        J.b0_2 documents = (J.b0_2) HomeScreenKt.rememberObject(composer, () -> J.d_2.M(repository.loadDocuments(), J.V_2.g));
        J.b0_2 skills = (J.b0_2) HomeScreenKt.rememberObject(composer, () -> J.d_2.M(repository.loadVoiceSettings(), J.V_2.g));
        // The open custom document, the built-in page (by key), the document whose content is
        // edited (by id), and the add request of the add button.
        J.b0_2 openDocument = HomeScreenKt.remember(composer, null);
        J.b0_2 pendingKey = HomeScreenKt.remember(composer, null);
        J.b0_2 contentDocument = HomeScreenKt.remember(composer, null);
        J.b0_2 addRequested = HomeScreenKt.remember(composer, Boolean.FALSE);
        CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        Mutex mutex = (Mutex) HomeScreenKt.rememberObject(composer, () -> kotlinx.coroutines.sync.MutexKt.Mutex(false));
        J.d_2.LaunchedEffect(MainTab.Memory, new MemoryScreenOpenEvent(context, documents, null), composer, 0);
        // A memory change made elsewhere (MEMORY_CHANGED, SKILLS_CHANGED) moves a counter
        // (UiEventHandler kind 3), and the documents and skill settings load again.
        J.b0_2 memoryChanges = HomeScreenKt.remember(composer, 0);
        J.b0_2 skillsChanges = HomeScreenKt.remember(composer, 0);
        J.d_2.DisposableEffect(context, new UiEventHandler(context, memoryChanges, skillsChanges, 3), composer, 0);
        J.d_2.LaunchedEffect(memoryChanges.getValue(), skillsChanges.getValue(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> {
                    documents.setValue(repository.loadDocuments());
                    skills.setValue(repository.loadVoiceSettings());
                    return A2.o_2.a;
                }, composer, 0);

        UserMemoryDocuments docs = (UserMemoryDocuments) documents.getValue();
        String key = (String) pendingKey.getValue();
        CustomMemoryDocument content = find(docs, (String) contentDocument.getValue());
        CustomMemoryDocument open = (CustomMemoryDocument) openDocument.getValue();
        // A document is opened by id (MemoryActionFunction, after it made a role's document).
        N2.c_2 onOpen = id -> {
            openDocument.setValue(find((UserMemoryDocuments) documents.getValue(), (String) id));
            return A2.o_2.a;
        };
        if (content != null) {
            composer.V(1);
            noteEditor(context, MemoryDocumentCatalog.fromCustomDocument(content), content.markdown,
                    new MultiStepAction(content, repository, (J.MutableState) documents, context, X2.CoroutineScope.of(scope), g3.a_2.of(mutex)),
                    () -> contentDocument.setValue(null), composer);
            composer.p(false);
        } else if (MemoryKind.UserDictionary.name().equals(key)) {
            composer.V(2);
            SaveMemoryFunction saveDictionary = new SaveMemoryFunction(repository, context, documents, scope, mutex, 1);
            J.b0_2 entryDialog = HomeScreenKt.remember(composer, Boolean.FALSE);
            if (Boolean.TRUE.equals(entryDialog.getValue())) {
                // The one-entry dialog, in place of the editor while it is open; the editor comes
                // back with the dictionary that the dialog saved.
                composer.V(8);
                entryDialog(docs.dictionaryMarkdown, HomeScreenKt.remember(composer, saveDictionary), entryDialog, composer);
                composer.p(false);
            } else {
                composer.V(9);
                // 添加 (DescriptorTable entry49, a pill's label) opens the one-entry dialog for a new entry.
                G.Q_2 colors = (G.Q_2) composer.k(G.T_2.a);
                G.r2_2.b((N2.a_2) () -> {
                    entryDialog.setValue(Boolean.TRUE);
                    return A2.o_2.a;
                }, null, true, x.e_2.a, colors.a, colors.b, 0.0F, null, null, DescriptorTable.entry49, composer, 0, 964);
                noteEditor(context, catalogItem(key), docs.dictionaryMarkdown, N2.c_2.of(saveDictionary),
                        () -> pendingKey.setValue(null), composer);
                composer.p(false);
            }
            composer.p(false);
        } else if (MemoryKind.PersonalMemory.name().equals(key)) {
            // 风格: the personal memory (昵称, 职业 and the profile note), which SaveMemoryFunction stores.
            composer.V(6);
            SaveMemoryFunction savePersonalMemory = new SaveMemoryFunction(repository, context, documents, scope, mutex, 0);
            aboutMe(context, catalogItem(key), docs.personalMemoryMarkdown, N2.c_2.of(savePersonalMemory),
                    () -> pendingKey.setValue(null), composer);
            // 去掉句末句号 (UiEffectLambda kind 6), saved with the voice-input skill settings (MemoryActionFunction kind 3).
            VoiceInputSkillSettings voiceInput = ((UserSkillSettings) skills.getValue()).voiceInput;
            N2.c_2 onVoiceInputChange = N2.c_2.of(new MemoryActionFunction((androidx.compose.runtime.MutableState) skills, repository,
                    context, X2.v_2.of(scope), mutex));
            AppActions.DisabledAwareRow("去掉句末句号", null, voiceInput.removeTrailingPeriod, false,
                    new UiEffectLambda(6, onVoiceInputChange, voiceInput), composer, 0, 8);
            composer.p(false);
        } else if (MemoryKind.VoiceAssistantSkills.name().equals(key)) {
            // 技能: the skills page (list and editor), with the way back to the list.
            composer.V(7);
            N2.a_2 toList = () -> {
                pendingKey.setValue(null);
                return A2.o_2.a;
            };
            uikit.BackPressHandler.handle(true, toList, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            AppActions.button("返回知识库", toList, composer);
            HomeScreenKt.SkillsPage(context, skills, composer);
            composer.p(false);
        } else if (open != null && SyncHelper.findProvider(open.role) != null) {
            // A role's document (关于我, 常用资料) opens straight in the note editor.
            composer.V(3);
            ContextSource role = SyncHelper.findProvider(open.role);
            noteEditor(context, catalogItem(role), open.markdown,
                    new MultiStepAction(open, repository, (J.MutableState) documents, context, X2.CoroutineScope.of(scope), g3.a_2.of(mutex)),
                    () -> openDocument.setValue(null), composer);
            composer.p(false);
        } else if (open != null || Boolean.TRUE.equals(addRequested.getValue())) {
            composer.V(4);
            documentSheet(context, repository, documents, open, openDocument, scope, mutex, onOpen, contentDocument, addRequested,
                    composer);
            composer.p(false);
        } else {
            composer.V(5);
            // The list: the built-in rows, then the knowledge documents that no role links.
            ArrayList items = new ArrayList(MemoryDocumentCatalog.items);
            for (Object document : docs.getUnlinkedDocuments()) {
                items.add(MemoryDocumentCatalog.fromCustomDocument((CustomMemoryDocument) document));
            }
            N2.c_2 onItem = N2.c_2.of(new MemoryActionFunction(context, repository, onOpen, documents, pendingKey));
            Q1.K_2.c(null, null, null, null, null, null, true,
                    new BlockFunction(items, docs, skills.getValue(), onItem, 0), composer, 0, 0);
            J.b0_2 off = HomeScreenKt.remember(composer, Boolean.FALSE);
            new KnowledgeBaseAddButton(false, false, MainTab.Memory, false, false, context, "memory", addRequested, false,
                    HomeScreenKt.remember(composer, Boolean.FALSE), off, off).h(composer, 0);
            composer.p(false);
        }
        composer.p(false);
    }

    /**
     * The note editor over one document: its text starts as the stored text; a save (the 保存
     * button, or back with unsaved text) hands the text to onSave; back closes it.
     */
    private static void noteEditor(Context context, UserMemoryDocumentListItem item, String text, N2.c_2 onSave,
            Runnable onClose, J.p_2 composer) {
        ((androidx.compose.runtime.ComposerImpl) composer).startMovableGroup(-1418532116, item.key);
        TextFieldHolder holder = (TextFieldHolder) HomeScreenKt.rememberObject(composer, () -> new TextFieldHolder(text));
        J.b0_2 dirty = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 focused = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 focusCallback = HomeScreenKt.remember(composer, (N2.c_2) value -> A2.o_2.a);
        J.b0_2 saveCallback = HomeScreenKt.remember(composer, onSave);
        J.b0_2 savedState = HomeScreenKt.remember(composer, null);
        J.b0_2 textState = HomeScreenKt.remember(composer, text);
        CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        OwnAppVoiceController tracker = (OwnAppVoiceController) HomeScreenKt.rememberObject(composer, () -> new OwnAppVoiceController(context,
                scope, (kotlin.jvm.functions.Function1) value -> kotlin.Unit.INSTANCE,
                (kotlin.jvm.functions.Function1) value -> kotlin.Unit.INSTANCE,
                (kotlin.jvm.functions.Function1) message -> {
                    AppLog.log((String) message);
                    return kotlin.Unit.INSTANCE;
                }));
        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
        N2.a_2 onBack = () -> {
            onClose.run();
            return A2.o_2.a;
        };
        s.b_2.a(androidx.compose.foundation.layout.c_2.c, null, R.f_2.b(-1003127862, new ProfileNoteCardContent(item, holder,
                dirty, focusCallback, context, tracker, saveCallback, savedState, textState, view, onBack, focused), composer),
                composer, 0);
        ((androidx.compose.runtime.ComposerImpl) composer).endMovableGroup();
    }

    /**
     * The personal memory's page (the first commit's AboutMeMemoryScreen): 昵称, 职业 and
     * 我的简介和沟通偏好, each starting from the stored personal memory. The toolbar's save
     * (SetupActionRunner kind 1) and both backs, the toolbar's and the system's (BackActionHandler
     * kinds 1 and 0, which save first), join them into the personal memory (saveProfileNote,
     * MemoryDocumentAction kind 0), which onSave stores when it changed.
     */
    private static void aboutMe(Context context, UserMemoryDocumentListItem item, String stored, N2.c_2 onSave,
            Runnable onClose, J.p_2 composer) {
        PersonalMemoryProfile profile = ProfileMarkdown.parseProfile(stored);
        TextFieldHolder nickname = (TextFieldHolder) HomeScreenKt.rememberObject(composer,
                () -> new TextFieldHolder(profile.nickname));
        TextFieldHolder occupation = (TextFieldHolder) HomeScreenKt.rememberObject(composer,
                () -> new TextFieldHolder(profile.occupation));
        TextFieldHolder note = (TextFieldHolder) HomeScreenKt.rememberObject(composer,
                () -> new TextFieldHolder(profile.profileNote));
        J.b0_2 storedState = J.d_2.rememberUpdatedState(stored, composer);
        J.b0_2 saveState = J.d_2.rememberUpdatedState(onSave, composer);
        // The save tells the editing state false; nothing on this page follows it.
        J.b0_2 editState = J.d_2.rememberUpdatedState((N2.c_2) editing -> A2.o_2.a, composer);
        J.b0_2 closeState = J.d_2.rememberUpdatedState((N2.a_2) () -> {
            onClose.run();
            return A2.o_2.a;
        }, composer);
        uikit.BackPressHandler.handle(true, new BackActionHandler(nickname, occupation, note, context, storedState, saveState,
                editState, closeState, 0), (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        G.w0.e(new BackActionHandler(nickname, occupation, note, context, storedState, saveState, editState, closeState, 1),
                null, false, null, ComposableSingletons.navigationIcon, composer, 196608, 28);
        G.A2_2.b(item.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        G.Q_2 colors = (G.Q_2) composer.k(G.T_2.a);
        G.r2_2.b(new SetupActionRunner(nickname, occupation, note, context, storedState, saveState, editState), null, false,
                x.e_2.a, colors.a, colors.b, 0.0F, null, null, ComposableSingletons.actionIcon, composer, 0, 964);
        aboutMeField("昵称", nickname, null, composer);
        aboutMeField("职业", occupation, null, composer);
        aboutMeField("我的简介和沟通偏好", note, "写下你的常用表达习惯、称呼、格式偏好…", composer);
    }

    private static void aboutMeField(String label, TextFieldHolder field, String placeholder, J.p_2 composer) {
        AppActions.renderStatusCard(label, field.getText(), field, "about_me", label, placeholder, null, 1,
                placeholder == null ? 1 : 8, null, (kotlin.jvm.functions.Function1) focused -> kotlin.Unit.INSTANCE, composer,
                0, 0, 0);
    }

    /**
     * The sheet of a knowledge document (EntryEditorScreen variant 1): a new one while document is
     * null, else the open one (held in pending), with delete. Saving a new one opens its content;
     * saving an edit, or deleting, clears pending, which closes the sheet.
     */
    private static void documentSheet(Context context, UserMemoryRepository repository, J.b0_2 documents,
            CustomMemoryDocument document, J.b0_2 pending, CoroutineScope scope, Mutex mutex, N2.c_2 onOpen,
            J.b0_2 contentDocument, J.b0_2 addRequested, J.p_2 composer) {
        ((androidx.compose.runtime.ComposerImpl) composer).startMovableGroup(-1786437781, document == null ? "" : document.id);
        TextFieldHolder titleField = (TextFieldHolder) HomeScreenKt.rememberObject(composer,
                () -> new TextFieldHolder(document == null ? "" : document.title));
        TextFieldHolder descriptionField = (TextFieldHolder) HomeScreenKt.rememberObject(composer,
                () -> new TextFieldHolder(document == null ? "" : document.description));
        EditText[] editTexts = (EditText[]) HomeScreenKt.rememberObject(composer, () -> new EditText[1]);
        J.b0_2 titleError = HomeScreenKt.remember(composer, null);
        J.b0_2 editedField = HomeScreenKt.remember(composer, null);
        J.b0_2 contentState = HomeScreenKt.remember(composer, null);
        J.b0_2 resultState = HomeScreenKt.remember(composer, null);
        J.b0_2 deleteConfirm = HomeScreenKt.remember(composer, Boolean.FALSE);
        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
        a0.g_2 focusManager = (a0.g_2) composer.k(v0.h0_2.focusManager);
        X2.v_2 screenScope = X2.v_2.of(scope);
        g3.a_2 screenMutex = g3.a_2.of(mutex);
        N2.a_2 onClose = () -> {
            addRequested.setValue(Boolean.FALSE);
            pending.setValue(null);
            return A2.o_2.a;
        };
        // A new document is recorded, then opened for its content (OpenDocumentAction's onResult).
        OpenDocumentAction onSaved = new OpenDocumentAction(documents, pending, (kotlin.jvm.functions.Function1) id -> {
            addRequested.setValue(Boolean.FALSE);
            contentDocument.setValue(id);
            return kotlin.Unit.INSTANCE;
        }, repository, scope, context, mutex);
        MemoryDocumentSaver onUpdated = new MemoryDocumentSaver(repository, documents, context, screenScope, screenMutex, pending);
        N2.f_2 onEditContent = (doc, title, description) -> {
            CustomMemoryDocument edited = (CustomMemoryDocument) doc;
            HomeScreenKt.saveCustomMemoryDocumentMetadata(repository, documents, context, screenScope, screenMutex, edited,
                    (String) title, (String) description, edited.role);
            pending.setValue(null);
            contentDocument.setValue(edited.id);
            return A2.o_2.a;
        };
        uikit.BackPressHandler.handle(true, onClose, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        MemoryDocumentAction onDelete = new MemoryDocumentAction(documents, pending, onOpen, repository, screenScope, context,
                screenMutex);
        ArrayList list = new ArrayList(((UserMemoryDocuments) documents.getValue()).customMemoryDocuments);
        n.A0_2 scrollState = (n.A0_2) HomeScreenKt.rememberObject(composer, () -> new n.A0_2(0));
        new EntryEditorScreen(scrollState, document, titleField, "memory_document_editor", editTexts, descriptionField,
                document != null, list, context, contentState, view, focusManager, resultState,
                (N2.g_2) (doc, title, description, role) -> onSaved.invoke(doc, title, description, role), onUpdated,
                onEditContent, onClose, titleError, editedField, pending, document == null ? null : onDelete, deleteConfirm, 1)
                .h(composer, 0);
        if (document != null && Boolean.TRUE.equals(deleteConfirm.getValue())) {
            DialogTextLambda.DELETE_KNOWLEDGE_PROMPT.h(composer, 0);
            AppActions.showOverlay(0, composer, () -> {
                deleteConfirm.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                deleteConfirm.setValue(Boolean.FALSE);
                onDelete.i(document);
                return kotlin.Unit.INSTANCE;
            });
        }
        ((androidx.compose.runtime.ComposerImpl) composer).endMovableGroup();
    }

    /**
     * The dictionary's one-entry dialog for a new entry: a term, or with 纠正为另一个词 switched on a
     * rule (LoginScreenContent kind 0); 添加 checks the entry (SetupActionRunner kind 2, through
     * SectionContent) and merges it into the dictionary, which onSave stores (ActionHandler3 kind
     * 3), and closes the dialog; 取消 (DescriptorTable entry52) closes it.
     */
    private static void entryDialog(String dictionary, J.b0_2 onSave, J.b0_2 visible, J.p_2 composer) {
        J.b0_2 rule = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 from = HomeScreenKt.remember(composer, "");
        J.b0_2 to = HomeScreenKt.remember(composer, "");
        J.b0_2 term = HomeScreenKt.remember(composer, "");
        J.b0_2 message = HomeScreenKt.remember(composer, null);
        uikit.BackPressHandler.handle(true, (N2.a_2) () -> {
            visible.setValue(Boolean.FALSE);
            return A2.o_2.a;
        }, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        new LoginScreenContent(from, message, to, term, rule).h(composer, 0);
        new SectionContent(rule, from, to, message, term,
                N2.e_2.of(new ActionHandler3(dictionary, (app.runtime.MutableState) onSave, (app.runtime.MutableState) visible)),
                null, false).h(composer, 0);
        G.w0.h((N2.a_2) () -> {
            visible.setValue(Boolean.FALSE);
            return A2.o_2.a;
        }, null, false, null, null, null, DescriptorTable.entry52, composer, 805306368, 510);
    }

    /** The catalog row with the given key (a built-in document). */
    private static UserMemoryDocumentListItem catalogItem(String key) {
        for (Object item : MemoryDocumentCatalog.items) {
            if (((UserMemoryDocumentListItem) item).key.equals(key)) {
                return (UserMemoryDocumentListItem) item;
            }
        }
        return null;
    }

    /** The catalog row of a role's document. */
    private static UserMemoryDocumentListItem catalogItem(ContextSource role) {
        for (Object item : MemoryDocumentCatalog.items) {
            if (((UserMemoryDocumentListItem) item).alwaysLoadedRole == role) {
                return (UserMemoryDocumentListItem) item;
            }
        }
        return null;
    }

    private static CustomMemoryDocument find(UserMemoryDocuments documents, String id) {
        if (id == null) {
            return null;
        }
        for (CustomMemoryDocument document : documents.customMemoryDocuments) {
            if (id.equals(document.id)) {
                return document;
            }
        }
        return null;
    }
}
