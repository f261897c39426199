/*
 * Holds a completion callback and the result of an action run so that whatever executes this
 * Runnable can fire the callback later.
 */
package airship.actions.registry;

import com.urbanairship.actions.ActionCompletionCallback;
import com.urbanairship.actions.ActionRunRequest;

public final class ActionCompletionRunnable implements Runnable {

    public final ActionCompletionCallback callback;
    public final ActionRunRequest.ActionRunResult result;

    public ActionCompletionRunnable(ActionCompletionCallback actionCompletionCallback, ActionRunRequest.ActionRunResult actionRunResult) {
        this.callback = actionCompletionCallback;
        this.result = actionRunResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionCompletionCallback actionCompletionCallback = this.callback;
        // A null callback makes run do nothing. The result is read only after this check, so a
        // null result is tolerated only when the callback is also null.
        if (actionCompletionCallback != null) {
            ActionRunRequest.ActionRunResult actionRunResult = this.result;
            // The arguments and the result value both come from the same run result and reach
            // onFinish together.
            actionCompletionCallback.onFinish(actionRunResult.getArguments(), actionRunResult.getResult());
        }
    }
}
