/*
 * Applies one of two operations to its argument on invoke(): kind 0 cancels a coroutine Job and
 * reports true, while any other kind reads a flyer's ID.
 */
package app.automation.engine;

import com.caltano.platform.domain.flyers.model.SwiftlyFlyer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class JobCancelOrFlyerId implements Function1 {
    // Selects which case invoke() runs.
    public final int kind;

    public JobCancelOrFlyerId(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Job for kind 0 and a SwiftlyFlyer otherwise, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Job) obj).cancel(null);
                // True is returned after every cancel, whatever state the Job was in before; a
                // null cause makes kotlinx use its default CancellationException.
                return Boolean.TRUE;
            default:
                return ((SwiftlyFlyer) obj).getFlyerId();
        }
    }
}
