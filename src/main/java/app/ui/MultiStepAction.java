/*
 * Holds several state-editing callbacks in one Function1, with kind choosing the branch and the
 * meaning of each stored field. Kind 0 records a chosen chat model and rewrites the stored
 * recent-model list, and kind 1 forwards a picked image when the argument is true. Kinds 2 and 3
 * replace one custom memory document or custom skill with a copy carrying the new value and the
 * current time. Any other kind registers a ResumeRefreshObserver and returns the DisposeHandler
 * that undoes it. The typed constructors fix kinds 3, 1 and 2, and the seven-argument one takes
 * kind explicitly.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import J.MutableState;
import N2.Function1;
import kotlin.jvm.internal.Intrinsics;
import X2.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import app.account.SessionManager;
import app.assistant2.Option;
import app.assistant2.RecentModelsStore;
import app.config.ModelProviders;
import app.memory.CustomMemoryDocument;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public final class MultiStepAction implements Function1 {
	// Selects which of the merged callbacks this instance runs.
	public final int kind;
	public final MutableState state;
	public final Object target;
	public final Object store;
	public final Object host;
	public final Object scope;
	public final Object extra;

	public MultiStepAction(MutableState state, UserCustomVoiceAssistantSkill target, UserMemoryRepository store, Context host, kotlinx.coroutines.CoroutineScope scope, g3.a_2 extra) {
		kind = 3;
		this.state = state;
		this.target = target;
		this.store = store;
		this.host = host;
		this.scope = scope;
		this.extra = extra;
	}

	public MultiStepAction(MutableState state, Context host, MutableState store, MutableState scope, MutableState extra, MutableState target) {
		kind = 1;
		this.state = state;
		this.host = host;
		this.store = store;
		this.scope = scope;
		this.extra = extra;
		this.target = target;
	}

	public MultiStepAction(CustomMemoryDocument target, UserMemoryRepository store, MutableState state, Context host, CoroutineScope scope, g3.a_2 extra) {
		kind = 2;
		this.target = target;
		this.store = store;
		this.state = state;
		this.host = host;
		this.scope = scope;
		this.extra = extra;
	}

	public MultiStepAction(Object host, Object target, MutableState state, MutableState store, MutableState scope, Object extra, int kind) {
		this.kind = kind;
		this.host = host;
		this.target = target;
		this.state = state;
		this.store = store;
		this.scope = scope;
		this.extra = extra;
	}

	@Override // N2.Function1
	public final Object i(Object object) {
		switch (kind) {
			case 0: {
				Option option = (Option) object;
				Intrinsics.checkNotNullParameter(option, "option");
				Set supportedProviders = ModelProviders.specialModelProviderIds;
				Context context = (Context) host;
				String providerId = option.providerId;
				String modelId = option.modelId;
				ModelProviders.selectChatModel(context, providerId, modelId);
				state.setValue(providerId);
				((MutableState) store).setValue(modelId);
				RecentModelsStore recentModelsStore = (RecentModelsStore) target;
				recentModelsStore.getClass();
				// A NUL character joins provider and model into one key, so provider "a" and model
				// "b" give "a\0b".
				String key = providerId + "\0" + modelId;
				List list = recentModelsStore.loadRecentModels();
				Intrinsics.checkNotNullParameter(key, "key");
				// When W2.h_2.y0 returns true for the key, the merge is skipped, and the loaded
				// list is written back after B2.p_2.K0 with 10.
				if (!W2.h_2.y0(key)) {
					// The key and the loaded list are combined, and each entry is passed through
					// B.p_2.u into trimmed. Entries for which W2.h_2.y0 is true are then dropped
					// before B2.p_2.o0 and B2.p_2.K0 with 10.
					ArrayList combined = B2.p_2.G0(B2.q_2.G(key), list);
					ArrayList trimmed = new ArrayList<>(B2.r_2.g0(combined, 10));
					for (String entry : (ArrayList<String>) combined) {
						B.p_2.u(entry, trimmed);
					}
					ArrayList nonBlank = new ArrayList<>();
					for (Object entry : trimmed) {
						if (!W2.h_2.y0((String) entry)) {
							nonBlank.add(entry);
						}
					}
					list = B2.p_2.K0(B2.p_2.o0(nonBlank), 10);
				}
				SharedPreferences.Editor editor = recentModelsStore.preferences.edit();
				JSONArray array = new JSONArray();
				Iterator iterator = B2.p_2.K0(list, 10).iterator();
				while (iterator.hasNext()) {
					array.put(iterator.next());
				}
				String json = array.toString();
				Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
				// apply() updates the in-memory preferences at once, so the loadRecentModels call
				// just after reads the list written here.
				editor.putString("recent_chat_models", json).apply();
				// The published state comes from this reread rather than from list, so it shows
				// exactly what the store returns.
				List listLoadRecentModels = recentModelsStore.loadRecentModels();
				((MutableState) scope).setValue(listLoadRecentModels);
				((MutableState) extra).setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			case 1:
				// Unboxing needs a non-null Boolean, and false does nothing.
				if ((Boolean) object) {
					Uri uri = (Uri) state.getValue();
					AppActions.handleImagePicked((Context) host, (MutableState) store, (MutableState) scope, (MutableState) extra, (MutableState) target, uri);
				}
				return Unit.INSTANCE;
			case 2: {
				String str2 = (String) object;
				Intrinsics.checkNotNullParameter(str2, "value");
				long jCurrentTimeMillis = System.currentTimeMillis();
				CustomMemoryDocument document = (CustomMemoryDocument) target;
				// The copy is made once before the loop, so every entry with a matching id
				// receives this same object.
				CustomMemoryDocument customMemoryDocumentCopy$default = CustomMemoryDocument.copy$default(document, null, null, str2, 0L, jCurrentTimeMillis, null, 87);
				Iterable customMemoryDocuments = ((UserMemoryDocuments) state.getValue()).customMemoryDocuments;
				ArrayList arrayList = new ArrayList<>(B2.r_2.g0(customMemoryDocuments, 10));
				// Only entries whose id equals the target's id are replaced. The others keep their
				// order, and if none matches, the list keeps its old entries.
				for (CustomMemoryDocument customMemoryDocument : (Iterable<CustomMemoryDocument>) customMemoryDocuments) {
					if (Intrinsics.areEqual(customMemoryDocument.id, document.id)) {
						customMemoryDocument = customMemoryDocumentCopy$default;
					}
					arrayList.add(customMemoryDocument);
				}
				// The state and the repository cache are updated before persistCustomMemories is
				// called with the same list.
				state.setValue(UserMemoryDocuments.copy((UserMemoryDocuments) state.getValue(), null, null, arrayList, 3));
				UserMemoryRepository repository = (UserMemoryRepository) store;
				repository.setCachedDocuments(arrayList);
				AppActions.persistCustomMemories((Context) host, (CoroutineScope) scope, (g3.a_2) extra, repository, arrayList);
				return Unit.INSTANCE;
			}
			case 3: {
				String str3 = (String) object;
				Intrinsics.checkNotNullParameter(str3, "value");
				long jCurrentTimeMillis2 = System.currentTimeMillis();
				Iterable customSkills = ((UserSkillSettings) state.getValue()).customVoiceAssistantSkills;
				ArrayList arrayList2 = new ArrayList<>(B2.r_2.g0(customSkills, 10));
				for (UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill : (Iterable<UserCustomVoiceAssistantSkill>) customSkills) {
					// Skills match by skillId, and each match gets a copy with the new value and
					// the timestamp taken before the loop.
					if (Intrinsics.areEqual(userCustomVoiceAssistantSkill.skillId, ((UserCustomVoiceAssistantSkill) target).skillId)) {
						userCustomVoiceAssistantSkill = UserCustomVoiceAssistantSkill.copy$default(userCustomVoiceAssistantSkill, null, null, str3, false, jCurrentTimeMillis2, 55);
					}
					arrayList2.add(userCustomVoiceAssistantSkill);
				}
				UserSkillSettings settings = UserSkillSettings.copy((UserSkillSettings) state.getValue(), null, null, null, arrayList2, 7);
				// Unlike kind 2, the state is not set here; the new settings and the state both go
				// to saveSkillsSettings.
				AppActions.saveSkillsSettings((UserMemoryRepository) store, (Context) host, (kotlinx.coroutines.CoroutineScope) scope, state, (g3.a_2) extra, settings);
				return Unit.INSTANCE;
			}
			default: {
				// Reached for kind 4 and above or a negative kind, which only the seven-argument
				// constructor can set.
				Intrinsics.checkNotNullParameter((DisposableEffectScope) object, "$this$DisposableEffect");
				MutableState mutableState = (MutableState) store;
				MutableState mutableState2 = (MutableState) scope;
				CoroutineScope coroutineScope = (CoroutineScope) extra;
				SessionManager sessionManager = (SessionManager) target;
				ResumeRefreshObserver resumeRefreshObserver = new ResumeRefreshObserver(sessionManager, state, mutableState, mutableState2, coroutineScope);
				LifecycleOwner owner = (LifecycleOwner) host;
				// The observer is added through owner.c().a, and the returned kind-4
				// DisposeHandler passes the same object to owner.c().f on dispose.
				owner.c().a(resumeRefreshObserver);
				return new DisposeHandler(4, owner, resumeRefreshObserver);
			}
		}
	}
}
