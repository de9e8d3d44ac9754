// Stands in for androidx.activity.result.ActivityResultRegistry: keys get request codes; a result goes to the key's callback, else it is kept.
package app.registry;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import app.contracts.RequestPermissionContract;
import app.results.CallbackAndContract;
import app.results.PendingResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final LinkedHashMap<String, CallbackAndContract> callbacks = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final Bundle savedResults = new Bundle();
    private final Map<Integer, String> keyByRequestCode = new HashMap<>();
    private final Map<String, Integer> requestCodeByKey = new HashMap<>();
    private int nextRequestCode = 0x10000;

    /** Starts the request: asks for the permission or starts the activity that answers requestCode. */
    public abstract void onLaunch(int requestCode, RequestPermissionContract contract, Object input);

    /** Registers the callback under key until unregister; a result kept for key is delivered now. */
    public final e.f_2 register(String key, RequestPermissionContract contract, ActivityResultCallback callback) {
        if (!requestCodeByKey.containsKey(key)) {
            int requestCode = nextRequestCode++;
            requestCodeByKey.put(key, requestCode);
            keyByRequestCode.put(requestCode, key);
        }
        callbacks.put(key, new CallbackAndContract(callback, contract));
        if (pendingResults.containsKey(key)) {
            callback.onResult(pendingResults.remove(key));
        }
        Object saved = savedResults.getParcelable(key);
        if (saved instanceof PendingResult) {
            savedResults.remove(key);
            PendingResult result = (PendingResult) saved;
            callback.onResult(contract.parseResult(result.data, result.code));
        }
        return new e.f_2(this, key, contract);
    }

    public final void launch(String key, RequestPermissionContract contract, Object input) {
        Integer requestCode = requestCodeByKey.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        onLaunch(requestCode, contract, input);
    }

    public final void unregister(String key) {
        Integer requestCode = requestCodeByKey.remove(key);
        if (requestCode != null) {
            keyByRequestCode.remove(requestCode);
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        savedResults.remove(key);
    }

    public final void d(String key) {
        unregister(key);
    }

    /** Hands a result to the callback of the key that requestCode stands for; false when no key has it. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract entry = callbacks.get(key);
        if (entry != null && entry.callback != null) {
            entry.callback.onResult(entry.contract.parseResult(data, resultCode));
        } else {
            pendingResults.remove(key);
            savedResults.putParcelable(key, new PendingResult(resultCode, data));
        }
        return true;
    }
}
