package app.bluetooth

import app.memory.AppHelpers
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

    // Inferred: R8 merged the desktop export's packer in here as mode 1; it packs the same package.
    private fun readInstalledPackageRecord(): ByteArray = store.provideSettingsValue()
}

// The exporter's packer: the package as gzipped JSON.
private fun TransferPackage.provideSettingsValue(): ByteArray = AppHelpers.serializeTransferPackage(this)
