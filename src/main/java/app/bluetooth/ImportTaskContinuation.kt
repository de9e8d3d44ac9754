package app.bluetooth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportTaskContinuation(
    private val store: TransferPackage,
    private val mode: Int,
) {
    /**
     * Mode 0 reads the settings value, and any other mode reads the installed package record. Both
     * run on the IO pool.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> withContext(Dispatchers.IO) { store.provideSettingsValue() }
        else -> withContext(Dispatchers.IO) { readInstalledPackageRecord() }
    }
}
