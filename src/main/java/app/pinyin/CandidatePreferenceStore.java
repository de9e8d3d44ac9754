/*
 * Reads saved per-key candidate choices from candidate_preferences.json in the app's files
 * directory and builds a UserCandidatePreferences from them. A missing file, a read error, or text
 * that does not parse as a JSON object all yield the shared EMPTY instance rather than an
 * exception. The static cached, scope and lock fields are class state set up once when the class
 * loads, and load uses none of them.
 */
package app.pinyin;

import android.content.Context;

import A2.Failure;
import kotlin.jvm.internal.Intrinsics;
import T2.IntRange;
import W2.Charsets;
import kotlinx.coroutines.CompletableJob;
import X2.Dispatchers;
import app.bluetooth.io.TransferHelpers;
import c3.ContextScope;
import e3.DefaultIoScheduler;
import e3.DefaultScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CandidatePreferenceStore {
    /**
     * Volatile, so a value written by one thread is visible to other threads; load neither reads
     * nor sets it.
     */
    public static volatile UserCandidatePreferences cached;
    public static final ContextScope scope;
    public static final Object lock;

    static {
        CompletableJob job = X2.x_2.b();
        DefaultScheduler defaultDispatcher = Dispatchers.a;
        scope = X2.x_2.a(p3.l_2.P(job, DefaultIoScheduler.c));
        lock = new Object();
    }

    /**
     * Each top-level key maps to an array of objects. An object becomes a UserCandidateChoice only
     * if its "t" is non-empty, with "c" defaulting to 1 and raised to at least 1, "u" defaulting
     * to 0 and "m" to false. Example: {"ni":[{"t":"你","c":0},{"t":""},7]} gives one choice 你 with
     * count 1, time 0, not composed.
     */
    public static UserCandidatePreferences load(Context context) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "candidate_preferences.json");
        if (!file.isFile()) {
            return UserCandidatePreferences.EMPTY;
        }

        Object readResult;
        try {
            readResult = L2.m_2.e0(file, Charsets.a);
        } catch (Throwable e) {
            readResult = B2.q_2.n(e);
        }

        // A read error is caught into readResult instead of being thrown; a Failure result becomes
        // null here and so gives EMPTY.
        String text = (String) (readResult instanceof Failure ? null : readResult);
        if (text == null) {
            return UserCandidatePreferences.EMPTY;
        }

        UserCandidatePreferences empty = UserCandidatePreferences.EMPTY;
        UserCandidatePreferences preferences;
        if (W2.h_2.y0(text)) {
            preferences = UserCandidatePreferences.EMPTY;
        } else {
            Object parseResult;
            try {
                parseResult = new JSONObject(text);
            } catch (Throwable e) {
                parseResult = B2.q_2.n(e);
            }

            // Text that JSONObject rejects, such as malformed JSON or a bare array, is caught the
            // same way and ends as EMPTY.
            JSONObject root = (JSONObject) (parseResult instanceof Failure ? null : parseResult);
            if (root == null) {
                preferences = UserCandidatePreferences.EMPTY;
            } else {
                // Iteration follows insertion, so keys keep the order that root.keys() returned
                // them in.
                Map map = new LinkedHashMap<>();
                Iterator<String> keys = root.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optJSONArray returns null for a value that is not an array, so such a key is
                    // skipped entirely.
                    JSONArray array = root.optJSONArray(key);
                    if (array != null) {
                        IntRange range = TransferHelpers.rangeUntil(0, array.length());
                        ArrayList candidates = new ArrayList<>();
                        Iterator indexIterator = range.iterator();

                        while (((T2.c_2) indexIterator).c) {
                            // optJSONObject returns null for elements that are not objects, such
                            // as numbers or strings, and those are dropped.
                            JSONObject item = array.optJSONObject(((T2.c_2) indexIterator).a());
                            UserCandidateChoice candidate;
                            if (item != null) {
                                String target = item.optString("t");
                                Intrinsics.checkNotNull(target);
                                // optString yields an empty string for a missing "t", so an entry
                                // without text is discarded.
                                if (target.length() <= 0) {
                                    target = null;
                                }

                                if (target != null) {
                                    Intrinsics.checkNotNull(key);
                                    // Each choice is given the JSON key it was found under, so
                                    // every choice carries its own key.
                                    candidate = new UserCandidateChoice(key, target, Math.max(1, item.optInt("c", 1)), item.optLong("u", 0L), item.optBoolean("m", false));
                                } else {
                                    candidate = null;
                                }
                            } else {
                                candidate = null;
                            }

                            if (candidate != null) {
                                candidates.add(candidate);
                            }
                        }

                        // Keys whose array held no usable object are left out, so the map never
                        // holds an empty list.
                        if (!candidates.isEmpty()) {
                            map.put(key, candidates);
                        }
                    }
                }

                preferences = new UserCandidatePreferences(map);
            }
        }

        return preferences;
    }
}
