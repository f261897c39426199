/*
 * Creates a new RetryingQueue on every invoke(), configured by whatever invoking the a field of
 * the stored queues object returns at that moment.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.Queues;
import com.urbanairship.automation.utils.RetryingQueue;
import com.urbanairship.remoteconfig.RetryingQueueConfig;

import kotlin.jvm.functions.Function0;

public final class RetryingQueueFactory implements Function0 {
    public final Queues queues;

    public RetryingQueueFactory(Queues queues) {
        this.queues = queues;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // That return value must be a RetryingQueueConfig or the cast throws ClassCastException.
        return new RetryingQueue((RetryingQueueConfig) this.queues.a.invoke());
    }
}
