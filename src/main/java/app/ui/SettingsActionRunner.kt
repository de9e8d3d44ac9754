/*
 * Runs one settings-screen action chosen by a numeric id and returns whatever that action yields.
 * Ids 0 to 10 and 14 wrap a stored provider or preference value in a Compose mutable state, and 18
 * and 19 return raw values. The remaining ids perform side effects such as opening system screens,
 * copying text or revoking consent, and return Unit. Callers must know the id to cast the Any
 * result correctly.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import app.collections.serializeAsrProviders
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.privacy.PrivacyConfig
import cn.britetix.android.BritetixApplication

/**
 * Implementing () -> Any lets an instance be passed wherever a no-argument lambda is expected;
 * invoke only calls run.
 */
class SettingsActionRunner(private val context: Context, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return run()
    }

    fun run(): Any {
        return when (actionId) {
            0 -> {
                mutableStateOf(
                    // Guess: the connected text provider ids (10 joins the connected ASR ids).
                    ModelProviders.getConnectedTextProviders(context)
                        .joinToString(separator = ",")
                )
            }

            1 -> {
                mutableStateOf(
                    serializeAsrProviders(ModelProviders.loadCustomAsrProviders(context) as List<app.config.CustomAsrProvider>)
                )
            }

            2 -> {
                mutableStateOf(
                    ModelProviders.hasMemberAccess(context)
                )
            }

            3 -> {
                mutableStateOf(
                    ModelProviders.getMemberAccessKind(context)
                )
            }

            4 -> {
                mutableStateOf(
                    ModelProviders.getSelectedAsrProvider(context)
                )
            }

            5 -> {
                mutableStateOf(
                    ModelProviders.getSelectedAsrModel(context)
                )
            }

            6 -> {
                mutableStateOf(
                    ModelProviders.getSelectedTextProvider(context)
                )
            }

            7 -> {
                mutableStateOf(
                    ModelProviders.getSelectedTextModel(context)
                )
            }

            8 -> {
                mutableStateOf(
                    ModelProviders.getSelectedAssistantProvider(context)
                )
            }

            9 -> {
                mutableStateOf(
                    ModelProviders.getSelectedAssistantModel(context)
                )
            }

            // Provider ids are joined with commas, so two connected providers A and B give "A,B"
            // and no connected provider gives an empty string.
            10 -> {
                mutableStateOf(
                    ModelProviders.getConnectedAsrProviders(context)
                        .joinToString(separator = ",")
                )
            }

            // Opening the keyboard settings is wrapped so that a failure is logged under the
            // onboarding source instead of being thrown.
            11 -> {
                runCatching {
                    context.startActivity(Intent("android.settings.INPUT_METHOD_SETTINGS"))
                }.onFailure {
                    AccessibilityLog.logEvent(mapOf("source" to "onboarding_keyboard_setup"), "input_method_settings_open_failed", context)
                }
                Unit
            }

            // The safe cast means a missing input method service makes this a no-op. Id 17 casts
            // directly instead and relies on runCatching to swallow any error.
            12 -> {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showInputMethodPicker()
                Unit
            }

            13 -> {
                context.getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText("privacy email", "privacy@vendor.example"))
                showNotice("已复制处理邮箱")
                Unit
            }

            // The dismissed flag defaults to false, so the card counts as not dismissed until
            // something stores true.
            14 -> {
                mutableStateOf(
                    context.getSharedPreferences("voice_input_mode_card", Context.MODE_PRIVATE).getBoolean(
                        "dismissed",
                        false
                    )
                )
            }

            // Only an Activity context can finish its task's activities; any other context makes
            // this a no-op.
            15 -> {
                (context as? Activity)
                    ?.finishAffinity()
                Unit
            }

            // Revokes privacy consent. The generation bump and the reg_id removal happen in one
            // block on store.lock, so code that also synchronizes on that lock sees both changes
            // or neither. If the application has another type, only the consent preferences below
            // are cleared.
            16 -> {
                val application = context.applicationContext as? BritetixApplication
                if (application != null) {
                    val store = application.privacyConfig.value as PrivacyConfig
                    synchronized(store.lock) {
                        store.generation += 1L
                        (store.prefsHolder.value as SharedPreferences).edit().remove("reg_id").apply()
                    }
                }
                context.applicationContext.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE)
                    .edit().clear().apply()
                showNotice("已撤回隐私同意；再次使用语音等功能前需重新同意")
                Unit
            }

            17 -> {
                runCatching {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }
                Unit
            }

            18 -> {
                // Resolves the chat selection and builds the provider config for its provider and
                // model ids; the config is returned as is, not wrapped in state.
                ModelProviders.buildProviderConfig(
                    context,
                    ModelProviders.resolveChatSelection(context).providerId,
                    ModelProviders.resolveChatSelection(context).modelId
                )
            }

            // Background audio pauses during recording unless the stored flag is false, because
            // the default is true.
            19 -> {
                context.getSharedPreferences(
                    "britetix_keyboard",
                    Context.MODE_PRIVATE
                )
                    .getBoolean("recording_pause_background_audio", true)
            }

            else -> {
                // Any id outside 0 to 19 opens Bluetooth settings in a new task. Only a missing
                // settings activity is caught, and the user is then told to go there by hand.
                try {
                    context.startActivity(
                        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (error: ActivityNotFoundException) {
                    showNotice("无法打开系统蓝牙设置，请手动前往 设置 → 蓝牙")
                }
                Unit
            }
        }
    }

    /**
     * Shows a short toast on the runner's context.
     */
    private fun showNotice(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
