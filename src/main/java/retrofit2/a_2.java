/*
 * Delivers a completed response to a Retrofit callback from inside a Runnable, so it can be posted
 * to an executor. When run, it reports failure instead if the call held in a's field b has been
 * canceled.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {

    public final DefaultCallAdapterFactory.ExecutorCallbackCall$1 a;
    public final Callback b;
    public final Response c;

    public a_2(DefaultCallAdapterFactory.ExecutorCallbackCall$1 defaultCallAdapterFactory$ExecutorCallbackCall$1, Callback callback, Response response) {
        this.a = defaultCallAdapterFactory$ExecutorCallbackCall$1;
        this.b = callback;
        this.c = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultCallAdapterFactory.ExecutorCallbackCall defaultCallAdapterFactory$ExecutorCallbackCall = this.a.b;
        boolean isCanceled = defaultCallAdapterFactory$ExecutorCallbackCall.b.isCanceled();
        Callback callback = this.b;
        // Cancellation is checked when the Runnable runs, not when it is built. A cancel that
        // lands between the two turns the stored response into an IOException with message
        // Canceled.
        if (isCanceled) {
            callback.onFailure(defaultCallAdapterFactory$ExecutorCallbackCall, new IOException("Canceled"));
        } else {
            callback.onResponse(defaultCallAdapterFactory$ExecutorCallbackCall, this.c);
        }
    }
}
