/*
 * Completes a CallbackToFutureAdapter future with the result of a Function0 unless a shared
 * AtomicBoolean is already true. Setting that flag before run makes run a no-op and leaves the
 * future untouched.
 */
package app.concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {
    public final Function0 action;
    public final CallbackToFutureAdapter.Completer completer;
    public final AtomicBoolean flag;

    public CompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer callbackToFutureAdapter$Completer, Function0 function0) {
        this.flag = atomicBoolean;
        this.completer = callbackToFutureAdapter$Completer;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean atomicBoolean = this.flag;
        CallbackToFutureAdapter.Completer callbackToFutureAdapter$Completer = this.completer;
        Function0 function0 = this.action;
        // The flag is checked once, before invoking; setting it after this point does not stop the
        // action.
        if (atomicBoolean.get()) {
            return;
        }
        try {
            callbackToFutureAdapter$Completer.set(function0.invoke());
        } catch (Throwable th) {
            // Any Throwable, Errors included, fails the future instead of escaping run.
            callbackToFutureAdapter$Completer.setException(th);
        }
    }
}
