/*
 * Reads the recently used chat model names from the "assistant_chat_ui" shared preferences, where
 * they are kept as a JSON array string under "recent_chat_models". Bad data does not make loading
 * throw: a missing, blank or unparsable value gives the empty list, and blank entries are dropped.
 * The result holds at most the first 10 names, in stored order.
 */
package app.assistant2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bluetooth.io.TransferHelpers;
import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import app.result.FailureResult;
import kotlin.jvm.internal.Intrinsics;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;

import org.json.JSONArray;

public final class RecentModelsStore {
    public final SharedPreferences preferences;

    public RecentModelsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the application context, so the store does not keep a shorter-lived context alive.
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getApplicationContext().getSharedPreferences("assistant_chat_ui", 0);
    }

    public final List loadRecentModels() {
        Object parsed;
        SharedPreferences sharedPreferences = this.preferences;
        String stored = sharedPreferences.getString("recent_chat_models", "");
        if (stored == null) {
            stored = "";
        }
        boolean blank = StringUtils.isBlank(stored);
        List result = EmptyListHolder.EMPTY;
        if (blank) {
            return result;
        }

        try {
            parsed = new JSONArray(stored);
        } catch (Throwable error) {
            // A parse error becomes a failure value, which is turned into null below. A corrupt
            // preference therefore yields the empty list instead of an exception.
            parsed = SpeechApiKt.toFailure(error);
        }

        if (parsed instanceof FailureResult) {
            parsed = null;
        }

        JSONArray array = (JSONArray) parsed;
        if (array != null) {
            IndexRange indexRange = TransferHelpers.downToRange(0, array.length());
            ArrayList models = new ArrayList();
            Iterator iterator = indexRange.iterator();

            while (((IndexIterator) iterator).hasNext) {
                String model = array.optString(((IndexIterator) iterator).next());
                Intrinsics.checkNotNull(model);
                // Blank entries are skipped rather than kept as empty names.
                String nonBlankModel = StringUtils.isBlank(model) ? null : model;
                if (nonBlankModel != null) {
                    models.add(nonBlankModel);
                }
            }

            // Stored order is kept. For example, 12 stored names with one blank among them give
            // the first 10 of the 11 that remain.
            result = CollectionUtils.take(CollectionUtils.toList(models), 10);
        }
        return result;
    }
}
