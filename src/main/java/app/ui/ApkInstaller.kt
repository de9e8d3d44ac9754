/*
 * Downloads or loads the update APK on the IO dispatcher, clears the installing flag, then on
 * success either opens this app's unknown-sources settings page (when the app may not request
 * installs) or starts the system package installer. Each branch logs to DiagnosticEventLog and
 * yields one outcome: VoiceHistorySource when the installer opened, CorrectionConfig when
 * permission is needed, or Failed with a message. A final when maps that outcome to an AppLog
 * message and to installError. A load failure skips all of this and writes its message into
 * installError.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.diagnostics.DiagnosticEventLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApkInstaller(
  private val context: Context,
  private val apkSource: UpdateAvailable,
  private val installing: MutableState<Boolean>,
  private val installError: MutableState<String?>,
) {
  suspend fun install() {
    val result = withContext(Dispatchers.IO) {
      LoadAppDataAction(context, apkSource, null).invoke()
    }
    // The flag is cleared as soon as loading ends, whether it succeeded or failed, before any
    // installer or settings page is opened.
    installing.value = false
    result
      .onSuccess { apkFile ->
        val installerLaunched = VoiceHistorySource
        val unknownSourcesNeeded = CorrectionConfig
        val outcome =
          if (!context.packageManager.canRequestPackageInstalls()) {
            // Without install permission, send the user to the unknown-sources settings page.
            DiagnosticEventLog.logEvent(
                mapOf(
                  "apkName" to apkFile.name,
                  "apkSizeBytes" to apkFile.length(),
                ),
              "app_update_install_permission_required",
              context.applicationContext,
            )
            // The package URI limits the settings page to this app, and NEW_TASK is needed when
            // context is not an Activity.
            val settingsIntent = Intent(
              Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
              Uri.parse("package:${context.packageName}"),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(settingsIntent)
            // Nothing here retries after the user grants permission, so install() has to run again
            // to reach the installer.
            unknownSourcesNeeded
          }
          else {
            // The installer gets a content URI rather than a raw file path, and the read-grant
            // flag below lets it open that URI.
            val apkUri = FileProvider.getUriForFile(context, "ai.britetix.android.fileprovider", apkFile)
            val installIntent = Intent(Intent.ACTION_VIEW)
              .setDataAndType(apkUri, "application/vnd.android.package-archive")
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // ActivityNotFoundException is a RuntimeException, so it must be caught first to get
            // its fixed message instead of the generic branch.
            try {
              context.startActivity(installIntent)
              DiagnosticEventLog.logEvent(
                  mapOf(
                    "apkName" to apkFile.name,
                    "apkSizeBytes" to apkFile.length(),
                  ),
                "app_update_installer_launched",
                context.applicationContext,
              )
              // The launch is logged and reported only after startActivity returns without
              // throwing.
              installerLaunched
            }
            catch (error: ActivityNotFoundException) {
              DiagnosticEventLog.logEvent(
                  mapOf(
                    "error" to "没有可用的系统安装器",
                    "apkName" to apkFile.name,
                  ),
                "app_update_installer_failed",
                context.applicationContext,
              )
              Failed("没有可用的系统安装器")
            }
            catch (error: RuntimeException) {
              // Falls back to a generic message when the exception carries none.
              val message = error.message ?: "启动系统安装器失败"
              DiagnosticEventLog.logEvent(
                  mapOf(
                    "error" to message,
                    "apkName" to apkFile.name,
                  ),
                "app_update_installer_failed",
                context.applicationContext,
              )
              Failed(message)
            }
          }
        // The when covers all three outcome values, and only Failed carries a message.
        when (outcome) {
          VoiceHistorySource -> {
            // A stale error is cleared only when the installer opened. A failure replaces it; the
            // permission outcome leaves it unchanged.
            installError.value = null
            AppLog.log("已打开系统安装器")
          }
          CorrectionConfig -> AppLog.log("请允许闪电说安装未知来源应用后再继续")
          is Failed -> AppLog.log("安装器启动失败：${outcome.message}".also { installError.value = it })
        }
      }
      .onFailure { error ->
        AppLog.log("更新下载失败：${error.message ?: "未知错误"}".also { installError.value = it })
      }
  }
}
