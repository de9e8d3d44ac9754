/*
 * Moves a signed-in user's local data between devices over Bluetooth or to and from a desktop
 * target, and publishes progress as one UI state flow. Each start method refuses to run while
 * importJob, transferJob or restoreJob is active, then launches a coroutine object on the given
 * scope that reads and writes the manager's shared fields: socket, server, snapshot and the
 * pending confirmation. buildSnapshot collects the local settings to send. runTransfer wraps a
 * channel in a TransportClient and mirrors its lifecycle into mutableState, while
 * awaitConnectionReady pauses until setCancelling supplies the user's answer. reset and
 * closeResources tear all of this down and restore the initial state.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import app.account2.loadAccountSession
import app.assistant2.AssistantSettings
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.floatingball.EnumParser
import app.floatingball.FloatingBallSettingsStore
import app.floatingball.QuickActionSettings
import app.memory.MemoryBridgeUtils
import app.memory.UserMemoryRepository
import app.ui.AppActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import provider.ModelProvider
import provider.ProviderPresets
import java.util.UUID

class DeviceTransferManager(
    context: Context,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * The phone-to-phone scan job; cancelImport cancels only this job, so a running desktop
     * transfer keeps going.
     */
    @JvmField var importJob: Job? = null
    internal var server: BluetoothServer? = null

    /**
     * The desktop import or export job; while it is active, every start method returns without
     * doing anything.
     */
    @JvmField var transferJob: Job? = null
    /**
     * reset waits for this job to finish before writing the initial state, so that state is
     * written only after the job has stopped.
     */
    @JvmField var restoreJob: Job? = null

    /**
     * The same initial state that reset writes, so a reset screen looks exactly like a fresh one.
     */
    @JvmField val mutableState = MutableStateFlow(DeviceTransferUiState(null, PeerKind.Phone, 0x1F))
    @JvmField var snapshot: TransferLocalState? = null
    /**
     * Only the application context is kept, so the manager holds no reference to the screen that
     * created it.
     */
    @JvmField val appContext: Context = context.applicationContext
    /**
     * The open channel, owned here so that closeResources can close it and set it to null.
     */
    internal var socket: TransportChannel? = null

    /**
     * Non-null only while awaitConnectionReady is suspended; setCancelling completes it.
     */
    private var pendingResult: CompletableDeferred<Boolean>? = null

    // Suspends until the user's answer arrives through setCancelling().
    internal suspend fun awaitConnectionReady(): Boolean {
        // Each call makes a new deferred and replaces the field, so setCancelling can complete
        // only the most recent waiter.
        val deferred = CompletableDeferred<Boolean>()
        pendingResult = deferred
        return try {
            deferred.await()
        } finally {
            pendingResult = null
        }
    }

    /**
     * A read-only view, so observers cannot write the state.
     */
    val state: StateFlow<DeviceTransferUiState> = mutableState.asStateFlow()

    // mutableState under the name and flow type the Java screens read.
    @JvmField val uiState: a3.H_2 = a3.H_2.of(mutableState)

    // The importer's confirm step (ImportSessionScope); the body stands in ProcessInputContinuation.kt.
    internal suspend fun processInput(input: String): Any? = processInput(this, input)

    /**
     * Turns any exception into a TransferException: one is kept as it is, a ScanException becomes
     * AccountMismatch and anything else becomes InternalError. A null message falls back to the
     * code's standard text. For example, an IOException with no message in phase "send" is stored
     * as a FailedState with InternalError and logged as device_transfer_failed with code
     * InternalError.
     */
    internal fun reportError(e: Exception, phase: String) {
        val bluetoothEx = when (e) {
            is TransferException -> e
            is ScanException -> TransferException(TransferErrorCode.AccountMismatch, e.message ?: MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.AccountMismatch), e)
            else -> TransferException(TransferErrorCode.InternalError, e.message ?: MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.InternalError), e)
        }
        mutableState.update { current ->
            DeviceTransferUiState.`copy$default`(current, FailedState(bluetoothEx), null, false, null, false, null, 0x1FB)
        }
        trackEvent("failed", mapOf(
            "phase" to phase, "code" to bluetoothEx.errorCode.name))
    }

    /**
     * Reads everything from storage synchronously on each call, and records the given transferId
     * in the returned state.
     */
    internal fun buildSnapshot(transferId: String): TransferLocalState {
        val memoryRepository = UserMemoryRepository(appContext)
        val documents = memoryRepository.getDocuments()
        val voiceSettings = memoryRepository.getVoiceSettings()
        val quickActionPrefs = appContext.applicationContext
            .getSharedPreferences("quick_action_settings", Context.MODE_PRIVATE)
        // Stored action names are parsed back into enums, and a missing or unknown name falls back
        // to the default; resetIfConflicting is then applied to the pair.
        val quickActions = QuickActionSettings(
            EnumParser.parseOrDefault(
                quickActionPrefs.getString("short_press_action", QuickActionSettings.defaultShortPressAction.name),
                QuickActionSettings.defaultShortPressAction,
            ),
            EnumParser.parseOrDefault(
                quickActionPrefs.getString("long_press_action", QuickActionSettings.defaultLongPressAction.name),
                QuickActionSettings.defaultLongPressAction,
            ),
        ).resetIfConflicting()
        val floatingBall = FloatingBallSettingsStore(appContext).loadSettings()
        val assistantPrefs = appContext.applicationContext
            .getSharedPreferences("assistant_settings", Context.MODE_PRIVATE)
        // These defaults apply only when a key was never written: screen context on, multi-screen
        // off, screen count 2, chat image context off.
        val screenContextEnabled = assistantPrefs.getBoolean("screen_context_enabled", true)
        val multiScreenContextEnabled = assistantPrefs.getBoolean("multi_screen_context_enabled", false)
        val screenCount = assistantPrefs.getInt("multi_screen_context_screen_count", 2)
        val chatImageContextEnabled = assistantPrefs.getBoolean("chat_image_context_enabled", false)
        val assistantSettings = AssistantSettings(
            screenCount,
            screenContextEnabled,
            multiScreenContextEnabled,
            chatImageContextEnabled,
        ).withClampedScreenCount()
        val enabledAsrProviders = ModelProviders.getConnectedAsrProviders(appContext)
        val enabledTextProviders = ModelProviders.getConnectedTextProviders(appContext)
        // The keys use the preference-style names. Both chat entries come from
        // resolveChatSelection, while the others are read one value at a time.
        val selections = mapOf(
            "selected_asr_provider" to ModelProviders.getSelectedAsrProvider(appContext),
            "selected_asr_model" to ModelProviders.getSelectedAsrModel(appContext),
            "selected_text_provider" to ModelProviders.getSelectedTextProvider(appContext),
            "selected_text_model" to ModelProviders.getSelectedTextModel(appContext),
            "selected_assistant_provider" to ModelProviders.getSelectedAssistantProvider(appContext),
            "selected_assistant_model" to ModelProviders.getSelectedAssistantModel(appContext),
            "selected_chat_provider" to ModelProviders.resolveChatSelection(appContext).providerId,
            "selected_chat_model" to ModelProviders.resolveChatSelection(appContext).modelId,
        )
        val asrConfigs = TransferConfig.buildProviderStates(
            appContext, ProviderPresets.asrProviders, enabledAsrProviders, "asr")
        // The cast is not checked for the element type at runtime, so a list of some other type
        // would fail only when an element is used.
        @Suppress("UNCHECKED_CAST")
        val textProviders = ProviderPresets.textProviders as List<ModelProvider>
        val textConfigs = TransferConfig.buildProviderStates(
            appContext, textProviders, enabledTextProviders, "text")
        // Custom models are only kept for providers that are not built in, and only when non-empty.
        val customModels = textProviders
            .filter { !TransferConfig.excludedProviders.contains(it.id) }
            .associate { it.id to ModelProviders.loadCustomModels(appContext, it.id) }
            .filterValues { it.isNotEmpty() }
        val modelConfig = TransferModelConfigState(selections, asrConfigs, textConfigs, customModels)
        return TransferLocalState(
            documents,
            voiceSettings,
            quickActions,
            floatingBall,
            assistantSettings,
            modelConfig,
            transferId,
        )
    }

    /**
     * Throws BluetoothUnavailable if there is no manager or adapter, and BluetoothDisabled if the
     * adapter is off, so callers only ever receive an enabled adapter.
     */
    internal fun getBluetoothAdapter(): BluetoothAdapter {
        val adapter = (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
            ?.adapter
            ?: throw TransferException(TransferErrorCode.BluetoothUnavailable, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothUnavailable), null)
        if (!adapter.isEnabled) {
            throw TransferException(TransferErrorCode.BluetoothDisabled, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothDisabled), null)
        }
        return adapter
    }

    /**
     * Requires a token, a user and a non-blank user id, and throws InternalError otherwise. The
     * device name falls back to Build.MODEL if the adapter name is null or blank, or if reading it
     * throws SecurityException.
     */
    internal fun readDeviceInfo(): TransferIdentity {
        val accountState = loadAccountSession(appContext)
        val user = accountState.user
        if (!accountState.hasToken || user == null || user.id.isBlank()) {
            throw TransferException(TransferErrorCode.InternalError, "请先登录后再使用数据迁移", null)
        }
        val deviceName = try {
            (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                ?.adapter?.name?.takeIf { it.isNotBlank() }
        } catch (e: SecurityException) {
            null
        } ?: Build.MODEL
        return TransferIdentity(user.id, user.displayName, deviceName, AppActions.getAppVersion(appContext).versionName)
    }

    /**
     * coroutineScope returns only after its children finish, and collecting a StateFlow never ends
     * on its own. Without cancelling the mirror in the finally block, runTransfer would never
     * return.
     */
    internal suspend fun <T> runTransfer(session: TransportChannel, block: suspend (TransportClient) -> T): T {
        val client = TransportClient(session)
        return try {
            coroutineScope {
                // Mirrors the session's lifecycle into the UI state while the block runs.
                val mirror = launch {
                    client.stateFlow.collect { lifecycle ->
                        mutableState.update { current -> DeviceTransferUiState.`copy$default`(current, lifecycle, null, false, null, false, null, 0x1FB) }
                    }
                }
                try {
                    block(client)
                } finally {
                    mirror.cancel()
                }
            }
        } finally {
            // Copies the client's final lifecycle, because the mirror may be cancelled before it
            // collects the last emission. A job cancelled by reset() leaves the state reset() set.
            if (currentCoroutineContext().isActive) mutableState.update { current ->
                DeviceTransferUiState.`copy$default`(current, client.stateFlow.value, null, false, null, false, null, 0x1FB)
            }
        }
    }

    /**
     * The jobs are cancelled before resources are closed, and pendingResult is dropped without
     * being completed, so any setCancelling call after this point does nothing.
     */
    fun reset() {
        transferJob?.cancel()
        transferJob = null
        importJob?.cancel()
        importJob = null
        pendingResult = null
        snapshot = null
        closeResources()

        val oldRestore = restoreJob
        restoreJob = null

        // A restore that is still running is cancelled and joined in a new coroutine before the
        // state is reset; a finished or missing restore resets the state at once.
        if (oldRestore != null && oldRestore.isActive) {
            oldRestore.cancel()
            scope.launch {
                oldRestore.join()
                mutableState.value = DeviceTransferUiState(null, PeerKind.Phone, 0x1F)
            }
        } else {
            mutableState.value = DeviceTransferUiState(null, PeerKind.Phone, 0x1F)
        }
    }

    /**
     * Does nothing if no confirmation is waiting.
     */
    fun setCancelling(cancelling: Boolean) {
        val current = pendingResult ?: return
        // complete() returns false once a value is set, so only the first answer marks the
        // confirmation as submitted.
        if (current.complete(cancelling)) {
            mutableState.update { c ->
                DeviceTransferUiState.`copy$default`(c, null, null, true, null, false, null, 0x1DF)
            }
        }
    }

    /**
     * Returns without doing anything while a transfer or restore is active. It stops any phone
     * scan, then shows a connecting state for a computer peer and keeps the current peers,
     * scanning flag, confirmation flag and import plan.
     */
    fun startImport(desktopTarget: DesktopTarget) {
        if (transferJob?.isActive == true || restoreJob?.isActive == true) return
        cancelImport()
        mutableState.update { c ->
            DeviceTransferUiState(null, PeerKind.Computer, ConnectingState, c.peers, c.scanning, c.confirmSubmitted, c.importPlan, false, null)
        }
        transferJob = scope.launch {
            DesktopImportContinuation(this@DeviceTransferManager, desktopTarget)()
        }
    }

    // startImport/startExport under the names the QR scan result calls.
    fun importFrom(desktopTarget: DesktopTarget) = startImport(desktopTarget)

    fun exportTo(desktopTarget: DesktopTarget) = startExport(desktopTarget)

    /**
     * The phase becomes part of the event name; for example, "failed" is logged as
     * device_transfer_failed.
     */
    fun trackEvent(phase: String, extra: Map<String, Any?>) {
        AccessibilityLog.logEvent(extra, "device_transfer_$phase", appContext)
    }

    /**
     * Each close has its own try block, so an exception while closing the server still lets the
     * socket close. Both fields are set to null whether or not close throws.
     */
    fun closeResources() {
        val currentServer = server
        if (currentServer != null) {
            try {
                currentServer.close()
            } catch (ignored: Exception) {
            }
        }
        server = null
        val currentSocket = socket
        if (currentSocket != null) {
            try {
                currentSocket.close()
            } catch (ignored: Exception) {
            }
        }
        socket = null
    }

    /**
     * Unlike startImport for a desktop target, this replaces the whole state instead of copying
     * the peer and plan fields forward.
     */
    fun startExport(desktopTarget: DesktopTarget) {
        if (transferJob?.isActive == true || restoreJob?.isActive == true) return
        cancelImport()
        val role = TransferDirection.Export
        mutableState.value = DeviceTransferUiState(role, PeerKind.Computer, 0x10)
        transferJob = scope.launch {
            DesktopExportCoroutine(this@DeviceTransferManager, desktopTarget).execute()
        }
    }

    /**
     * This also checks importJob, so a repeated tap cannot start a second scan alongside the
     * first.
     */
    fun startImport() {
        if (importJob?.isActive == true || transferJob?.isActive == true || restoreJob?.isActive == true) return
        val role = TransferDirection.Import
        // The importer scans for the exporting phone; a tap on a found peer calls connectTo.
        mutableState.value = DeviceTransferUiState(role, PeerKind.Phone, 0)
        importJob = scope.launch {
            BluetoothScanCoroutine(this@DeviceTransferManager).run()
        }
    }

    /**
     * Cancels only the scan job and clears the selected fields through a copy of the current
     * state; the transfer and restore jobs are left running.
     */
    fun cancelImport() {
        importJob?.cancel()
        importJob = null
        mutableState.update { c ->
            DeviceTransferUiState.`copy$default`(c, null, null, false, null, false, null, 0x1BF)
        }
    }

    /**
     * Static forms that take the manager as an explicit argument and forward to its members
     * unchanged.
     */
    companion object {
        // The static forms that the decompiled coroutine frames (LoadConfigContinuation,
        // ProcessContinuation, SuspendContinuation ...) call these members by.
        @JvmStatic
        fun buildSnapshot(manager: DeviceTransferManager, userId: String): TransferLocalState = manager.buildSnapshot(userId)

        @JvmStatic
        suspend fun awaitConnectionReady(manager: DeviceTransferManager): Boolean = manager.awaitConnectionReady()

        @JvmStatic
        suspend fun <T> runTransfer(manager: DeviceTransferManager, session: TransportChannel, block: suspend (TransportClient) -> T): T =
            manager.runTransfer(session, block)
    }
}
