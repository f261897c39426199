/*
 * Resolver that queues one TracedBlockRunnable on the executor and hands it the completer, so that
 * runnable alone settles the future and updates the LiveData. It registers no cancellation
 * listener, and Unit becomes the debug tag.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
import java.util.concurrent.Executor

class TracedExecutorResolver(
    private val executor: Executor,
    private val tracer: Tracer,
    private val label: String,
    private val work: () -> Unit,
    private val liveData: MutableLiveData<Operation.State>,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any>,
    ): Any {
        executor.execute(
            TracedBlockRunnable(tracer, label, work, liveData, completer),
        )
        return Unit
    }
}
