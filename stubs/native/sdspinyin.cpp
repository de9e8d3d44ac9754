// Stand-in for the app's own native library `sdspinyin` (libsdspinyin.so): the JNI side of
// cn.britetix.android.input.AospPinyinNative, handing on to Debian's libgooglepinyin (the Android
// pinyin engine). The library has no T9 lattice, no sentence score and no per-candidate pinyin:
// nativeSetT9Enabled throws (the caller then turns T9 digits into spellings itself),
// nativeGetSentenceScore answers 0, and nativeGetDecodedPinyin / nativeGetCandidatePinyin, called
// only with the T9 lattice on, are not exported.
#include <jni.h>
#include <mutex>
#include <pinyinime.h>

using namespace ime_pinyin;

#define FN(name) JNICALL Java_cn_britetix_android_input_AospPinyinNative_##name

// The engine is one per process; each call holds it, since a host may run several service
// instances, each opening it on its own thread.
static std::mutex engine;
#define HOLD std::lock_guard<std::mutex> hold(engine)

extern "C" {

// The fd is the caller's detached duplicate: the engine reads the dictionary from it and closes it.
JNIEXPORT jboolean FN(nativeOpenFd)(JNIEnv *env, jobject, jint fd, jlong offset, jlong length, jstring userDict) {
    HOLD;
    const char *path = env->GetStringUTFChars(userDict, nullptr);
    bool opened = im_open_decoder_fd(fd, (long) offset, (long) length, path);
    env->ReleaseStringUTFChars(userDict, path);
    return opened;
}

JNIEXPORT void FN(nativeClose)(JNIEnv *, jobject) {
    HOLD;
    im_close_decoder();
}

JNIEXPORT void FN(nativeSetMaxLens)(JNIEnv *, jobject, jint maxInput, jint maxOutput) {
    HOLD;
    im_set_max_lens(maxInput, maxOutput);
}

JNIEXPORT void FN(nativeSetT9Enabled)(JNIEnv *env, jobject, jboolean) {
    env->ThrowNew(env->FindClass("java/lang/UnsupportedOperationException"), "libgooglepinyin has no T9 lattice");
}

// The spelling's ASCII bytes; the engine keeps what it can of the previous search.
JNIEXPORT jint FN(nativeSearch)(JNIEnv *env, jobject, jstring input) {
    HOLD;
    const char *spelling = env->GetStringUTFChars(input, nullptr);
    size_t count = im_search(spelling, env->GetStringUTFLength(input));
    env->ReleaseStringUTFChars(input, spelling);
    return (jint) count;
}

JNIEXPORT jstring FN(nativeGetCandidate)(JNIEnv *env, jobject, jint index) {
    HOLD;
    char16 text[kMaxSearchSteps + 1];
    if (index < 0 || im_get_candidate(index, text, kMaxSearchSteps) == nullptr) {
        return nullptr;
    }
    jsize length = 0;
    while (text[length] != 0) {
        length++;
    }
    return env->NewString((const jchar *) text, length);
}

// The library gives no score; every search scores the same.
JNIEXPORT jfloat FN(nativeGetSentenceScore)(JNIEnv *, jobject) {
    return 0.0f;
}

JNIEXPORT void FN(nativeResetSearch)(JNIEnv *, jobject) {
    HOLD;
    im_reset_search();
}

// [0, end of syllable 1, ..., end of the last syllable]: n syllables give n + 1 offsets.
JNIEXPORT jintArray FN(nativeGetSplStart)(JNIEnv *env, jobject) {
    HOLD;
    const uint16 *starts = nullptr;
    size_t n = im_get_spl_start_pos(starts);
    jintArray result = env->NewIntArray(n + 1);
    for (size_t i = 0; i <= n && starts != nullptr; i++) {
        jint offset = starts[i];
        env->SetIntArrayRegion(result, i, 1, &offset);
    }
    return result;
}

}
