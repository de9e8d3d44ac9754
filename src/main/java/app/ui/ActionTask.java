/*
 * Runs one of five no-argument actions over the two stored objects, chosen by $$classId. Cases 0
 * and 3 pass f$1 to the callback held in f$0. Case 1 copies a transcription record's text to the
 * clipboard and logs it. Case 2 toggles an episode id in a set kept by a state holder. The default
 * case reads frames from a source and closes the connection with codes that show how reading
 * ended.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.assistant2.Option;
import app.collections.SetFactory;
import app.history.TranscriptionRecord;
import app.memory.UserMemoryDocumentListItem;
import app.memory2.TotalRecallEpisode;
import app.net.Connection;
import app.net.FrameSource;
import app.net.http.Durations;

import java.io.IOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionTask implements N2.a_2 {
    /**
     * Chooses the branch that a() runs: 0 to 3 pick their own cases, and every other value falls
     * through to the frame-reading default.
     */
    public final /* synthetic */ int $$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ActionTask(int i, Object obj, Object obj2) {
        this.$$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes the id at 4 so a() takes its default branch, and stores the connection in f$1 and the
     * frame source in f$0, the reverse of the argument order.
     */
    public /* synthetic */ ActionTask(Connection connection, FrameSource frameSource) {
        this.$$classId = 4;
        this.f$1 = connection;
        this.f$0 = frameSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        Object add;
        Function1 function1;
        Unit unit = Unit.INSTANCE;
        Object obj = this.f$0;
        Object obj2 = this.f$1;
        switch (this.$$classId) {
            case 0:
                Function1 function12 = (Function1) obj;
                Option option = (Option) obj2;
                function1 = function12;
                function1.invoke(option);
                return unit;
            case 1:
                TranscriptionRecord transcriptionRecord = (TranscriptionRecord) obj2;
                String str = transcriptionRecord.text;
                float corner = AppActions.cornerRadius;
                Context context = (Context) obj;
                ClipboardManager manager = context.getSystemService(ClipboardManager.class);
                // A missing clipboard service only skips the copy; the log line below still runs.
                if (manager != null) {
                    manager.setPrimaryClip(ClipData.newPlainText("示例应用记录", str));
                }
                AppLog.log("已复制");
                return unit;
            case 2:
                String episodeId = ((TotalRecallEpisode) obj).id;
                float corner2 = AppActions.cornerRadius;
                J.b0_2 mutableState2 = (J.b0_2) obj2;
                Set selectedIds = (Set) mutableState2.getValue();
                Set set = selectedIds;
                // Toggles membership: an id already in the set goes through SetFactory.remove, any
                // other id through SetFactory.add, and the result replaces the held value.
                if (!set.contains(episodeId)) {
                    add = SetFactory.add((Set) mutableState2.getValue(), episodeId);
                } else {
                    add = SetFactory.remove((Set) mutableState2.getValue(), episodeId);
                }
                mutableState2.setValue(add);
                return unit;
            case 3:
                Function1 function13 = (Function1) obj;
                UserMemoryDocumentListItem userMemoryDocumentListItem = (UserMemoryDocumentListItem) obj2;
                function1 = function13;
                function1.invoke(userMemoryDocumentListItem);
                return unit;
            default:
                Connection connection = (Connection) obj2;
                FrameSource frameSource = (FrameSource) obj;
                // Reads frames until the source ends; the close codes tell how reading ended.
                try {
                    // The first read passes true and must succeed; a false result becomes an
                    // IOException, which the catch below turns into close(2, 2, e).
                    if (!frameSource.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty: later reads pass false and repeat until one returns
                    // false.
                    do {
                    } while (frameSource.readFrame(false, this));
                } catch (IOException e) {
                    connection.close(2, 2, e);
                    Durations.closeQuietly(frameSource);
                    return unit;
                } catch (Throwable th) {
                    connection.close(3, 3, (IOException) null);
                    Durations.closeQuietly(frameSource);
                    throw th;
                }
                connection.close(1, 9, (IOException) null);
                Durations.closeQuietly(frameSource);
                return unit;
        }
    }
}
