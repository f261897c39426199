/*
 * Runs a captured Kotlin function inside a named system trace section, so its work appears under
 * that label in traces.
 */
package app.ui2;

import android.os.Trace;

import kotlin.jvm.functions.Function0;

public final class TracedRunnable implements Runnable {
    public final Function0 action;

    public TracedRunnable(Function0 function0) {
        action = function0;
    }

    @Override
    public final void run() {
        Function0 action = this.action;
        Trace.beginSection("AndroidOwner:outOfFrameExecutor");
        try {
            action.invoke();
        } finally {
            Trace.endSection();
        }
    }
}
