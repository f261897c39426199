/*
 * Defers enqueueing a WorkContinuationImpl: each invoke hands it to EnqueueRunnable.enqueue and
 * returns Unit, so calling invoke twice calls enqueue twice.
 */
package app.work.jobs;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnqueueContinuation implements Function0 {
    public final WorkContinuationImpl workContinuation;

    public EnqueueContinuation(WorkContinuationImpl workContinuation) {
        this.workContinuation = workContinuation;
    }

    @Override
    public final Object invoke() {
        EnqueueRunnable.enqueue(workContinuation);
        return Unit.INSTANCE;
    }
}
