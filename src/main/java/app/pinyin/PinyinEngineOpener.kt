/*
 * Opens the native pinyin engine and the English word list, then runs ServiceStartCoroutine on the
 * main dispatcher with both. A preference flag is committed true before loading and false after.
 * Either result may be null: the engine if the native library isn't loaded, opening returns false
 * or anything throws; the lexicon if reading the asset throws.
 */
package app.pinyin

import android.content.Context
import android.util.Log
import cn.britetix.android.input.AospPinyinNative
import cn.britetix.android.input.BritetixInputMethodService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinyinEngineOpener(private val service: BritetixInputMethodService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the engine as opening while the pinyin and English dictionaries load.
        service.preferences.edit().putBoolean("pinyin_engine_opening", true).commit()
        val appContext: Context = service
        val spellLib: PinyinSearcher? = if (AospPinyinNative.libraryLoaded) {
            runCatching {
                val engine = PinyinSearcher()
                val userDict = File(appContext.filesDir, "pinyin_user_dict.dat")
                val mopened = appContext.assets.openFd("dict_pinyin.dat")
                val opened = mopened.use {
                    // The duplicated descriptor is detached and handed to native code, so closing
                    // the asset descriptor at the end of use doesn't close the one native code
                    // keeps.
                    val pfd = mopened.parcelFileDescriptor.dup()
                    AospPinyinNative.INSTANCE.nativeOpenFd(pfd.detachFd(), mopened.startOffset, mopened.length, userDict.absolutePath)
                }
                if (opened) {
                    AospPinyinNative.INSTANCE.nativeSetMaxLens(32, 16)
                    // If enabling T9 throws, simpleMode is false and opening goes on.
                    val t9Applied = runCatching { AospPinyinNative.INSTANCE.nativeSetT9Enabled(true); true }.getOrDefault(false)
                    engine.simpleMode = t9Applied
                    Log.i("ImePinyin", "T9 native lattice = " + engine.simpleMode)
                    engine.warmUp("open")
                    engine.enabled = true
                    engine
                } else null
            }.getOrNull()
        } else null

        val appContext2: Context = service
        val lexicon = LexiconIndex.instance ?: run {
            // Checks again under the lock so concurrent callers build at most one index; a failed
            // load leaves instance null, so a later call retries.
            synchronized(LexiconIndex.helper) {
                LexiconIndex.instance ?: runCatching {
                    val bytes = appContext2.applicationContext.assets.open("en_wordlist.txt").use { it.readBytes() }
                    LexiconIndex(bytes).also { LexiconIndex.instance = it }
                }.getOrNull()
            }
        }
        service.preferences.edit().putBoolean("pinyin_engine_opening", false).commit()
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ServiceStartCoroutine(service, lexicon, spellLib, null) as suspend CoroutineScope.() -> Unit)
    }
}
