/*
 * Decides whether the two tasks started by ConfigLoadContinuation lead to a write. It resolves to
 * false if the first task failed or gave null, or if the second task succeeded with a container
 * whose c equals the first's. Otherwise it runs CacheLoadCallable on the cache client's own
 * executor, then CacheActivateContinuation, then ActivateContinuation on remoteConfig.b, whose
 * result becomes the Boolean.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.concurrent.Executor;

import app.configcache.CacheActivateContinuation;
import app.configcache.CacheLoadCallable;

public final class FetchResultContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final /* synthetic */ FirebaseRemoteConfig remoteConfig;
    public final /* synthetic */ Task fetchTask;
    public final /* synthetic */ Task cacheTask;

    public FetchResultContinuation(FirebaseRemoteConfig firebaseRemoteConfig, Task task, Task task2) {
        this.remoteConfig = firebaseRemoteConfig;
        this.fetchTask = task;
        this.cacheTask = task2;
    }

    @Override
    public final Task<Boolean> then(Task<List<Task<?>>> task) {
        Task fetchTask = this.fetchTask;
        // isSuccessful is checked first because whenAllComplete lets failed tasks through, and
        // getResult on a failed task throws.
        if (!fetchTask.isSuccessful() || fetchTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer configContainer = (ConfigContainer) fetchTask.getResult();
        Task cacheTask = this.cacheTask;
        // A failed second task, or one with a null result, does not stop the write; only a
        // matching c on a successful result does.
        if (cacheTask.isSuccessful()) {
            ConfigContainer configContainer2 = (ConfigContainer) cacheTask.getResult();
            if (configContainer2 != null && configContainer.c.equals(configContainer2.c)) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
        CacheLoadCallable cacheLoadCallable = new CacheLoadCallable(configCacheClient, configContainer);
        Executor executor = configCacheClient.a;
        return Tasks.call(executor, cacheLoadCallable)
                .onSuccessTask(executor, new CacheActivateContinuation(configCacheClient, configContainer))
                .continueWith(firebaseRemoteConfig.b, new ActivateContinuation(firebaseRemoteConfig));
    }
}
