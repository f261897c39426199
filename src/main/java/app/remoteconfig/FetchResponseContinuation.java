/*
 * Success step that ignores the fetch response it receives and returns an already completed task
 * whose Boolean result is null.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchResponseContinuation implements SuccessContinuation<ConfigFetchHandler.FetchResponse, Boolean> {
    @Override
    public final Task<Boolean> then(ConfigFetchHandler.FetchResponse fetchResponse) {
        return Tasks.forResult(null);
    }

}
