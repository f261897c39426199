/*
 * Shuts the recomposer down when invoked with the Throwable that ended an effect job; that
 * Throwable may be null. Under recomposer.b it either cancels the job held in recomposer.c and
 * leaves the rest to a completion handler, or, when there is no job, moves straight to ShutDown.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer.State;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class RecomposerShutdownHandler implements Function1 {
    public final Recomposer recomposer;

    public RecomposerShutdownHandler(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke(Object th) {
        Recomposer recomposer = this.recomposer;
        Throwable cause = (Throwable) th;
        // Wraps the cause so it can serve as the cancellation reason for the job.
        CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
        synchronized (recomposer.b) {
            Job job = recomposer.c;
            if (job != null) {
                recomposer.t.setValue(Recomposer.State.ShuttingDown);
                job.cancel(cancellation);
                recomposer.q = null;
                // The completion handler receives the original cause, not the wrapping exception.
                job.invokeOnCompletion(new RecomposerJobCompletionHandler(0, recomposer, cause));
            } else {
                // With no job to wait for, the wrapping exception is stored in recomposer.d and
                // the state becomes ShutDown at once.
                recomposer.d = cancellation;
                recomposer.t.setValue(Recomposer.State.ShutDown);
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
