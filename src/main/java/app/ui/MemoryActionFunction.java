/*
 * Bundles the one-argument callbacks for memory documents, skill settings and device transfer into
 * one Function1, with $conversionType set by whichever constructor was used. Each constructor
 * fills the same five fields in a different arrangement, so a field's type depends on the type
 * number, and invoke casts it to match. Type 0 handles picked image URIs, 1 registers a keyboard
 * state observer, 2 opens a memory document, 3 applies and persists voice input skill settings,
 * and 4 resumes a pending transfer once permission results arrive.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.sync.Mutex;
import app.bluetooth.DeviceTransferManager;
import app.bluetooth.TransferDirection;
import app.bluetooth.TransferErrorCode;
import app.bluetooth.io.TransferHelpers;
import app.memory.ContextSource;
import app.memory.CustomMemoryDocument;
import app.memory.MemoryBridgeUtils;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.memory.VoiceInputSkillSettings;
import app.permission.PermissionLauncher;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MemoryActionFunction implements Function1 {
    /**
     * Set only by the constructors, to a value from 0 to 4; value 4 reaches the default case.
     */
    public final int $conversionType;
    public final MutableState $error;
    public final Object $loading;
    public final Context $context;
    public final Object $actionController;
    public final Object $regenerationJob;

    /**
     * Type 3: $error holds the skill settings state, $loading the repository, $actionController
     * the scope and $regenerationJob the mutex that serialises the skills saves.
     */
    public MemoryActionFunction(MutableState mutableState, UserMemoryRepository userMemoryRepository, Context context, X2.v_2 coroutineScope, Mutex mutex) {
        this.$conversionType = 3;
        this.$error = mutableState;
        this.$loading = userMemoryRepository;
        this.$context = context;
        this.$actionController = coroutineScope;
        this.$regenerationJob = mutex;
    }

    /**
     * Type 4: $error holds the pending transfer direction, $loading and $regenerationJob the two
     * permission launchers, and $actionController the transfer manager.
     */
    public MemoryActionFunction(MutableState mutableState, Context context, PermissionLauncher permissionLauncher, DeviceTransferManager deviceTransferManager, PermissionLauncher permissionLauncher2) {
        this.$conversionType = 4;
        this.$error = mutableState;
        this.$context = context;
        this.$loading = permissionLauncher;
        this.$actionController = deviceTransferManager;
        this.$regenerationJob = permissionLauncher2;
    }

    /**
     * Type 0: the four states are passed unchanged to AppActions.handleImagePicked for each URI.
     */
    public MemoryActionFunction(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$conversionType = 0;
        this.$context = context;
        this.$error = mutableState;
        this.$loading = mutableState2;
        this.$actionController = mutableState3;
        this.$regenerationJob = mutableState4;
    }

    /**
     * Type 2: $error holds the loaded documents, $loading the pending document key,
     * $actionController the repository and $regenerationJob the open callback.
     */
    public MemoryActionFunction(Context context, UserMemoryRepository userMemoryRepository, Function1 onOpen, MutableState mutableState, MutableState mutableState2) {
        this.$conversionType = 2;
        this.$context = context;
        this.$actionController = userMemoryRepository;
        this.$regenerationJob = onOpen;
        this.$error = mutableState;
        this.$loading = mutableState2;
    }

    /**
     * Type 1: $regenerationJob holds the lifecycle owner, and the three states go to the observer.
     */
    public MemoryActionFunction(androidx.lifecycle.s_2 lifecycleOwner, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$conversionType = 1;
        this.$regenerationJob = lifecycleOwner;
        this.$context = context;
        this.$error = mutableState;
        this.$loading = mutableState2;
        this.$actionController = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$conversionType) {
            case 0: {
                Iterable iterable = (List) obj;
                O2.i_2.e("uris", iterable);
                // Each URI is handled separately, in list order, so an empty list does nothing.
                for (Uri uri : (Iterable<Uri>) iterable) {
                    AppActions.handleImagePicked(this.$context, this.$error, (MutableState) this.$loading, (MutableState) this.$actionController, (MutableState) this.$regenerationJob, uri);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                O2.i_2.e("$this$DisposableEffect", (DisposableEffectScope) obj);
                MutableState mutableState = this.$error;
                MutableState mutableState2 = (MutableState) this.$loading;
                MutableState mutableState3 = (MutableState) this.$actionController;
                Context context = this.$context;
                KeyboardStateObserver keyboardStateObserver = new KeyboardStateObserver(context, mutableState, mutableState2, mutableState3, 0);
                androidx.lifecycle.s_2 lifecycleOwner = (androidx.lifecycle.s_2) this.$regenerationJob;
                // The observer is registered when the effect starts and passed, with its owner, to
                // the returned DisposeHandler, which Compose keeps as this effect's disposal
                // result.
                lifecycleOwner.c().a(keyboardStateObserver);
                return new DisposeHandler(0, lifecycleOwner, keyboardStateObserver);
            }
            case 2: {
                Pair[] pairArr = new Pair[2];
                UserMemoryDocumentListItem userMemoryDocumentListItem = (UserMemoryDocumentListItem) obj;
                O2.i_2.e("it", userMemoryDocumentListItem);
                String documentKey = userMemoryDocumentListItem.key;
                pairArr[0] = new Pair("documentKey", documentKey);
                MutableState mutableState = this.$error;
                // The count is read before the role path below reloads the documents, so the
                // logged customCount reflects the documents as loaded before this call.
                Integer customCount = ((UserMemoryDocuments) mutableState.getValue()).customMemoryDocuments.size();
                pairArr[1] = new Pair("customCount", customCount);
                Map map = B2.E.d0(pairArr);
                AppActions.logPagePerf(this.$context, "memory_document_open", "memory", map);
                MutableState mutableState2 = (MutableState) this.$loading;
                Function1 onOpen = (Function1) this.$regenerationJob;
                ContextSource contextSource = userMemoryDocumentListItem.alwaysLoadedRole;
                if (contextSource != null) {
                    mutableState2.setValue(null);
                    UserMemoryRepository userMemoryRepository = (UserMemoryRepository) this.$actionController;
                    // The documents are reloaded into the state before onOpen runs, so the state
                    // already holds the role document from getOrCreateRoleDocument; this path
                    // opens by document id, not by the item key.
                    CustomMemoryDocument document = userMemoryRepository.getOrCreateRoleDocument(contextSource);
                    mutableState.setValue(userMemoryRepository.loadDocuments());
                    onOpen.invoke(document.id);
                } else if (userMemoryDocumentListItem.customDocumentId == null) {
                    // A built-in item (no custom document) opens no document and keeps its key in
                    // $loading. The other two paths clear that key.
                    onOpen.invoke(null);
                    mutableState2.setValue(documentKey);
                } else {
                    // A custom document's item clears the pending key and opens its own key directly.
                    mutableState2.setValue(null);
                    onOpen.invoke(documentKey);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                VoiceInputSkillSettings voiceInputSkillSettings = (VoiceInputSkillSettings) obj;
                O2.i_2.e("nextVoiceInput", voiceInputSkillSettings);
                MutableState mutableState = this.$error;
                UserSkillSettings userSkillSettings = UserSkillSettings.copy((UserSkillSettings) mutableState.getValue(), voiceInputSkillSettings, null, null, null, 14);
                // The start time is taken before the state write and passed to ClearCacheFlow.
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                // The UI state and the shared cached settings are both updated here, before the
                // job below is handed off, so readers of either see the new settings right away.
                mutableState.setValue(userSkillSettings);
                UserMemoryRepository userMemoryRepository = (UserMemoryRepository) this.$loading;
                userMemoryRepository.getClass();
                // Writing under UserMemoryRepository.cacheLock orders this update with any other
                // code that locks it.
                synchronized (UserMemoryRepository.cacheLock) {
                    UserMemoryRepository.cachedVoiceSettings = userSkillSettings;
                }
                // The logged values come from the copied settings, which carry the new voice input
                // settings.
                VoiceInputSkillSettings voiceInputSkillSettings2 = userSkillSettings.voiceInput;
                String str = voiceInputSkillSettings2.organizeLevel.label;
                Pair organizeLevel = new Pair("organizeLevel", str);
                Boolean autoStructure = voiceInputSkillSettings2.autoStructure;
                Pair autoStructurePair = new Pair("autoStructure", autoStructure);
                Boolean fillerFilter = voiceInputSkillSettings2.fillerFilter;
                Pair fillerFilterPair = new Pair("fillerFilter", fillerFilter);
                Boolean removeTrailingPeriod = voiceInputSkillSettings2.removeTrailingPeriod;
                Map map = B2.E.d0(organizeLevel, autoStructurePair, fillerFilterPair, new Pair("removeTrailingPeriod", removeTrailingPeriod));
                Context context = this.$context;
                AppActions.logPagePerf(context, "memory_skills_persist_request", "memory", map);
                e3.e_2 dispatchers = X2.G_2.a;
                e3.d_2 ioDispatcher = e3.d_2.c;
                Mutex mutex = (Mutex) this.$regenerationJob;
                // ClearCacheFlow receives the same settings object that was put into the state and
                // the cache, together with the mutex and the start time captured above.
                ClearCacheFlow clearCacheFlow = new ClearCacheFlow(mutex, userMemoryRepository, userSkillSettings, context, jElapsedRealtime, null);
                X2.x_2.r((X2.v_2) this.$actionController, ioDispatcher, clearCacheFlow, 2);
                return Unit.INSTANCE;
            }
            default: {
                Map map = (Map) obj;
                O2.i_2.e("grants", map);
                MutableState mutableState = this.$error;
                TransferDirection transferDirection = (TransferDirection) mutableState.getValue();
                // The pending direction is cleared before the grants are checked, so each
                // permission result is used at most once, whether or not the transfer then starts.
                mutableState.setValue(null);
                // With no pending direction the result is ignored.
                if (transferDirection != null) {
                    Iterable values = (Iterable) map.values();
                    allGranted: {
                        // An empty grants map skips the loop and counts as all granted, so the
                        // transfer starts.
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator it = values.iterator();
                            // Iteration stops at the first false grant: for grants {A=true,
                            // B=false} the denial is logged and no transfer starts.
                            do {
                                if (!it.hasNext()) {
                                    break allGranted;
                                }
                            } while ((Boolean) it.next());
                            // At least one permission was refused
                            a3.w_2 events = AppLog.messageChannel;
                            AppLog.log(MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied));
                            return Unit.INSTANCE;
                        }
                    }
                    DeviceTransferManager deviceTransferManager = (DeviceTransferManager) this.$actionController;
                    PermissionLauncher permissionLauncher2 = (PermissionLauncher) this.$regenerationJob;
                    // The direction state passed here has already been cleared above; the
                    // direction itself goes in as a separate argument.
                    TransferHelpers.startTransfer(this.$context, (PermissionLauncher) this.$loading, deviceTransferManager, permissionLauncher2, mutableState, transferDirection);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
