/*
 * Runs as a coroutine block that saves candidate preferences. j makes a fresh copy holding the
 * same context and store, keeping the scope argument in result. invoke builds that copy and runs
 * invokeSuspend on it directly. The body has no suspension point, so it finishes in a single call
 * and returns Unit.
 */
package app.pinyin;

import android.content.Context;
import java.io.File;
import continuations.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.collections.SpeechApiKt;
import c3.ContextScope;
import kotlin.io.FilesKt;

/**
 * Coroutine that writes the candidate preferences to their JSON file; write errors are ignored.
 */
public final class SavePreferencesJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object result;
	public final Context context;
	public final UserCandidatePreferences preferenceStore;

	public SavePreferencesJob(Context context, UserCandidatePreferences userCandidatePreferences, Continuation continuation) {
		super(2, continuation);
		this.context = context;
		this.preferenceStore = userCandidatePreferences;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		SavePreferencesJob job = (SavePreferencesJob) j((Continuation) obj2, scope);
		kotlin.Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation j(Continuation completion, Object value) {
		SavePreferencesJob job = new SavePreferencesJob(this.context, this.preferenceStore, completion);
		job.result = value;
		return job;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failure passed in as the resume value is rethrown before any write.
		SpeechApiKt.rethrowIfFailure(obj);
		CoroutineScope scope = (CoroutineScope) this.result;
		Context context = this.context;
		UserCandidatePreferences preferenceStore = this.preferenceStore;
		try {
			ContextScope scope2 = CandidatePreferenceStore.scope;
			// A null context throws here inside the try, so it is swallowed the same way a failed
			// write is.
			Intrinsics.checkNotNull(context);
			File file = new File(context.getFilesDir(), "candidate_preferences.json");
			// writeText replaces the file's whole contents with the store's JSON in UTF-8.
			FilesKt.writeText(file, preferenceStore.toJson(), kotlin.text.Charsets.UTF_8);
		} catch (Throwable th) {
			SpeechApiKt.toFailure(th);
		}
		return Unit.INSTANCE;
	}
}
