/*
 * Handles a markdown file opened from outside the app, either as dictionary entries or as the
 * custom style note, without writing either document itself. Each path compares the incoming text
 * with what UserMemoryRepository currently holds. When nothing would change, it logs a message and
 * calls onComplete. When something would change, it puts a pending-import value into the shared
 * MutableState. When the input is unusable, it only logs.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.bluetooth.BluetoothPairing;
import app.bluetooth.DictionaryMergeResult;
import app.collections.CollectionUtils2;
import app.collections.MapUtils;
import app.diagnostics.AccessibilityLog;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryImportClassifier;
import app.memory.DictionaryMarkdown;
import app.memory.ImportClassification;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.regex.StringUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

// Reference to the local save functions: kind 1 saves to the custom style, any other kind to the dictionary.
public final class ExternalMarkdownImporter extends O2.g_2 implements N2.Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Both cases cast to the request type and go to the typed invoke, which does the real
        // branching on kind.
        switch (this.kind) {
            case 0: return invoke((ExternalMarkdownOpenRequest) obj);
            default: return invoke((ExternalMarkdownOpenRequest) obj);
        }
    }
    /**
     * Kind 0 runs the dictionary path in the typed invoke; every other value runs the style path.
     */
    public final int kind;

    public final Context context;

    public final Function0 onComplete;

    public final MutableState state;

    public ExternalMarkdownImporter(Context context, Function0 onComplete, MutableState state, int kind) {
        // The function name and signature handed to the superclass are picked by kind: any kind
        // other than 1 gets the dictionary function.
        super(1, O2.h_2.class, kind != 1 ? "saveExternalMarkdownToDictionary" : "saveExternalMarkdownToStyle", kind != 1 ? "BritetixApp$saveExternalMarkdownToDictionary(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/ExternalMarkdownOpenRequest;)V" : "BritetixApp$saveExternalMarkdownToStyle(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/ExternalMarkdownOpenRequest;)V", 0);
        this.kind = kind;
        this.context = context;
        this.onComplete = onComplete;
        this.state = state;
    }

    public final Unit invoke(ExternalMarkdownOpenRequest uiState) {
        O2.i_2.e("p0", uiState);
        float cornerRadius = AppActions.cornerRadius;
        Context context = this.context;
        String markdown = uiState.markdown;
        Function0 onComplete = this.onComplete;
        String displayName = uiState.displayName;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // A classification already carried on the request is reused; the file is
                // classified from its display name and text only when none is present.
                ImportClassification classify = uiState.dictionaryClassification;
                if (classify == null) {
                    classify = DictionaryImportClassifier.classify(displayName, markdown);
                }
                // Both conditions are needed: a file classified as a dictionary but with zero
                // valid entries still goes to the rejection branch.
                if (classify.isDictionary && classify.validEntryCount > 0) {
                    UserMemoryDocuments documents = new UserMemoryRepository(context).getDocuments();
                    // Merges the stored dictionary markdown with the incoming text, passing a date
                    // string built from the current time.
                    DictionaryMergeResult merge = BluetoothPairing.mergeEntries(documents.dictionaryMarkdown, markdown, DictionaryMarkdown.dateStringFromMillis(System.currentTimeMillis()), false);
                    List added = merge.added;
                    // With no added and no removed items the stored dictionary already matches, so
                    // the flow ends at once through onComplete.
                    if (added.isEmpty() && ((List) merge.removed).isEmpty()) {
                        AppLog.log("词典已是最新，没有需要更新的词条");
                        onComplete.invoke();
                    } else {
                        ArrayList addedTexts = new ArrayList(CollectionUtils2.sizeOrDefault(added, 10));
                        Iterator it = added.iterator();
                        while (it.hasNext()) {
                            addedTexts.add(((DatedDictionaryItem) it.next()).getDisplayText());
                        }
                        Iterable<Object> iterable = (Iterable) merge.removed;
                        ArrayList removedTexts = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                        Iterator removedIterator = iterable.iterator();
                        while (removedIterator.hasNext()) {
                            removedTexts.add(((DatedDictionaryItem) removedIterator.next()).getDisplayText());
                        }
                        // Only the display texts of the added and removed items are kept, next to
                        // the original request.
                        state.setValue(new PendingDictionaryImport(uiState, addedTexts, removedTexts));
                    }
                } else {
                    AppLog.log("没有识别到可保存的词典条目");
                    ExecutorService executorService = AccessibilityLog.executor;
                    // The rejection is recorded as an event carrying the request id, the display
                    // name as source and the classifier's reason; onComplete is not called on this
                    // path.
                    AccessibilityLog.logEvent(MapUtils.mapOf(new Pair("requestId", uiState.requestId), new Pair("source", displayName), new Pair("reason", classify.reason)), "external_dictionary_save_rejected", context);
                }
                return Unit.INSTANCE;
            default:
                String trimmedMarkdown = StringUtils.trim(markdown).toString();
                // A file that is empty or whitespace only is refused with a message, again without
                // calling onComplete.
                if (StringUtils.isBlank(trimmedMarkdown)) {
                    AppLog.log("这个文件里没有可导入的风格内容");
                } else {
                    String currentNote = StringUtils.trim(new UserMemoryRepository(context).getDocuments().getProfileNote()).toString();
                    if (O2.i_2.a(currentNote, trimmedMarkdown)) {
                        AppLog.log("自定义风格已是最新，没有需要更新的内容");
                        onComplete.invoke();
                    } else {
                        // Records both trimmed lengths and whether a note already exists; for
                        // example, a stored note "ab" and incoming "abc" give 2, 3 and true, while
                        // an empty stored note gives false.
                        state.setValue(new PendingStyleImport(uiState, currentNote.length(), trimmedMarkdown.length(), currentNote.length() > 0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
