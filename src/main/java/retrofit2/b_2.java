/*
 * Delivers a failure to a Retrofit callback from inside a Runnable, passing the throwable captured
 * at construction unchanged.
 */
package retrofit2;

public final class b_2 implements Runnable {

    public final DefaultCallAdapterFactory.ExecutorCallbackCall$1 a;
    public final Callback b;
    public final Throwable c;

    public b_2(DefaultCallAdapterFactory.ExecutorCallbackCall$1 defaultCallAdapterFactory$ExecutorCallbackCall$1, Callback callback, Throwable th) {
        this.a = defaultCallAdapterFactory$ExecutorCallbackCall$1;
        this.b = callback;
        this.c = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Throwable th = this.c;
        DefaultCallAdapterFactory.ExecutorCallbackCall defaultCallAdapterFactory$ExecutorCallbackCall = this.a.b;
        // Unlike the response path, no cancellation check happens here, so the stored throwable
        // always reaches onFailure.
        this.b.onFailure(defaultCallAdapterFactory$ExecutorCallbackCall, th);
    }
}
