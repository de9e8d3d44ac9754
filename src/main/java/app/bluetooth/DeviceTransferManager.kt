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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import provider.ProviderPresets
import java.util.UUID

class DeviceTransferManager(
    context: Context,
    private val scope: CoroutineScope,
) {
    private var importJob: Job? = null
    internal var server: ExportWriter? = null

    internal var transferJob: Job? = null
    private var restoreJob: Job? = null

    private val _state = MutableStateFlow(DeviceTransferUiState())
    internal var snapshot: ExportParams? = null
    private val appContext = context.applicationContext
    internal var socket: PeerSession? = null

    private var pendingResult: CompletableDeferred<Boolean>? = null

    // Suspends until the user's answer arrives through setCancelling().
    private suspend fun awaitConnectionReady(): Boolean {
        // pendingResult is cleared in finally, so a setCancelling() that arrives after the wait
        // has ended, or after cancellation, is ignored.
        val deferred = CompletableDeferred<Boolean>()
        pendingResult = deferred
        return try {
            deferred.await()
        } finally {
            pendingResult = null
        }
    }

    val state: StateFlow<DeviceTransferUiState> = _state.asStateFlow()

    /**
     * Maps any failure to a TransferException so the UI always gets a code.
     * AccountMismatchException keeps its own code, and anything else becomes InternalError. A
     * missing message falls back to the default text for that code.
     */
    private fun report(e: Exception, phase: String) {
        val bluetoothEx = when (e) {
            is TransferException -> e
            is AccountMismatchException -> TransferException(
                code = TransferErrorCode.AccountMismatch,
                message = e.message ?: MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.AccountMismatch),
                cause = e,
            )
            else -> TransferException(
                code = TransferErrorCode.InternalError,
                message = e.message ?: MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.InternalError),
                cause = e,
            )
        }
        // This runs after runTransfer's finally has copied the client's last lifecycle, so
        // FailedState is what stays on screen.
        _state.update { current ->
            current.copy(lifecycle = FailedState(bluetoothEx))
        }
        trackEvent("failed", mapOf(
            "phase" to phase, "code" to bluetoothEx.code.name))
    }

    private fun buildSnapshot(transferId: String): ExportParams {
        val memoryRepository = UserMemoryRepository(appContext)
        val documents = memoryRepository.snapshotDocuments()
        val voiceSettings = memoryRepository.snapshotVoiceSettings()
        val quickActionPrefs = appContext.applicationContext
            .getSharedPreferences("quick_action_settings", Context.MODE_PRIVATE)
        val quickActions = QuickActionSettings(
            EnumParser.parse(
                quickActionPrefs.getString("short_press_action", QuickActionSettings.DEFAULT_SHORT_PRESS.name),
                QuickActionSettings.DEFAULT_SHORT_PRESS,
            ),
            EnumParser.parse(
                quickActionPrefs.getString("long_press_action", QuickActionSettings.DEFAULT_LONG_PRESS.name),
                QuickActionSettings.DEFAULT_LONG_PRESS,
            ),
        ).normalized()
        val floatingBall = FloatingBallSettingsStore(appContext).load()
        val assistantPrefs = appContext.applicationContext
            .getSharedPreferences("assistant_settings", Context.MODE_PRIVATE)
        val screenContextEnabled = assistantPrefs.getBoolean("screen_context_enabled", true)
        val multiScreenContextEnabled = assistantPrefs.getBoolean("multi_screen_context_enabled", false)
        // When the key is absent, the screen count defaults to 2.
        val screenCount = assistantPrefs.getInt("multi_screen_context_screen_count", 2)
        val chatImageContextEnabled = assistantPrefs.getBoolean("chat_image_context_enabled", false)
        val assistantSettings = AssistantSettings(
            screenCount,
            screenContextEnabled,
            multiScreenContextEnabled,
            chatImageContextEnabled,
        ).normalized()
        val enabledAsrProviders = ModelProviders.enabledAsrProviders(appContext)
        val enabledTextProviders = ModelProviders.enabledTextProviders(appContext)
        val selections = mapOf(
            "selected_asr_provider" to ModelProviders.selectedAsrProvider(appContext),
            "selected_asr_model" to ModelProviders.selectedAsrModel(appContext),
            "selected_text_provider" to ModelProviders.selectedTextProvider(appContext),
            "selected_text_model" to ModelProviders.selectedTextModel(appContext),
            "selected_assistant_provider" to ModelProviders.selectedAssistantProvider(appContext),
            "selected_assistant_model" to ModelProviders.selectedAssistantModel(appContext),
            "selected_chat_provider" to ModelProviders.selectedChat(appContext).provider,
            "selected_chat_model" to ModelProviders.selectedChat(appContext).model,
        )
        val asrConfigs = TransferConfig.collectProviderConfigs(
            appContext, ProviderPresets.asrProviders, enabledAsrProviders, "asr")
        val textProviders = ProviderPresets.textProviders
        val textConfigs = TransferConfig.collectProviderConfigs(
            appContext, textProviders, enabledTextProviders, "text")
        // Custom models are only kept for providers that are not built in, and only when non-empty.
        val customModels = textProviders
            .filter { !TransferConfig.builtInProviderIds.contains(it.id) }
            .associate { it.id to ModelProviders.customModels(appContext, it.id) }
            .filterValues { it.isNotEmpty() }
        val modelConfig = ModelConfigSnapshot(selections, asrConfigs, textConfigs, customModels)
        return ExportParams(
            documents,
            voiceSettings,
            quickActions,
            floatingBall,
            assistantSettings,
            modelConfig,
            transferId,
        )
    }

    private fun requireBluetoothAdapter(): BluetoothAdapter {
        // A missing Bluetooth service or a device with no adapter gives BluetoothUnavailable,
        // while an adapter that is switched off gives BluetoothDisabled.
        val adapter = (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
            ?.adapter
            ?: throw TransferException(
                code = TransferErrorCode.BluetoothUnavailable,
                message = MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothUnavailable),
                cause = null,
            )
        if (!adapter.isEnabled) {
            throw TransferException(
                code = TransferErrorCode.BluetoothDisabled,
                message = MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothDisabled),
                cause = null,
            )
        }
        return adapter
    }

    private fun buildDeviceInfo(): TransferIdentity {
        val accountState = loadAccountSession(appContext)
        val user = accountState.user
        // A logged-in session with a non-blank user id is required before any transfer starts.
        if (!accountState.isLoggedIn || user == null || user.id.isBlank()) {
            throw TransferException(
                code = TransferErrorCode.InternalError,
                message = "请先登录后再使用数据迁移",
                cause = null,
            )
        }
        // The adapter name may throw SecurityException without Bluetooth permission. That case, a
        // null name and a blank name all fall back to Build.MODEL.
        val deviceName = try {
            (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                ?.adapter?.name?.takeIf { it.isNotBlank() }
        } catch (e: SecurityException) {
            null
        } ?: Build.MODEL
        return TransferIdentity(
            accountId = user.id,
            accountEmail = user.email,
            deviceName = deviceName,
            clientVersion = AppActions.getAppVersion(appContext).versionName,
        )
    }

    /**
     * Every caller runs this inside a job whose catch calls report(), so any error thrown here
     * reaches the UI as FailedState.
     */
    private suspend fun <T> runTransfer(session: PeerSession, block: suspend (TransportClient) -> T): T {
        val client = TransportClient(session)
        return try {
            coroutineScope {
                // Mirrors the session's lifecycle into the UI state while the block runs.
                val mirror = launch {
                    client.state.collect { lifecycle ->
                        _state.update { current -> current.copy(lifecycle = lifecycle) }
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
            // collects the last emission.
            _state.update { current ->
                current.copy(lifecycle = client.state.value)
            }
        }
    }

    fun reset() {
        transferJob?.cancel()
        transferJob = null
        importJob?.cancel()
        importJob = null
        // The waiting transfer or import job was cancelled above, so its await ends by
        // cancellation rather than by a value.
        pendingResult = null
        snapshot = null
        closeResources()

        val oldRestore = restoreJob
        restoreJob = null

        // Resetting the state waits for the cancelled restore to finish. Otherwise it could write
        // its state after the reset and overwrite it.
        if (oldRestore != null && oldRestore.isActive) {
            oldRestore.cancel()
            scope.launch {
                oldRestore.join()
                _state.value = DeviceTransferUiState()
            }
        } else {
            _state.value = DeviceTransferUiState()
        }
    }

    fun setCancelling(cancelling: Boolean) {
        val current = pendingResult ?: return
        // complete() returns false once a value is set, so only the first answer marks the state
        // as applying.
        if (current.complete(cancelling)) {
            _state.update { c ->
                c.copy(applying = true)
            }
        }
    }

    fun startReceive(desktopTarget: DesktopTarget) {
        // Calls made while a transfer or restore is running are ignored. A listening import is not
        // guarded here because cancelImport() stops it.
        if (transferJob?.isActive == true || restoreJob?.isActive == true) return
        cancelImport()
        _state.update { c ->
            c.copy(
                role = null,
                deviceKind = null,
                lifecycle = ConnectingState,
                applying = false,
                applyResult = null,
                error = null,
            )
        }
        transferJob = scope.launch {
            try {
                val adapter = requireBluetoothAdapter()
                val identity = buildDeviceInfo()
                val session = PeerSession.connect(adapter, desktopTarget)
                socket = session
                runTransfer(session) { client ->
                    client.receive(identity) { awaitConnectionReady() }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                report(e, "receive")
            } finally {
                // Runs on success, failure and cancellation, so the socket is never left open
                // after the job ends.
                closeResources()
            }
        }
    }

    fun trackEvent(phase: String, extra: Map<String, String>) {
        // The event name is prefixed with the phase, for example "failed" is logged as
        // "device_transfer_failed".
        AccessibilityLog.logEvent(extra, "device_transfer_$phase", appContext)
    }

    fun closeResources() {
        // Close errors are swallowed so that both fields are always set to null, even when one
        // close throws.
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

    fun startExport(desktopTarget: DesktopTarget) {
        if (transferJob?.isActive == true || restoreJob?.isActive == true) return
        cancelImport()
        val role = TransferRole.Export
        // The whole state is replaced rather than copied, so an earlier error, result or import
        // plan is dropped.
        _state.value = DeviceTransferUiState(
            role = role, deviceKind = PeerDeviceKind.Computer,
            lifecycle = null,
        )
        transferJob = scope.launch {
            try {
                val adapter = requireBluetoothAdapter()
                val identity = buildDeviceInfo()
                // The snapshot is built before connecting, so a Bluetooth failure after this point
                // still leaves it in snapshot until reset() clears it.
                val params = buildSnapshot(UUID.randomUUID().toString())
                snapshot = params
                val session = PeerSession.connect(adapter, desktopTarget)
                socket = session
                runTransfer(session) { client ->
                    client.send(identity, params)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                report(e, "export")
            } finally {
                closeResources()
            }
        }
    }

    fun startImport() {
        // Unlike the other starts, this one also refuses while an import is already listening.
        if (importJob?.isActive == true || transferJob?.isActive == true || restoreJob?.isActive == true) return
        val role = TransferRole.Import
        _state.value = DeviceTransferUiState(
            role = role, deviceKind = PeerDeviceKind.Phone,
            importPlan = null,
        )
        importJob = scope.launch {
            try {
                val adapter = requireBluetoothAdapter()
                val identity = buildDeviceInfo()
                val listener = ExportWriter(adapter)
                server = listener
                // Suspends until a peer connects. cancelImport() or reset() cancels the job, and
                // the finally block then closes the listener.
                val session = listener.accept()
                socket = session
                runTransfer(session) { client ->
                    client.receive(identity) { awaitConnectionReady() }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                report(e, "import")
            } finally {
                closeResources()
            }
        }
    }

    fun cancelImport() {
        importJob?.cancel()
        importJob = null
        _state.update { c ->
            c.copy(importPlan = null)
        }
    }
}
