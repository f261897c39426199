/*
 * Disposable handle that removes a previously posted Runnable from the Android Handler of a
 * HandlerContext, so a callback that has not yet run will not run.
 */
package app.async.handlers;

import android.os.Handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerRemoveDisposable implements DisposableHandle {
    public final Runnable callback;
    public final HandlerContext handler;

    public HandlerRemoveDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handler = handlerContext;
        this.callback = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        Handler handler = this.handler.c;
        Runnable runnable = this.callback;
        // removeCallbacks drops every pending posting of this same Runnable instance, and does
        // nothing if it already ran or was never posted.
        handler.removeCallbacks(runnable);
    }
}
