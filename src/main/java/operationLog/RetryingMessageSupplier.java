/*
 * Builds "Operation <name> retrying <retry>" only when invoked, using the Retry result's toString;
 * a null operation or retry prints as "null".
 */
package operationLog;

import com.urbanairship.automation.utils.RetryingQueue;
import com.urbanairship.automation.utils.RetryingQueue.Result.Retry;

import kotlin.jvm.functions.Function0;

public final class RetryingMessageSupplier implements Function0 {

    public final String operation;
    public final RetryingQueue.Result.Retry retry;

    public RetryingMessageSupplier(String operation, RetryingQueue.Result.Retry retry) {
        this.operation = operation;
        this.retry = retry;
    }

    @Override
    public final Object invoke() {
        return "Operation " + this.operation + " retrying " + this.retry;
    }
}
