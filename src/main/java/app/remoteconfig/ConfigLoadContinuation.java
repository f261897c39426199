/*
 * Success step that runs after the preceding Void task and starts the tasks from
 * remoteConfig.c.get() and remoteConfig.d.get(). It waits for both and hands them to
 * FetchResultContinuation on the remoteConfig.b executor, whose Boolean becomes this step's
 * result.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigLoadContinuation implements SuccessContinuation<Void, Boolean> {
    public final /* synthetic */ FirebaseRemoteConfig remoteConfig;

    public ConfigLoadContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Task<Boolean> then(Void result) {
        Task<ConfigContainer> fetchTask = this.remoteConfig.c.get();
        Task<ConfigContainer> cacheTask = this.remoteConfig.d.get();
        // whenAllComplete finishes even if either task fails, so the next step must check each
        // task itself.
        return Tasks.whenAllComplete(fetchTask, cacheTask)
                .continueWithTask(this.remoteConfig.b, new FetchResultContinuation(this.remoteConfig, fetchTask, cacheTask));
    }
}
