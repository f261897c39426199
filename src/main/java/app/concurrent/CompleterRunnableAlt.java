/*
 * Runs a Function0 and feeds its outcome to a CallbackToFutureAdapter completer, but only while a
 * shared AtomicBoolean is still false. Once the flag is true, run returns at once and the future
 * is never completed here.
 */
package app.concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnableAlt implements Runnable {
    public final Function0 action;
    public final CallbackToFutureAdapter.Completer completer;
    public final AtomicBoolean flag;

    public CompleterRunnableAlt(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer callbackToFutureAdapter$Completer, Function0 function0) {
        this.flag = atomicBoolean;
        this.completer = callbackToFutureAdapter$Completer;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean atomicBoolean = this.flag;
        CallbackToFutureAdapter.Completer callbackToFutureAdapter$Completer = this.completer;
        Function0 function0 = this.action;
        // Checked only at entry, so a flag set while the action runs still lets its result be
        // delivered.
        if (atomicBoolean.get()) {
            return;
        }
        try {
            callbackToFutureAdapter$Completer.set(function0.invoke());
        } catch (Throwable th) {
            // Catching Throwable sends every failure, Errors included, to the future rather than
            // to the executing thread.
            callbackToFutureAdapter$Completer.setException(th);
        }
    }
}
