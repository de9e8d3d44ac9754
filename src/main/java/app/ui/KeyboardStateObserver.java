/*
 * Lifecycle observer with two behaviors chosen by kind. Kind 0 treats owner as a Context and, on
 * each resume, writes three MutableStates: whether the input method is enabled, the current input
 * mode, and a stored blocked flag. Any other kind ties a result callback to a key in a
 * ResultRegistry while the owner is started. On start it registers the callback and delivers any
 * pending or saved result; on stop it drops the callback; on destroy it unregisters the key.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.bluetooth.io.TransferHelpers;
import app.contracts.RequestPermissionContract;
import app.inputmode.BallType;
import app.registry.ResultRegistry;
import app.results.CallbackAndContract;
import app.results.PendingResult;
import app.runtime.MutableState;
import app.voiceinput.llm.LlmRequestUtils;

import java.util.LinkedHashMap;

public final class KeyboardStateObserver implements LifecycleEventObserver {
   public final int kind;
   /**
    * The four Object slots are read differently per kind. For kind 0 they are a Context and three
    * MutableStates; otherwise they are a ResultRegistry, a String key, a ResultCallback and a
    * RequestPermissionContract.
    */
   public final Object owner;
   public final Object key;
   public final Object restoreCallbacks;
   public final Object stateCallback;

   public KeyboardStateObserver(Object owner, Object key, Object restoreCallbacks, Object stateCallback, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.key = key;
      this.restoreCallbacks = restoreCallbacks;
      this.stateCallback = stateCallback;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (this.kind) {
         case 0:
            // Refresh the keyboard related states whenever the screen resumes
            if (event == Lifecycle.Event.ON_RESUME) {
               Context context = (Context)this.owner;
               boolean enabled = AccessibilityGuideKt.isInputMethodEnabled(context);
               ((MutableState)this.key).setValue(enabled);
               BallType inputMode = LlmRequestUtils.currentInputMode(context);
               ((MutableState)this.restoreCallbacks).setValue(inputMode);
               // Reads the flag from private preferences (mode 0), defaulting to false if it was
               // never written.
               Boolean blocked = context.getSharedPreferences("britetix_keyboard", 0).getBoolean("assistant_blocked_by_accessibility", false);
               ((MutableState)this.stateCallback).setValue(blocked);
            }
            return;
         default: {
            Lifecycle.Event start = Lifecycle.Event.ON_START;
            String key = (String)this.key;
            ResultRegistry registry = (ResultRegistry)this.owner;
            if (start == event) {
               ResultCallback callback = (ResultCallback)this.restoreCallbacks;
               RequestPermissionContract contract = (RequestPermissionContract)this.stateCallback;
               // The callback is registered before anything is delivered. A later start replaces
               // the earlier entry for the same key.
               registry.callbacks.put(key, new CallbackAndContract(callback, contract));
               // Deliver results that arrived while the owner was stopped
               LinkedHashMap pendingResults = registry.pendingResults;
               // A pending result is removed from the map before the callback runs, so it is
               // delivered only once.
               if (pendingResults.containsKey(key)) {
                  Object pending = pendingResults.get(key);
                  pendingResults.remove(key);
                  callback.onResult(pending);
               }

               Bundle savedResults = registry.savedResults;
               // Saved results hold a raw code and data and go through contract.parseResult before
               // delivery; like pending ones, they are removed first. If both exist, the pending
               // result is delivered first.
               PendingResult saved = (PendingResult)TransferHelpers.getParcelableCompat(savedResults, key);
               if (saved != null) {
                  savedResults.remove(key);
                  int code = saved.code;
                  callback.onResult(contract.parseResult(saved.data, code));
               }
            } else if (Lifecycle.Event.ON_STOP == event) {
               // Stopping removes only the callback and leaves the key registered, so a later
               // start can deliver whatever was stored in the meantime.
               registry.callbacks.remove(key);
            } else if (Lifecycle.Event.ON_DESTROY == event) {
               registry.unregister(key);
            }
            return;
         }
      }
   }
}
