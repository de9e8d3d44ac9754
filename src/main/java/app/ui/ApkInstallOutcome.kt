package app.ui

import java.io.File

/**
 * ApkInstaller's outcomes beside Failed (the three share LicenseResult, as the update check's do):
 * the system installer was opened.
 */
object VoiceHistorySource : LicenseResult()

/** ApkInstaller's outcome when the user must first allow installs from unknown sources. */
object CorrectionConfig : LicenseResult()

/**
 * Runs LoadAppDataAction's body (the download and its checks) as the block ApkInstaller calls
 * inside withContext, giving its outcome as a Result of the verified file.
 */
internal fun LoadAppDataAction.invoke(): Result<File> {
    val outcome = l(Unit) as A2.k_2
    val error = outcome.exceptionOrNull()
    return if (error == null) Result.success(outcome.a as File) else Result.failure(error)
}
