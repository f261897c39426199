/*
 * Handles the end of an inbound suspending call. It removes cancelCallback.a from service.c when
 * that is set, and turns the Deferred's outcome into a Result. Unless service.c.a is no longer
 * active, it then registers a CallEndReporter before answering the SuspendCallback with success or
 * failure.
 */
package app.text.format

import app.cash.zipline.Call
import app.cash.zipline.internal.bridge.`InboundService$callSuspending$cancelCallback$1`
import app.cash.zipline.internal.bridge.InboundService
import app.cash.zipline.internal.bridge.SuspendCallback
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.isActive

public class CallCompletionHandler(
    private val cancelCallback: `InboundService$callSuspending$cancelCallback$1`,
    private val service: InboundService,
    private val deferred: Deferred<Result<Any?>>,
    private val callback: SuspendCallback,
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancelCallback.a?.let {
            service.c.remove(it)
        }

        val completionException = (deferred as JobSupport).getCompletionExceptionOrNull()
        val result = if (completionException != null) {
            Result.failure(completionException)
        } else {
            // getCompleted throws unless the Deferred has already completed.
            deferred.getCompleted()
        }

        if (!service.c.a.isActive) return // The service's scope is no longer active.

        // Report the end of this call once the callback call arrives.
        service.c.k.f = (CallEndReporter(service, call, result))

        // isFailure is also true for a failed Result that the Deferred returned itself, not only
        // for a completion exception.
        if (result.isFailure) {
            callback.failure(result.exceptionOrNull()!!)
        } else {
            callback.success(result.getOrNull())
        }
    }
}
