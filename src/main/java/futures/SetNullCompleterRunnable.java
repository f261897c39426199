/*
 * Completes a CallbackToFutureAdapter completer with null when run, whatever result or failure led
 * to the run.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SetNullCompleterRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;

    public SetNullCompleterRunnable(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.completer.set(null);
    }
}
