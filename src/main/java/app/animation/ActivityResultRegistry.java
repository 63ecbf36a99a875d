/*
 * Maps string keys to random integer request codes and routes activity results back to the
 * callbacks registered under those keys. registerKey gives each key one code, kept in two inverse
 * maps. onActivityResult finds the key for an incoming code. It hands a parsed result to the key's
 * callback when that key has a launch outstanding; otherwise it parks the raw ActivityResult in
 * pendingResultsBundle. unregister undoes all per-key state: code mapping, callbacks, pending
 * results and lifecycle observers. Subclasses supply onLaunch.
 */
package app.animation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleObserver;
import kotlin.random.Random;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class ActivityResultRegistry {

    /**
     * Inverse of keyToCode; registerKey fills both maps together and unregister removes from both,
     * so a code and its key always resolve to each other.
     */
    public final HashMap codeToKey = new HashMap();
    public final HashMap keyToCode = new HashMap();
    public final HashMap keyToLifecycle = new HashMap();
    /**
     * Keys whose launch still awaits a result; onActivityResult removes a key once it has
     * delivered that key's result.
     */
    public ArrayList launchedKeys = new ArrayList();
    public final transient HashMap keyToCallbacks = new HashMap();
    public final HashMap keyToPendingResults = new HashMap();
    public final Bundle pendingResultsBundle = new Bundle();

    /**
     * Returns false only when the request code was never registered here; any known code returns
     * true, whether the result went to a callback or into pendingResultsBundle.
     */
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        String str = (String) this.codeToKey.get(Integer.valueOf(i));
        if (str == null) {
            return false;
        }
        CallbackEntry callbackEntry = (CallbackEntry) this.keyToCallbacks.get(str);
        if (callbackEntry != null) {
            ActivityResultCallback callbackRef = callbackEntry.callback;
            if (callbackRef != null) {
                // Delivery needs three things: a callback entry, a non-null callback, and the key
                // in launchedKeys; if any is missing, the result is parked instead.
                if (this.launchedKeys.contains(str)) {
                    callbackRef.onActivityResult(callbackEntry.parser.parseResult(i2, intent));
                    this.launchedKeys.remove(str);
                    return true;
                }
            }
        }
        // Any stale pending entry for the key is dropped, so the bundle entry written next is the
        // only stored result for it.
        this.keyToPendingResults.remove(str);
        this.pendingResultsBundle.putParcelable(str, new ActivityResult(i2, intent));
        return true;
    }

    public abstract void onLaunch(int i, ActivityResultContract activityContract, Serializable serializable);

    /**
     * Idempotent: a key that already has a code keeps it and no new code is drawn.
     */
    public final void registerKey(String str) {
        if (((Integer) this.keyToCode.get(str)) != null) {
            return;
        }
        // Request codes are drawn from the range above 0xFFFF.
        int nextInt = Random.Default.nextInt(2147418112) + 65536;
        // Redraws until a code not already in codeToKey is found; nextInt(2147418112) yields
        // 0..2147418111, so codes span 65536..2147483647 and the addition cannot overflow.
        while (true) {
            HashMap hashMap = this.codeToKey;
            if (hashMap.containsKey(Integer.valueOf(nextInt))) {
                nextInt = Random.Default.nextInt(2147418112) + 65536;
            } else {
                hashMap.put(Integer.valueOf(nextInt), str);
                this.keyToCode.put(str, Integer.valueOf(nextInt));
                return;
            }
        }
    }

    public final void unregister(String str) {
        Integer num;
        // While a launch is outstanding the code mapping is kept, so a late result is still
        // recognised; with the callbacks removed below, such a result is parked in the bundle.
        if (!this.launchedKeys.contains(str) && (num = (Integer) this.keyToCode.remove(str)) != null) {
            this.codeToKey.remove(num);
        }
        this.keyToCallbacks.remove(str);
        HashMap hashMap = this.keyToPendingResults;
        if (hashMap.containsKey(str)) {
            Objects.toString(hashMap.get(str));
            hashMap.remove(str);
        }
        Bundle bundle = this.pendingResultsBundle;
        if (bundle.containsKey(str)) {
            Objects.toString(bundle.getParcelable(str));
            bundle.remove(str);
        }
        HashMap hashMap2 = this.keyToLifecycle;
        LifecycleEntry lifecycleEntry = (LifecycleEntry) hashMap2.get(str);
        if (lifecycleEntry != null) {
            ArrayList arrayList = lifecycleEntry.observers;
            // Each observer is detached from its lifecycle before the list is cleared and the
            // entry dropped, so no observer stays attached after unregister.
            for (LifecycleObserver observer : (ArrayList<LifecycleObserver>) arrayList) {
                lifecycleEntry.lifecycle.removeObserver(observer);
            }
            arrayList.clear();
            hashMap2.remove(str);
        }
    }
}
