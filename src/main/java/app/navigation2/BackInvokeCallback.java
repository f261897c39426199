/*
 * Adapts a Kotlin no-argument function to the platform OnBackInvokedCallback and runs it on each
 * back invocation.
 */
package app.navigation2;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokeCallback(Function0 function0) {
        this.callback = function0;
    }

    public final void onBackInvoked() {
        Function0 callback = this.callback;
        // A null function makes the back invocation do nothing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
